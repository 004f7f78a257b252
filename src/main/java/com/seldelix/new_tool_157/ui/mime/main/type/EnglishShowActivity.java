/*
 * Shows one word's English text, paraphrase and soundmark, taken from the EnglishWordEntity passed
 * as the "data" extra. Tapping the soundmark view plays the word's audio. play flips the isPlay
 * toggle and either starts the audio through MediaPlayerUtil or pauses it. onPause clears the
 * toggle and pauses the player, and onDestroy clears it and releases the player.
 */
package com.seldelix.new_tool_157.ui.mime.main.type;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldelix.new_tool_157.databinding.ActivityEnglishShowBinding;
import com.seldelix.new_tool_157.entitys.EnglishWordEntity;
import com.seldelix.new_tool_157.utils.MediaPlayerUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class EnglishShowActivity extends BaseActivity<ActivityEnglishShowBinding, BasePresenter> {
    private boolean isPlay;
    private EnglishWordEntity data;
    private MediaPlayerUtil playerUtil;

    /**
     * Every tap that turns the toggle on calls playNewMusic with the audio source again rather
     * than resuming. Completion clears the toggle so the next tap plays.
     */
    private void play(EnglishWordEntity data) {
        isPlay = !isPlay;
        if (isPlay) {
            playerUtil.playNewMusic(data.getAudio(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();

                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlay = false;

                }
            });
        } else {
            playerUtil.pauseMusic();

        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("单词释义");
        // The caller must supply this extra, since the setText lines below dereference it.
        data = (EnglishWordEntity) getIntent().getSerializableExtra("data");
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        });

        binding.englishName.setText(data.getEnglish());
        binding.icCy.setText(data.getParaphrase());
        // The soundmark follows a fixed prefix. The same view, ic_yb, serves as the play button in
        // onClickCallback.
        binding.icYb.setText("英" + data.getSoundmark());

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }   else if (id == R.id.ic_yb) {
            play(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null) {
            if (playerUtil.isPlaying()) {
                // Clearing the toggle here means the first tap after returning starts playback
                // instead of pausing.
                isPlay = false;

                playerUtil.pauseMusic();
            }

        }
    }

}
