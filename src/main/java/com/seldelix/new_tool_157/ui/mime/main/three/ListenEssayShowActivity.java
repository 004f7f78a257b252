/*
 * Shows one listening essay passed in through the intent: a header image, then a vertical run of
 * image and text views built from the essay's content items, with a title-bar button that toggles
 * audio playback of the essay's record. initView builds everything and creates the
 * MediaPlayerUtil, play flips the isPlay flag and drives that player, and onPause and onDestroy
 * pause or release it. The isPlay field and the right-title label are kept in step on each of
 * these paths, and the completion listener resets both when the audio ends.
 */
package com.seldelix.new_tool_157.ui.mime.main.three;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_tool_157.databinding.ActivityListenEssayShowBinding;
import com.seldelix.new_tool_157.entitys.ListenEssayEntity;
import com.seldelix.new_tool_157.utils.MediaPlayerUtil;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class ListenEssayShowActivity extends BaseActivity<ActivityListenEssayShowBinding, BasePresenter>{
    private ListenEssayEntity data;
    private MediaPlayerUtil playerUtil;
    /**
     * True while the user has asked for playback; it is flipped at the start of play() and cleared
     * on completion, pause and destroy.
     */
    private boolean isPlay = false;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * When the flag becomes true, the record is loaded through playNewMusic and playback starts
     * only once the player reports it is prepared, so the label shows the pause text only once
     * audio can run; when the flag becomes false, the player is paused. A later tap goes through
     * playNewMusic again rather than through a resume call.
     */
    private void play(ListenEssayEntity essayEntity){
        isPlay = !isPlay;
        if (isPlay){
            playerUtil.playNewMusic(essayEntity.getRecord(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                    binding.include2.tvTitleRight.setText("暂停播放");
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.include2.tvTitleRight.setText("播放音频");
                    // Clearing the flag here means the next tap is read as a start request rather
                    // than a pause.
                    isPlay = false;
                }
            });
        }else{
            playerUtil.pauseMusic();
            binding.include2.tvTitleRight.setText("播放音频");
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        binding.include2.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include2.tvTitleRight.setText("播放音频");
        // The caller must put the entity under the key "data", because the image load, the content
        // loop and the title all dereference it.
        data = (ListenEssayEntity)getIntent().getSerializableExtra("data");
        playerUtil = new MediaPlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        });
        Glide.with(mContext)
                .load(data.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.img);

        // Type "1" items become 600-pixel-high centre-cropped images and type "0" items become
        // full-width text blocks. Any other type hits continue, so addView never receives the null
        // childView.
        for (ListenEssayEntity.ContentBean contentBean:data.getContent()){
            View childView = null;
            if (contentBean.getType().equals("1")){
                //图片类型
                    ImageView iv = new ImageView(this);
                    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                    par.setMargins(10,16,10,0);
                    iv.setLayoutParams(par);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(mContext)
                            .load(contentBean.getContent())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH)
                            .into(iv);
                    childView = iv;
            }else if (contentBean.getType().equals("0")){
                //文字
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llp.setMargins(24, 24, 24, 0);
                textView.setLayoutParams(llp);
                textView.setTextSize(14) ;
                // setLineHeight takes pixels and exists only from API 28, which is why initView is
                // marked RequiresApi P; setTextSize(14) above is in sp.
                textView.setLineHeight(80);
                textView.setTextColor(Color.BLACK);
                // The appended newline leaves a blank line after each paragraph.
                textView.setText(contentBean.getContent()+"\n");
                childView = textView;
            }else{
                continue;
            }
            binding.containerLayout.addView(childView);
        }

        binding.include2.setTitleStr(data.getTitle());

        // CoreManager is attached to this activity before it is asked to show into
        // binding.container.
        CoreManager.getInstance().attach(this);
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_title_right) {
            play(data);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listen_essay_show);
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (playerUtil != null){
            if (playerUtil.isPlaying()){
                // Clearing the flag and the label keeps them in step with the paused player, so the
                // next tap restarts playback.
                isPlay = false;
                playerUtil.pauseMusic();
                binding.include2.tvTitleRight.setText("播放音频");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // playerUtil is assigned only in initView, so it is still null if the activity is
        // destroyed before that ran.
        if (playerUtil!= null){
            playerUtil.release();
        }
    }
}
