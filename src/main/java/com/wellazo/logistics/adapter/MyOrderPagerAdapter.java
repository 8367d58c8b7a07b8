/*
 * Feeds the order pager six pages, one per tab title. Each page is built by
 * OrderConfirmedingFragment.newInstance with its position, so the fragment receives tab indexes 0
 * to 5. The page count comes from the length of the title array.
 */
package com.wellazo.logistics.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wellazo.logistics.fragment.OrderConfirmedingFragment;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles = new String[]{"已下单", "运输中", "待确认", "已完成", "待评价", "已结束"};
    public MyOrderPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
    @Override
    public Fragment getItem(int position) {
        return OrderConfirmedingFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie in 0 to 5, because any other value indexes past the array and throws.
        return tabTitles[position];
    }

}
