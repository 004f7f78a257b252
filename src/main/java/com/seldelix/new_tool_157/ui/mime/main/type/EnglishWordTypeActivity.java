/*
 * A menu of eight exam word lists: each of the eight button ids maps to a fixed category string.
 * That string is sent as the "type" extra to EnglishSelectActivity, where it becomes the title and
 * the database query key.
 */
package com.seldelix.new_tool_157.ui.mime.main.type;

import android.os.Bundle;
import android.view.View;

import com.seldelix.new_tool_157.databinding.ActivityEnglishWordTypeBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class EnglishWordTypeActivity extends BaseActivity<ActivityEnglishWordTypeBinding, BasePresenter> {


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        binding.include2.setTitleStr("词汇学习");
    }

    @Override
    public void onClickCallback(View view) {
        Bundle bundle = new Bundle();
        // Every branch below either assigns type or returns, so type is always set by the time the
        // bundle is filled.
        String type;
        int id = view.getId();
        if (id == R.id.ic_gk) {
            type = "高考英语";
        } else if (id == R.id.ic_sj) {
            type = "英语四级";
        } else if (id == R.id.ic_zb) {
            type = "专八考试";
        } else if (id == R.id.ic_zs) {
            type = "专四考试";
        } else if (id == R.id.ic_zk) {
            type = "中考英语";
        } else if (id == R.id.ic_tf) {
            type = "托福考试";
        } else if (id == R.id.ic_ys) {
            type = "雅思考试";
        } else if (id == R.id.ic_lj) {
            type = "英语六级";
        } else if (id == R.id.iv_title_back) {
            finish();
            return;
        } else {
            // Clicks from any other view return without opening a screen.
            return;
        }

        // EnglishSelectActivity uses this string as-is as the queryByType key, so it must match
        // the type values stored with the words.
        bundle.putString("type", type);
        skipAct(EnglishSelectActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_english_word_type);
    }
}
