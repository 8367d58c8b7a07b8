/*
 * Main screen with four bottom tabs that swap fragments in one container. initData finds the tab
 * views and registers this activity as their click listener; setData builds the FragmentHelper and
 * opens the first tab, so it needs initData's views. Each tab's position in onClick must equal the
 * position Item_MakeFragment builds for it.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bridarex.library.Utils.FragmentHelper;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

/**
 * 主页：底部标签切换首页、发布货源、订单和人脉，标签位置与Item_MakeFragment一致
 */
public class BottomMeanActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_home, ll_fabu, ll_order, ll_renmai;
    private FragmentHelper fragmentHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_mean;
    }

    @Override
    protected void initData() {
        ll_home = findViewById(R.id.ll_home);
        ll_fabu = findViewById(R.id.ll_fabu);
        ll_order = findViewById(R.id.ll_order);
        ll_renmai = findViewById(R.id.ll_renmai);
        ll_home.setOnClickListener(this);
        ll_fabu.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        ll_renmai.setOnClickListener(this);
    }

    @Override
    protected void setData() {
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new HomeFragment();
                        break;
                    case 1:
                        fragment = new DaJianHuoYuanFaBuNewFragment();
                        break;
                    case 2:
                        fragment = new com.wellazo.logistics.activity.fahuo.PlatformOrderFragment();
                        break;
                    case 3:
                        fragment = new RenmaiHomeFragment();
                        break;
                    default:
                        break;
                }
                return fragment;
            }

            @Override
            public int Item_ContentId() {
                // The fragments are placed in the fl_content view of this layout.
                return R.id.fl_content;
            }
        });
        // Opening the home tab through onClick also sets its selected state.
        onClick(ll_home);
    }

    @Override
    public void onClick(View v) {
        // When v is one of the four tabs, exactly that tab ends up selected and the other three
        // are cleared.
        ll_home.setSelected(v == ll_home);
        ll_fabu.setSelected(v == ll_fabu);
        ll_order.setSelected(v == ll_order);
        ll_renmai.setSelected(v == ll_renmai);
        if (v == ll_home) {
            fragmentHelper.showFragments(0);
        } else if (v == ll_fabu) {
            fragmentHelper.showFragments(1);
        } else if (v == ll_order) {
            fragmentHelper.showFragments(2);
        } else if (v == ll_renmai) {
            fragmentHelper.showFragments(3);
        }
    }
}
