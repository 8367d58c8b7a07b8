/*
 * Shows a driver's vehicle profile taken from the launching intent and lets the user call the
 * driver or send an add request for the vehicle. setData reads the intent's type extra and, for
 * type 1 or 3, takes a serialized list item. It fills the text views, the avatar and a grid of
 * regular routes, and copies the user id, vehicle number and phone into fields. initTable runs
 * last and builds two record tabs that both receive that user id. doFilter uses the stored phone
 * for the call flow and the stored vehicle number for the add request.
 */
package com.wellazo.logistics.activity.Cookedcar;

import android.Manifest;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bangqu.lib.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.Cookedcar.fragment.JiaoYiRecordFragment;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.ShucheListBean;
import com.wellazo.logistics.model.VehicleRegularRoute;
import com.wellazo.logistics.permission.PermissionsChecker;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DriverDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.grid_regular_route)
    MyGridView grid_regular_route;


    /**
     * Tab titles; their count sets how many record fragments initTable creates, and index i is
     * both a fragment's position and its title.
     */
    String TABLE_TILES[] = {"交易记录", "与我交易"};
    private PermissionsChecker mPermissionsChecker;
    /**
     * Stays empty unless type is 1 or 3; for any other type the fragments are built with an empty
     * id.
     */
    String registUserId = "";

    @Override
    protected void initData() {
        setHeaderMidTitle("司机简介");
    }

    @Override
    protected void setData() {
        mPermissionsChecker = new PermissionsChecker(mContext);
        // Only 1 and 3 are handled; any other value skips all view filling and goes straight to
        // initTable.
        String type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            // For type 1 the vehicle extra must be this class, or the cast throws.
            final CheyuanListBean.DataValue.DataBean dataBean = (CheyuanListBean.DataValue.DataBean) getIntent().getSerializableExtra("vehicle");
            // Concatenating an empty string turns the id into the text form the fragments take.
            registUserId = dataBean.getRegistUserId() + "";
            setText(R.id.tv_length, dataBean.getVehicleLength() + "米");
            setText(R.id.tv_height, dataBean.getVehicleHeight() + "米");
            setText(R.id.tv_weight, dataBean.getVehicleLoad() + "吨");
            setText(R.id.tv_type, dataBean.getVehicleType());
            setText(R.id.tv_name, dataBean.getRegistUserName());
            int idReview = dataBean.getVehicleReview();
            // VehicleNum is what tv_addcar sends to addMyFamiliarVehicle.
            VehicleNum = dataBean.getVehicleNum();
            phoneNum = dataBean.getRegistUserPhone();

            // Status mapping: 0, 1 and 2 each set their own label; any other value leaves
            // idReview1 unchanged, which is empty on first use.
            if (idReview == 0) {
                idReview1 = "未认证";
            }
            if (idReview == 1) {
                idReview1 = "已认证";
            }
            if (idReview == 2) {
                idReview1 = "认证审核中";
            }
            setText(R.id.tv_phone, dataBean.getRegistUserPhone());
            setText(R.id.tv_num, dataBean.getLicenseNum());
            setText(R.id.tv_status, idReview1);
            imageManager.loadCircleImage(dataBean.getHeadPortraitUrl(), iv_head);
            grid_regular_route.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return dataBean.getRegularRoutes().size();
                }

                @Override
                public Object getItem(int i) {
                    return dataBean.getRegularRoutes().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    // Reuses the recycled row when one is passed, and inflates item_text1 only
                    // when none is.
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.item_text1, null);
                    }
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                    tv_content.setGravity(Gravity.LEFT);
                    // Each row shows departure then destination joined by a hyphen, so places A
                    // and B give A-B. The cast requires the list elements to be
                    // VehicleRegularRoute.
                    tv_content.setText(((VehicleRegularRoute) dataBean.getRegularRoutes().get(i)).getDeparturePlace() + "-" + ((VehicleRegularRoute) dataBean.getRegularRoutes().get(i)).getDestinationPlace());
                    return view;
                }
            });


        }
        if (type.equals("3")) {
            // Same steps as type 1, reading the other list's item class; both branches fill the
            // same views.
            final ShucheListBean.DataValue.DataBean dataBean = (ShucheListBean.DataValue.DataBean) getIntent().getSerializableExtra("vehicle");
            registUserId = dataBean.getRegistUserId() + "";
            setText(R.id.tv_length, dataBean.getVehicleLength() + "米");
            setText(R.id.tv_height, dataBean.getVehicleHeight() + "米");
            setText(R.id.tv_weight, dataBean.getVehicleLoad() + "吨");
            setText(R.id.tv_type, dataBean.getVehicleType());
            setText(R.id.tv_name, dataBean.getRegistUserName());
            int idReview = dataBean.getVehicleReview();
            VehicleNum = dataBean.getVehicleNum();
            phoneNum = dataBean.getRegistUserPhone();

            if (idReview == 0) {
                idReview1 = "未认证";
            }
            if (idReview == 1) {
                idReview1 = "已认证";
            }
            if (idReview == 2) {
                idReview1 = "认证审核中";
            }
            setText(R.id.tv_phone, dataBean.getRegistUserPhone());
            setText(R.id.tv_num, dataBean.getLicenseNum());
            setText(R.id.tv_status, idReview1);
            imageManager.loadCircleImage(dataBean.getHeadPortraitUrl(), iv_head);
            grid_regular_route.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return dataBean.getRegularRoutes().size();
                }

                @Override
                public Object getItem(int i) {
                    return dataBean.getRegularRoutes().get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    if (view == null) {
                        view = LayoutInflater.from(mContext).inflate(R.layout.item_text1, null);
                    }
                    TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
                    tv_content.setGravity(Gravity.LEFT);
                    tv_content.setText(((VehicleRegularRoute) dataBean.getRegularRoutes().get(i)).getDeparturePlace() + "-" + ((VehicleRegularRoute) dataBean.getRegularRoutes().get(i)).getDestinationPlace());
                    return view;
                }
            });

        }

        // Runs after both branches so registUserId is already set when the fragments are created.
        initTable();
    }

    /**
     * Status label shown in tv_status, set from the review code above.
     */
    String idReview1 = "";
    String VehicleNum = "";
    private void initTable() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TABLE_TILES.length; i++) {
            // Fragments 0 and 1 differ only by index; both are built for the same registUserId.
            fragments.add(JiaoYiRecordFragment.getInstance(i, registUserId));
        }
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
        // Tab labels come from getPageTitle, so tabs and pages stay in TABLE_TILES order.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.moren));
        tabLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
        // Unselected tab text uses defcolor1; the selected tab and the indicator use moren.
        tabLayout.setTabTextColors(getResources().getColor(R.color.defcolor1), getResources().getColor(R.color.moren));

    }

    /**
     * Empty until a type 1 or 3 item supplies the driver's phone; while it is empty, the call
     * dialog is blocked.
     */
    String phoneNum = "";

    @OnClick({R.id.ll_call,R.id.tv_addcar})
    public void doFilter(View view) {
        switch (view.getId()) {
            case R.id.tv_addcar:
                addMycar(VehicleNum);
                break;
            case R.id.ll_call:
                // Checked before the dialog is built, so no confirmation appears when there is
                // nothing to dial.
                if(phoneNum.length()==0){
                    showToast("暂无电话号码");
                    return;
                }
                // The left button only closes the dialog; the right button closes it, then dials
                // or asks for permission.
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.setTitleText("确定要拨打该电话?");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // On Android 6.0 and later without CALL_PHONE, only the permission request
                        // is made and the number is not dialled, so the user must tap again after
                        // granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(Manifest.permission.CALL_PHONE)) {
                            String[] PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
                            requestPermissions(PERMISSIONS);
                        } else {
                            AppUtils.dialPhone(mContext, phoneNum);
                        }
                    }
                });

                dialog.show();
                break;
        }
    }

    private void addMycar(String vUuid) {
        // Sends a GET with the vehicle number appended to the path; id 2 is passed back to both
        // callbacks.
        OkHttpUtils.get()
                .url("https://api.logistics.example/App-userAccount/addMyFamiliarVehicle/" + vUuid)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks hide the progress dialog. A failure shows a fixed retry
                        // message; a success shows the server's own message.
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above and every id filled through setText.
        return R.layout.actvity_driver_details;
    }
}
