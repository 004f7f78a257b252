/*
 * Binds a title bar and three text views, and routes clicks of icYb and of the title bar's buttons
 * to one listener.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.TextView;

import com.you.keci.R;

/** The views of layout activity_english_show. */
public class ActivityEnglishShowBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final TextView englishName;
    public final TextView icCy;
    public final TextView icYb;

    private ActivityEnglishShowBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        englishName = ViewFinder.need(root, R.id.english_name);
        // Unlike icYb, icCy gets no listener in setOnClickListener, so its clicks go nowhere
        // unless a listener is set on it directly.
        icCy = ViewFinder.need(root, R.id.ic_cy);
        icYb = ViewFinder.need(root, R.id.ic_yb);
    }

    public static ActivityEnglishShowBinding bind(View root) {
        return new ActivityEnglishShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the soundmark and the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // l receives clicks from three views, icYb and the title bar's two buttons, and must tell
        // them apart by id.
        icYb.setOnClickListener(l);
        include2.setOnClickListener(l);
    }
}
