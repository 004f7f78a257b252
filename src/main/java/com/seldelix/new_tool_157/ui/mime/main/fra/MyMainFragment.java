/*
 * Settings page of the main screen. initView syncs a personalization switch with CoreManager and
 * hides the privacy-setting row. bindEvent routes clicks from the layout binding to
 * onClickCallback, which tells rows apart by view id and opens the agreement or privacy page with
 * extras, the about page or the feedback page. onResume reports this page to CoreManager as
 * PAGE_MY.
 */
package com.seldelix.new_tool_157.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_tool_157.common.App;
import com.seldelix.new_tool_157.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PagePosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingDialog;
import com.you.keci.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        boolean isOpen = CoreManager.getInstance().isPersonalized(getActivity());
        // The stored state is applied before the listener is attached, so this initial sync does
        // not write the same value back through setPersonalized.
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved straight away with the new checked state; there is no
                // confirm step.
                com.viterbi.basecore.CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });

        // While this row is gone it cannot be tapped, so the PrivacySettingDialog branch below is
        // reached only if the row is shown again.
        binding.llYinsiSetting.setVisibility(View.GONE);


    }

    @Override
    public void bindEvent() {
        // One listener is handed to the layout binding; clicks from views the layout wires to it
        // arrive in onClickCallback.
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    //获取点击事件
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_yinsi_setting:
                new PrivacySettingDialog(getActivity()).show();
                break;
            case R.id.ll_mine_tiaokuan:
                // Agreement page: the type extra is the enum constant's name, and the terms URL
                // comes from App.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent1.putExtra("replayCompanyName", "示例工作室");
                intent1.putExtra("replayAppName", "有声英语绘本集");
                intent1.putExtra("app_terms", App.termsUrl);
                startActivity(intent1);
                break;
            case R.id.ll_mine_yinsi:
                // Privacy page: it gets the same name extras as the agreement case, plus the
                // channel from App, and the privacy URL in place of the terms URL.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "有声英语绘本集");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PagePosition.PAGE_MY);
    }
}
