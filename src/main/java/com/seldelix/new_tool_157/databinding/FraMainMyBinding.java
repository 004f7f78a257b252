/*
 * Binds a Switch and five settings rows with no title bar. The rows' clicks go to one listener,
 * while the switch is left for the caller.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.you.keci.R;

/** The views of layout fra_main_my. */
public class FraMainMyBinding {
    public final View root;
    /**
     * stGxh gets no click listener here, so a caller watching it needs to register its own
     * listener on the Switch.
     */
    public final Switch stGxh;
    public final LinearLayout llYinsiSetting;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineMessage;

    private FraMainMyBinding(View root) {
        this.root = root;
        stGxh = ViewFinder.need(root, R.id.st_gxh);
        llYinsiSetting = ViewFinder.need(root, R.id.ll_yinsi_setting);
        llMineTiaokuan = ViewFinder.need(root, R.id.ll_mine_tiaokuan);
        llMineYinsi = ViewFinder.need(root, R.id.ll_mine_yinsi);
        llMineAboutUs = ViewFinder.need(root, R.id.ll_mine_about_us);
        llMineMessage = ViewFinder.need(root, R.id.ll_mine_message);
    }

    public static FraMainMyBinding bind(View root) {
        return new FraMainMyBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** Sends the clicks of the settings rows to l. */
    public void setOnClickListener(View.OnClickListener l) {
        // Five rows share l, so it must branch on the clicked row's id.
        llYinsiSetting.setOnClickListener(l);
        llMineTiaokuan.setOnClickListener(l);
        llMineYinsi.setOnClickListener(l);
        llMineAboutUs.setOnClickListener(l);
        llMineMessage.setOnClickListener(l);
    }
}
