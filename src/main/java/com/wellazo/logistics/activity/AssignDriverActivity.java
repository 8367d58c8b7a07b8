/*
 * Lets a user assign a driver to a cargo passed in through the "assignDriver" intent extra. A
 * phone number is looked up against registered vehicle favorites; the first match fills in the
 * driver name, user id and trunk id and enables the submit button. Submit sends those ids in a PUT
 * for the cargo, and the screen closes on success. Below that, a pull-to-refresh, paged list shows
 * all vehicles, with a per-row option to call the driver after a confirmation dialog. The lookup,
 * submit and empty-driver handlers share the stored carrier and trunk fields, so submit always
 * uses whatever the last successful lookup left there.
 */
package com.wellazo.logistics.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.model.CheyuanListBean;
import com.wellazo.logistics.model.FavoriteListBean;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class AssignDriverActivity extends BaseActivity {

    private RCommonAdapter<CheyuanListBean.DataValue.DataBean> adapter;
    private LRecyclerView mListview;
    private View emptyView;
    private List<CheyuanListBean.DataValue.DataBean> list = new ArrayList<>();
    private TextView mTvName;
    private View mDriverInfoView;
    private TextView mTvSubmit;
    /**
     * mCarrierId, mCarrierName and trunkId are set only by a successful lookup and read when
     * submitting.
     */
    private int mCarrierId;
    private String mCarrierName;
    private String mCarrierPhone;
    private String mCarrierLicenseNum;
    /**
     * Stays null unless the extra holds a CargoDTO; submit then does nothing.
     */
    private CargoDTO mData;
    private int trunkId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_assign_driver;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initData() {
        setHeaderMidTitle("指定司机");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable assignDriver = extras.getSerializable("assignDriver");
            if (assignDriver instanceof CargoDTO) {
                mData = (CargoDTO) assignDriver;
            }
        }

        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据手机查询司机信息，如果有显示司机信息，没有则提示
                mCarrierPhone = etPhone.getText().toString();
                // Only the length is checked: a 10- or 12-character entry is rejected, and any 11
                // characters pass.
                if (mCarrierPhone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                showProgressDialog("正在检索");
                // Queries favorites of type vehicle with a registered driver for this mobile
                // number.
                OkHttpUtils
                        .get()
                        .url("https://api.freight.example/api/favorites")
                        .addParams("mobile", mCarrierPhone)
                        .addParams("type", "车辆")
                        .addParams("driverRegistered", "true")
                        .id(2)
                        .build()
                        .execute(new GenericsCallback<FavoriteListBean>() {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("加载失败，请重试");
                                hintProgressDialog();
                            }

                            @Override
                            public void onResponse(FavoriteListBean response, int id) {
                                hintProgressDialog();
                                // Any code other than 1 leaves the driver panel and submit button
                                // unchanged.
                                if (response.getCode() == 1) {
                                    if (response.getContent().size() > 0) {
                                        // Only the first match is used, even when several
                                        // favorites are returned.
                                        mCarrierName = response.getContent().get(0).getDriver().getName();
                                        mTvName.setText(mCarrierName);
                                        mCarrierId = response.getContent().get(0).getDriver().getRegisterUser().getUserId();
                                        trunkId = response.getContent().get(0).getTrunk().getTrunkId();
                                        // The submit button is enabled only here, after ids from a
                                        // match have been stored.
                                        mTvSubmit.setEnabled(true);
                                        mDriverInfoView.setVisibility(View.VISIBLE);
                                    } else {
                                        // The info panel is not hidden here; only the name text
                                        // and submit button change.
                                        mTvName.setText("暂无该司机信息");
                                        mTvSubmit.setEnabled(false);
                                    }
                                }
                            }
                        });
            }
        });
        // These views are assigned after the confirm listener is set; this works because that
        // listener only runs on a later click.
        mDriverInfoView = findViewById(R.id.ll_data);
        mTvName = findViewById(R.id.tv_name);
        mTvSubmit = findViewById(R.id.tv_submit);
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the ids from the last successful lookup. Does nothing unless mData was
                // supplied through the "assignDriver" extra.
                if (mData == null) {
                    return;
                }
                // The Integer parameter receives the stored int through autoboxing.
                assignDriver(mCarrierId, mData.getCargoId());
            }
        });
        findViewById(R.id.view_empty_driver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel only; the stored ids and the submit button's enabled state are
                // left as they are.
                mDriverInfoView.setVisibility(View.GONE);
            }
        });
        emptyView = findViewById(R.id.emptyView);
        mListview = (LRecyclerView) findViewById(R.id.listview);
        // Keeps up to 500 off-screen rows bound instead of rebinding them on scroll.
        mListview.setItemViewCacheSize(500);
        adapter = new RCommonAdapter<CheyuanListBean.DataValue.DataBean>(mContext, R.layout.item_assign_driver) {

            @Override
            protected void convert(ViewHolder holder, CheyuanListBean.DataValue.DataBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getRegistUserName());
                holder.setText(R.id.tv_car_num, bean.getLicenseNum());
                holder.setText(R.id.tv_driver_address, bean.getStagnationCity());
                // Combines length, height and type, e.g. 9.6, 2.5 and a type string give
                // "9.6米/2.5米/" followed by that type.
                holder.setText(R.id.tv_product_size, bean.getVehicleLength() + "米/" + bean.getVehicleHeight() + "米/" + bean.getVehicleType());
                holder.setCircleImageUrl(R.id.iv_header, bean.getHeadPortraitUrl());
                holder.setText(R.id.tv_driver_time, bean.getLocationMsg());
                holder.setText(R.id.tv_feedback, bean.getUserEvaluateRate());

                holder.setOnClickListener(R.id.tv_assign_driver, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mData == null) {
                            return;
                        }

                    }
                });

                holder.setOnClickListener(R.id.tv_contact_driver, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone shows a toast and skips the dialog.
                        if (bean.getRegistUserPhone().length() == 0) {
                            showToast("暂无电话号码");
                            return;
                        }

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

                                // Dialing happens only after the right button confirms; the left
                                // button just closes the dialog.
                                AppUtils.dialPhone(mContext, bean.getRegistUserPhone());
                            }
                        });

                        dialog.show();
                    }
                });
            }

        };
        // The common adapter is wrapped so LRecyclerView can manage its headers, footers and
        // paging.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mListview.setLayoutManager(layoutManager);
        mListview.setAdapter(lRecyclerViewAdapter);
        mListview.setEmptyView(emptyView);
        // Refresh and load-more both call getData; the page index read from the list decides which
        // page is fetched.
        mListview.setOnRefreshListener(() -> getData());
        mListview.setOnLoadMoreListener(() -> getData());
        // Called after both listeners are set, so a refresh triggered here reaches getData.
        mListview.setRefreshing(true);
    }

    /**
     * 指定司机
     */
    private void assignDriver(Integer userId, Integer cargoId) {
        showProgressDialog("正在提交");
        // The body is {"shippingUserId": userId, "assignTrunkId": trunkId}, with trunkId taken
        // from the last lookup.
        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
        obj.put("shippingUserId", userId);
        obj.put("assignTrunkId", trunkId);
        OkHttpUtils
                .putString()
                .url("https://api.freight.example/api/cargo/" + cargoId + "/use-car")
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(obj.toString())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        // Only code 1 closes the screen; other codes just hide the progress
                        // dialog.
                        if (response.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    private void getData() {


        OkHttpUtils
                .post()//post
                .url("https://api.freight.example/App-vehicle/getAllvehicles")
                .addParams("pageNum", "" + mListview.getPageIndex())
                .addParams("pageSize", "" + mListview.getPageSize())
                .addHeader("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<CheyuanListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");

                        mListview.setDone();
                    }

                    @Override
                    public void onResponse(CheyuanListBean response, int id) {
                        hintProgressDialog();

                        if (response.getStatus() == 0) {
                            // Status 0 marks success; on any other status the current rows are
                            // kept.
                            list = response.getValue().getList();

                            // A refresh replaces the rows, while a load-more appends to them.
                            if (mListview.isRefresh()) {
                                adapter.clear();
                            }
                            // A short page ends paging, e.g. with page size 10, receiving 7 rows
                            // means no next page, while exactly 10 allows another request.
                            mListview.hasNextPage(list.size() < mListview.getPageSize() ? false : true);
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        // Ends the refresh or load-more state in both the success and error paths.
                        mListview.setDone();
                    }
                });
    }
}
