/*
 * Lists the user's freight-insurance orders in a paged pull-to-refresh list. Each row offers pay,
 * call, report and reinsure actions, and tapping a row opens its details. setData builds the
 * adapter in bindList, and setRefreshing(true) then starts the first getData request; refresh and
 * load-more both call getData. The pay button opens a payment-method dialog: one choice goes
 * through baoxianPay2 and weixinPay to the WeChat flow, the other through baoxianPay. A successful
 * payment triggers another refresh. The static list and mSelectIndex are public and live beyond
 * this screen.
 */
package com.wellazo.logistics.activity.baoxian;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridarex.library.Adapter.recycleAdapter.RCommonAdapter;
import com.bridarex.library.Adapter.recycleAdapter.RMultiItemTypeAdapter;
import com.bridarex.library.Adapter.recycleAdapter.base.ViewHolder;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerView;
import com.bridarex.library.View.LrRecycleview.recyclerview.LRecyclerViewAdapter;
import com.bangqu.lib.utils.AppUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaoxianOrderBean;
import com.wellazo.logistics.model.BaoxianRateBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 保险订单列表
 */

public class BaoxianOrderActivity extends BaseActivity {



    @BindView(R.id.listview)
    LRecyclerView listview;


    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paihang;
    }

    @Override
    protected void initData() {

        setHeaderMidTitle("我的保险订单列表");

    }
    /**
     * Read from the intent after bindList has started the first load. Rows read it only when they
     * are bound, which happens after getData's response adds items.
     */
    String type = "";
    @Override
    protected void setData() {
        bindList();
        type = getIntent().getStringExtra("type");
    }

    private RCommonAdapter<BaoxianOrderBean.DataBean> adapter ;
    private void bindList() {
        adapter = new RCommonAdapter<BaoxianOrderBean.DataBean>(mContext, R.layout.item_baoxianorderlist) {
            @Override
            protected void convert(ViewHolder holder, final BaoxianOrderBean.DataBean bean, int position) {

                // State 1 means insured; every other value is shown as unpaid, and only such rows
                // show the pay button.
                holder.setText(R.id.tv_state, bean.getState()==1?"投保成功":"未支付");
                holder.setText(R.id.tv_time, bean.getCreatTime().replace("T"," "));
                holder.setText(R.id.tv_linceNum, bean.getVehicleLicenseNum());
                holder.setText(R.id.tv_price, bean.getPaymentAmount()+"元");
                holder.setText(R.id.tv_username, bean.getInsured());

                holder.setVisible(R.id.tv_pay,bean.getState()!=1);

                // When type is "1", the pay, contact and report buttons are hidden and the
                // reinsure button is shown, overriding the visibility set just above.
                if("1".equals(type)){

                    holder.setVisible(R.id.tv_pay,false);
                    holder.setVisible(R.id.tv_contact,false);
                    holder.setVisible(R.id.tv_baoan,false);
                    holder.setVisible(R.id.tv_quickinsured,true);

                }


                holder.setOnClickListener(R.id.tv_contact, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AppUtils.dialPhone(mContext,"13800000000");
                    }
                });

                holder.setOnClickListener(R.id.tv_baoan, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.dialPhone(mContext,"95519");
                    }
                });

                // Reinsurance opens the freight-insurance form prefilled from this order. It
                // passes the programme id as a string, the whole order, and a rate bean rebuilt
                // from the order's basic and blanket rates.
                holder.setOnClickListener(R.id.tv_quickinsured, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getProgramme()+"");
                        bundle.putSerializable("data", bean);
                        BaoxianRateBean rateBean = new BaoxianRateBean();
                        rateBean.setBasic_rate(bean.getBasic_rate());
                        rateBean.setBlanket_rate(bean.getBlanket_rate());
                        bundle.putSerializable("rate", rateBean);
                        startActivity(HuoyunXianOperateActivity.class, bundle);
                    }
                });

                holder.setOnClickListener(R.id.tv_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The radio buttons are looked up after show(), from the dialog's own view
                        // tree.
                        final SelectZhifuDialog dialog = new SelectZhifuDialog(mActivity);
                        dialog.show();

                        final RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.radio_button1);
                        RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.radio_button2);

                        dialog.setOnBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // The first option sends paymentWay "2" and continues into WeChat
                                // payment; any other choice sends "1" through baoxianPay.
                                if(rb1.isChecked()){
                                    baoxianPay2("2",bean.getInsuranceNum());
                                }else{
                                    baoxianPay("1",bean.getInsuranceNum());
                                }


                            }
                        });




                    }
                });


            }
        };
        // Records the tapped position in the static mSelectIndex, then opens the details screen
        // with that row's order.
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<BaoxianOrderBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, BaoxianOrderBean.DataBean dataBean, int position) {
                mSelectIndex = position;

                Bundle bundle = new Bundle();
                bundle.putSerializable("data",dataBean);
                startActivity(BaoxianDetailsActivity.class, bundle);
            }
        });

        LRecyclerViewAdapter recycleAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(mLayoutManager);
        listview.setAdapter(recycleAdapter);
        listview.setEmptyView(emptyView);
        // Refresh and load-more share getData, and the list view's current page index decides
        // which page is fetched.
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

        // Starts the first load; without this call the list stays empty until the user pulls to
        // refresh.
        listview.setRefreshing(true);

    }


    /**
     * Replaced by each response with that page alone, so it never holds more than the most recent
     * page.
     */
    public static List<BaoxianOrderBean.DataBean> list = new ArrayList<>();
    /**
     * -1 until a row has been tapped.
     */
    public static int mSelectIndex = -1;

    /***保险订单支付**/
    private void baoxianPay(String paytype,String insuranceNum) {
        // Pays through the non-WeChat route. The server message is shown for any response, and
        // only status 0 reloads the list so that the row's state updates.
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-order/freightInsurancePay")
                .addParams("paymentWay", paytype)
                .addParams("insuranceNum",insuranceNum )
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone ends the list's refresh or loading indicator, which would
                        // otherwise keep spinning after a failure.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {

                            listview.setRefreshing(true);

                        }
                    }
                });
    }

    /***保险订单支付，成功后拉起微信支付**/
    private void baoxianPay2(String type,String insuranceNum) {
        // Same endpoint as baoxianPay, but the response is parsed as PaySuccessBean; on status 0
        // its value carries the WeChat payment parameters.
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-order/freightInsurancePay")
                .addParams("paymentWay", type)
                .addParams("insuranceNum",insuranceNum)
                .id(2)
                .build()
                .execute(new GenericsCallback<PaySuccessBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(PaySuccessBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {

                            weixinPay(response.getValue());

                        }
                    }
                });
    }

    /**
     * Passes the server-supplied partner id, prepay id, sign, timestamp (as a string), appid and
     * nonce to the WeChat builder. Only a successful payment reloads the list; failure, error and
     * cancel just show a toast.
     */
    public void weixinPay(final PaySuccessBean.DataValue basebean) {
        WechatPay.Builder builder = new WechatPay.Builder(this);
        LogUtils.i("参数"+basebean.getPartnerid()+" getPrepayid"+basebean.getPrepayid()+"标签" +
                basebean.getSign()+ "时间戳"+basebean.getTimestamp()+"appid"+
                basebean.getAppid()+"字符串"+basebean.getNoncestr());
        builder
                .setPartnerId(basebean.getPartnerid())
                .setPrepayId(basebean.getPrepayid())
                .setSign(basebean.getSign())
                .setTimeStamp(basebean.getTimestamp() + "")
                .setAppid(basebean.getAppid())
                .setNonceStr(basebean.getNoncestr())
                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
                        listview.setRefreshing(true);
                    }

                    @Override
                    public void onPayFail() {
                        showToast("支付失败");
                    }

                    @Override
                    public void onPayError() {
                        showToast("支付错误");
                    }

                    @Override
                    public void onPayCancel() {
                        showToast("支付取消");
                    }
                });
        builder.build().pay();
    }


    /***获取保险订单列表**/
    private void getData() {
        // Requests the page that the list view is tracking, using the list view's page size.
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-order/getFreightInsuranceOrder")

                .addParams("pageNum", listview.getPageIndex() + "")
                .addParams("pageSize", listview.getPageSize() + "")
                .id(2)
                .build()
                .execute(new GenericsCallback<BaoxianOrderBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaoxianOrderBean response, int id) {
                        hintProgressDialog();
                        if (response.getStatus() == 0) {

                            list = response.getValue();

                            // A refresh clears the adapter first, while a load-more keeps the
                            // existing rows and appends the new ones.
                            if (listview.isRefresh()) {

                                adapter.clear();
                            }

                            // A full page suggests more pages remain. With page size 10, a reply
                            // of 10 items allows another load-more, while 7 items marks the last
                            // page.
                            listview.hasNextPage(list.size() >= listview.getPageSize());

                            adapter.add(list);
                        }
                        // Runs even when the status is not 0, so the indicator stops and the empty
                        // view can show.
                        adapter.notifyDataSetChanged();
                        listview.setDone();
                    }
                });
    }
}
