/*
 * Binds a title bar, a list and a FrameLayout, wrapping the title bar in LayoutTitleBarBinding so
 * its buttons can be reached. All lookups fail fast on a missing id.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.you.keci.R;

/** The views of layout activity_proverb. */
public class ActivityProverbBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final RecyclerView dataRec;
    public final FrameLayout container;

    private ActivityProverbBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        dataRec = ViewFinder.need(root, R.id.data_rec);
        container = ViewFinder.need(root, R.id.container);
    }

    public static ActivityProverbBinding bind(View root) {
        return new ActivityProverbBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // No listener is set on dataRec or container, so l hears only the back and right buttons.
        include2.setOnClickListener(l);
    }
}
