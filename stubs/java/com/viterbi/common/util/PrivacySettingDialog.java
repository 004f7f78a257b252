// Stand-in for the com.viterbi common library's privacy settings dialog (not served; written from its callers).
package com.viterbi.common.util;

import android.app.Activity;
import android.app.AlertDialog;

public class PrivacySettingDialog {
    private final AlertDialog dialog;

    public PrivacySettingDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMessage("个性化推荐可在“我的”页面打开或关闭。")
                .setPositiveButton("确定", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
