/*
 * Collects the details of a large-cargo supply listing on one form and sends them to the server in
 * one of three ways: as a price quote request, as a new listing, or as an update or redelivery of
 * an existing listing. Date, address, goods, size and vehicle choices are made in popups and a
 * city picker. Each popup writes its result into the shared sendSupplyModelData and shows a text
 * summary in a TextView. All three request paths read a non-empty summary as proof that the
 * matching model fields were filled. Each path then copies the spinner, price, date and
 * detail-address inputs into the model and posts a form built from it. Null or empty goods numbers
 * are sent as "0", and a vehicle value of "不限" is sent as an empty string.
 */
package com.wellazo.logistics.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.KeyBoardUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.FahuoListBean;
import com.wellazo.logistics.model.ResponseModel;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.CarTypeLengthWindow;
import com.wellazo.logistics.widget.SupplyDetailsWindow;
import com.wellazo.logistics.widget.SupplyInfoWindow;
import com.wellazo.logistics.widget.SupplyNormWindow;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大件运输发布货源
 */

public class DaJianHuoYuanFaBuNewFragment extends BaseFragment {

    /**
     * Only the spec popup callback sets this text, so the request checks read a non-empty value as
     * meaning the length, width, height and diameter are already in the model.
     */
    @BindView(R.id.supply_norm_tv)
    TextView supplyNormTv;           //货物规格
    @BindView(R.id.receive_supply_et)
    EditText receiveSupplyEt;        //卸货详细地址
    /**
     * Only the city picker fills this, and only when isLoadOrUnload is 0. The same callback stores
     * the load place and district code, so the load-address check relies on this text.
     */
    @BindView(R.id.tv_send_supply)
    TextView sendSupplyTv;           //装货地址
    @BindView(R.id.send_supply_et)
    EditText sendSupplyEt;           //装货详细地址
    /**
     * Only the city picker fills this, when isLoadOrUnload is 1, together with the unload place
     * and district code in the model.
     */
    @BindView(R.id.receive_supply_tv)
    TextView receiveSupplyTv;       //卸货地址
    /**
     * Dimming overlay. It is made visible around each popup's show and hidden again by every
     * popup's dismiss listener.
     */
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.zh_time_tv)
    TextView zhTimeTv;             //装货时间
    /**
     * The ptpc_rl row toggles the selected state of this box, not its checked state.
     */
    @BindView(R.id.xtgj_cb)
    CheckBox xtgjCb;//盘头配重
    /**
     * The selected position plus one becomes loadMode, so the first item maps to 1 and the third
     * to 3.
     */
    @BindView(R.id.jzjx_sp)
    Spinner jzjxSp; //装卸机械
    /**
     * Only the car-type window callback fills this, after it has written the use mode, vehicle
     * type, length and height into the model.
     */
    @BindView(R.id.cxcc_cen_tv)
    TextView cxccCenTv;
    @BindView(R.id.qwyf_et)
    EditText qwyfEt;                //期望运费
    /**
     * Set only when the goods-info window reports position 0, after the name, pack type and weight
     * and volume bounds have been copied into the model.
     */
    @BindView(R.id.xuchexing)
    TextView xuchexing; //货物信息
    /**
     * Must be set before showAddressWindow is called. The picker's selection callback reads it
     * only when a choice is made, to decide whether the load or the unload address is written.
     */
    int isLoadOrUnload;//0为装货  1为卸货
    /**
     * One model shared by every popup callback and all three requests. Values persist between
     * taps, so a later selection overwrites only the fields its own window sets and leaves the
     * rest as they were.
     */
    SendSupplyModel sendSupplyModelData = new SendSupplyModel();   //发布货源选择的数据

    TimePickerView beginTime;          //装货时间选择
    /**
     * The popup windows are created lazily on first show and then reused, so each listener is
     * attached only once.
     */
    CarTypeLengthWindow carTypeLengthWindow;  //车型车长资讯
    SupplyInfoWindow supplyInfoWindow;  //货源资讯
    SupplyDetailsWindow supplyDetailsWindow; //货物详情
    SupplyNormWindow supplyNormWindow;   //货物规格

    //type=1为发布新货源，type=2为修改或重新发布货源
    int type = 1;
    /**
     * Read only when type is 2. "history" selects the update endpoint and "changfa" the redeliver
     * endpoint, and the same value picks the progress text in UpdateHuoyuan.
     */
    String typedata = "";
    /**
     * Supplies the supplyNum that UpdateHuoyuan sends to identify the listing being updated or
     * redelivered.
     */
    FahuoListBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dajianhuoyuanfabu_new;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initData() {
        // init runs first so that beginTime exists before the loading-time row can be tapped.
        init();
        setHeaderMidTitle("发货货源");
        // The shown date and the model date both start as today's date in yyyy-MM-dd form. Because
        // of this, the loading-time check passes even if the picker is never opened.
        zhTimeTv.setText(DateUtil.getStringDateByType(new Date(), "yyyy-MM-dd"));
        sendSupplyModelData.setDeliveryDataApp(DateUtil.getStringDateByType(new Date(), "yyyy-MM-dd"));

    }

    /**
     * ButterKnife routes taps on the listed ids here. Each case either opens a popup, flips a flag
     * or selected state, or starts one of the request paths.
     */
    @OnClick({R.id.tv_getPrice, R.id.tv_send_supply, R.id.receive_supply_tv,
            R.id.supply_info_rl, R.id.ptpc_rl, R.id.zhsj_rl, R.id.supply_norm_tv, R.id.send_supply_bt,R.id.car_type_length_rl})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.car_type_length_rl:  //车型长度
                showCarTypeLengthWindow();
                break;
            case R.id.tv_getPrice:
                getPrice();
                break;
            case R.id.ptpc_rl:
                // Each tap on the row flips the checkbox's selected state, so two taps bring it
                // back to where it started.
                if (xtgjCb.isSelected()) {
                    xtgjCb.setSelected(false);
                } else {
                    xtgjCb.setSelected(true);
                }
                break;
            case R.id.tv_send_supply:
                // Set before the picker opens so that its callback writes the load side. The
                // unload case below sets 1 for the same reason.
                isLoadOrUnload = 0;
                showAddressWindow();
                break;
            case R.id.supply_info_rl:
                showSupplyDetailsWindow();
                break;
            case R.id.receive_supply_tv:
                isLoadOrUnload = 1;
                showAddressWindow();
                break;
            case R.id.supply_norm_tv:
                // Both detail-address keyboards are closed first so the soft keyboard does not
                // remain over the bottom popup.
                KeyBoardUtils.closeKeybord(receiveSupplyEt, mContext);
                KeyBoardUtils.closeKeybord(sendSupplyEt, mContext);
                showSupplyNormWindow();
                break;
            case R.id.send_supply_bt:
                // With the default type of 1 the button publishes a new listing. With type 2,
                // OperateUrl is chosen from typedata before UpdateHuoyuan posts to it.
                if (type == 1) {
                    sendServerData();
                } else if (type == 2) {
                    if (typedata.equals("history"))//如果是历史更新货源
                    {
                        OperateUrl = "https://api.logistics.example/App-supply/updateSupplyInfo";
                    } else if (typedata.equals("changfa"))//如果是重新发货
                    {
                        OperateUrl = "https://api.logistics.example/App-supply/redeliver";
                    }
                    UpdateHuoyuan();
                }
                break;
            case R.id.zhsj_rl:
                // Passing the row view makes it the view handed back to onTimeSelect, whose switch
                // matches zhsj_rl to store the date.
                beginTime.show(v);
                break;
        }
    }
    /**
     * Endpoint used by UpdateHuoyuan. The submit-button case assigns it immediately before that
     * call.
     */
    String OperateUrl = "";
    //大件运输获取报价
    public void getPrice() {

        // The checks run in order and stop at the first failure with a toast, so only one message
        // shows per tap. The address, goods, vehicle and spec checks read TextViews that only
        // their popups fill, which guards the model reads below.
        if (zhTimeTv.getText().toString().equals("")) {
            showToast("请选择装货时间");
            return;
        }

        if (qwyfEt.getText().toString().equals("")) {
            showToast("请填写运价成交价");
            return;
        }
        if (getTextStr(R.id.tv_send_supply).length() == 0) {
            showToast("请选择发件地址");
            return;
        }
        if (getTextStr(R.id.receive_supply_tv).length() == 0) {
            showToast("请选择收件地址");
            return;
        }
        if (getTextStr(R.id.xuchexing).length() == 0) {
            showToast("请选择货物信息");
            return;
        }
        if (getTextStr(R.id.cxcc_cen_tv).length() == 0) {
            showToast("请选择车型车长");
            return;
        }
        if (getTextStr(R.id.supply_norm_tv).length() == 0) {
            showToast("请输入货物规格");
            return;
        }

        // Screen inputs are copied into the model here, for example spinner position 2 becomes
        // loadMode 3. This quote request sends only the address, vehicle and goods fields from the
        // model; the rest stays stored for later requests.
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setDeliveryDataApp(zhTimeTv.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());

        // Both callbacks below hide this dialog, on success and on failure.
        showProgressDialog("正在获取报价");

        // Null or empty goods numbers become "0", while a value such as "12" is sent as is. A
        // vehicle length or height of "不限" is sent as an empty string, and any other value is sent
        // unchanged.
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-supply/getReferencePrice")
                .addParams("loadPlace", sendSupplyModelData.getLoadPlace()) //发货地址
                .addParams("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode()) //发货地址code
                .addParams("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())  //装货详细地址
                .addParams("unloadPlace", sendSupplyModelData.getUnloadPlace())  //收货地址
                .addParams("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())  //收货地址code
                .addParams("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())  //卸货详细地址
                .addParams("useMode", sendSupplyModelData.getUseMode())
                .addParams("vehicleType", sendSupplyModelData.getVehicleType())
                .addParams("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength()) //车长
                .addParams("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight()) //车高
                .addParams("goodsName", sendSupplyModelData.getGoodsName())   //货物名称
                .addParams("goodsType", "1") //大件货物为1
                .addParams("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())  //重量下限
                .addParams("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())  //重量上限
                .addParams("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())  //体积下限
                .addParams("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())  //体积上限
                .addParams("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())  //长
                .addParams("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())  //宽
                .addParams("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())   //高
                .addParams("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())   //直径
                .id(2);

        postFormBuilder
                .build()
                .execute(new GenericsCallback<String>() {
                    // On a network or HTTP failure the user sees a retry toast and the dialog is
                    // hidden. tv_price keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is hidden before parsing, so a malformed body only prints the
                        // JSONException and leaves the screen as it was.
                        hintProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The server message is toasted whatever the status. Only status 0
                            // writes the integer value into tv_price, so a value of 3500 shows as
                            // "3500".
                            showToast(jsonObject.getString("message"));
                            if (jsonObject.getInt("status") == 0) {
                                setText(R.id.tv_price, "" + jsonObject.getInt("value"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    public void init() {

        // Builds the loading-date picker once. The boolean array enables only the year, month and
        // day wheels, so the hour, minute and second labels never appear.
        beginTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A tap on zh_time_tv itself is ignored. Only the zhsj_rl row updates both the
                // text and the model, and both get the same yyyy-MM-dd string.
                switch (v.getId()) {
                    case R.id.zh_time_tv:
                        break;
                    case R.id.zhsj_rl:
                        zhTimeTv.setText(DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
                        sendSupplyModelData.setDeliveryDataApp(DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    //显示货物详情
    public void showSupplyDetailsWindow() {
        // The window and its two listeners are created on the first call; later calls only reshow
        // it.
        if (supplyDetailsWindow == null) {
            supplyDetailsWindow = new SupplyDetailsWindow(mContext);
            //处理popWindow 显示内容
            supplyDetailsWindow.setClickListener(new SupplyDetailsWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(String position) {
                    // Dismissing first fires the listener that hides the mask, and
                    // showSupplyInfoWindow then shows the mask again for the second popup, using
                    // the chosen string as its title.
                    supplyDetailsWindow.dismiss();
                    showSupplyInfoWindow(position);
                }
            });
            //popWindow消失监听方法
            supplyDetailsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        // The mask is shown before the window, so it covers the form while the popup is open.
        maskView.setVisibility(View.VISIBLE);
        supplyDetailsWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Second step of the goods-info flow. Position 0 confirms the entered goods data, and position
     * 1 returns to the details list.
     */
    public void showSupplyInfoWindow(String info) {
        if (supplyInfoWindow == null) {
            supplyInfoWindow = new SupplyInfoWindow(mContext);
            //处理popWindow 显示内容
            supplyInfoWindow.setClickListener(new SupplyInfoWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel, int position) {
                    // Position 0 copies the goods name, pack type and the weight and volume bounds
                    // into the model, then builds the summary shown in xuchexing.
                    if (position == 0) {
                        //选中什么显示什么
                        sendSupplyModelData.setGoodsName(sendSupplyModel.getGoodsName());
                        sendSupplyModelData.setPackType(sendSupplyModel.getPackType());
                        sendSupplyModelData.setGoodsWeight_lower(sendSupplyModel.getGoodsWeight_lower());
                        sendSupplyModelData.setGoodsWeight_upper(sendSupplyModel.getGoodsWeight_upper());
                        sendSupplyModelData.setGoodsVolume_lower(sendSupplyModel.getGoodsVolume_lower());
                        sendSupplyModelData.setGoodsVolume_upper(sendSupplyModel.getGoodsVolume_upper());
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(sendSupplyModelData.getGoodsName());
                        stringBuffer.append("/");
                        stringBuffer.append(sendSupplyModel.getPackType());
                        stringBuffer.append("/");
                        // The volume part is added only when both bounds are non-empty. For
                        // example, name 钢材, pack 裸装, volume 10 and 20, weight 5 and 8 give
                        // 钢材/裸装/10~20方/5~8吨. With no volume, the same input gives 钢材/裸装/5~8吨.
                        if (sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") || sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("")) {

                        } else {
                            stringBuffer.append("");
                            stringBuffer.append(sendSupplyModelData.getGoodsVolume_lower());
                            stringBuffer.append("~");
                            stringBuffer.append(sendSupplyModelData.getGoodsVolume_upper());
                            stringBuffer.append("方");
                            stringBuffer.append("/");

                        }
                        // Only the lower weight bound is tested here. When it is null or empty, no
                        // weight part is added and the summary ends with the slash after the pack
                        // type or the volume part.
                        if (sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("")) {

                        } else {
                            stringBuffer.append("");
                            stringBuffer.append(sendSupplyModelData.getGoodsWeight_lower());
                            stringBuffer.append("~");
                            stringBuffer.append(sendSupplyModelData.getGoodsWeight_upper());
                            stringBuffer.append("吨");
                        }
                        xuchexing.setText(stringBuffer.toString());
                        supplyInfoWindow.dismiss();
                    } else if (position == 1) {
                        // Dismissing hides the mask, then showSupplyDetailsWindow shows it again
                        // and reopens the first step.
                        supplyInfoWindow.dismiss();
                        showSupplyDetailsWindow();
                    }

                }
            });
            //popWindow消失监听方法
            supplyInfoWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        // The title is refreshed on every call, because the window is reused and the chosen detail
        // string can differ each time. Here the mask is made visible after the window is shown.
        supplyInfoWindow.setTitleTv(info);
        supplyInfoWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        maskView.setVisibility(View.VISIBLE);
    }

    //显示车型车长界面
    public void showCarTypeLengthWindow() {
        //联动菜单
        if (carTypeLengthWindow == null) {
            // Built once, so setZZGone is applied at creation and remains in effect for every
            // later show.
            carTypeLengthWindow = new CarTypeLengthWindow(mContext);

            //大件运输里面车型里面没有整装,所以需要隐藏掉
            carTypeLengthWindow.setZZGone();

            //处理popWindow 显示内容
            carTypeLengthWindow.setClickListener(new CarTypeLengthWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                    // The model stores the vehicle type value, but the summary below shows its
                    // name. A length or height of "不限" is kept as is here and only turned into an
                    // empty string when a request is built.
                    sendSupplyModelData.setUseMode(sendSupplyModel.getUseMode());
                    sendSupplyModelData.setVehicleLength(sendSupplyModel.getVehicleLength());  //车长
                    sendSupplyModelData.setVehicleType(sendSupplyModel.getVehicleType());
                    sendSupplyModelData.setVehicleHeight(sendSupplyModel.getVehicleHeight());

                    // The summary joins use mode, type name, length and height with slashes. For a
                    // length of 13 and a height of 4, the text ends in /13/4.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(sendSupplyModel.getUseMode());
                    stringBuffer.append("/");
                    stringBuffer.append(sendSupplyModel.getVehicleTypeName());
                    stringBuffer.append("/");
                    stringBuffer.append(sendSupplyModel.getVehicleLength());
                    stringBuffer.append("/");
                    stringBuffer.append(sendSupplyModel.getVehicleHeight());

                    cxccCenTv.setText(stringBuffer.toString());

                    carTypeLengthWindow.dismiss();
                }
            });
            //popWindow消失监听方法
            carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        maskView.setVisibility(View.VISIBLE);
        carTypeLengthWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //显示地址界面
    public void showAddressWindow() {

        // A new picker is created and configured on every call, showing province, city and
        // district levels, so nothing carries over between calls.
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig build = new JDCityConfig.Builder().build();
        build.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(mContext);
        cityPicker.setConfig(build);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //     ProvinceBean 省份信息
                //     CityBean     城市信息
                //     DistrictBean 区县信息
                if (isLoadOrUnload == 0) {
                    // The place is stored as the province, city and district names joined by
                    // slashes, and the code is the district id. Choosing 广东, 广州, 天河 stores
                    // "广东/广州/天河" together with the id of 天河.
                    sendSupplyTv.setText(province.getName() + "/" + city.getName() + "/" + district.getName());
                    sendSupplyModelData.setLoadPlace(province.getName() + "/" + city.getName() + "/" + district.getName());
                    sendSupplyModelData.setLoadPlaceCode(district.getId());
                } else {

                    receiveSupplyTv.setText(province.getName() + "/" + city.getName() + "/" + district.getName());
                    sendSupplyModelData.setUnloadPlace(province.getName() + "/" + city.getName() + "/" + district.getName());
                    sendSupplyModelData.setUnloadPlaceCode(district.getId());
                }
            }

            // Cancelling leaves both the address text and the model unchanged.
            @Override
            public void onCancel() {
            }
        });

        cityPicker.showCityPicker();

    }

    //货物规格
    public void showSupplyNormWindow() {
        // Created on the first call only. The listeners copy sizes into the model and hide the
        // mask when the window closes.
        if (supplyNormWindow == null) {
            supplyNormWindow = new SupplyNormWindow(mContext);
            //处理popWindow 显示内容
            supplyNormWindow.setClickListener(new SupplyNormWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                    //选中什么显示什么
                    sendSupplyModelData.setGoodsLength(sendSupplyModel.getGoodsLength());
                    sendSupplyModelData.setGoodsHeight(sendSupplyModel.getGoodsHeight());
                    sendSupplyModelData.setGoodsWide(sendSupplyModel.getGoodsWide());
                    sendSupplyModelData.setGoodsDiameter(sendSupplyModel.getGoodsDiameter());
                    sendSupplyModelData.setGoodsRemarks(sendSupplyModel.getGoodsRemarks());
                    // The summary lists length, width, height and diameter in that order, so 12,
                    // 3, 4 and 0 give 长12/宽3/高4/直径0. The remarks are stored in the model but not
                    // shown.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("长" + sendSupplyModel.getGoodsLength()).append("/宽" + sendSupplyModel.getGoodsWide())
                            .append("/高" + sendSupplyModel.getGoodsHeight()).append("/直径" + sendSupplyModel.getGoodsDiameter());
                    supplyNormTv.setText(stringBuffer.toString());
                    supplyNormWindow.dismiss();
                }
            });
            //popWindow消失监听方法
            supplyNormWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }

        maskView.setVisibility(View.VISIBLE);

        supplyNormWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The close button's listener is set again after each show. Setting a click listener
        // replaces the previous one, so repeated shows do not stack listeners.
        supplyNormWindow.getContentView().findViewById(R.id.pop_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supplyNormWindow.dismiss();
                    }
                }
        );
    }

    /**
     * Sends the whole form plus the listing's supplyNum to OperateUrl, which the submit button
     * sets just before calling this. The checks and the copy of screen inputs into the model
     * follow the same rules as sendServerData.
     */
    private void UpdateHuoyuan() {

        String szszdText = zhTimeTv.getText().toString();
        // Fallback for goodsRemarks when the spec window never supplied remarks.
        String beizhu = "";
        if (szszdText.equals("")) {
            showToast("请选择装货时间");
            return;
        }

        if (qwyfEt.getText().toString().equals("")) {
            showToast("请填写运价成交价");
            return;
        }

        if (zhTimeTv.getText().toString().equals("")) {
            showToast("请选择装货时间");
            return;
        }
        if (getTextStr(R.id.xuchexing).length() == 0) {
            showToast("请选择货物信息");
            return;
        }
        if (getTextStr(R.id.cxcc_cen_tv).length() == 0) {
            showToast("请选择车型车长");
            return;
        }
        if (getTextStr(R.id.supply_norm_tv).length() == 0) {
            showToast("请输入货物规格");
            return;
        }
        if (getTextStr(R.id.tv_send_supply).equals("")) {
            showToast("请选择发件地址");
            return;
        }
        if (getTextStr(R.id.receive_supply_tv).equals("")) {
            showToast("请选择收件地址");
            return;
        }

        // Spinner position plus one becomes loadMode, and the price, date and both detail
        // addresses are refreshed from the screen before sending.
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setDeliveryDataApp(zhTimeTv.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());
        // The progress text follows typedata: updating for "history" and redelivering for
        // "changfa".
        if (typedata.equals("history")) {
            showProgressDialog("正在更新");
        } else if (typedata.equals("changfa")) {
            showProgressDialog("正在重新发货");
        }

        // Unlike the quote request, this form also carries loadMode, purposePrice,
        // deliveryDataApp, goodsRemarks and packType. The same null-to-"0" and "不限"-to-empty rules
        // apply.
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(OperateUrl)
                .addParams("supplyNum", dataBean.getSupplyNum()) //货源ID
                .addParams("loadPlace", sendSupplyModelData.getLoadPlace()) //发货地址
                .addParams("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode()) //发货地址code
                .addParams("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())  //装货详细地址
                .addParams("unloadPlace", sendSupplyModelData.getUnloadPlace())  //收货地址
                .addParams("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())  //收货地址code
                .addParams("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())  //卸货详细地址
                .addParams("useMode", sendSupplyModelData.getUseMode())
                .addParams("vehicleType", sendSupplyModelData.getVehicleType())
                .addParams("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength()) //车长
                .addParams("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight()) //车高
                .addParams("goodsName", sendSupplyModelData.getGoodsName())   //货物名称
                .addParams("goodsType", "1") //大件货物为1
                .addParams("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())  //重量下限
                .addParams("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())  //重量上限
                .addParams("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())  //体积下限
                .addParams("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())  //体积上限
                .addParams("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())  //长
                .addParams("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())  //宽
                .addParams("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())   //高
                .addParams("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())   //直径
                .addParams("loadMode", "" + sendSupplyModelData.getLoadMode())
                .addParams("purposePrice", sendSupplyModelData.getPurposePrice())
                .addParams("deliveryDataApp", sendSupplyModelData.getDeliveryDataApp())//装货时间
                .addParams("goodsRemarks", sendSupplyModelData.getGoodsRemarks() != null ? sendSupplyModelData.getGoodsRemarks() : beizhu)//货物备注
                .addParams("packType", sendSupplyModelData.getPackType())
                .id(2);
        postFormBuilder
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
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
     * Publishes a new listing with a plain OkHttp request rather than the OkHttpUtils builder, so
     * the token header and the response parsing are handled here.
     */
    public void sendServerData() {

        // The same first-failure-stops validation as the other paths, each failure ending with its
        // own toast.
        if (zhTimeTv.getText().toString().equals("")) {
            showToast("请选择装货时间");
            return;
        }

        if (qwyfEt.getText().toString().equals("")) {
            showToast("请填写运价成交价");
            return;
        }

        if (zhTimeTv.getText().toString().equals("")) {
            showToast("请选择装货时间");
            return;
        }
        if (getTextStr(R.id.xuchexing).length() == 0) {
            showToast("请选择货物信息");
            return;
        }
        if (getTextStr(R.id.cxcc_cen_tv).length() == 0) {
            showToast("请选择车型车长");
            return;
        }
        if (getTextStr(R.id.supply_norm_tv).length() == 0) {
            showToast("请输入货物规格");
            return;
        }
        if (getTextStr(R.id.tv_send_supply).equals("")) {
            showToast("请选择发件地址");
            return;
        }
        if (getTextStr(R.id.receive_supply_tv).equals("")) {
            showToast("请选择收件地址");
            return;
        }

        // Screen inputs are copied into the model in the same way as the other two paths, for
        // example spinner position 0 becomes loadMode 1.
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setDeliveryDataApp(zhTimeTv.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());

        showProgressDialog("正在发布");
        // Same field set and defaults as UpdateHuoyuan, but without supplyNum. Remarks fall back
        // to an empty string when the model has none.
        FormBody formBody = new FormBody.Builder()
                .add("loadPlace", sendSupplyModelData.getLoadPlace()) //发货地址
                .add("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode()) //发货地址code
                .add("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())  //装货详细地址
                .add("unloadPlace", sendSupplyModelData.getUnloadPlace())  //收货地址
                .add("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())  //收货地址code
                .add("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())  //卸货详细地址
                .add("useMode", sendSupplyModelData.getUseMode())
                .add("vehicleType", sendSupplyModelData.getVehicleType())
                .add("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength()) //车长
                .add("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight()) //车高
                .add("goodsName", sendSupplyModelData.getGoodsName())   //货物名称
                .add("goodsType", "1") //大件货物为1
                .add("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())  //重量下限
                .add("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())  //重量上限
                .add("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())  //体积下限
                .add("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())  //体积上限
                .add("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())  //长
                .add("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())  //宽
                .add("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())   //高
                .add("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())   //直径
                .add("loadMode", "" + sendSupplyModelData.getLoadMode())
                .add("purposePrice", sendSupplyModelData.getPurposePrice())
                .add("deliveryDataApp", sendSupplyModelData.getDeliveryDataApp())//装货时间
                .add("goodsRemarks", sendSupplyModelData.getGoodsRemarks() == null ? "" : sendSupplyModelData.getGoodsRemarks())//货物备注
                .add("packType", sendSupplyModelData.getPackType())
                .build();


        // The djwyToken header is read through SPUtils with "" as the default, so when no token is
        // stored the header is sent empty.
        Request request = new Request.Builder()
                .url("https://api.logistics.example/App-supply/realseSupply")
                .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .post(formBody)
                .build();

        // OkHttp delivers these callbacks off the main thread, so every toast and dialog change is
        // posted with runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getActivity().runOnUiThread(() -> {
                    showToast("网络错误:" + e.getMessage());
                    hintProgressDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 401 is treated as an expired login. The response is closed because its body is
                // never read, the dialog is hidden and a timeout toast is shown.
                if (response.code() == 401) {
                    response.close();
                    getActivity().runOnUiThread(() -> {
                        hintProgressDialog();
                        showToast("登录超时");
                    });
                    return;
                }

                final ResponseModel<Map> responseModel;
                try {
                    // string() reads the whole body and closes it. Only a fastjson parse error is
                    // caught here, and it ends with a retry toast.
                    responseModel = JSON.parseObject(response.body().string(), new TypeReference<ResponseModel<Map>>(ResponseModel.class) {
                    });
                } catch (com.alibaba.fastjson.JSONException e) {
                    getActivity().runOnUiThread(() -> {
                        hintProgressDialog();
                        showToast("加载失败，请重试");
                    });
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    hintProgressDialog();
                    // Status 0 means the listing was published; any other status shows the
                    // server's own message.
                    if (responseModel.getStatus() == 0) {
                        showToast("发布成功！");
                    } else {
                        showToast(responseModel.getMessage());
                    }
                });

            }
        });
    }
}
