/*
 * Holds four list fragments for oil-card records (refuelling, top-up, withdrawal and card
 * transfer) in a ViewPager linked to an XTabLayout. initData hides the shared header bar, and
 * setData builds the pages. Titles come from TABLE_TILES by index, so the fragment list and the
 * title array must keep the same order and length.
 */
package com.wellazo.logistics.activity.oil;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.oil.fragment.OilTixianFragment;
import com.wellazo.logistics.activity.oil.fragment.OilcardChongzhiListFragment;
import com.wellazo.logistics.activity.oil.fragment.OilcardTranserListFragment;
import com.wellazo.logistics.activity.oil.fragment.OilcardjiayouListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyOilOrderFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * getPageTitle indexes this array by page position, so a fifth page without a fifth title
     * would throw ArrayIndexOutOfBoundsException.
     */
    private String[] TABLE_TILES = {"加油", "充值", "提现", "转卡"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaofei_list;
    }


    @Override
    protected void initData() {

        setVisiable(R.id.appbar_header, false);

    }


    @Override
    protected void setData() {
        initTable();
    }

    private void initTable() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OilcardjiayouListFragment());
        fragments.add(new OilcardChongzhiListFragment());
        fragments.add(new OilTixianFragment());
        fragments.add(new OilcardTranserListFragment());
        // Uses the child fragment manager because the pages are nested in this fragment. getItem
        // returns the instances built above and does not create new ones.
        FragmentPagerAdapter viewPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return fragments.get(position);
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
        viewPager.setAdapter(viewPagerAdapter);//给Viewpager设置适配器

        // A limit of 4 is more than the three other pages, so every page stays alive once created
        // and switching tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        viewPager.setCurrentItem(0);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren));
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1), getResources().getColor(R.color.moren));
        tabLayout.setTabsFromPagerAdapter(viewPagerAdapter);
    }


    /**
     * Reads XTabLayout's private mTabStrip by reflection and gives each tab an equal share of the
     * width, using weight 1 and width 0, with the given left and right margins. Margins are
     * converted from dp with the system display metrics; at density 3.0, 10 dp becomes 30 px.
     */
    public void setIndicator(XTabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);

            // Padding is cleared so that only the margins set below space the tabs apart.
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

}
