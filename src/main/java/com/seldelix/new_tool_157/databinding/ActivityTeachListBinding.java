/*
 * Binds a title bar and one RecyclerView, throwing from bind if the layout lacks either, so a
 * broken layout fails as soon as the screen binds.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.you.keci.R;

/** The views of layout activity_teach_list. */
public class ActivityTeachListBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final RecyclerView dataRec;

    private ActivityTeachListBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        dataRec = ViewFinder.need(root, R.id.data_rec);
    }

    public static ActivityTeachListBinding bind(View root) {
        return new ActivityTeachListBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // The RecyclerView is left without a listener, so l sees title bar clicks only.
        include2.setOnClickListener(l);
    }
}
