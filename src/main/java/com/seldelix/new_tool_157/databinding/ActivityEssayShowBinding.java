/*
 * Binds a title bar, an ImageView and a LinearLayout in one pass at bind time, and routes only the
 * title bar's clicks to a listener.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.you.keci.R;

/** The views of layout activity_essay_show. */
public class ActivityEssayShowBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final ImageView img;
    public final LinearLayout containerLayout;

    private ActivityEssayShowBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        img = ViewFinder.need(root, R.id.img);
        // img and containerLayout get no listener or content from this class, so callers set both
        // through these fields.
        containerLayout = ViewFinder.need(root, R.id.container_layout);
    }

    public static ActivityEssayShowBinding bind(View root) {
        return new ActivityEssayShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        include2.setOnClickListener(l);
    }
}
