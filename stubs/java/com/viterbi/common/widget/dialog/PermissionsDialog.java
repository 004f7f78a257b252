// Stand-in for the com.viterbi common library's first-start privacy prompt (not served; written from its callers).
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface PermissionsListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Context context, PermissionsListener listener) {
        super(context);
        setCancelable(false);
        setTitle("温馨提示");
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请您阅读并同意以下协议后开始使用本应用：");
        root.addView(text);

        LinearLayout links = new LinearLayout(context);
        links.addView(link(context, "《隐私政策》", v -> listener.onPrivacyClick()));
        links.addView(link(context, "《用户协议》", v -> listener.onAgreementClick()));
        root.addView(links);

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "不同意", v -> { dismiss(); listener.onDisagree(); }));
        buttons.addView(button(context, "同意", v -> { dismiss(); listener.onAgree(); }));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView link(Context context, String label, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(label);
        tv.setTextColor(Color.BLUE);
        tv.setPadding(0, 16, 16, 16);
        tv.setOnClickListener(l);
        return tv;
    }

    private static Button button(Context context, String label, View.OnClickListener l) {
        Button b = new Button(context);
        b.setText(label);
        b.setOnClickListener(l);
        b.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return b;
    }
}
