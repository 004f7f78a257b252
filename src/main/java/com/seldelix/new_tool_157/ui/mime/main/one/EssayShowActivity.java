/*
 * Renders one essay passed in under the intent key "data": a header image, the title in the title
 * bar, and a body built at runtime from the essay's content list. initView walks that list in
 * order and appends one view per entry to containerLayout, so the on-screen order follows the list
 * order. Entries typed "1" become fixed-height images loaded by Glide, entries typed "0" become
 * black text blocks, and any other type is skipped.
 */
package com.seldelix.new_tool_157.ui.mime.main.one;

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
import com.seldelix.new_tool_157.databinding.ActivityEssayShowBinding;
import com.seldelix.new_tool_157.entitys.EssayEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class EssayShowActivity extends BaseActivity<ActivityEssayShowBinding, BasePresenter> {

    private EssayEntity data;

    /**
     * Requires API 28 because TextView.setLineHeight was only added in Android P.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void initView() {
        data = (EssayEntity) getIntent().getSerializableExtra("data");
        Glide.with(mContext)
                .load(data.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.img);
        for (EssayEntity.ContentBean datum : data.getContent()) {
            View view = null;
            if (datum.getType().equals("1")) {
                ImageView imageView = new ImageView(this);
                // Images are MATCH_PARENT wide and 600 pixels high; LayoutParams and setMargins
                // take raw pixels, not dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                layoutParams.setMargins(10, 16, 10, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Priority.HIGH puts body images ahead of normal-priority Glide requests such as
                // the header image above.
                Glide.with(mContext)
                        .load(datum.getCt())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .into(imageView);
                view = imageView;
            } else if (datum.getType().equals("0")) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(24, 24, 24, 0);
                textView.setLayoutParams(layoutParams);
                // The text size of 14 is in sp, while the line height of 80 is in pixels.
                textView.setTextSize(14);
                textView.setLineHeight(80);
                textView.setTextColor(Color.BLACK);
                // The trailing newline leaves an extra blank line after each paragraph.
                textView.setText(datum.getCt() + "\n");
                view = textView;
            } else {
                continue;
            }
            binding.containerLayout.addView(view);
        }
        binding.include2.setTitleStr(data.getTitle());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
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
        setDataBindingLayout(R.layout.activity_essay_show);
    }
}
