/*
 * Home page of the main screen: a set of tappable entries that each open a learning activity, with
 * a banner shown in container5. Clicks reach onClickCallback through the layout binding and are
 * matched by view id. onResume reports the page to CoreManager as PAGE_ONE.
 */
package com.seldelix.new_tool_157.ui.mime.main.fra;

import android.view.View;

import com.seldelix.new_tool_157.databinding.FraMain01Binding;
import com.seldelix.new_tool_157.ui.mime.main.one.EssayListActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.ProverbActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.TeachListActivity;
import com.seldelix.new_tool_157.ui.mime.main.one.WorkActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishTypeActivity;
import com.seldelix.new_tool_157.ui.mime.main.type.EnglishWordTypeActivity;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.you.keci.R;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        com.viterbi.basecore.CoreManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    //获取点击事件
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Two ids share each of the first two destinations, so either entry opens the same
            // activity.
            case R.id.ic_chxx:
            case R.id.ic_kc2:
                skipAct(EnglishWordTypeActivity.class);
                break;
            case R.id.ic_kyxx:
            case R.id.ic_kc3:
                skipAct(EnglishTypeActivity.class);
                break;
            case R.id.ic_jdyy:
                skipAct(ProverbActivity.class);
                break;
            case R.id.ic_xzzt:
                skipAct(EssayListActivity.class);
                break;
            case R.id.ic_kc1:
                skipAct(TeachListActivity.class);
                break;
            case R.id.ic_kc4:
                skipAct(WorkActivity.class);
                break;
            default:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the fragment resumes, not only the first time, so the page report
        // repeats.
        com.viterbi.basecore.CoreManager.getInstance().onPageResume(getActivity(), PagePosition.PAGE_ONE);
    }
}
