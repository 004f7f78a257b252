/*
 * Hosts the app's four main pages as fragments in a ViewPager2 whose swiping is turned off, so a
 * row of four radio buttons is the only way to switch pages. Checking a button calls
 * setCurrentItem with that button's index. The pager's page callback then checks the matching
 * button with its listener detached, so the two never drive each other in a loop. The fragment
 * list and the button list share indexes 0 to 3. Back must be pressed twice within two seconds to
 * close the activity.
 */
package com.seldelix.new_tool_157.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_tool_157.databinding.ActivityMainBinding;
import com.seldelix.new_tool_157.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_tool_157.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_tool_157.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_157.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.IBaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.util.ToastUtil;
import com.you.keci.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements IBaseView {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Indexed like mFragmentList, so button i belongs to page i; onPageSelected relies on this
     * when it looks up the button by position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter mainAdapter = new MainPager2Adapter(MainActivity.this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page within reach of the current one.
        // From page 0, for example, pages 1 to 3 all stay created, so switching tabs does not
        // rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainAdapter);
        // Swipes are ignored, so the page changes only through setCurrentItem called from the
        // radio listener.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // Without this, setChecked would call onCheckedChangeListener, which would call
                // setCurrentItem again for the page that was just selected.
                rb.setOnCheckedChangeListener(null);//清空previous的监听
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        com.viterbi.basecore.CoreManager.getInstance().initMain(this);
    }

    /**
     * This is a field initializer, so the listener already exists when initView attaches it, even
     * though it is declared below initView.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the old button also fires this with false; ignoring that call means one
            // tap moves the page only once.
            if (isChecked){
                switch (buttonView.getId()){
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {
    }
    @Override
    public void onClickCallback(View v) {
    }

    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and sets firstTime. A press at 11500 ms is
        // 1500 apart and finishes, while one at 13000 ms is 3000 apart, so it shows the toast
        // again and restarts the window.
        if (secondTime - firstTime > 2000) {
            ToastUtil.show("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void networkstateChange(boolean isConnected) {

    }
}
