/*
 * Hosts a tabbed ViewPager with four record fragments, each titled from TABLE_TILES by its page
 * index. setData reads the "type" intent extra before calling initTable, which uses it to choose
 * the page shown first.
 */
package com.wellazo.logistics.activity.account;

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

/**
 * 消费记录
 */
public class XiaofeiListActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Titles are picked by page index, one per fragment.
     */
    String[] TABLE_TILES = {"账单", "充值", "提现", "转卡"};
    /**
     * Stays "" until setData runs. getStringExtra returns null when the extra is absent, and
     * initTable treats null the same as empty.
     */
    String type = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaofei_list;
    }

    @Override
    protected void initData() {

        setHeaderMidTitle("账单详情");
    }

    @Override
    protected void setData() {
        type=getIntent().getStringExtra("type");
        initTable();
    }

    private void initTable() {
        // getItem returns these same four instances, and their order must match TABLE_TILES,
        // because getPageTitle indexes that array by the same position.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new XiaofeiFragment());
        fragments.add(new ChongzhiFragment());
        fragments.add(new TixianFragment());
        fragments.add(new ZhuankaFragment());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs can take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Any non-empty type opens page 2, the TixianFragment tab; a null or empty type opens page
        // 0.
        if(type!=null&&type.length()!=0){
            viewPager.setCurrentItem(2);
        }else{
            viewPager.setCurrentItem(0);
        }
        // fill gravity, fixed tab mode
        tabLayout.setTabGravity(0);
        tabLayout.setTabMode(1);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren));
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        // Selected tab text shares the moren color with the indicator, while unselected text uses
        // defcolor1.
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1),getResources().getColor(R.color.moren));



    }
}
