/*
 * Shows the signed-in user's shipping orders with status 1 or 2 as a paged, pull-to-refresh list
 * of information-fee cards, each with route, cargo, freight, payment state, carrier and deposit,
 * and a button to phone the carrier. initData builds the adapter and list through bindList.
 * Refresh and load-more both call getData, which posts the list's current page index and size and
 * then either replaces or appends the adapter's items. Tapping the call icon checks permissions,
 * then dials the carrier and reports the call to the server through goodsCallPhone.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.permission.PermissionsChecker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 信息费activity
 */
public class InfoFeeActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    /**
     * Inner adapter that holds the loaded orders; bindList wraps it in an LRecyclerViewAdapter,
     * and getData clears and fills it directly.
     */
    private RCommonAdapter<ShippingOrderDTO> adapter;
    /**
     * Holds the last page returned by the server; getData replaces it on each successful response
     * rather than accumulating, so the full list lives only in the adapter.
     */
    private List<ShippingOrderDTO> dataBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_fee;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("信息费");
        dataBeans = new ArrayList<>();
        bindList();
    }

    /**
     * Recreated with the base context on every tap of a call icon, then used for both permission
     * checks.
     */
    private PermissionsChecker mPermissionsChecker;


    /**
     * Must run before any load, because getData and its callbacks use both adapter and listview,
     * which are only set up here.
     */
    private void bindList() {
        adapter = new RCommonAdapter<ShippingOrderDTO>(mContext, R.layout.item_info_fee) {

            @Override
            protected void convert(ViewHolder holder, final ShippingOrderDTO bean, int position) {
                //装卸地
                holder.setText(R.id.tv_loadplace, bean.getCargo().getOriginPlace());
                holder.setText(R.id.tv_unloadplace, bean.getCargo().getTargetPlace());
                //产品信息
                holder.setText(R.id.tv_product_name, bean.getCargo().getGoodsName());
                // stripTrailingZeros then toPlainString drops padding zeros without scientific
                // notation: for example 12.500 shows as 12.5, and 100 (which stripTrailingZeros
                // turns into 1E+2) still shows as 100.
                holder.setText(R.id.tv_product_weight, bean.getCargo().getStartWeight().stripTrailingZeros().toPlainString());
                // Dimensions are joined as length*width*height with a metre suffix, so 2.50, 1.0
                // and 3 give 2.5*1*3米.
                holder.setText(R.id.tv_product_size,
                        bean.getCargo().getLength().stripTrailingZeros().toPlainString() + "*" +
                                bean.getCargo().getWidth().stripTrailingZeros().toPlainString() + "*" +
                                bean.getCargo().getHeight().stripTrailingZeros().toPlainString() + "米");
                //运费
                holder.setText(R.id.tv_freight, "运费：" + bean.getPrice() + "元");
                //订单状态
                int payState = bean.getPayState();//1-定金已支付,2-尾款已支付
                // Any payState other than 1 or 2, such as 0, falls through to the deposit-unpaid
                // label.
                String temp = "状态：" + (payState == 1 ? "定金已支付" : (payState == 2 ? "尾款已支付" : "定金未支付"));
                SpannableString spannableString = new SpannableString(temp);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                // The span starts at index 3, just after the three-character 状态： label, so only
                // the state text is dark and bold.
                spannableString.setSpan(colorSpan, 3, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(span2, 3, temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_info_fee_status, spannableString);
                //承运车主姓名
                String temp3 = "承运车主：" + bean.getShippingName();
                SpannableString spannableString3 = new SpannableString(temp3);
                ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString3.setSpan(colorSpan3, 3, temp3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_info_fee_car_host, spannableString3);
                //承运车辆车牌
                String temp4 = "承运车辆：" + bean.getShippingNumber();
                SpannableString spannableString4 = new SpannableString(temp4);
                ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString4.setSpan(colorSpan4, 3, temp4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_info_fee_car, spannableString4);
                //定金金额
                String temp2 = "定金：" + bean.getDeposit() + "元";
                SpannableString spannableString2 = new SpannableString(temp2);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#f09459"));
                spannableString2.setSpan(colorSpan2, 4, temp2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_info_fee_num_detail, spannableString2);
                //信息费
                String temp5 = "定金：" + bean.getDeposit() + "元";
                SpannableString spannableString5 = new SpannableString(temp5);
                ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString5.setSpan(colorSpan5, 4, temp5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_info_fee_num, spannableString5);
                // The click listener captures this row's bean, so the number dialed is the one
                // shown on the tapped card.
                holder.setOnClickListener(R.id.iv_info_fee_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPermissionsChecker = new PermissionsChecker(getBaseContext());
                        // The contacts request is separate from the call flow below; it does not
                        // stop dialing when the call permission is already granted.
                        if (mPermissionsChecker.lacksPermissions(Manifest.permission.READ_CONTACTS)) {
                            requestPermissions(Manifest.permission.READ_CONTACTS);
                        }
                        // Dialing happens only on the else branch. On API 23 and above with
                        // CALL_PHONE missing, the tap just requests the permission and the user
                        // must tap again after granting it. Below API 23 the check is skipped and
                        // the call goes ahead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mPermissionsChecker.lacksPermissions(
                                Manifest.permission.CALL_PHONE)) {
                            String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
                            requestPermissions(permissions);
                        } else {
                            AppUtils.dialPhone(mContext, bean.getShippingPhone());
                            // Sent after the dialer is opened with the same number.
                            goodsCallPhone(bean.getShippingPhone());
                        }

                    }
                });
            }
        };

        // The LRecyclerView receives this wrapper, but items are still added to and cleared from
        // the inner adapter.
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(layoutManager);
        listview.setAdapter(lAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData; the response callback decides which case applies
        // through listview.isRefresh().
        listview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        listview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // getData can only be reached through the refresh and load-more listeners above; nothing
        // else in this class starts a load.
        listview.setRefreshing(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * The page parameters come from the list itself, so the list's page counter decides which page
     * is requested. status 1,2 limits the query to orders in those states.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.post().url("http://logistics-api.example/api/my-shippingOrders")
                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .addParams("status", "1,2")
                .id(2).build().execute(new GenericsCallback<MyOrderDataBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                // setDone is also needed on failure, so the refresh or load-more indicator stops
                // and the list can be pulled again.
                listview.setDone();
            }

            @Override
            public void onResponse(MyOrderDataBean response, int id) {
                hintProgressDialog();
                // On refresh the old rows are cleared first, so even an error code or a login
                // redirect leaves the list empty rather than stale.
                if (listview.isRefresh()) {
                    adapter.clear();
                }
                if (response.getCode() == 1) {
                    dataBeans = response.getContent();
                    // A full page means there may be more: with a page size of 10, ten returned
                    // items keep load-more enabled, while seven turn it off.
                    listview.hasNextPage(!(dataBeans.size() < listview.getPageSize()));
                    adapter.add(dataBeans);

                } else if (response.isNeedLogin()) {
                    MyApplication.getInstance().gotoLogin(mContext);
                }
                // Runs on every response, so the cleared or appended rows are redrawn whatever the
                // code was.
                adapter.notifyDataSetChanged();
                listview.setDone();
            }
        });


    }

    /**
     * 信息费拨打电话
     */
    private void goodsCallPhone(String shippingPhone) {
        // The carrier's phone number is appended to the path as it is; this request tells the
        // server that a call was placed from this screen.
        OkHttpUtils.get().url("http://logistics-api.example/App-Sms/sendYXMsgWhenCall/" + shippingPhone)
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
                listview.setDone();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                response.getCode();
            }
        });


    }

    @Override
    protected void setData() {

    }
}
