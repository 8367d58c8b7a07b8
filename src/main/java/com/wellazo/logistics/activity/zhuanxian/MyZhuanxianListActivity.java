/*
 * Shows the user's lines, titled 我的专线, in a paged pull-to-refresh list, and lets the user add,
 * open or delete a line or pay for one of two promotion amounts. setData wires the header plus
 * icon and the two pay buttons, then calls bindList, which builds the adapter and sets the list
 * refreshing. Both refresh and load-more call getData, which fetches the page the list view
 * reports and then replaces or appends rows. Deleting asks for confirmation, calls the server and
 * refreshes on success. Paying first shows a choice dialog: one option goes through pay into
 * weixinPay, the other only shows the server's message.
 */
package com.wellazo.logistics.activity.zhuanxian;

import android.os.Bundle;
import android.view.View;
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
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.model.ZhuanxianBean;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.MakeSureDialog;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyZhuanxianListActivity extends BaseActivity {

    @BindView(R.id.listview)
    LRecyclerView listview;
    /**
     * Holds only the latest page from the server and is replaced on each successful load; the
     * adapter keeps the rows actually shown.
     */
    List<ZhuanxianBean.DataBean> list = new ArrayList<>();
    private RCommonAdapter<ZhuanxianBean.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_zhuanxian;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("我的专线");
    }

    @Override
    protected void setData() {
        setViewVisiable(R.id.img_right, View.VISIBLE);
        setImageRes(R.id.img_right, R.mipmap.plus);
        // The list is set up before the click listeners, and bindList ends by setting the list
        // refreshing.
        bindList();
        findViewById(R.id.img_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddZhuanxianActivity.class);
            }
        });
        findViewById(R.id.tv_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_auth and tv_vip open the same choice dialog and differ only in the amount
                // sent: 180 here, 360 below. The radio buttons are looked up after show(), once
                // the dialog's content exists.
                SelectZhifuDialog dialog1 = new SelectZhifuDialog(mActivity);
                dialog1.show();
                RadioButton radio_button1 = dialog1.findViewById(R.id.radio_button1);
                RadioButton button1 = dialog1.findViewById(R.id.radio_button2);
                dialog1.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        // With the first radio button checked, paymentWay "2" goes through pay,
                        // which can lead to the WeChat payment; otherwise pay1 sends paymentWay
                        // "1" and only reports the message. For example, tv_auth with the second
                        // option sends paymentWay "1", amount "180", popularizeType "1".
                        if (radio_button1.isChecked()) {
                            pay("2", "180", "1");
                        } else {
                            pay1("1", "180", "1");
                        }
                    }
                });

            }
        });
        findViewById(R.id.tv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectZhifuDialog dialog1 = new SelectZhifuDialog(mActivity);
                dialog1.show();
                RadioButton radio_button1 = dialog1.findViewById(R.id.radio_button1);
                RadioButton button1 = dialog1.findViewById(R.id.radio_button2);
                dialog1.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        if (radio_button1.isChecked()) {
                            pay("2", "360", "1");
                        } else {
                            pay1("1", "360", "1");
                        }
                    }
                });

            }
        });
    }

    private void bindList() {
        adapter = new RCommonAdapter<ZhuanxianBean.DataBean>(mContext, R.layout.item_zhuanxian_mine) {
            @Override
            protected void convert(final ViewHolder holder, final ZhuanxianBean.DataBean bean, int i) {
                // Each row reads load place, then 到, then unload place; a line from A to B shows
                // "A到B".
                holder.setText(R.id.tv_address, bean.getLoadPlace() + "到" + bean.getUnloadPlace());
                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("确定删除该专线吗");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Only the right button deletes; the left one just closes the dialog.
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                DeleteMyZhuanxian(bean);
                            }
                        });
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new RMultiItemTypeAdapter.OnItemClickListener<ZhuanxianBean.DataBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, ZhuanxianBean.DataBean bean, int i) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the line number, under key dedicatedLineNum, not
                // the whole bean.
                bundle.putString("dedicatedLineNum", bean.getDedicatedLineNum());
                startActivity(ZhuanxianDetailActivity.class, bundle);
            }
        });
        // The list view holds the wrapping adapter, while rows are still added and cleared through
        // adapter.
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listview.setLayoutManager(manager);
        listview.setAdapter(recyclerViewAdapter);
        // Refresh and load-more share getData. The page it asks for, and whether it clears old
        // rows, depend on the list view's own page index and refresh state.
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
        // Puts the list into refresh state, which getData checks through isRefresh(), so the first
        // response replaces rows instead of appending them.
        listview.setRefreshing(true);
    }

    private void getData() {
        // Sends the page index and page size that the list view holds when the call is made, both
        // as string parameters.
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-delicatedLine/getMyDedicatedLines")
                .addParams("pageNum", "" + listview.getPageIndex())
                .addParams("pageSize", "" + listview.getPageSize())
                .id(2)
                .build()
                .execute(new GenericsCallback<ZhuanxianBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        // setDone runs on failure too, so the list leaves its loading state either
                        // way.
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(ZhuanxianBean response, int id) {
                        hintProgressDialog();
                        // On a non-zero status nothing is added, but the adapter is still notified
                        // and the list is still marked done.
                        if (response.getStatus() == 0) {
                            list = response.getValue();
                            if (listview.isRefresh()) {
                                // Rows are cleared only when this response answers a refresh; a
                                // load-more response appends to the rows already shown.
                                adapter.clear();
                            }
                            // Any page at least as large as the page size counts as more to come.
                            // With page size 10, ten rows set hasNextPage true and seven set it
                            // false.
                            listview.hasNextPage(list.size() >= listview.getPageSize());
                            adapter.add(list);
                        }
                        adapter.notifyDataSetChanged();
                        listview.setDone();

                    }
                });
    }

    /**
     * Creates a promotion order and parses the reply as payment data. Only status 0 goes on to
     * weixinPay; any other status ends quietly after the progress dialog is hidden.
     */
    private void pay(String paymentWay, String amount, String popularizeType) {
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-delicatedLine/creatPopularizeOrder")
                .addParams("paymentWay", paymentWay)
                .addParams("amount", amount)
                .addParams("popularizeType", popularizeType)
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
                        if (response.getStatus() == 0) {
                            weixinPay(response.getValue());
                        }
                    }
                });
    }

    /**
     * Sends the same request as pay but parses a plain result, so the user only ever sees the
     * server's message, whatever the outcome.
     */
    private void pay1(String paymentWay, String amount, String popularizeType) {
        OkHttpUtils.post()
                .url("https://api.logistics.example/App-delicatedLine/creatPopularizeOrder")
                .addParams("paymentWay", paymentWay)
                .addParams("amount", amount)
                .addParams("popularizeType", popularizeType)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                    }
                });
    }

    /**
     * Passes the order fields from the server straight to the WeChat builder, turning the
     * timestamp into a string by appending "". The result is reported only by toast, and the list
     * is not reloaded.
     */
    public void weixinPay(PaySuccessBean.DataValue mValue) {
        WechatPay.Builder wechatPayBuilder = new WechatPay.Builder(this);
        LogUtils.i("参数" + mValue.getPartnerid() + "时间戳" + mValue.getTimestamp() + "appid" + mValue.getAppid());
        wechatPayBuilder.setPartnerId(mValue.getPartnerid())//商户Id
                .setPrepayId(mValue.getPrepayid())//预支付交易会话Id
                .setSign(mValue.getSign())//签名
                .setTimeStamp(mValue.getTimestamp() + "")//时间戳
                .setAppid(mValue.getAppid())//appId
                .setNonceStr(mValue.getNoncestr())//随机字符串
                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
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
        WechatPay wechatPay = wechatPayBuilder.build();
        wechatPay.pay();
    }

    private void DeleteMyZhuanxian(ZhuanxianBean.DataBean bean) {
        // The line number is appended to the path of a GET request, and no other parameters are
        // sent.
        OkHttpUtils.get()
                .url("https://api.logistics.example/App-delicatedLine/deleteMyDedicatedLine/" + bean.getDedicatedLineNum())
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                        listview.setDone();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            // A successful delete puts the list back into refresh state, so the
                            // next getData response replaces the rows shown.
                            listview.setRefreshing(true);
                        }
                    }
                });
    }
}
