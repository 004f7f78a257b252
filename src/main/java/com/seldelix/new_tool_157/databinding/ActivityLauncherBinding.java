package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.you.keci.R;

/** The views of layout activity_launcher. */
public class ActivityLauncherBinding {
    public final View root;
    public final View masker;
    public final FrameLayout container;

    private ActivityLauncherBinding(View root) {
        this.root = root;
        masker = ViewFinder.need(root, R.id.masker);
        container = ViewFinder.need(root, R.id.container);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** This screen's onClickCallback handles no view, so there is none to set l on. */
    public void setOnClickListener(View.OnClickListener l) {
    }
}
