/*
 * Shows the order tabs: initData finds the tab strip and pager, and setData gives the pager its
 * adapter and links the tabs to it, so setData needs initData to have run first.
 */
package com.wellazo.logistics.activity;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.adapter.MyOrderPagerAdapter;

/**
 * 我的订单：各状态的订单标签页
 */
public class MyOrderActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的订单");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    protected void setData() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed
        // and the others stay started, so work in onResume runs just for the shown tab.
        viewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        tabLayout.setupWithViewPager(viewPager);
    }
}
