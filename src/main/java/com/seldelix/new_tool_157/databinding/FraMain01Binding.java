/*
 * Binds eight tile text views and a FrameLayout with no title bar, and routes every tile's click
 * to one listener that tells them apart by id.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.you.keci.R;

/** The views of layout fra_main_01. */
public class FraMain01Binding {
    public final View root;
    public final FrameLayout container5;
    public final TextView icChxx;
    public final TextView icKyxx;
    public final TextView icJdyy;
    public final TextView icXzzt;
    public final TextView icKc1;
    public final TextView icKc2;
    public final TextView icKc3;
    public final TextView icKc4;

    private FraMain01Binding(View root) {
        this.root = root;
        // container5 is bound but gets no listener, so only the tiles are clickable through this
        // binding.
        container5 = ViewFinder.need(root, R.id.container5);
        icChxx = ViewFinder.need(root, R.id.ic_chxx);
        icKyxx = ViewFinder.need(root, R.id.ic_kyxx);
        icJdyy = ViewFinder.need(root, R.id.ic_jdyy);
        icXzzt = ViewFinder.need(root, R.id.ic_xzzt);
        // The four icKc tiles are bound and wired exactly like the four before them.
        icKc1 = ViewFinder.need(root, R.id.ic_kc1);
        icKc2 = ViewFinder.need(root, R.id.ic_kc2);
        icKc3 = ViewFinder.need(root, R.id.ic_kc3);
        icKc4 = ViewFinder.need(root, R.id.ic_kc4);
    }

    public static FraMain01Binding bind(View root) {
        return new FraMain01Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the tiles to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // Eight views share l, so a tile added to the layout reports nothing until it is bound
        // above and added here.
        icChxx.setOnClickListener(l);
        icKyxx.setOnClickListener(l);
        icJdyy.setOnClickListener(l);
        icXzzt.setOnClickListener(l);
        icKc1.setOnClickListener(l);
        icKc2.setOnClickListener(l);
        icKc3.setOnClickListener(l);
        icKc4.setOnClickListener(l);
    }
}
