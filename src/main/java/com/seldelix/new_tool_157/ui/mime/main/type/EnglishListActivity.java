/*
 * Plays recorded phrases for one spoken-English category. The category string arrives as the
 * "type" extra and is used as the screen title and as the argument for EnglishPresenter, which is
 * then asked to fetchOssUrl. Rows arrive through queryEnglish, which appends them to alist and
 * hands the list to the adapter. Play taps reach play through bindEvent, which drives one shared
 * MediaPlayerUtil and keeps isPlay and playingPosition in step with each row's icon. onPause
 * pauses that player and onDestroy releases it.
 */
package com.seldelix.new_tool_157.ui.mime.main.type;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_157.databinding.ActivityEnglishListBinding;
import com.seldelix.new_tool_157.entitys.EnglishEntity;
import com.seldelix.new_tool_157.ui.adapter.EnglishAdapter;
import com.seldelix.new_tool_157.ui.mime.main.type.english.EnglishListView;
import com.seldelix.new_tool_157.ui.mime.main.type.english.EnglishPresenter;
import com.seldelix.new_tool_157.ui.mime.main.type.english.EnglishView;
import com.seldelix.new_tool_157.utils.MediaPlayerUtil;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.you.keci.R;

import java.util.ArrayList;
import java.util.List;

public class EnglishListActivity extends BaseActivity<ActivityEnglishListBinding, EnglishView> implements EnglishListView {
    private String type;
    private List<EnglishEntity> alist;
    private EnglishAdapter adapter;
    private MediaPlayerUtil playerUtil;
    private boolean isPlay;
    /**
     * Holds the row whose clip was last started. It is -1 until the first play, and it is kept
     * after a clip completes, so icon resets and the pause logic can still find that row.
     */
    private int playingPosition = -1;

    /**
     * isPlay is a single toggle for the whole list: tapping the playing row pauses it, while
     * tapping a second row resets the playing row's icon and starts the new clip.
     */
    private void play(EnglishEntity data, int position) {
        // Example: row 0 is playing and row 3 is tapped. Row 0's icon is reset and isPlay is
        // cleared, so the toggle below turns it back on and row 3 starts.
        if (isPlay && position != playingPosition) {
            adapter.updatePlayIcon(playingPosition, R.mipmap.aa_dh_ic19);
            isPlay = false;
        }
        isPlay = !isPlay;
        if (isPlay) {
            playingPosition = position;
            // The icon switch waits for onPrepared, so the playing icon appears only once the clip
            // is ready and rePlayMusic has started it.
            playerUtil.playNewMusic(data.getRecording(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                    adapter.updatePlayIcon(position, R.mipmap.aa_dh_ic20);

                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion clears the toggle but leaves playingPosition, so tapping the same
                    // row again calls playNewMusic for it once more.
                    isPlay = false;
                    adapter.updatePlayIcon(position, R.mipmap.aa_dh_ic19);
                }
            });
        } else {
            // Only the playing row can be tapped here, so its icon is the one reset.
            playerUtil.pauseMusic();
            adapter.updatePlayIcon(position, R.mipmap.aa_dh_ic19);

        }

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // This registers on adapter, which initView creates, so initView must have run before
        // bindEvent.
        adapter.setOnSellectClickListener(new EnglishAdapter.OnSelectClickListener() {
            @Override
            public void onPlayClick(View view, EnglishEntity entity, int position) {
                Log.i("entity", entity.getRecording() + "aaaaaaaaaaaaaaaaaaaaa");
                play(entity, position);

            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        alist = new ArrayList<>();

        // EnglishTypeActivity sets this from the tapped category. The same string becomes the
        // title and the presenter's argument.
        type = getIntent().getStringExtra("type");
        binding.include2.setTitleStr(type);

        createPresenter(new EnglishPresenter(this, type));

        presenter.fetchOssUrl();

        adapter = new EnglishAdapter(mContext, alist, R.layout.rec_item_english);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        binding.dataRec.setAdapter(adapter);

        // The Handler only calls the default handleMessage, so this screen takes no action on
        // messages posted through it.
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_list);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // The null check covers a destroy that happens before initView created the player.
        if (playerUtil != null) {

            playerUtil.release();
        }
    }

    /**
     * Leaving the screen pauses audio, clears the toggle and resets the playing row's icon, so
     * returning needs one tap to play.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null) {
            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
                // playingPosition is already set here, because this class starts the player only
                // through play, which stores the position first.
                adapter.updatePlayIcon(playingPosition, R.mipmap.aa_dh_ic19);
            }

        }
    }

    @Override
    public void queryEnglish(List<EnglishEntity> data) {
        // New rows are appended to the existing alist and the whole list is passed on, so repeated
        // deliveries accumulate.
        alist.addAll(data);
        adapter.addAllAndClear(alist);
    }
}
