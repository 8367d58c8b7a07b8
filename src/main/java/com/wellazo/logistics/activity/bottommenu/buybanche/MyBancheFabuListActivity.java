/*
 * Hosts two MyBancheFabuFragment pages in a tabbed ViewPager, the first created with flag 1 and
 * the second with flag 0, titled from TABLE_TILES in the same order. initData sets the header
 * title, then setData builds the pager and styles the tab strip.
 */
package com.wellazo.logistics.activity.bottommenu.buybanche;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyBancheFabuListActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Index-aligned with the fragments list, because getPageTitle uses the page position directly.
     * Both must keep the same length and order.
     */
    private String[] TABLE_TILES = new String[]{"发布中", "已下架"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaofei_list;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的发布");
    }

    @Override
    protected void setData() {
        initTable();

    }

    private void initTable() {
        // Both fragments are created up front, and the adapter always returns these same
        // instances.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyBancheFabuFragment.newInstance(1));
        fragments.add(MyBancheFabuFragment.newInstance(0));
        FragmentPagerAdapter viewPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TABLE_TILES[position];
            }
        };

        viewPager.setAdapter(viewPagerAdapter);
        // The limit is above the page count, so both pages stay alive and each fragment's list is
        // not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(7);
        // The tabs are taken from the adapter set just above, including its page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren));

        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1), getResources().getColor(R.color.moren));

    }
}
