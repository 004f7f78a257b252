/*
 * Shows one story passed in through the intent as a vertical run of rounded images and text blocks
 * built from its content items. The story title goes in the header, and a back button finishes the
 * activity. All layout work happens once in initView, and there is no audio player and no state
 * beyond the story itself.
 */
package com.seldelix.new_tool_157.ui.mime.main.two;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_157.databinding.ActivityStoryShowBinding;
import com.seldelix.new_tool_157.entitys.StoryEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class StoryShowActivity extends BaseActivity<ActivityStoryShowBinding, BasePresenter>{
    private StoryEntity data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        // The story must be stored under the key "data", because the loop and the title both
        // dereference it.
        data = (StoryEntity) getIntent().getSerializableExtra("data");
        // Type "1" items become 600-pixel-high rounded images with a 10-pixel corner radius, and
        // type "0" items become text blocks. Any other type skips addView through continue, so a
        // null childView is never added.
        for (StoryEntity.ContentBean contentBean:data.getContent()){
            View childView = null;
            if (contentBean.getType().equals("1")){
                //图片类型
                RoundedImageView iv = new RoundedImageView(this);
                LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                par.setMargins(10,16,10,0);
                iv.setLayoutParams(par);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setCornerRadius(10);
                Glide.with(mContext)
                        .load(contentBean.getCt())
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
                // setLineHeight, in pixels, needs API 28, hence the RequiresApi P mark on
                // initView.
                textView.setLineHeight(80);
                textView.setTextColor(Color.BLACK);
                textView.setText(contentBean.getCt()+"\n");
                childView = textView;
            }else{
                continue;
            }
            binding.containerLayout.addView(childView);
        }

        binding.include2.setTitleStr(data.getTitle());

        CoreManager.getInstance().attach(this);
        // The CoreManager content goes into container5 of this layout after attach.
        CoreManager.getInstance().showInContainer(this, binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_story_show);
    }
}
