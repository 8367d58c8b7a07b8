/*
 * Hosts the oil card section behind a three-item bottom bar: home, orders and card management.
 * setData calls initBottomTable, which builds a FragmentHelper that makes the fragment for
 * position 0, 1 or 2 in fl_content and opens the home page. Each bar tap selects only the tapped
 * item, sets the header title and shows the matching position. When a result comes back with
 * request code 123, the activity logs whether write-settings permission is granted.
 */
package com.wellazo.logistics.activity.oil;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Utils.FragmentHelper;
import com.bridarex.library.Utils.LogUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class OilBottomMeanActivity extends BaseActivity {

    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;

    int REQUEST_CODE_WRITE_SETTINGS = 123;
    /**
     * Set in initBottomTable, and setOnclick uses it, so setData has to run before any bar tap is
     * handled.
     */
    private FragmentHelper fragmentHelper;



    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            // Settings.System.canWrite exists only from API 23 (M), so on older versions nothing
            // is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (Settings.System.canWrite(getApplicationContext())) {
                    //如果返回true，就是权限已经获得ok.
                    LogUtils.i("获取了权限");
                } else {
                    LogUtils.i("您拒绝了权限");
                }
        }
    }

    @Override
    @OnClick({R.id.ll_home, R.id.ll_order,R.id.ll_card})
    public void setOnclick(View v) {
        // The positions follow Item_MakeFragment, not the bar order: orders is position 2 and
        // cards is position 1.
        switch (v.getId()){
            case R.id.ll_home:
                setCheckBottomItem(v);
                setHeaderMidTitle("油卡主页");
                fragmentHelper.showFragments(0);

                break;
            case R.id.ll_order:
                setHeaderMidTitle("订单");
                setCheckBottomItem(v);
                fragmentHelper.showFragments(2);
                break;
            case R.id.ll_card:
                setCheckBottomItem(v);
                setHeaderMidTitle("油卡管理");
                fragmentHelper.showFragments(1);
                break;
        }
    }
    /**
     * Keeps exactly one bar item selected by clearing all three and then selecting the tapped
     * view.
     */
    private void setCheckBottomItem(View v){
        ll_home.setSelected(false);
        ll_order.setSelected(false);
        ll_card.setSelected(false);
        v.setSelected(true);

    }
    private void initBottomTable() {
        // Item_MakeFragment makes fragments by position, and any position other than 0, 1 or 2
        // gives null.
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new OilHomeActivity();
                        break;
                    case 1:
                        fragment = new OilCardListFragment();
                        break;
                    case 2:
                        fragment = new MyOilOrderFragment();
                        break;
                    default:
                        break;
                }
                return fragment;
            }

            @Override
            public int Item_ContentId() {
                return R.id.fl_content;
            }
        });
        // Sets the starting state directly instead of going through setOnclick.
        ll_home.setSelected(true);
        setHeaderMidTitle("油卡主页");
        fragmentHelper.showFragments(0);
    }
    @Override
    protected void setData() {
        initBottomTable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_bottom;
    }
}
