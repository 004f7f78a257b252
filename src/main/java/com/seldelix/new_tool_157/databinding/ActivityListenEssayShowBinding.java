/*
 * Binds four views once at bind time, wrapping the title bar as its own binding, and throws at
 * once if the layout lacks any of them.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.you.keci.R;

/** The views of layout activity_listen_essay_show. */
public class ActivityListenEssayShowBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final ImageView img;
    public final LinearLayout containerLayout;
    /**
     * Two containers are bound, containerLayout as a LinearLayout and container as a FrameLayout,
     * and they sit under separate ids.
     */
    public final FrameLayout container;

    private ActivityListenEssayShowBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        img = ViewFinder.need(root, R.id.img);
        containerLayout = ViewFinder.need(root, R.id.container_layout);
        container = ViewFinder.need(root, R.id.container);
    }

    public static ActivityListenEssayShowBinding bind(View root) {
        return new ActivityListenEssayShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // Only the title bar reports clicks to l.
        include2.setOnClickListener(l);
    }
}
