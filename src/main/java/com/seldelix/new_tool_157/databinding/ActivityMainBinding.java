/*
 * Binds a ViewPager2 and four RadioButtons with no title bar. Its setOnClickListener does nothing,
 * so the buttons' clicks have to be wired on the fields themselves.
 */
package com.seldelix.new_tool_157.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.you.keci.R;

/** The views of layout activity_main. */
public class ActivityMainBinding {
    public final View root;
    /**
     * mainPage is found by id like the rest, so a layout without main_page fails when bind is
     * called.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    private ActivityMainBinding(View root) {
        this.root = root;
        mainPage = ViewFinder.need(root, R.id.main_page);
        rbOne = ViewFinder.need(root, R.id.rb_one);
        rbTwo = ViewFinder.need(root, R.id.rb_two);
        rbThree = ViewFinder.need(root, R.id.rb_three);
        rbMy = ViewFinder.need(root, R.id.rb_my);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public View getRoot() {
        return root;
    }

    /** This screen's onClickCallback handles no view, so there is none to set l on. */
    public void setOnClickListener(View.OnClickListener l) {
    }
}
