// Stand-in for the com.viterbi common library's privacy policy / user agreement page (not served; written from its callers).
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PageType { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean agreement = PageType.agreement.name().equals(getIntent().getStringExtra("type"));
        String url = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(agreement ? "用户协议" : "隐私政策");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        root.addView(web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (url != null) web.loadUrl(url);
    }
}
