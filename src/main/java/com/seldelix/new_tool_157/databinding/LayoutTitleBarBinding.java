package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.you.keci.R;

/** The views of layout layout_title_bar: back button, title and a right-hand button (hidden until shown). */
public class LayoutTitleBarBinding {
    public final View root;
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final TextView tvTitleRight;

    private LayoutTitleBarBinding(View root) {
        this.root = root;
        ivTitleBack = ViewFinder.need(root, R.id.iv_title_back);
        tvTitle = ViewFinder.need(root, R.id.tv_title);
        tvTitleRight = ViewFinder.need(root, R.id.tv_title_right);
    }

    public static LayoutTitleBarBinding bind(View root) {
        return new LayoutTitleBarBinding(root);
    }

    public View getRoot() {
        return root;
    }

    public void setTitleStr(String title) {
        tvTitle.setText(title);
    }

    /** Sends the clicks of the back and right buttons to l. */
    public void setOnClickListener(View.OnClickListener l) {
        ivTitleBack.setOnClickListener(l);
        tvTitleRight.setOnClickListener(l);
    }
}
