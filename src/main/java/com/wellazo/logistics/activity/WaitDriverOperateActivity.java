/*
 * Shows one shipping order's details and lets the user act on it through the logistics REST API.
 * initData reads the order number from the launching Intent, then loads the vehicle-type list and
 * the order itself. The order callback stores the result in value and fills every view; the click
 * handler then uses value and orderNum for cancelling, paying, confirming, refunding, masking
 * personal data and opening related screens. Screens opened with request code 1 trigger a full
 * reload when they return, so edits made there show up here.
 */
package com.wellazo.logistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.activity.AddRouteActivity;
import com.wellazo.logistics.activity.findgoods.activity.GoodsDetailsActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.OrderDeailsBean;
import com.wellazo.logistics.model.ShippingOrderDTO;
import com.wellazo.logistics.model.dao.VehicleSpecsDTO;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.FastUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.ToastUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the loaded order in fields shared by the click handler and the network callbacks; each
 * callback runs after initData has started the requests.
 */
public class WaitDriverOperateActivity extends BaseActivity {
    @BindView(R.id.tv_vehicle_type)
    TextView tv_vehicle_type;
    /**
     * Set from the loaded cargo; 0 means the order has not loaded yet, and the goods-details link
     * does nothing until it changes.
     */
    int cargoId = 0;
    private TextView tv_appointment;
    String orderNum = "";
    /**
     * Null until getData succeeds; actions that read cargo data first check it and show a toast
     * instead.
     */
    ShippingOrderDTO value;
    /**
     * Filled from the order's receipt field on each successful load.
     */
    String orderReceiptPic = "";
    String phoneNumber = "";
    private String vehicleName;
    /**
     * Starts empty and is replaced by the server list on a successful getAllCarType; TypeAdapter
     * reads whatever list is current.
     */
    List<VehicleSpecsDTO> listcar = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_driver_operate;
    }

    /**
     * orderNum must be read from the Intent before getData, because getData builds its URL from
     * it. The two requests run independently, so either may finish first.
     */
    @Override
    protected void initData() {
        setHeaderMidTitle("订单详情");
        setRightText("取消订单");
        tv_appointment = (TextView) findViewById(R.id.tv_appointment);
        orderNum = getIntent().getStringExtra("orderNum");
        getAllCarType();
        getData();

    }

    /**
     * One handler for all bound views; cases with side effects on the server ask for confirmation
     * through MakeSureDialog, and the action runs only from the right button.
     */
    @Override
    @OnClick({R.id.tv_right, R.id.ll_add_route, R.id.tv_ConfirmOrder, R.id.tv_comnication, R.id.tv_appointment, R.id.tv_copy, R.id.tv_to_order_details, R.id.tv_pay, R.id.tv_return, R.id.tv_add_price, R.id.tv_privacy_protection, R.id.tv_vehicle_type, R.id.tv_modify_fahuo_order, R.id.tv_confirmxiehuo})
    public void setOnclick(View view) {
        switch (view.getId()) {
            // These three views share one path: they open the edit screen for this order with
            // request code 1, which onActivityResult uses to reload.
            case R.id.tv_vehicle_type:
            case R.id.tv_modify_fahuo_order:
            case R.id.tv_appointment:
                Bundle bundle = new Bundle();
                bundle.putString("orderNum", orderNum);
                bundle.putString("typedata", "history");
                startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
                break;
            case R.id.tv_pay:
                MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setTitleText("确定执行该操作?");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pays before dismissing; the result arrives later as a toast from
                        // orderPay's callback.
                        orderPay();
                        dialog.dismiss();
                    }
                });
                break;
            // Calls ConfirmOrder at once, without the confirmation dialog that tv_ConfirmOrder
            // shows.
            case R.id.tv_confirmxiehuo:
                ConfirmOrder();
                break;
            // Opens the same edit screen with the same extras and request code as the vehicle-type
            // case, so the order is reloaded on return.
            case R.id.tv_add_price:
                bundle = new Bundle();
                bundle.putString("orderNum", orderNum);
                bundle.putString("typedata", "history");
                startActivityForResult(DaJianHuoYuanFaBuNew.class, bundle, 1);
                break;
            // Passes the whole loaded order as a Serializable extra with type "2"; if the order
            // has not loaded, value is null and so is the extra.
            case R.id.tv_comnication:
                bundle = new Bundle();
                bundle.putSerializable("data", value);
                bundle.putString("type", "2");
                startActivity(OrderCommectActivity.class, bundle);
                break;
            case R.id.tv_copy:
                // Copies the text shown in tv_orderSn, which getData sets to orderNum, so it is
                // empty before the first load.
                FastUtils.copyToClipboard(mContext, getTextStr(R.id.tv_orderSn));
                break;
            case R.id.tv_to_order_details:
                // Skipped while cargoId is still 0; supplyOwnerId is always sent as -1 from here.
                if (cargoId != 0) {
                    bundle = new Bundle();
                    bundle.putString("cargoId", cargoId + "");
                    bundle.putInt("supplyOwnerId", -1);
                    startActivity(GoodsDetailsActivity.class, bundle);
                }
                break;
            case R.id.tv_ConfirmOrder:
                MakeSureDialog dialog2 = new MakeSureDialog(mActivity);
                dialog2.show();
                dialog2.setTitleText("确定执行该操作?");
                dialog2.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                dialog2.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConfirmOrder();
                        dialog2.dismiss();
                    }
                });
                break;
            // Carries the cargo's origin and target names with their district IDs, plus truck
            // types and lengths, into the route screen.
            case R.id.ll_add_route:
                if (value == null) {
                    ToastUtil.shortToast(mContext, "未获取到订单详情！");
                    return;
                }
                Intent intent = new Intent(mContext, AddRouteActivity.class);
                intent.putExtra("loadPlace", value.getCargo().getOriginPlace());
                intent.putExtra("loadPlaceCode", value.getCargo().getOriginDistrictId());
                intent.putExtra("unloadPlace", value.getCargo().getTargetPlace());
                intent.putExtra("unloadPlaceCode", value.getCargo().getTargetDistrictId());
                intent.putExtra("vehicleName", value.getCargo().getTrunkTypes());
                intent.putExtra("vehicleLength", value.getCargo().getTrunkLengths());
                startActivity(intent);
                break;
            case R.id.tv_right:
                cancelOrder();
                break;
            case R.id.tv_privacy_protection:
                // Each tap flips isPrivacy and redraws the address and phone views in the new
                // mode; no network call is made.
                if (value == null) {
                    ToastUtil.shortToast(mContext, "未获取到订单详情！");
                    return;
                }
                // Toggle between masked and full addresses / phone number
                isPrivacy = !isPrivacy;

                // Masking replaces the last three characters with "***" only when a string is
                // longer than 4, e.g. "ABCDEFG" (7) becomes "ABCD***"; strings of 4 or fewer
                // characters stay as they are.
                if (isPrivacy) {
                    String originPlace = value.getCargo().getOriginPlace();
                    if (!TextUtils.isEmpty(originPlace) && originPlace.length() > 4) {
                        originPlace = originPlace.substring(0, originPlace.length() - 3) + "***";
                    }
                    String originAddress = value.getCargo().getOriginAddress();
                    if (!TextUtils.isEmpty(originAddress) && originAddress.length() > 4) {
                        originAddress = originAddress.substring(0, originAddress.length() - 3) + "***";
                    }
                    String targetPlace = value.getCargo().getTargetPlace();
                    if (!TextUtils.isEmpty(targetPlace) && targetPlace.length() > 4) {
                        targetPlace = targetPlace.substring(0, targetPlace.length() - 3) + "***";
                    }
                    String targetAddress = value.getCargo().getTargetAddress();
                    if (!TextUtils.isEmpty(targetAddress) && targetAddress.length() > 4) {
                        targetAddress = targetAddress.substring(0, targetAddress.length() - 3) + "***";
                    }

                    // Visibility is decided from the unmasked target address, so an empty address
                    // stays hidden in both modes.
                    if (!TextUtils.isEmpty(value.getCargo().getTargetAddress())) {
                        setText(R.id.tv_unload_place_details, targetAddress);
                        setViewVisiable(R.id.tv_unload_place_details, View.VISIBLE);
                    } else {
                        setViewVisiable(R.id.tv_unload_place_details, View.GONE);
                    }


                    String phone = value.getShippingPhone();
                    String phone2 = "";
                    // Keeps the first 4 digits, inserts "****" and resumes at index 8, or at the
                    // end if shorter: "12345678901" becomes "1234****8901", and "123456" becomes
                    // "1234****".
                    if (!TextUtils.isEmpty(phone) && phone.length() > 4) {
                        phone2 = phone.substring(0, 4) + "****" + phone.substring(Math.min(8, phone.length()));
                    } else {
                        phone2 = phone;
                    }

                    setText(R.id.tv_loadplace, originPlace);
                    setText(R.id.tv_unloadplace, targetPlace);
                    setText(R.id.tv_load_place_details, originAddress);
                    setText(R.id.tv_phone, phone2);
                } else {
                    setText(R.id.tv_loadplace, value.getCargo().getOriginPlace());
                    setText(R.id.tv_unloadplace, value.getCargo().getTargetPlace());
                    if (!TextUtils.isEmpty(value.getCargo().getOriginAddress())) {
                        setText(R.id.tv_load_place_details, value.getCargo().getOriginAddress());
                    }
                    if (!TextUtils.isEmpty(value.getCargo().getTargetAddress())) {
                        setText(R.id.tv_unload_place_details, value.getCargo().getTargetAddress());
                        setViewVisiable(R.id.tv_unload_place_details, View.VISIBLE);
                    } else {
                        setViewVisiable(R.id.tv_unload_place_details, View.GONE);
                    }
                    setText(R.id.tv_phone, value.getShippingPhone());
                }
                break;
            // Asks for confirmation, then requests the deposit refund for the current orderNum.
            case R.id.tv_return:
                MakeSureDialog dialog3 = new MakeSureDialog(mActivity);
                dialog3.show();
                dialog3.setTitleText("确定执行该操作?");
                dialog3.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog3.dismiss();
                    }
                });
                dialog3.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        returnMoney(orderNum);
                        dialog3.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Needs the loaded order because the request sends its shippingOrderId, not the orderNum
        // from the Intent.
        if (value == null) {
            ToastUtil.shortToast(mContext, "未获取到订单详情！");
            return;
        }
        showProgressDialog("正在取消订单");
        // Posts an empty cancel reason together with the order's numeric ID converted to text.
        OkHttpUtils.post().url("https://api.logistics.example/api/shippingOrder/")
                .addParams("cancleReason", "")
                .addParams("orderNum", value.getShippingOrderId() + "")
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("取消订单失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();
                showToast(response.getMessage());
                // A code of 1 means success: the string "1" is posted on the default EventBus and
                // the screen closes. Any other code only shows the server message.
                if (response.getCode() == 1) {
                    EventBus.getDefault().post("1");
                    finish();
                }
            }
        });
    }

    /**
     * Loads all vehicle specs without a progress dialog; on failure listcar keeps its previous
     * contents.
     */
    private void getAllCarType() {
        OkHttpUtils.get()
                .url("https://api.logistics.example/api/vehicle-specss")
                .id(2)
                .build()
                .execute(new GenericsCallback<GetAllCarTypeBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取车辆类型失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(GetAllCarTypeBean response, int id) {
                        hintProgressDialog();
                        // Only a code of 1 replaces listcar; any other response leaves it
                        // unchanged.
                        if (response.getCode() == 1) {
                            listcar = response.getContent();
                        }
                    }
                });
    }

    /**
     * Starts false, so the first privacy tap switches to masked mode.
     */
    private boolean isPrivacy = false;
    /**
     * Lists the vehicle types in listcar and highlights the entry whose name equals vehicleName
     * exactly; with no vehicleName set, every entry uses the plain grey style.
     */
    class TypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listcar.size();
        }

        @Override
        public Object getItem(int position) {
            return listcar.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when there is one, so both branches below must always set both
            // background and text colour, or a recycled highlight would remain.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            TextView text = convertView.findViewById(R.id.tv_name);
            text.setTextSize(11);
            text.setText(listcar.get(position).getVehicleName());
            if (!TextUtils.isEmpty(vehicleName)) {
                if (vehicleName.equals(listcar.get(position).getVehicleName())) {
                    text.setBackgroundResource(R.drawable.lightbluesolde_5);
                    text.setTextColor(getResources().getColor(R.color.white));
                } else {
                    text.setBackgroundResource(R.drawable.biankuang_gray5);
                    text.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                text.setBackgroundResource(R.drawable.biankuang_gray5);
                text.setTextColor(getResources().getColor(R.color.black));
            }
            return convertView;
        }
    }

    /**
     * 退还定金
     */
    void returnMoney(String orderNumber) {

        // Sends the order number as a path segment and only reports the server message; the order
        // view is not reloaded afterwards.
        showProgressDialog("正在退还定金");
        OkHttpUtils.get().url("https://api.logistics.example/api/shippingOrder/" + orderNumber)
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    /**
     * 退还保证金
     */
    void returnbaozhengMoney(String orderNumber) {
        // Puts the argument in the path and also adds the field orderNum as a query parameter, so
        // the two can differ if called with another number.
        showProgressDialog("正在退还保证金");
        OkHttpUtils.get().url("https://api.logistics.example/App-order/securityBondRefund/" + orderNumber)
                .addParams("orderNum", orderNum).id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    /**
     * 支付订单
     */
    private void orderPay() {

        // Sends paymentWay "1" with the current orderNum; the order is not reloaded after the
        // response, so the pay-status text keeps its old value until the next load.
        OkHttpUtils.post().url("https://api.logistics.example/App-order/orderPay")
                .addParams("orderNum", orderNum)
                .addParams("paymentWay", "1")

                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    /**
     * Nothing to do here, because all views are filled in getData's response callback.
     */
    @Override
    protected void setData() {


    }

    /**
     * Fetches the order by orderNum and, on a code of 1, stores it in value and redraws the whole
     * screen; it runs at start and again after any request-code-1 result.
     */
    private void getData() {
        OkHttpUtils.get().url("https://api.logistics.example/api/shippingOrder/" + orderNum)
                .id(2)
                .build().execute(new GenericsCallback<OrderDeailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(OrderDeailsBean response, int id) {
                hintProgressDialog();
                if (response.getCode() == 1) {
                    value = response.getContent();
                    // An empty origin address leaves the details view unchanged rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(value.getCargo().getOriginAddress()))
                        setText(R.id.tv_load_place_details, value.getCargo().getOriginAddress());
                    setText(R.id.tv_freight_collect_payment, "¥" + value.getFreightCollectPayment());
                    // The fee is 5.5% of the price, shown with the product's full scale: a price
                    // of 200 becomes BigDecimal 200.0 and 200.0 × 0.055 is shown as "¥11.0000".
                    final BigDecimal fjf = new BigDecimal("0.055");
                    final BigDecimal multiply = BigDecimal.valueOf(value.getPrice().doubleValue()).multiply(fjf);
                    setText(R.id.tv_fjf, "¥" + multiply);
                    if (!TextUtils.isEmpty(value.getCargo().getTargetAddress())) {
                        setText(R.id.tv_unload_place_details, value.getCargo().getTargetAddress());
                        setViewVisiable(R.id.tv_unload_place_details, View.VISIBLE);
                    } else {
                        setViewVisiable(R.id.tv_unload_place_details, View.GONE);
                    }
                    setText(R.id.tv_phone, value.getShippingPhone());

                    // stripTrailingZeros plus toPlainString shows whole amounts without decimals
                    // or exponent: 200.0 becomes "200", and 12.50 becomes "12.5".
                    setText(R.id.tv_to_order_details, "订单金额" + BigDecimal.valueOf(value.getPrice().doubleValue()).stripTrailingZeros().toPlainString() + "元");
                    setText(R.id.tv_vehicle_type, value.getCargo().getTrunkTypes());
                    setText(R.id.tv_appointment, value.getCargo().getRemark());
                    setText(R.id.tv_loadplace, value.getCargo().getOriginPlace());
                    setText(R.id.tv_unloadplace, value.getCargo().getTargetPlace());
                    // The distance is divided by 1000 and truncated, so 12345 shows as "12".
                    setText(R.id.tv_distance, (int) (value.getCargo().getDistance().doubleValue() / 1000) + "");
                    setText(R.id.tv_yunfei, value.getPrice() + "");
                    cargoId = value.getCargo().getCargoId();
                    // Users whose type is neither "司机" nor "调度" get the confirm and pay buttons
                    // and see the consignor's signing state; those two types get the
                    // unload-confirm and communication buttons and see the vehicle side's signing
                    // state.
                    if (!DBUtils.getUserInfo().getType().equals("司机") && !DBUtils.getUserInfo().getType().equals("调度")) {
                        setViewVisiable(R.id.tv_ConfirmOrder, View.VISIBLE);
                        setViewVisiable(R.id.tv_pay, View.VISIBLE);
                        setText(R.id.tv_name, value.getShippingName());
                        setText(R.id.tv_phone, value.getShippingPhone());
                        if (value.getConsignorSign()) {
                            setText(R.id.tv_yunshuxieyi, "已签署");
                        } else {
                            setText(R.id.tv_yunshuxieyi, "未签署");
                        }
                    } else {
                        setViewVisiable(R.id.tv_confirmxiehuo, View.VISIBLE);
                        setViewVisiable(R.id.tv_comnication, View.VISIBLE);
                        setText(R.id.tv_name, value.getShippingName());
                        setText(R.id.tv_phone, value.getShippingPhone());

                        if (value.getVehicleSign()) {
                            setText(R.id.tv_yunshuxieyi, "已签署");
                        } else {
                            setText(R.id.tv_yunshuxieyi, "未签署");
                        }
                    }
                    orderReceiptPic = value.getReceipt();

                    setText(R.id.tv_orderSn, orderNum);
                    // Replaces the "T" between the date and time parts with a space for display.
                    setText(R.id.tv_time, value.getAddTime().replace("T", " "));
                    // With a deposit, the refund section is labelled for it and its state text is
                    // chosen from payState; without one, both amount views show "￥0.00" and the
                    // refund views are hidden.
                    if (value.getDeposit() != null) {
                        setText(R.id.tv_return_type, "定金");
                        setText(R.id.tv_dj_or_bzj, "定金总金额");
                        setText(R.id.tv_return, "退还定金");
                        setText(R.id.tv2, "￥" + value.getDeposit().toString());
                        setText(R.id.djzje, "￥" + value.getDeposit().toString());
                        setText(R.id.djzje_state, "（已收款）");
                        int stateInt = value.getPayState();
                        String state = "";
                        // 0, 1 and 2 map to unpaid, paid and completed; any other value leaves the
                        // status text empty.
                        if (stateInt == 0) {
                            state = "未支付";
                        } else if (stateInt == 2) {
                            state = "已完成";
                        } else if (stateInt == 1) {
                            state = "已支付";
                        }
                        setText(R.id.tv_status, state);
                        // A payState of -1 hides the refund button and row; every other value,
                        // including unmapped ones, shows them.
                        if (stateInt == -1) {
                            setViewVisiable(R.id.tv_return, View.GONE);
                            setViewVisiable(R.id.rl_return, View.GONE);
                        } else {
                            setViewVisiable(R.id.tv_return, View.VISIBLE);
                            setViewVisiable(R.id.rl_return, View.VISIBLE);
                        }
                    } else {
                        setText(R.id.tv2, "￥0.00");
                        setText(R.id.djzje, "￥0.00");
                        setViewVisiable(R.id.ll_coin, View.GONE);
                        setViewVisiable(R.id.tv_return, View.GONE);
                        setViewVisiable(R.id.rl_return, View.GONE);
                    }
                    // Only payState 1 reads as paid here; 0, 2 and every other value show the
                    // unpaid text.
                    setText(R.id.tv_paystatus, value.getPayState() == 1 ? "状态:    已支付" : "状态:    未支付");
                    setText(R.id.tv_goodsName, value.getCargo().getGoodsName());
                    // Weight is used if present, otherwise volume; e.g. a start of 10.50 and an
                    // end of 20 show "10.5~20吨". With neither present, tv_weight keeps its
                    // previous text.
                    if (value.getCargo().getStartWeight() != null) {
                        setText(R.id.tv_weight, value.getCargo().getStartWeight().stripTrailingZeros().toPlainString() + "~" +
                                value.getCargo().getEndWeight().stripTrailingZeros().toPlainString() + "吨");
                    } else if (value.getCargo().getStartVolume() != null) {
                        setText(R.id.tv_weight, value.getCargo().getStartVolume().stripTrailingZeros().toPlainString() + "~" +
                                value.getCargo().getEndVolume().stripTrailingZeros().toPlainString() + "方");
                    }
                    setText(R.id.ptzfyf_et, value.getPrice() + "");

                    // Both branches store the shipping phone, so phoneNumber is the same for every
                    // user type.
                    if ("司机".equals(DBUtils.getUserInfo().getType()) || "调度".equals(DBUtils.getUserInfo().getType())) {
                        phoneNumber = value.getShippingPhone();
                    } else {
                        phoneNumber = value.getShippingPhone();
                    }
                }
            }
        });
    }

    /**
     * Sends a GET for the current orderNum and only reports the server message; the screen is not
     * reloaded afterwards.
     */
    private void ConfirmOrder() {
        OkHttpUtils.get().url("https://api.logistics.example/api/shippingOrder/" + orderNum)
                .id(2)
                .build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return for request code 1 reloads the order, whatever the result code, so cancelling
        // out of the edit screen also refreshes.
        if (requestCode == 1) {
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
