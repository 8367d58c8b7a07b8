/*
 * Screen with three tab layouts that switch one content container between three fragments.
 * initBottomTable builds a FragmentHelper that makes one fragment per index, then shows index 0
 * with its tab highlighted. setOnclick is wired to the three tab layouts: it shows the chosen
 * index, marks that tab selected and gives it the highlight background while clearing the other
 * two. img_right opens AddCarActivity. setOnclick depends on fragmentHelper, which exists only
 * after setData has run initBottomTable.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Utils.FragmentHelper;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.Cookedcar.fragment.CheyuanListFragment;
import com.wellazo.logistics.activity.Cookedcar.fragment.NearListFragment;
import com.wellazo.logistics.activity.Cookedcar.fragment.ShucheListFragment;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class CookedCarActivity extends BaseActivity {

    @BindView(R.id.ll_shuche)
    LinearLayout ll_shuche;
    @BindView(R.id.ll_cheyuan)
    LinearLayout ll_cheyuan;
    @BindView(R.id.ll_near)
    LinearLayout ll_near;
    @BindView(R.id.img_right)
    ImageView img_right;
    private FragmentHelper fragmentHelper;

    @Override
    protected void initData() {
        // Attached by hand rather than listed in @OnClick, so a click here never reaches
        // setOnclick.
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddCarActivity.class);
            }
        });
    }

    @Override
    protected void setData() {
        initBottomTable();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cookedcar;
    }

    @Override
    @OnClick({R.id.ll_shuche, R.id.ll_cheyuan, R.id.ll_near})
    public void setOnclick(View view) {
        // Index mapping: ll_cheyuan shows 0, ll_near shows 1 and ll_shuche shows 2, matching
        // Item_MakeFragment. All three backgrounds are set on each tap, so only the tapped tab
        // keeps whitesolde_5.
        switch (view.getId()) {
            case R.id.ll_shuche:
                setCheckBottomItem(view);
                fragmentHelper.showFragments(2);
                ll_shuche.setBackgroundResource(R.drawable.whitesolde_5);
                ll_cheyuan.setBackgroundResource(R.color.transparent);
                ll_near.setBackgroundResource(R.color.transparent);
                break;
            case R.id.ll_cheyuan:
                setCheckBottomItem(view);
                fragmentHelper.showFragments(0);
                ll_cheyuan.setBackgroundResource(R.drawable.whitesolde_5);
                ll_near.setBackgroundResource(R.color.transparent);
                ll_shuche.setBackgroundResource(R.color.transparent);
                break;
            case R.id.ll_near:
                setCheckBottomItem(view);
                fragmentHelper.showFragments(1);
                ll_near.setBackgroundResource(R.drawable.whitesolde_5);
                ll_cheyuan.setBackgroundResource(R.color.transparent);
                ll_shuche.setBackgroundResource(R.color.transparent);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the selected state of all three tabs before setting it on the tapped view, so exactly
     * one stays selected.
     */
    private void setCheckBottomItem(View view) {
        ll_cheyuan.setSelected(false);
        ll_near.setSelected(false);
        ll_shuche.setSelected(false);
        view.setSelected(true);
    }

    private void initBottomTable() {
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int position) {
                switch (position) {
                    case 0:
                        return new CheyuanListFragment();
                    case 1:
                        return new NearListFragment();
                    case 2:
                        return new ShucheListFragment();
                }
                // Any position outside 0 to 2 yields null; this class only calls showFragments
                // with 0, 1 or 2.
                return null;
            }

            @Override
            public int Item_ContentId() {
                // Fragments are placed in fl_content, which is looked up in the activity_cookedcar
                // content.
                return R.id.fl_content;
            }
        });
        // Starts on index 0 with ll_cheyuan marked and highlighted, the same state a tap on that
        // tab produces.
        ll_cheyuan.setSelected(true);
        ll_cheyuan.setBackgroundResource(R.drawable.whitesolde_5);
        fragmentHelper.showFragments(0);
    }


}
