/*
 * Holds the layout's title bar and RecyclerView, looked up once when bind runs and never changed
 * afterwards, since every field is final.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.you.keci.R;

/** The views of layout activity_essay_list. */
public class ActivityEssayListBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final RecyclerView dataRec;

    private ActivityEssayListBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        dataRec = ViewFinder.need(root, R.id.data_rec);
    }

    public static ActivityEssayListBinding bind(View root) {
        return new ActivityEssayListBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // Item clicks are not handled here, and only the title bar's back and right buttons report
        // to l.
        include2.setOnClickListener(l);
    }
}
