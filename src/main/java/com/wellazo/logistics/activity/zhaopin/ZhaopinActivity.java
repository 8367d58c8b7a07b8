/*
 * Hosts two tabs, recruitment and job seeking, each shown by FragmentHelper in the fl_content
 * container, plus a dropdown menu for publishing. setData calls initBottomTable, which selects the
 * first tab. It must run before any tab click, because setOnclick uses fragmentHelper. Tab clicks
 * move the selected state and the white background between the two tab views and set type. The
 * right-hand button opens a popup grid whose three entries open the recruitment form, the
 * job-seeking form or the user's own posts.
 */
package com.wellazo.logistics.activity.zhaopin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Utils.FragmentHelper;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class ZhaopinActivity extends BaseActivity {
    @BindView(R.id.ll_jinri)
    LinearLayout ll_jinri;
    @BindView(R.id.ll_route)
    LinearLayout ll_route;

    private FragmentHelper fragmentHelper;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    int type = 1;//1:招聘  2:求职

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaopin;
    }

    @Override
    protected void initData() {
        // Opens the same popup as the ll_right case in setOnclick.
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paifangSyleWindow();
            }
        });
    }

    /**
     * The position of each title decides which screen paifangSyleWindow opens, so the order
     * matters.
     */
    String[] titles1 = {"发布招聘", "发布求职", "我的发布"};
    BasePopuWindow paifangdialog;

    /**
     * Creates the popup once and reuses it, but sets the grid adapter again on every call.
     */
    private void paifangSyleWindow() {
        if (paifangdialog == null) {
            paifangdialog = new BasePopuWindow(this, R.layout.dialog_ershou_fabu);
            paifangdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            paifangdialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        paifangdialog.setBackgroundAlpha(0.6f);
        paifangdialog.showAsDropDown(ll_right);

        GridView grid_shuzi = (GridView) paifangdialog.getContentView().findViewById(R.id.grid_shuzi);
        grid_shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return titles1.length;
            }

            @Override
            public Object getItem(int position) {
                return titles1[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                if (convertView == null) {
                    // Inflates only when no recycled view is given, then sets the text and
                    // listener again for this position.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text3, null);
                }
                final TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);

                tv_name.setText(titles1[position]);
                tv_name.setTextColor(getResources().getColor(R.color.white));

                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", tv_name.getText().toString());
                        // type is the position plus one, so the entries send "1", "2" and "3".
                        // Only the two publish forms get edittype "1"; the third entry starts
                        // MyJobFabuActivity without this bundle.
                        bundle.putString("type", (position + 1) + "");
                        if (position == 0) {
                            bundle.putString("edittype", "1");
                            startActivity(FabuZhaopinActivity.class, bundle);
                        }
                        if (position == 1) {
                            bundle.putString("edittype", "1");
                            startActivity(FabuJobActivity.class, bundle);
                        }
                        if (position == 2) {
                            startActivity(MyJobFabuActivity.class);
                        }
                        // Closes the popup after any entry has been handled.
                        paifangdialog.dismiss();
                    }
                });
                return convertView;
            }
        });
    }


    @Override
    protected void setData() {
        initBottomTable();

    }

    @Override
    @OnClick({R.id.ll_jinri, R.id.ll_right, R.id.ll_route})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_jinri:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(0);
                ll_jinri.setBackgroundResource(R.drawable.whitesolde_5);
                ll_route.setBackgroundResource(R.color.transparent);
                type = 1;
                break;
            case R.id.ll_route:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(1);
                ll_route.setBackgroundResource(R.drawable.whitesolde_5);
                ll_jinri.setBackgroundResource(R.color.transparent);
                type = 2;
                break;
            case R.id.ll_right:
                paifangSyleWindow();
                break;
        }
    }

    /**
     * 消除所有选择
     */
    private void setCheckBottomItem(View v) {
        // Clears both tabs first, so only the clicked view is left selected.
        ll_jinri.setSelected(false);
        ll_route.setSelected(false);

        v.setSelected(true);
    }

    private void initBottomTable() {
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new ZhaopingFragment();
                        break;
                    case 1:
                        fragment = new JobFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int Item_ContentId() {
                return R.id.fl_content;

            }


        });

        // Starts on the first tab: it is selected, gets the white background and shows fragment 0.
        // ll_route's background is not set here.
        ll_jinri.setSelected(true);

        ll_jinri.setBackgroundResource(R.drawable.whitesolde_5);
        fragmentHelper.showFragments(0);
    }

}
