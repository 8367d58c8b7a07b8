/*
 * Shows the oil cards in a tabbed ViewPager. The received-cards page is always present, and the
 * sent-cards page is added unless OilHomeActivity.userType is "司机" (driver). Drivers get only the
 * one title and no tab bar. setData builds a pager adapter over the fragment list, links the tab
 * layout to it and styles the tabs.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.oil.fragment.OilReceiveCardFragment;
import com.wellazo.logistics.activity.oil.fragment.OilSendCardFragment;

import java.util.ArrayList;
import java.util.List;

public class OilCardListFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The titles match the fragments list by index; the two-title array goes with the two-page
     * case.
     */
    private String[] sijiTABLE_TILES = {"我收到的", "我发出的"};
    private String[] driveTABLE_TILES = {"我收到的"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaofei_list;
    }

    @Override
    protected void initData() {
     // Hides the header view in this fragment's layout.
     setVisiable(R.id.appbar_header,false);
    }

    @Override
    protected void setData() {
        initTable();
    }
    private void initTable() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OilReceiveCardFragment());
        String[] TABLE_TILES = sijiTABLE_TILES;
        // userType is read from a static field on OilHomeActivity. getPageTitle indexes the chosen
        // title array with the same position as fragments, so the two must stay the same length.
        if(!OilHomeActivity.userType.equals("司机")){
            fragments.add(new OilSendCardFragment());
        }else{
            TABLE_TILES = driveTABLE_TILES;
            tabLayout.setVisibility(View.GONE);
        }
        final String[] finalTABLE_TILES = TABLE_TILES;
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
                return finalTABLE_TILES[position];
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 4 is higher than the one or two pages here, so each page is kept once it has
        // been created.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren));
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1), getResources().getColor(R.color.moren));
        tabLayout.setTabsFromPagerAdapter(adapter);
    }
}
