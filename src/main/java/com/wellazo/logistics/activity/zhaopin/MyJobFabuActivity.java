/*
 * Presents two tabs of the user's own posts in a ViewPager linked to an XTabLayout, with
 * MyzhaopinFragment on the first tab and MyqiuzhiFragment on the second. Both fragments are built
 * once in initTable and served by position, with titles from TABLE_TILES at the same index.
 */
package com.wellazo.logistics.activity.zhaopin;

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

public class MyJobFabuActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Tab titles by position; this array must have as many entries as the fragment list, since
     * getPageTitle indexes it directly.
     */
    private String[] TABLE_TILES = new String[]{"我的招聘","我的求职",};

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

        final List<Fragment> fragments=new ArrayList<>();
        // Both pages are created with position 0; for MyqiuzhiFragment that puts status -1 into
        // its arguments.
        fragments.add(MyzhaopinFragment.newInstance(0));
        fragments.add(MyqiuzhiFragment.newInstance(0));


        FragmentPagerAdapter  fragmentPagerAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        viewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 7 is above the page count of 2, so both fragments stay alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(7);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren) );
        //背景颜色
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

        // The first color is for tabs not selected and the second for the selected tab, which
        // matches the indicator color.
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1),
                getResources().getColor(R.color.moren));

    }

}
