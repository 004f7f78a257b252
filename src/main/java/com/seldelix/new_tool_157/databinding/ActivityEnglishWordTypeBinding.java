/*
 * Binds a title bar and eight text buttons and sends every one of their clicks to a single
 * listener. The buttons are found once, at bind time, so a layout lacking any of them fails on
 * bind.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.TextView;

import com.you.keci.R;

/** The views of layout activity_english_word_type. */
public class ActivityEnglishWordTypeBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final TextView icGk;
    public final TextView icSj;
    public final TextView icZb;
    public final TextView icZs;
    public final TextView icZk;
    public final TextView icTf;
    public final TextView icYs;
    public final TextView icLj;

    private ActivityEnglishWordTypeBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        // Each field maps to one id, so renaming an id in the layout means changing it here too.
        icGk = ViewFinder.need(root, R.id.ic_gk);
        icSj = ViewFinder.need(root, R.id.ic_sj);
        icZb = ViewFinder.need(root, R.id.ic_zb);
        icZs = ViewFinder.need(root, R.id.ic_zs);
        icZk = ViewFinder.need(root, R.id.ic_zk);
        icTf = ViewFinder.need(root, R.id.ic_tf);
        icYs = ViewFinder.need(root, R.id.ic_ys);
        icLj = ViewFinder.need(root, R.id.ic_lj);
    }

    public static ActivityEnglishWordTypeBinding bind(View root) {
        return new ActivityEnglishWordTypeBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the buttons and the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // All eight buttons share l with the title bar's back and right buttons, so l must branch
        // on the clicked view's id, with ten views in all reporting to it.
        icGk.setOnClickListener(l);
        icSj.setOnClickListener(l);
        icZb.setOnClickListener(l);
        icZs.setOnClickListener(l);
        icZk.setOnClickListener(l);
        icTf.setOnClickListener(l);
        icYs.setOnClickListener(l);
        icLj.setOnClickListener(l);
        include2.setOnClickListener(l);
    }
}
