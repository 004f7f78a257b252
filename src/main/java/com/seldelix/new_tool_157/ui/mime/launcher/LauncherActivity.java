/*
 * Startup screen that waits for privacy consent, then initialises ads, shows a splash in the
 * container and opens MainActivity. On create it checks the stored consent. Without it, the
 * consent dialog appears while the presenter fetches word data; with it, the presenter goes
 * straight to the delayed launch. The presenter later calls toMain, which initialises AdManager,
 * and only then does start show the splash, whose finish opens the main screen and closes this
 * one.
 */
package com.seldelix.new_tool_157.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.seldelix.new_tool_157.common.App;
import com.seldelix.new_tool_157.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_157.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacyAgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.you.keci.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract> implements LauncherView {


    @Override
    public void initView() {

    }


    //*************点击 touch事件****************************
    @Override
    public void bindEvent() {
        // While the splash is showing, touches on the masker are consumed; otherwise they pass
        // through to the views below.
        binding.masker.setOnTouchListener((v, event) -> {
            if (AdManager.getInstance().isSplashShowing()) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashListener() {
            @Override
            public void onSplashFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so pressing back on the main screen does not
                // return here.
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        // Must run after createPresenter, because both branches of the check call the presenter.
        permissionsCheck();
    }

    /**
     * 检查是否已同意隐私协议
     */
    private void permissionsCheck() {
        // Word data is requested only on this branch; once consent is stored, later launches do
        // not call fetchOssUrl from here.
        if (!PrivacyAgreementUtil.isAgreed(this)) {
            // 展示隐私协议弹框
            showPermissionsDialog();
            // 开始获取OSS数据
            presenter.fetchOssUrl();
        } else {
            presenter.preloadAndLaunch();
        }
    }

    @Override
    public void toMain() {
        // start runs only from onInitFinish, so the splash is requested after AdManager has been
        // initialised with the channel.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitListener() {
            @Override
            public void onInitFinish() {
                start();
            }
        });
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.PermissionsListener() {
            @Override
            public void onPrivacyClick() {
                Intent it = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                it.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                it.putExtra("replayCompanyName", "示例工作室");
                it.putExtra("replayAppName", "有声英语绘本集");
                it.putExtra("channelType", App.channel);
                it.putExtra("app_privacy", App.privacyUrl);
                startActivity(it);
            }

            @Override
            public void onAgreementClick() {
                Intent it = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                it.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                it.putExtra("replayCompanyName", "示例工作室");
                it.putExtra("replayAppName", "有声英语绘本集");
                it.putExtra("app_terms", App.termsUrl);
                startActivity(it);
            }

            @Override
            public void onDisagree() {
                // Declining consent exits the whole application.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // Launch begins before consent is saved, so if the process ends before setAgreed
                // runs, the dialog appears again on the next start.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.preloadAndLaunch();
                PrivacyAgreementUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is not shown on an activity that is already finishing.
        if (!mContext.isFinishing()) {
            dialog.show();
        }

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
