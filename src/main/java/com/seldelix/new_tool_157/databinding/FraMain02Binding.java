package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.you.keci.R;

/** The views of layout fra_main_02. */
public class FraMain02Binding {
    public final View root;
    public final RecyclerView dataRec;
    public final FrameLayout container;

    private FraMain02Binding(View root) {
        this.root = root;
        dataRec = ViewFinder.need(root, R.id.data_rec);
        container = ViewFinder.need(root, R.id.container);
    }

    public static FraMain02Binding bind(View root) {
        return new FraMain02Binding(root);
    }

    public View getRoot() {
        return root;
    }

    /** This screen's onClickCallback handles no view, so there is none to set l on. */
    public void setOnClickListener(View.OnClickListener l) {
    }
}
