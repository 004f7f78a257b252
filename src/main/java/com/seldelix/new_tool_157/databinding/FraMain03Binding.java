package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.you.keci.R;

/** The views of layout fra_main_03. */
public class FraMain03Binding {
    public final View root;
    public final RecyclerView dataRec;
    public final FrameLayout container5;

    private FraMain03Binding(View root) {
        this.root = root;
        dataRec = ViewFinder.need(root, R.id.data_rec);
        container5 = ViewFinder.need(root, R.id.container5);
    }

    public static FraMain03Binding bind(View root) {
        return new FraMain03Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /** This screen's onClickCallback handles no view, so there is none to set l on. */
    public void setOnClickListener(View.OnClickListener l) {
    }
}
