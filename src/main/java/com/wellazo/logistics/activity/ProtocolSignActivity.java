/*
 * Shows a freight order as an editable transport contract, lets the user change places, vehicle,
 * goods size, weight and volume, and then sign or decline it through the order service. initData
 * reads the order and supply numbers from the launching Intent and starts two independent
 * requests: getData fills the form from the order detail, and getAllCarType loads the vehicle type
 * list that the vehicle dialog shows. Pickers, the dialog and two popup windows write into shared
 * activity fields (place names and codes, vehicle type and length, goods size, and the
 * sendSupplyModelData holder) as well as into the visible labels. submit validates the form and
 * posts those fields plus several text views, and closes the screen on a success status. Refused
 * posts only the order number and keeps the screen open.
 */
package com.wellazo.logistics.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.builder.PostFormBuilder;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.GetAllCarTypeBean;
import com.wellazo.logistics.model.OrderDeailsBean;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.widget.SelectCarDialog;
import com.wellazo.logistics.widget.SupplyInfoWindow1;
import com.wellazo.logistics.widget.SupplyNormWindow;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProtocolSignActivity extends BaseActivity {
    @BindView(R.id.xhsj_tb)
    TextView xhsjTb;
    @BindView(R.id.xhrq_tv)
    TextView xhrqTv;
    @BindView(R.id.zhsj_tb)
    TextView zhsjTb;
    @BindView(R.id.zhrq_tv)
    TextView zhrqTv;
    @BindView(R.id.cxcc_tv)
    TextView cxccTv;
    @BindView(R.id.cxcc_hd_tv)
    TextView cxccHdTv;
    @BindView(R.id.cycp_hd_tv)
    TextView cycpHdTv;
    @BindView(R.id.hwgg_tv)
    TextView hwggTv;
    @BindView(R.id.hwgg_hd_tv)
    TextView hwggHdTv;
    @BindView(R.id.send_supply_bt)
    Button sendSupplyBt;
    @BindView(R.id.zhdq_tv)
    TextView zhdqTv;
    @BindView(R.id.xhdq_tv)
    TextView xhdqTv;
    @BindView(R.id.zhdq_hd_tv)
    TextView zhdqHdTv;
    @BindView(R.id.xhdq_hd_tv)
    TextView xhdqHdTv;
    @BindView(R.id.zhdq_xx_tv)
    EditText zhdqXxTv;
    @BindView(R.id.xhdq_xx_tv)
    EditText xhdqXxTv;
    @BindView(R.id.cycp_xx_tv)
    EditText cycpXxTv;
    @BindView(R.id.hwmc_tv)
    TextView hwmcTv;
    @BindView(R.id.bcyd_tv)
    EditText bcydTv;
    @BindView(R.id.dj_tv)
    TextView djTv;
    @BindView(R.id.bzj_tv)
    TextView bzj_tv;
    @BindView(R.id.ptzfyf_et)
    EditText ptzfyfEt;
    @BindView(R.id.ptzfyf_hd_tv)
    TextView ptzfyfHdTv;
    @BindView(R.id.ptzfyf_y_tv)
    TextView ptzfyfYTv;
    @BindView(R.id.ptzfcyf_et)
    EditText ptzfcyfEt;
    @BindView(R.id.ptzfcyf_hd_tv)
    TextView ptzfcyfHdTv;
    @BindView(R.id.ptzfcyf_y_tv)
    TextView ptzfcyfYTv;
    @BindView(R.id.zyf_et)
    EditText zyfEt;
    @BindView(R.id.zyf_hd_tv)
    TextView zyfHdTv;
    @BindView(R.id.zyf_y_tv)
    TextView zyfYTv;
    @BindView(R.id.zwxhh_et)
    EditText zwxhhEt;
    @BindView(R.id.zwxhh_hd_tv)
    TextView zwxhhHdTv;
    @BindView(R.id.zwxhh_y_tv)
    TextView zwxhhYTv;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.mask_view)
    View maskView;

    /**
     * Place names and district codes that submit sends. They stay empty until getData fills them
     * from the order or a city picker replaces them.
     */
    String loadPlace = "";
    String loadPlaceCode = "";
    String unloadPlace = "";
    String unloadPlaceCode = "";
    /**
     * Vehicle choice sent on submit. A vehicleType of 0 means no type, which both the dialog's
     * confirm button and submit reject; vehicleName is set only by tapping a type in the dialog
     * and is used only for the label.
     */
    String vehicleLength = "";
    int vehicleType = 0;
    String vehicleName = "";

    /**
     * Goods size strings sent unchanged on submit, filled from the order and replaced by the size
     * window. The diameter is kept in sendSupplyModelData instead.
     */
    String goodsLength = "";
    String goodsWide = "";
    String goodsHeight = "";

    /**
     * Both are read from the Intent in initData and are null if the extra is absent. orderNum keys
     * the detail, refuse and sign requests; supplyNum is sent only by the sign request.
     */
    String orderNum;
    String supplyNum;

    /**
     * Grid positions that the two adapters highlight; -1 highlights nothing. Because they are
     * activity fields they outlive the dialog, so reopening it shows the last tapped cells.
     */
    int selectedTypeIndex = -1;
    int selectedLengthIndex = -1;
    /**
     * Vehicle types from getAllCarType. The list is empty until that response arrives, so a dialog
     * opened earlier shows an empty type grid.
     */
    List<GetAllCarTypeBean.DataBean> listcar = new ArrayList<>();
    /**
     * Holds the diameter, weight range and volume range as strings for submit, which sends a null
     * or empty value as 0.
     */
    SendSupplyModel sendSupplyModelData = new SendSupplyModel();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol_sign;
    }

    @Override
    protected void setData() {
    }

    /**
     * Loads the order detail and copies it into the form and the submit fields. Only status 0 is
     * applied; any other status just hides the progress dialog and leaves the form as it was. It
     * runs once from initData, and whatever it sets is overwritten by a later picker or window
     * choice.
     */
    private void getData() {
        showProgressDialog("正在加载");
        OkHttpUtils.get().url("https://api.logistics-app.example/App-order/getorderdetail/"+orderNum).id(2).build().execute(new GenericsCallback<OrderDeailsBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(OrderDeailsBean response, int id) {
                hintProgressDialog();
                if(response.getStatus()==0){
                    OrderDeailsBean.DataValue dataBeanx=response.getValue();
                    djTv.setText(dataBeanx.getEarnestMoney()+"");
                    zyfEt.setText(dataBeanx.getTotalFreightPrice()+"");
                    zwxhhEt.setText(dataBeanx.getLatestPayDays()+"");
                    ptzfyfEt.setText(dataBeanx.getPaymentCash());
                    ptzfcyfEt.setText(dataBeanx.getPaymentOilCard());
                    zhrqTv.setText(dataBeanx.getDeliveryData());
                    zhsjTb.setText(dataBeanx.getDeliveryTime());
                    xhrqTv.setText(dataBeanx.getArrivalData());
                    xhsjTb.setText(dataBeanx.getArrivalTime());
                    zhdqTv.setText(dataBeanx.getLoadPlace());
                    zhdqXxTv.setText(dataBeanx.getLoadPlaceDetail());
                    xhdqTv.setText(dataBeanx.getUnloadPlace());
                    xhdqXxTv.setText(dataBeanx.getUnloadPlaceDetail());
                    hwmcTv.setText(dataBeanx.getGoodsName());
                    hwmcTv.setText(dataBeanx.getGoodsName());

                    // The label shows the order's type value and length. Confirming the vehicle
                    // dialog rewrites it as vehicleName/vehicleLength.
                    cxccTv.setText(dataBeanx.getVehicleType()+"/"+dataBeanx.getVehicleLength());

                    goodsLength=dataBeanx.getGoodsLength();
                    goodsWide=dataBeanx.getGoodsWide();
                    goodsHeight=dataBeanx.getGoodsHeight();
                    sendSupplyModelData.setGoodsDiameter(dataBeanx.getGoodsDiameter());
                    // Same format that showSupplyNormWindow writes. For length 2, width 1, height
                    // 1 and diameter 0 it reads 长2/宽1/高1/直径0.
                    hwggTv.setText("长"+dataBeanx.getGoodsLength()+"/宽"+dataBeanx.getGoodsWide()
                            +"/高"+dataBeanx.getGoodsHeight()+"/直径"+dataBeanx.getGoodsDiameter());
                    cycpXxTv.setText(dataBeanx.getCarrierLicenseNum());
                    bcydTv.setText(dataBeanx.getAppointment());
                    bzj_tv.setText(dataBeanx.getSecurityBond()+"");
                    ptzfyfEt.setText(dataBeanx.getPaymentOnline()+"");
                    // Submit sends these fields, not the label text; the city pickers replace them.
                    unloadPlace=dataBeanx.getUnloadPlace();
                    unloadPlaceCode=dataBeanx.getUnloadPlaceCode();
                    loadPlace=dataBeanx.getLoadPlace();
                    loadPlaceCode=dataBeanx.getLoadPlaceCode();
                    vehicleType=dataBeanx.getVehicleTypeId();
                    vehicleLength=dataBeanx.getVehicleLength();
                    // Once both sides have signed, the sign button is greyed out and disabled, so
                    // submit can no longer be reached from it.
                    if( dataBeanx.isVehicleOwnerSign()&&dataBeanx.isConsignorSign()){

                        sendSupplyBt.setBackgroundResource(R.drawable.graysolde_5);
                        sendSupplyBt.setEnabled(false);
                    }

                  // The numeric bounds are stored as text so that submit and the weight window
                  // handle them alike. A zero bound is stored as its text, not as an empty string,
                  // so submit sends it unchanged.
                  sendSupplyModelData.setGoodsWeight_lower(dataBeanx.getGoodsWeight_lower()+"");
                    sendSupplyModelData.setGoodsWeight_upper(dataBeanx.getGoodsWeight_upper()+"");
                    sendSupplyModelData.setGoodsVolume_lower(dataBeanx.getGoodsVolume_lower()+"");
                    sendSupplyModelData.setGoodsVolume_upper(dataBeanx.getGoodsVolume_upper()+"");
                    // Here a bound of 0 counts as unset. With both bounds set the label is
                    // lower~upper, with one set it is that value alone, and with neither set the
                    // buffer stays empty and the label falls back to zero with the unit.
                    StringBuffer volnumber=new StringBuffer();
                    StringBuffer veightbuffer=new StringBuffer();
                    // For lower 3 and upper 5 this appends 3, a tilde, 5 and the volume unit. For
                    // lower 3 and upper 0 only the next branch matches and appends 3 with the
                    // unit.
                    if(dataBeanx.getGoodsVolume_lower()!=0&&dataBeanx.getGoodsVolume_upper()!=0){
                        volnumber.append("");
                        volnumber.append(dataBeanx.getGoodsVolume_lower());
                        volnumber.append("~");
                        volnumber.append(dataBeanx.getGoodsVolume_upper());
                        volnumber.append("方");
                    }
                    if(dataBeanx.getGoodsVolume_lower()!=0&&dataBeanx.getGoodsVolume_upper()==0){
                        volnumber.append(dataBeanx.getGoodsVolume_lower());
                        volnumber.append("方");
                    }
                    if(dataBeanx.getGoodsVolume_lower()==0&&dataBeanx.getGoodsVolume_upper()!=0){
                        volnumber.append(dataBeanx.getGoodsVolume_upper());
                        volnumber.append("方");
                    }




                    if(dataBeanx.getGoodsWeight_lower()!=0&&dataBeanx.getGoodsWeight_upper()!=0){
                        veightbuffer.append("");
                        veightbuffer.append(dataBeanx.getGoodsWeight_lower());
                        veightbuffer.append("~");
                        veightbuffer.append(dataBeanx.getGoodsWeight_upper());
                        veightbuffer.append("吨");
                    }
                    if(dataBeanx.getGoodsWeight_lower()==0&&dataBeanx.getGoodsWeight_upper()!=0){
                        veightbuffer.append(dataBeanx.getGoodsWeight_upper());
                        veightbuffer.append("吨");
                    }
                    if(dataBeanx.getGoodsWeight_lower()!=0&&dataBeanx.getGoodsWeight_upper()==0){
                        veightbuffer.append(dataBeanx.getGoodsWeight_lower());
                        veightbuffer.append("吨");
                    }

                    // An empty buffer means both weight bounds were 0, so the label shows 0吨
                    // instead of nothing.
                    if(veightbuffer.toString().length()!=0){
                        setText(R.id.tv_weight,veightbuffer.toString());
                    }else  if(veightbuffer.toString().  length()==0){
                        setText(R.id.tv_weight,"0吨");
                    }

                    if(volnumber.toString().length()!=0){
                        setText(R.id.tv_volume,volnumber.toString());
                    }else  if(volnumber.toString().  length()==0){
                        setText(R.id.tv_volume,"0方");
                    }


                    setText(R.id.ptzfyf_et,dataBeanx.getPaymentOnline()+"");
                    setText(R.id.cycp_xx_tv,dataBeanx.getCarrierLicenseNum());
                }
            }
        });
    }
    /**
     * orderNum has to be read before getData runs, because getData builds its URL from it. The two
     * requests run at the same time and either may finish first.
     */
    @Override
    protected void initData() {
        setHeaderMidTitle("货物运输协议");

        Intent i=getIntent();
        orderNum = i.getStringExtra("orderNum");
        supplyNum = i.getStringExtra("supplyNum");
        getIntent().getIntExtra("role", 0);

        getData();
        getAllCarType();
    }

    /**
     * Single handler for every clickable row. Each case either sends a request or opens a picker,
     * and each picker writes back both the visible label and the matching field that submit sends.
     */
    @OnClick({R.id.zhdq_tv, R.id.xhdq_tv,R.id.send_supply_bt, R.id.ll_hwgg, R.id.tv_yunshu,
            R.id.cxcc_tv, R.id.ll_weight,R.id.tv_refused})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_supply_bt:
                //提交货物订单
                submit();
                break;
            case R.id.tv_refused:
                Refused();
                break;

            case R.id.cxcc_tv:
                // A new dialog and new adapters are built on each tap, but the choices live in
                // activity fields. Closing with the cross therefore keeps any type or length
                // already tapped in effect.
                final SelectCarDialog dialog = new SelectCarDialog(mActivity);
                dialog.show();
                dialog.setCancelable(false);
                dialog.findViewById(R.id.iv_cha).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                final MyGridView gv = dialog.findViewById(R.id.gridview1);
                final MyGridView gv2 = dialog.findViewById(R.id.gridview2);
                final MyGridView gv3 = dialog.findViewById(R.id.gridview3);
                // The load and height parts of the shared dialog layout are hidden, because this
                // screen picks only type and length.
                dialog.findViewById(R.id.ll_load).setVisibility(View.GONE);
                dialog.findViewById(R.id.tv_height).setVisibility(View.GONE);
                final TextView t = dialog.findViewById(R.id.tv_confirm);
                final TypeAdapter typeAdapter = new TypeAdapter();
                final LengthAdapter lengthAdapter=new LengthAdapter();
                gv2.setAdapter(lengthAdapter);
                gv.setAdapter(typeAdapter);
                // Tapping a type stores its id and name at once and redraws the grid so that only
                // the tapped cell is highlighted. Confirm only validates these values and writes
                // the label.
                gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                        selectedTypeIndex = position;
                        typeAdapter.notifyDataSetChanged();
                        vehicleType=listcar.get(position).getId();
                        vehicleName=listcar.get(position).getVehicleName();
                    }
                });
                // Lengths come from the shared DefaultData.trunkLengths2 list at the same position
                // the LengthAdapter displays, so the stored value matches the tapped cell.
                gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectedLengthIndex = position;
                        lengthAdapter.notifyDataSetChanged();
                        vehicleLength=DefaultData.trunkLengths2.get(position);



                    }
                });
                t.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type is checked before length. Both may already be set from the
                        // loaded order, so the checks can pass without a tap here.
                        if (vehicleType == 0) {
                            showToast("请选择车辆类型");
                        }
                        else  if (vehicleLength.length() == 0) {
                            showToast("请选择车长");
                        }  else {
                            setText(R.id.cxcc_tv, vehicleName + "/" + vehicleLength);
                            dialog.dismiss();
                        }
                    }
                });
                break;

            // Goods size popup; its choice updates the size label and the goodsLength, goodsWide,
            // goodsHeight and diameter values.
            case R.id.ll_hwgg:
                showSupplyNormWindow();
                break;

            // Weight and volume popup; its choice updates both labels and the ranges in
            // sendSupplyModelData.
            case R.id.ll_weight:
                showSupplyInfoWindow();
                break;

            // Opens the transport agreement page in WebViewLookActivity, passing a title and url
            // in a Bundle.
            case R.id.tv_yunshu:
                Bundle bundle = new Bundle();
                bundle.putString("title", "货物运输协议");
                bundle.putString("url", "https://api.logistics-app.example/App-user/transport_agreement");
                startActivity(WebViewLookActivity.class, bundle);
                break;
            // Unload-place picker with province, city and district levels. The label becomes
            // province/city/district, unloadPlace copies that label text, and unloadPlaceCode
            // takes only the district id. Cancelling leaves the earlier values in place.
            case R.id.xhdq_tv:
                JDCityPicker cityPickerxh = new JDCityPicker();
                JDCityConfig jdCityConfigxh =new JDCityConfig.Builder().build();
                jdCityConfigxh.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPickerxh.init(mContext);
                cityPickerxh.setConfig(jdCityConfigxh);
                cityPickerxh.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        LogUtils.i("城市选择结果：\n" + province.getName() + "(" + province.getId()
                                + ")" + "\n" + city.getName() + "(" + city.getId() + ")" + "\n" + district.getName() + "(" + district.getId() + ")");
                        setText(R.id.xhdq_tv, province.getName() + "/" + city.getName() + "/" + district.getName());
                        unloadPlace = getTextStr(R.id.xhdq_tv);
                        unloadPlaceCode = district.getId() + "";
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                cityPickerxh.showCityPicker();
                break;

            // Load-place picker. It works like the unload case but writes the zhdq label,
            // loadPlace and loadPlaceCode.
            case R.id.zhdq_tv:
                JDCityPicker cityPickerzh = new JDCityPicker();
                JDCityConfig jdCityConfig =new JDCityConfig.Builder().build();
                jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
                cityPickerzh.init(mContext);
                cityPickerzh.setConfig(jdCityConfig);
                cityPickerzh.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        LogUtils.i("城市选择结果：\n" + province.getName() + "(" + province.getId()
                                + ")" + "\n" + city.getName() + "(" + city.getId() + ")" + "\n" + district.getName() + "(" + district.getId() + ")");
                        setText(R.id.zhdq_tv, province.getName() + "/" + city.getName() + "/" + district.getName());
                        loadPlace = getTextStr(R.id.zhdq_tv);
                        loadPlaceCode = district.getId() + "";
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                cityPickerzh.showCityPicker();
                break;
        }
    }
    /**
     * Declines the contract by posting only orderNum. The server message is shown whatever the
     * status, and the screen stays open.
     */
    void Refused() {
        showProgressDialog("正在操作");
        OkHttpUtils.post().url("https://api.logistics-app.example/App-order/noSignContract")
                .addParams("orderNum",orderNum)
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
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
     * Builds the weight and volume popup on the first call and reuses it afterwards, with its
     * title and packing rows hidden. Its callback copies the chosen ranges into
     * sendSupplyModelData, redraws both labels and closes the popup.
     */
    public void showSupplyInfoWindow() {
        if (supplyInfoWindow == null) {
            supplyInfoWindow = new SupplyInfoWindow1(mContext);
            supplyInfoWindow.getContentView().findViewById(R.id.title_ll).setVisibility(View.GONE);
            supplyInfoWindow.getContentView().findViewById(R.id.ll_packtype).setVisibility(View.GONE);
            supplyInfoWindow.setClickListener(new SupplyInfoWindow1.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel model,int tag) {
                    // Here the model values are strings, so an empty string, not 0, marks an unset
                    // bound.
                    sendSupplyModelData.setGoodsWeight_lower(model.getGoodsWeight_lower());
                    sendSupplyModelData.setGoodsWeight_upper(model.getGoodsWeight_upper());
                    sendSupplyModelData.setGoodsVolume_lower(model.getGoodsVolume_lower());
                    sendSupplyModelData.setGoodsVolume_upper(model.getGoodsVolume_upper());
                    StringBuffer veightbuffer=new StringBuffer();
                    StringBuffer volnumber=new StringBuffer();

                    // Same three cases as in getData, tested on string length. Lower "3" with
                    // upper "5" gives 3~5方; an empty lower with upper "5" matches only the third
                    // branch and gives 5方.
                    if(sendSupplyModelData.getGoodsVolume_lower().length()!=0&&sendSupplyModelData.getGoodsVolume_upper().length()!=0){
                        volnumber.append("");
                        volnumber.append(sendSupplyModelData.getGoodsVolume_lower());
                        volnumber.append("~");
                        volnumber.append(sendSupplyModelData.getGoodsVolume_upper());
                        volnumber.append("方");
                    }

                    if(sendSupplyModelData.getGoodsVolume_lower().length()!=0&&sendSupplyModelData.getGoodsVolume_upper().length()==0){
                        volnumber.append(sendSupplyModelData.getGoodsVolume_lower());
                        volnumber.append("方");
                    }

                    if(sendSupplyModelData.getGoodsVolume_lower().length()==0&&sendSupplyModelData.getGoodsVolume_upper().length()!=0){
                        volnumber.append(sendSupplyModelData.getGoodsVolume_upper());
                        volnumber.append("方");
                    }




                    if(sendSupplyModelData.getGoodsWeight_lower().length()!=0&&sendSupplyModelData.getGoodsWeight_upper().length()!=0){
                        veightbuffer.append("");
                        veightbuffer.append(sendSupplyModelData.getGoodsWeight_lower());
                        veightbuffer.append("~");
                        veightbuffer.append(sendSupplyModelData.getGoodsWeight_upper());
                        veightbuffer.append("吨");
                    }
                    if(sendSupplyModelData.getGoodsWeight_lower().length()==0&&sendSupplyModelData.getGoodsWeight_upper().length()!=0){
                        veightbuffer.append(sendSupplyModelData.getGoodsWeight_upper());
                        veightbuffer.append("吨");
                    }
                    if(sendSupplyModelData.getGoodsWeight_lower().length()!=0&&sendSupplyModelData.getGoodsWeight_upper().length()==0){
                        veightbuffer.append(sendSupplyModelData.getGoodsWeight_lower());
                        veightbuffer.append("吨");
                    }
                    // If the weight buffer is empty, both bounds were empty, so the label shows
                    // 0吨.
                    if(veightbuffer.toString().length()!=0){
                        setText(R.id.tv_weight,veightbuffer.toString());
                    }else  if(veightbuffer.toString().  length()==0){
                        setText(R.id.tv_weight,"0吨");
                    }
                    if(volnumber.toString().length()!=0){
                        setText(R.id.tv_volume,volnumber.toString());
                    }else  if(volnumber.toString().  length()==0){
                        setText(R.id.tv_volume,"0方");
                    }

                    supplyInfoWindow.dismiss();
                }
            });
            // The dismiss listener hides the mask whenever the popup closes, including the dismiss
            // call in the item callback.
            supplyInfoWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        // The mask is shown on every call, after the popup, and stays until the dismiss listener
        // hides it.
        supplyInfoWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        maskView.setVisibility(View.VISIBLE);
    }
    /**
     * Created on the first showSupplyInfoWindow call and reused on later calls.
     */
    SupplyInfoWindow1 supplyInfoWindow;
    /**
     * Same build-once pattern as the weight window. The goods size picked here updates the label
     * and the values that submit sends.
     */
    public void showSupplyNormWindow() {
        if (supplyNormWindow == null) {
            supplyNormWindow = new SupplyNormWindow(this);
            supplyNormWindow.getContentView().findViewById(R.id.tv_beizhu).setVisibility(View.GONE);
            supplyNormWindow.getContentView().findViewById(R.id.remark_et).setVisibility(View.GONE);
            supplyNormWindow.setClickListener(new SupplyNormWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel model) {
                    setText(R.id.hwgg_tv, "长" + model.getGoodsLength() + "/宽" + model.getGoodsWide() + "/高" +
                            model.getGoodsHeight() + "/直径" + model.getGoodsDiameter());
                    goodsLength = model.getGoodsLength();
                    goodsWide = model.getGoodsWide();
                    goodsHeight = model.getGoodsHeight();
                    sendSupplyModelData.setGoodsDiameter(model.getGoodsDiameter());
                    supplyNormWindow.dismiss();
                }
            });
            supplyNormWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        // Here the mask is shown before the popup. In both windows the dismiss listener hides it
        // again.
        maskView.setVisibility(View.VISIBLE);
        supplyNormWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The close listener is set again on every show; each call replaces the previous listener,
        // so only one stays registered.
        supplyNormWindow.getContentView().findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplyNormWindow.dismiss();
            }
        });
    }
    /**
     * Created on the first showSupplyNormWindow call and reused on later calls.
     */
    SupplyNormWindow supplyNormWindow;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Validates in a fixed order and stops with a toast at the first failure, so each tap shows at
     * most one message. It checks freight, pay days, platform payment, plate, size label, vehicle
     * type and the agreement box; the place fields and vehicle length are not checked.
     */
    void submit() {
       if (zyfEt.getText().toString().equals("")) {
            showToast("总运费不可以为空");
            return;
        }
        if (zwxhhEt.getText().toString().equals("")) {
            showToast("最晚卸货付费时间不可以为空");
            return;
        }  if (ptzfyfEt.getText().toString().equals("")) {
            showToast("平台支付的运费不可以为空");
            return;
    }
        if (cycpXxTv.getText().toString().equals("")) {
            showToast("承运车牌不可以为空");
            return;
        }
        // This checks the label rather than goodsLength and the other size fields, so a size
        // loaded from the order passes even if the size window was never opened.
        if (getTextStr(R.id.hwgg_tv).length() == 0) {
            showToast("请选择货物规格");
            return;
        }

        // Only the type id is checked here; vehicleLength may still be empty.
        if (vehicleType==0) {
            showToast("请选择车型车长");
            return;
        }
        if (!cb_agree.isChecked()) {
            showToast("请同意货物运输协议");
            return;
        }
        if (getTextStr(R.id.ptzfyf_et).equals("")) {
            showToast("请输入平台支付的费用");
            return;
        }
        showProgressDialog("正在加载");
        // Places, codes, vehicle and goods size come from activity fields, while money, days,
        // plate and place details are read from the text views at submit time. The diameter and
        // the weight and volume bounds fall back to "0" when null or empty, so a bound cleared in
        // the weight window is sent as 0.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.logistics-app.example/App-order/signContract");
        postFormBuilder
                .addParams("supplyNum", supplyNum)
                .addParams("orderNum", orderNum)

                //装货地区
                .addParams("loadPlace", loadPlace)
                //装货地区编码
                .addParams("loadPlaceCode", loadPlaceCode)


                //装货详情
                .addParams("loadPlaceDetail",getTextStr(R.id.zhdq_xx_tv))

                .addParams("unloadPlace", unloadPlace)
                .addParams("unloadPlaceCode", unloadPlaceCode)
                .addParams("unloadPlaceDetail", getTextStr(R.id.xhdq_xx_tv))




                //车长
                .addParams("vehicleLength", vehicleLength)
                //车型id
                .addParams("vehicleType", vehicleType+"")


                //货物长
                .addParams("goodsLength",goodsLength)
                //货物宽
                .addParams("goodsWide",goodsWide)
                //货物高
                .addParams("goodsHeight",goodsHeight)

                //货物直径
                .addParams("goodsDiameter", sendSupplyModelData.getGoodsDiameter() != null && !sendSupplyModelData.getGoodsDiameter().equals("")
                        ? sendSupplyModelData.getGoodsDiameter() : "0")
                .addParams("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() != null && !sendSupplyModelData.getGoodsWeight_lower().equals("")
                        ? sendSupplyModelData.getGoodsWeight_lower() : "0")
                .addParams("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() != null && !sendSupplyModelData.getGoodsWeight_upper().equals("")
                        ? sendSupplyModelData.getGoodsWeight_upper() : "0")
                .addParams("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() != null && !sendSupplyModelData.getGoodsVolume_lower().equals("")
                        ? sendSupplyModelData.getGoodsVolume_lower() : "0")
                .addParams("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() != null && !sendSupplyModelData.getGoodsVolume_upper().equals("")
                        ? sendSupplyModelData.getGoodsVolume_upper() : "0")

                .addParams("totalFreightPrice",getTextStr(R.id.zyf_et)) //提交总运费
                .addParams("latestPayDays",getTextStr(R.id.zwxhh_et))   //提交最晚卸货付费时间
                .addParams("carrierLicenseNum", getTextStr(R.id.cycp_xx_tv))//提交承运车牌

                .addParams("paymentOnline",getTextStr(R.id.ptzfyf_et)) //提交平台支付的运费
                .addParams("paymentOilCard", getTextStr(R.id.ptzfcyf_et))//提交平台支付的金额到的油卡
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("签订失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                // Status 0 means signed and closes the screen. Any other status leaves the form
                // open for another try, and the server message is shown in both cases.
                hintProgressDialog();
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Loads vehicle types into listcar on status 0. It never shows the progress dialog itself; its
     * hide calls act on the one getData opened.
     */
    private void getAllCarType() {
        OkHttpUtils.get()
                .url("https://api.logistics-app.example/App-vehicles/getAllVehicleTypes")
                .id(2).build().execute(new GenericsCallback<GetAllCarTypeBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取车辆类型失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(GetAllCarTypeBean response, int id) {
                hintProgressDialog();
                if (response.getStatus() == 0) {
                    // Replaces the list reference. TypeAdapter reads listcar on every call, so any
                    // adapter that reads it after this sees the new list.
                    listcar = response.getValue();
                }
            }
        });
    }

    /**
     * Grid adapter over listcar. The position is used both as the item id and as the index
     * compared with selectedTypeIndex.
     */
    class TypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listcar.size();
        }

        @Override
        public Object getItem(int i) {
            return listcar.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the row view passed in and inflates item_text only when none is given. Text,
            // size, background and color are set on every call, so a reused row never keeps
            // another item's highlight.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setTextSize(11);
            tv_name.setText(listcar.get(i).getVehicleName());
            if (selectedTypeIndex == i) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray5);
                tv_name.setTextColor(getResources().getColor(R.color.black));
            }
            return view;
        }
    }

    /**
     * Same row layout and highlight rules as TypeAdapter, but over DefaultData.trunkLengths2 and
     * selectedLengthIndex.
     */
    class LengthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DefaultData.trunkLengths2.size();
        }

        @Override
        public Object getItem(int i) {
            return DefaultData.trunkLengths2.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);
            }
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setTextSize(11);
            tv_name.setText(DefaultData.trunkLengths2.get(i));
            if (selectedLengthIndex == i) {
                tv_name.setBackgroundResource(R.drawable.lightbluesolde_5);
                tv_name.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundResource(R.drawable.biankuang_gray5);
                tv_name.setTextColor(getResources().getColor(R.color.black));
            }
            return view;
        }
    }
}
