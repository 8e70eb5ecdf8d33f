/*
 * Hosts the three main tabs as a bottom RadioGroup kept in step with a CustomViewPager, with the
 * first page chosen by the stored user type. Checking a radio button moves the pager through
 * onCheckedChanged, and pageChange lets other code switch tabs by simulating a click on the
 * matching button. The back key is intercepted so that the app exits only on a second press within
 * two seconds.
 */
package com.zallenix.szgcams.activity.other;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallenix.androidlib.utils.Setting;
import com.zallenix.androidlib.utils.UiUtil;
import com.zallenix.szgcams.R;
import com.zallenix.szgcams.fragment.HomeFragment;
import com.zallenix.szgcams.fragment.HomeFragment1;
import com.zallenix.szgcams.fragment.HomeFragment2;
import com.zallenix.szgcams.fragment.MyFragment;
import com.zallenix.szgcams.fragment.SpotFragment;
import com.zallenix.szgcams.utils.ToastUtil;
import com.zallenix.szgcams.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup mButtonGroup;
    /**
     * Indexed in the same order as mFragments (0 home, 1 spot, 2 order); pageChange and
     * mIndexPosition depend on this order.
     */
    private RadioButton[] mButtons=new RadioButton[3];
    private CustomViewPager mViewPager;

    protected List<Fragment> mFragments;

    private int mIndexPosition = 0;//fragment的position

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
    }


    private void initView() {
        mButtonGroup = (RadioGroup) findViewById(R.id.rg_foot);
        mViewPager = (CustomViewPager) findViewById(R.id.main_acitivity_pager);

        mFragments = new ArrayList<>();
        // the home tab by user type: 1 office staff, 2 survey staff, any other valuers
        String type = UiUtil.getInformation(this, Setting.USERTYPE);
        mFragments.add("1".equals(type) ? HomeFragment1.getInstance() : "2".equals(type) ? HomeFragment2.getInstance() : HomeFragment.getInstance());
        mFragments.add(SpotFragment.getInstance());
        mFragments.add(MyFragment.getInstance());


        mButtons[0]= (RadioButton) findViewById(R.id.main_acitivity_rb_home);
        mButtons[1]= (RadioButton) findViewById(R.id.main_acitivity_rb_spot);
        mButtons[2]= (RadioButton) findViewById(R.id.main_acitivity_rb_order);


        // A limit of 3 covers all three pages, so none of them is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(3);//预加载的页面数

        mViewPager.setAdapter(new ContentFragmentAdapter(getSupportFragmentManager()));
        mButtonGroup.setOnCheckedChangeListener(this);

        mViewPager.setCurrentItem(mIndexPosition, true);
        // Clicking the button checks it, which fires onCheckedChanged and sets mIndexPosition and
        // the page again without animation.
        mButtons[mIndexPosition].performClick();//模拟触发点击事件
    }

    /**
     * Expects 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
     */
    public void pageChange(int position) {
        mButtons[position].performClick();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed here leave the page unchanged.
        switch (checkedId) {
            case R.id.main_acitivity_rb_home:
                mIndexPosition = 0;
                mViewPager.setCurrentItem(0, false);
                break;

            case R.id.main_acitivity_rb_spot:
                mIndexPosition = 1;
                mViewPager.setCurrentItem(1, false);
                break;

            case R.id.main_acitivity_rb_order:
                mIndexPosition = 2;
                mViewPager.setCurrentItem(2, false);
                break;
        }
    }

    class ContentFragmentAdapter extends FragmentPagerAdapter {
        public ContentFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private long exitTime = 0;

    /**
     * Back returns false without calling super, so the default finish on back never runs and exit
     * decides instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // exitTime starts at 0, so the first press always shows the toast. For example, a press at
        // 10000 ms stores 10000; a second press at 11500 (gap 1500, not over 2000) finishes and
        // ends the process, while one at 12500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }
}
