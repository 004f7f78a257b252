/*
 * Binds a title bar, a LinearLayout and a FrameLayout named container5, looking each up once at
 * bind time.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.you.keci.R;

/** The views of layout activity_story_show. */
public class ActivityStoryShowBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final LinearLayout containerLayout;
    public final FrameLayout container5;

    private ActivityStoryShowBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        containerLayout = ViewFinder.need(root, R.id.container_layout);
        // container5 has its own id, distinct from the container id other layouts use, so the
        // layout must define container5 for bind to succeed.
        container5 = ViewFinder.need(root, R.id.container5);
    }

    public static ActivityStoryShowBinding bind(View root) {
        return new ActivityStoryShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // l hears only the title bar.
        include2.setOnClickListener(l);
    }
}
