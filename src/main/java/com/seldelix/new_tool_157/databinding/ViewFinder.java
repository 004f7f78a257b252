package com.seldelix.new_tool_157.databinding;

import android.view.View;

/** Finds a bound view, failing at bind time (not at first use) when the layout lacks it. */
final class ViewFinder {
    private ViewFinder() {
    }

    static <T extends View> T need(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return view;
    }
}
