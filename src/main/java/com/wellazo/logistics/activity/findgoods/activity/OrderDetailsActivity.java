/*
 * Shows one freight order, fetched by the order number passed in the starting intent, and lets the
 * user act on it. initData reads that number and calls getData. The success callback fills the
 * views and stores the fields the click handler later reads: value, supplyNum, phoneNumber,
 * orderReceiptPic and type. The dialog buttons and the unload button call one of four order
 * endpoints, and each shows the server's message as a toast. Until a load succeeds, these fields
 * keep their defaults, so taps on them hit the empty-value guards or send null/zero state.
 */
package com.wellazo.logistics.activity.findgoods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.View.imagelooker.ImageLookerActivity;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.OrderCommectActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.baoxian.HuoyunXianActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.OrderDeailsBean;
import com.wellazo.logistics.util.FastUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.Call;

/*订单详情*/
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_headpic)
    ImageView iv_headpic;
    /**
     * Detail record from the last successful getData, or null before then; the comment screen
     * receives it as it stands.
     */
    OrderDeailsBean.DataValue value;
    MyOrderDataBean.DataBean data;
    /**
     * Stays empty until the detail loads, and tv_details does nothing while it is empty.
     */
    String supplyNum = "";
    String orderNum = "";
    /**
     * The empty string means there is no receipt picture, and ll_look checks for exactly that.
     */
    String orderReceiptPic = "";
    /**
     * Which deposit this order holds: 0 none, 2 earnest money, 1 security bond. getData sets it,
     * and the refund dialog uses it to pick an endpoint.
     */
    int type = 0;
    /**
     * Phone number of the other party, chosen by user role in getData; empty means the call button
     * only shows a toast.
     */
    String phoneNumber="";
    int UserRole=0;

    @Override
    protected void initData() {
        setHeaderMidTitle("订单详情");
        // The detail, pay, refund and finish URLs are all built from this number, so it must be
        // read before getData runs.
        orderNum = getIntent().getStringExtra("orderNum");
        getData();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Every listed view routes here. The pay, confirm and refund buttons ask for confirmation
     * through a MakeSureDialog first, while unload confirmation calls the endpoint at once.
     */
    @Override
    @OnClick({R.id.tv_details, R.id.ll_xieyi, R.id.ll_huoyunxian, R.id.tv_copy, R.id.tv_confirmxiehuo, R.id.tv_comnication, R.id.tv_ConfirmOrder, R.id.tv_return, R.id.tv_pay, R.id.ll_look,R.id.ll_call})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_details:
                if (!TextUtils.isEmpty(supplyNum)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("supplyNum", supplyNum);
                    // The value -1 is passed as the supply owner id from this screen.
                    bundle.putInt("supplyOwnerId", -1);
                    startActivity(GoodsDetailsActivity.class, bundle);
                }
                break;
            case R.id.ll_call:
               if(phoneNumber.equals("")){
                   showToast("暂无电话");
                   return;
               }
                // ACTION_CALL needs the call-phone permission, and startActivity throws
                // SecurityException without it. The catch then reuses the same intent as
                // ACTION_DIAL, which only opens the dialer with the number filled in.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
                break;
            case R.id.ll_look:
                if (orderReceiptPic.equals("")) {
                    showToast("暂无图片");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(orderReceiptPic);
                // The viewer gets a one-item list and starts at index 0, the receipt picture.
                ImageLookerActivity.startActivity(mContext, list, 0);
                break;
            case R.id.ll_xieyi:
                Bundle bundle = new Bundle();
                bundle.putString("title", "货物运输协议");
                bundle.putString("url", "https://api.freight-app.example/App-user/transport_agreement");
                startActivity(WebViewLookActivity.class, bundle);
                break;
            case R.id.ll_huoyunxian:
                startActivity(HuoyunXianActivity.class);
                break;
            case R.id.tv_copy:
                // Copies whatever tv_orderSn currently shows, which getData sets to orderNum.
                FastUtils.copyToClipboard(mContext, getTextStr(R.id.tv_orderSn));
                break;
            case R.id.tv_confirmxiehuo://确认卸货
                // Uses the same finishOrder request as tv_ConfirmOrder, but with no confirmation
                // dialog.
                ConfirmOrder();
                break;
            case R.id.tv_comnication:
                Bundle bundle1=new Bundle();
                bundle1.putSerializable("data",value);
                // Type is passed as the string "2" here.
                bundle1.putString("type","2");
                startActivity(OrderCommectActivity.class,bundle1);
                break;
            case R.id.tv_ConfirmOrder: //确认订单
                // The left button only closes the dialog; the right one runs the action and then
                // closes it.
                MakeSureDialog d=new MakeSureDialog(mActivity);
                d.show();
                d.setTitleText("确定执行该操作?");
                d.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });
                d.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      ConfirmOrder();
                      d.dismiss();
                    }
                });
                break;
            case R.id.tv_return://退还定金或保证金
                MakeSureDialog d1=new MakeSureDialog(mActivity);
                d1.show();
                d1.setTitleText("确定执行该操作?");
                d1.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      d1.dismiss();
                    }
                });
                d1.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // type 2 refunds earnest money and type 1 refunds the bond; with type 0 the
                    // confirm button only closes the dialog.
                    if(type==2){
                        returnMoney(orderNum);
                    }else if(type==1){
                        returnbaozhengMoney(orderNum);
                    }
                      d1.dismiss();
                    }
                });
                break;
            case R.id.tv_pay://支付订单
                MakeSureDialog d2=new MakeSureDialog(mActivity);
                d2.show();
                d2.setTitleText("确定执行该操作?");
                d2.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d2.dismiss();
                    }
                });
                d2.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                          orderPay();
                          d2.dismiss();
                    }
                });
                break;
        }
    }
    /**
     * Sends GET earnestMoneyRefund/{orderNum} under a progress dialog. Both callbacks hide the
     * dialog, and a response toasts the server message whatever its status; the screen data is not
     * reloaded.
     */
    void returnMoney(String  orderNum){
        showProgressDialog("正在退还定金");
        OkHttpUtils.get().url("https://api.freight-app.example/App-order/earnestMoneyRefund/"+orderNum).id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseModel, int id) {
                hintProgressDialog();
              showToast(baseModel.getMessage());

            }
        });
    }
    /**
     * The bond refund carries the order number twice, in the path from the argument and as an
     * orderNum query parameter from the field.
     */
    void returnbaozhengMoney(String orderNum){
        showProgressDialog("正在退还保证金");
        OkHttpUtils.get().url("https://api.freight-app.example/App-order/securityBondRefund/"+orderNum).addParams("orderNum",this.orderNum).id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseModel, int id) {
                hintProgressDialog();
                showToast(baseModel.getMessage());
            }
        });
    }
    /**
     * Sends a POST with form fields orderNum and paymentWay "1", then toasts the server message
     * without reloading the order.
     */
    private void orderPay(){
        OkHttpUtils.post().url("https://api.freight-app.example/App-order/orderPay").addParams("orderNum",orderNum).addParams("paymentWay", "1").id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean baseModel, int id) {
                hintProgressDialog();
                showToast(baseModel.getMessage());
            }
        });
    }

    /**
     * Loads the order by number. On status 0 it fills the screen and sets the fields the click
     * handler relies on; any other status leaves the screen unchanged.
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.freight-app.example/App-order/getorderdetail/"+orderNum).id(2).build().execute(new GenericsCallback<OrderDeailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(OrderDeailsBean bean, int id) {
                hintProgressDialog();
                if (bean.getStatus() == 0) {
                    value = bean.getValue();
                    setText(R.id.tv_loadplace, value.getLoadPlace());
                    setText(R.id.tv_unloadplace, value.getUnloadPlace());
                    // The distance is divided by 1000 before it is shown.
                    setText(R.id.tv_distance, "" + value.getDistance() / 1000);
                    setText(R.id.tv_yunfei, "￥" + value.getTotalFreightPrice());
                    supplyNum = value.getSupplyNum();
                    int userRole = value.getUserRole();
                    UserRole=value.getUserRole();
                    // Role 2 gets the confirm and pay buttons and sees the vehicle owner's
                    // details, with the agreement state taken from the consignor's signature flag.
                    // Role 1 gets unload and comment and sees the consignor, using the vehicle
                    // owner's flag. Any other role sets neither branch.
                    if (userRole == 2) {
                        setViewVisiable(R.id.tv_ConfirmOrder,View.VISIBLE);
                        setViewVisiable(R.id.tv_pay,View.VISIBLE);
                        imageManager.loadCircleImage(value.getVehicleOwnerHeadPortraitUrl(),iv_headpic);
                        setText(R.id.tv_name, value.getVehicleOwnerName());
                        setText(R.id.tv_phone, value.getVehicleOwnerPhone());
                        if(value.isConsignorSign()){
                            setText(R.id.tv_yunshuxieyi,"已签署");
                        }else if(!value.isConsignorSign()){
                            setText(R.id.tv_yunshuxieyi,"未签署");
                        }
                    }
                    if (userRole == 1) {
                        setViewVisiable(R.id.tv_confirmxiehuo,View.VISIBLE);
                        setViewVisiable(R.id.tv_comnication,View.VISIBLE);
                        imageManager.loadCircleImage(value.getConsignorHeadPortraitUrl(),iv_headpic);
                        setText(R.id.tv_name, value.getConsignorName());
                        setText(R.id.tv_phone, value.getConsignorPhone());
                        if(value.isVehicleOwnerSign()){
                            setText(R.id.tv_yunshuxieyi,"已签署");
                        }else if(!value.isVehicleOwnerSign()){
                            setText(R.id.tv_yunshuxieyi,"未签署");
                        }
                    }
                    orderReceiptPic = value.getOrderReceiptPic();
                    setText(R.id.tv_orderSn, orderNum);
                    // Replaces the "T" date-time separator with a space for display.
                    setText(R.id.tv_time, value.getCreatTime().replace("T", " "));
                    // Runs after the role block, so for a paid order it overrides the VISIBLE that
                    // role 2 gave the pay button.
                    if (value.isIfpay()) {
                        setViewVisiable(R.id.tv_pay,View.GONE);
                    }
                    // The bond check runs second, so when both amounts are non-zero the bond wins.
                    // For example, earnest 100 and bond 50 end with the label "已收保证金", the amount
                    // "￥50" and type 1.
                    if(value.getEarnestMoney().compareTo(BigDecimal.ZERO)!=0){
                        setText(R.id.tv1,"已收定金");
                        setText(R.id.tv_return,"退还定金");
                        setText(R.id.tv2,"￥"+value.getEarnestMoney());
                        type=2;
                    }
                    if(value.getSecurityBond().compareTo(BigDecimal.ZERO)!=0){
                        setText(R.id.tv1,"已收保证金");
                        setText(R.id.tv_return,"退还保证金");
                        setText(R.id.tv2,"￥"+value.getSecurityBond());
                        type=1;
                    }
                    // With no deposit of either kind the whole deposit row is hidden, and type
                    // keeps its earlier value, 0 on a first load.
                    if(value.getEarnestMoney().compareTo(BigDecimal.ZERO)==0&&value.getSecurityBond().compareTo(BigDecimal.ZERO)==0){
                        setViewVisiable(R.id.ll_coin,View.GONE);
                    }
                    // Earnest money reads supplyPayStatus. The codes map as -1 refunded, 0 unpaid,
                    // 2 refund requested and 1 paid; any other code shows an empty status. Only
                    // the refunded state hides the refund button.
                    if(type==2){
                        int supplyPayStatus = value.getSupplyPayStatus();
                        String status="";
                        if(supplyPayStatus==-1){
                            status="已退款";
                        }else if(supplyPayStatus==0){
                            status="未支付";
                        }else if(supplyPayStatus==2){
                            status="申请退款";
                        }else if(supplyPayStatus==1){
                            status="已支付";
                        }
                        setText(R.id.tv_dingtext,"状态:"+status);
                        if(supplyPayStatus==-1){
                            setViewVisiable(R.id.tv_return,View.GONE);
                        }else{
                            setViewVisiable(R.id.tv_return,View.VISIBLE);
                        }
                    }else if(type==1){
                        // Bond status comes from the supply-owner pay status, with the same code
                        // mapping and the same rule for hiding the button.
                        int supplyPayStatus = value.getSupplyOwnerPayStatus();
                        String status="";
                        if(supplyPayStatus==-1){
                            status="已退款";
                        }else if(supplyPayStatus==0){
                            status="未支付";
                        }else if(supplyPayStatus==2){
                            status="申请退款";
                        }else if(supplyPayStatus==1){
                            status="已支付";
                        }
                        setText(R.id.tv_dingtext,"状态:"+status);
                        if(supplyPayStatus==-1){
                            setViewVisiable(R.id.tv_return,View.GONE);
                        }else{
                            setViewVisiable(R.id.tv_return,View.VISIBLE);
                        }
                    }
                   setText(R.id.tv_paystatus, value.isIfpay() ? "状态:    已支付" : "状态:    未支付");
                    setText(R.id.tv_goodsName,value.getGoodsName());
                    // A non-zero lower weight shows a weight range in tonnes, for example 10 and
                    // 20 as "10~20吨". Otherwise the volume range is shown in cubic metres.
                    if(value.getGoodsWeight_lower()!=0){
                        setText(R.id.tv_weight,value.getGoodsWeight_lower()+"~"+value.getGoodsWeight_upper()+"吨");
                    }else if(value.getGoodsWeight_lower()==0){
                        setText(R.id.tv_weight,value.getGoodsVolume_lower()+"~"+value.getGoodsVolume_upper()+"方");
                    }
                    setText(R.id.ptzfyf_et,""+value.getPaymentOnline());
                    // The call button dials the party whose details are on screen: the vehicle
                    // owner for role 2, the consignor for role 1.
                    if(userRole==2){
                        phoneNumber=value.getVehicleOwnerPhone();
                    }
                    if(userRole==1){
                        phoneNumber=value.getConsignorPhone();
                    }

                }
            }
        });
    }

    /**
     * Sends GET finishOrder/{orderNum} and toasts the server's message; the detail is not fetched
     * again afterwards.
     */
    private void ConfirmOrder() {

        OkHttpUtils.get().url("https://api.freight-app.example/App-order/finishOrder/"
                + orderNum)
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean baseModel, int id) {
                        hintProgressDialog();
                        showToast(baseModel.getMessage());

                    }
                });
    }
}
