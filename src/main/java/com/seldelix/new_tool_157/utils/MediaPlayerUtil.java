package com.seldelix.new_tool_157.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;

/** One MediaPlayer for a screen: plays an address, pauses, resumes and is released with the screen. */
public class MediaPlayerUtil {
    private MediaPlayer player;

    /** The caller's handler takes no messages from here: the player reports through the listeners. */
    public MediaPlayerUtil(Handler handler) {
    }

    /** Stops what is playing and prepares url; onPrepared is called when it can start (rePlayMusic). */
    public void playNewMusic(String url, MediaPlayer.OnPreparedListener onPrepared,
                             MediaPlayer.OnCompletionListener onCompletion) {
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
        }
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(onPrepared);
            player.setOnCompletionListener(onCompletion);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e("MediaPlayerUtil", "cannot play " + url, e);
        }
    }

    public void rePlayMusic() {
        if (player != null) {
            player.start();
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
