// Stand-in for the com.viterbi common library's feedback page (not served; written from its callers).
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.util.ToastUtil;

public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        root.addView(input);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            ToastUtil.show("感谢您的反馈");
            finish();
        });
        root.addView(submit);
        setContentView(root);
    }
}
