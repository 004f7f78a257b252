/*
 * Binds a title bar, a JZVideoPlayerStandard player, a text view and a RecyclerView. The player
 * and list are exposed as fields, and only the title bar's clicks are routed.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;
import com.you.keci.R;

/** The views of layout activity_video_show. */
public class ActivityVideoShowBinding {
    public final View root;
    public final LayoutTitleBarBinding include2;
    public final JZVideoPlayerStandard mJC;
    public final TextView text2;
    public final RecyclerView videoRec;

    private ActivityVideoShowBinding(View root) {
        this.root = root;
        include2 = LayoutTitleBarBinding.bind(ViewFinder.need(root, R.id.include2));
        // The layout must declare a JZVideoPlayerStandard under id mJC, because a view of another
        // type there fails with a ClassCastException on this assignment.
        mJC = ViewFinder.need(root, R.id.mJC);
        text2 = ViewFinder.need(root, R.id.text2);
        videoRec = ViewFinder.need(root, R.id.video_rec);
    }

    public static ActivityVideoShowBinding bind(View root) {
        return new ActivityVideoShowBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the title bar to l. */
    public void setOnClickListener(View.OnClickListener l) {
        include2.setOnClickListener(l);
    }
}
