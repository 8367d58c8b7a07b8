/*
 * Lists items for a chosen region in a grid and places an order for a tapped item at its full
 * price, with a WeChat payment path. initData wires the back button and the region picker, which
 * reloads the list. setData starts the list and balance requests and attaches MyAdapter and the
 * tap handler. The list field is replaced by getDetails, rendered by MyAdapter and read by
 * submitOrder for the tapped item's id. A tap runs SelectZhifuDialog and then submitOrder, and a
 * successful WeChat order goes on to weixinPay.
 */
package com.wellazo.logistics.activity.banzheng;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.SsAddressDialog1;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.LinpaiBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.model.PersonalInfoBean;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LinpaiActivity extends BaseActivity {
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.tv_prinvince)
    TextView tv_prinvince;
    MyAdapter adapter;
    SsAddressDialog1 dialog;
    /**
     * Never null, because getDetails swaps a null server value for an empty list.
     */
    List<LinpaiBean.DataBean> list = new ArrayList<>();
    /**
     * Balance copied in by getPersonalInfo, and 0 until a successful response arrives.
     */
    float integel = 0;
    /**
     * Region code appended to the getDetails URL until the user picks another region.
     */
    String PlaceCode = "320000";

    @Override
    protected void initData() {
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Choosing a region shows its province, stores its code, closes the picker and reloads the
        // list. The picker is built once and then reused.
        findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new SsAddressDialog1(mActivity);
                }
                dialog.setFocusable(false);
                dialog.setOutsideTouchable(false);
                dialog.showAsDropDown(tv_prinvince);
                dialog.setTextBackListener(new SsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String province, String city, String code) {
                        setText(R.id.tv_prinvince, province);
                        PlaceCode = code;
                        dialog.dismiss();
                        getDetails();
                    }
                });
            }
        });


    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_linpai;
    }

    @Override
    protected void setData() {
        // Both requests start before the grid is wired. The list response refreshes the grid
        // through the adapter field.
        getDetails();
        getPersonalInfo();
        adapter = new MyAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // There is no deduction step here: a tap goes straight to the payment-way choice
                // and submits the item's full price. The dialog's first radio button sends "2",
                // the way that leads to weixinPay; otherwise "1" is sent.
                final SelectZhifuDialog dialog1 = new SelectZhifuDialog(mActivity);
                dialog1.show();
                final RadioButton radio_button1 = (RadioButton) dialog1.findViewById(R.id.radio_button1);
                RadioButton button1 = (RadioButton) dialog1.findViewById(R.id.radio_button2);
                dialog1.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        //是否选择微信支付
                        if (radio_button1.isChecked()) {
                            submitOrder(position, list.get(position).getPrice(), "2");
                        } else {
                            submitOrder(position, list.get(position).getPrice(), "1");
                        }
                    }
                });
            }
        });

    }

    /**
     * On status 0, copies the user's integral into integel. An error or any other status leaves
     * the field unchanged.
     */
    private void getPersonalInfo() {
        OkHttpUtils
                .get()
                .url("https://api.example/App-userAccount/userCenter")
                .id(2)
                .build()
                .execute(new GenericsCallback<PersonalInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PersonalInfoBean bean, int i) {
                        hintProgressDialog();
                        if (bean.getStatus() == 0) {
                            PersonalInfoBean.DataValue info = bean.getValue();
                            integel = info.getIntegral();
                        }
                    }
                });
    }

    //获取临牌列表
    private void getDetails() {
        // Loads the items for PlaceCode. On status 0, list is replaced and the grid redrawn;
        // otherwise the old items stay on screen.
        OkHttpUtils
                .get()
                .url("https://api.example/App-orders/getTemLicences/" + PlaceCode)
                .id(2)
                .build()
                .execute(new GenericsCallback<LinpaiBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("加载失败,请重试");
                    }

                    @Override
                    public void onResponse(LinpaiBean bean, int id) {
                        if (bean.getStatus() == 0) {
                            list = bean.getValue();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            //更新adapter
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 提交订单
     *
     * @param position     商品在列表中的位置
     * @param price        商品实际金额
     * @param paymentWay   支付方式
     */
    private void submitOrder(int position, BigDecimal price, final String paymentWay) {
        // Posts the tapped item's id, price and payment way. The server message is toasted
        // whatever the status. Only a status-0 order with way "2" continues to weixinPay; for
        // other ways the activity simply stays open.
        OkHttpUtils
                .post()
                .url("https://api.example/App-order/subTemLicenceOrder")
                .addParams("temLicenceId", list.get(position).getId() + "")
                .addParams("price", price + "")
                .addParams("paymentWay", paymentWay)
                .id(2)
                .build()
                .execute(new GenericsCallback<PaySuccessBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("提交失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(PaySuccessBean bean, int id) {
                        hintProgressDialog();
                        showToast(bean.getMessage());
                        if (bean.getStatus() == 0) {
                            if (paymentWay.equals("2")) {
                                //微信支付操作
                                weixinPay(bean.getValue());
                            }
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    public void weixinPay(PaySuccessBean.DataValue info) {
        // Passes the payment fields from the order response to WechatPay.Builder and starts the
        // payment. Every outcome, success included, only shows a toast, so the activity stays
        // open.
        WechatPay.Builder builder = new WechatPay.Builder(this);
        LogUtils.i("时间戳" + info.getTimestamp()
                + "appid" + info.getAppid()
        );
        builder
                .setPartnerId(info.getPartnerid())
                .setPrepayId(info.getPrepayid())
                .setSign(info.getSign())
                .setTimeStamp(info.getTimestamp() + "")
                .setAppid(info.getAppid())
                .setNonceStr(info.getNoncestr())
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
        builder.build().pay();
    }

    /**
     * Reads the activity's list field directly, so replacing it and notifying the adapter is
     * enough to redraw.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as item ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row with no parent only when no recycled row is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_linpai, null);
            }
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            // Row 0 gets a fixed label and a per-time price. Every other row gets a different
            // fixed label and its licence type followed by the price.
            if (position == 0) {
                tv_name.setText("临牌换证");
                tv_content.setText("每次" + list.get(position).getPrice() + "元");
            } else {
                tv_name.setText("临牌办理");
                tv_content.setText(list.get(position).getLicenceType() + list.get(position).getPrice() + "元");

            }
            return convertView;
        }
    }
}
