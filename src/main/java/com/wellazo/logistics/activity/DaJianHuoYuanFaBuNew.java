/*
 * Runs a form for publishing a freight supply: places, goods, vehicle, goods size, loading time,
 * price and remark. Each popup picker writes its result into the shared sendSupplyModelData and a
 * summary TextView, and the submit paths check those TextViews before posting the model's fields.
 * A new supply (type 1) goes through sendServerData to the release endpoint. An edited or resent
 * supply (type 2) goes through UpdateHuoyuan to the endpoint chosen by typedata. getPrice posts
 * the same fields for a reference quote, and the carrier button looks up a carrier by phone, then
 * publishes the supply with that carrierId.
 */
package com.wellazo.logistics.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bridarex.library.Bean.PrinceAndCityCodeBean;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.KeyBoardUtils;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.XsAddressDialog1;
import com.bridarex.library.View.timeView.FetureDatePopuWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.db.MySQLiteOpenHepler;
import com.wellazo.logistics.entity.HistoryNameEntity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.CargoDTO;
import com.wellazo.logistics.model.FahuoListBean;
import com.wellazo.logistics.model.ResponseModel;
import com.wellazo.logistics.model.SendSupplyModel;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.CarTypeLengthWindow;
import com.wellazo.logistics.widget.MakeSureDialog;
import com.wellazo.logistics.widget.SearchDialog;
import com.wellazo.logistics.widget.SupplyDetailsWindow;
import com.wellazo.logistics.widget.SupplyInfoWindow;
import com.wellazo.logistics.widget.SupplyNormWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that builds one SendSupplyModel from several popup windows and submits it in one of three
 * ways: new release, update or redeliver. Edit state comes from the launching Intent in initData,
 * and the layout comes from getLayoutId through BaseActivity.
 */
public class DaJianHuoYuanFaBuNew extends BaseActivity {
    /**
     * Year-month-day-hour picker built in init(); its select callback writes the loading time only
     * when the reported view id is zhsj_rl.
     */
    TimePickerView beginTime;
    /**
     * Selectyear, Selectmonth and Selectday hold the three columns last picked in
     * FetureDatePopuWindow. At submit, the deliveryTime parameter is Selectday, unless Selectday
     * equals "都可以"; in that case Selectmonth is sent instead.
     */
    String Selectyear = "";
    String Selectmonth = "";
    String Selectday = "";

    /**
     * Builds the 26 rows of the time spinner: the two half-day labels at positions 0 and 1, then
     * "0:00" through "23:00" at positions 2 to 25. For example, position 14 is "12:00".
     */
    public List<String> getDataSource() {
        List<String> data = new ArrayList<String>();
        data.add("上午");
        data.add("下午");

        // i runs 0..23, so the hour rows are exactly one per hour with no leading zero, e.g.
        // "9:00" not "09:00".
        for (int i = 0; i < 24; i++) {
            int num = i;
            String s = num + ":00";
            data.add(s);
        }
        return data;
    }

    /**
     * Time spinner fed by getDataSource(); its selected row text is copied into deliveryTime by
     * the listener set in initData.
     */
    @BindView(R.id.spinner)
    Spinner spinner;
    private ArrayAdapter dataadapter;
    SupplyInfoWindow supplyInfoWindow;
    @BindView(R.id.mask_view)
    View maskView;
    SupplyNormWindow supplyNormWindow;
    @BindView(R.id.tv_send_supply)
    TextView sendSupplyTv;
    @BindView(R.id.receive_supply_tv)
    TextView receiveSupplyTv;
    @BindView(R.id.supply_norm_tv)
    TextView supplyNormTv;
    @BindView(R.id.receive_supply_et)
    EditText receiveSupplyEt;
    @BindView(R.id.qwyf_et)
    EditText qwyfEt;
    @BindView(R.id.send_supply_et)
    EditText sendSupplyEt;
    @BindView(R.id.xuchexing)
    TextView xuchexing;
    @BindView(R.id.cxcc_cen_tv)
    TextView cxccCenTv;
    @BindView(R.id.zh_time_tv)
    TextView zhTimeTv;
    /**
     * Kept in a field so showSupplyDetailsWindow can remove the previous watcher before adding a
     * new one. Reopening the window then leaves one watcher on search_et instead of stacking them.
     */
    SupplyDetailsWindow supplyDetailsWindow;
    private TextWatcher searchWatcher;
    /**
     * Car type and length popup, created once on first use and reused afterwards, so its listener
     * is attached only once.
     */
    CarTypeLengthWindow carTypeLengthWindow;
    @BindView(R.id.xtgj_cb)
    CheckBox xtgjCb;

    /**
     * Separate address popups for the load place and the unload place. Each is created lazily on
     * its first click and kept, so it keeps its own last state between openings.
     */
    XsAddressDialog1 loadPlacedialog;
    XsAddressDialog1 unloadPlacedialog;
    /**
     * Date popup for the loading time, created on the first zhsj_rl click; its select listener is
     * reassigned on every click.
     */
    FetureDatePopuWindow timedialog;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    /**
     * 输入历史
     */
    List<HistoryNameEntity> historyDatas;

    /**
     * Helper whose findHistory() supplies historyDatas once in initData; the search watcher
     * matches typed goods names against that snapshot.
     */
    MySQLiteOpenHepler cacheDb;

    /**
     * The one model every picker writes to and every request reads from. Fields are set piecemeal:
     * places by the address dialogs, goods by SupplyInfoWindow, vehicle by CarTypeLengthWindow,
     * size by SupplyNormWindow. Typed price and detail addresses are copied in only right before a
     * request.
     */
    SendSupplyModel sendSupplyModelData = new SendSupplyModel();

    /**
     * Set to 0 when the load-place popup opens and to 1 when the unload-place popup opens.
     */
    int isLoadOrUnload;

    /**
     * 1 for a new supply, 2 when initData received a FahuoListBean.DataBean. The send_supply_bt
     * click picks sendServerData for 1 and UpdateHuoyuan for 2.
     */
    int type = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dajianhuoyuanfabu_new;
    }

    @Override
    protected void setData() {

    }

    /**
     * Mode string from the Intent extras. "history" and "changfa" each set the title, button text,
     * OperateUrl and progress text. Any other value leaves OperateUrl at its initial empty string
     * and shows no progress dialog.
     */
    String typedata = "";
    /**
     * Supply being edited or resent. UpdateHuoyuan reads its supplyNum, so it must be set whenever
     * type is 2, and the DataBean branch in initData makes sure of that.
     */
    FahuoListBean.DataBean dataBean;

    /**
     * Order of work: header and spinner setup, history load, picker build, then prefill from the
     * extras. The prefill must come last because its getPrice() call reads the labels it has just
     * filled.
     */
    @Override
    protected void initData() {
        setViewVisiable(R.id.tv_right, View.VISIBLE);
        setText(R.id.tv_right, "消息");
        dataadapter = new ArrayAdapter<String>(this, R.layout.item_spinner, getDataSource());
        spinner.setAdapter(dataadapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected row view is cast to TextView and its text is stored, e.g. position
                // 2 gives "0:00" and position 0 gives the first half-day label.
                TextView tView = (TextView) view;
                deliveryTime = tView.getText().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // History is read once per screen creation; names added elsewhere later are not seen by
        // the search watcher until the activity is recreated.
        cacheDb = new MySQLiteOpenHepler(mContext);
        historyDatas = cacheDb.findHistory();
        init();

        setHeaderMidTitle("发货货源");
        // A FahuoListBean.DataBean under "data" means an existing supply is being edited or resent:
        // type becomes 2, and the labels and model are filled from it. Without it (the order detail
        // screen sends only "orderNum") the form opens as a new supply; a platform order's CargoDTO
        // fills the places and remark of a new supply.
        Bundle bundle = getIntent().getExtras();
        // Only places, detailed addresses and remark are taken here; type stays 1, so the submit
        // button still goes through sendServerData.
        if (bundle != null && bundle.getSerializable("data") instanceof CargoDTO) {
            CargoDTO cargo = (CargoDTO) bundle.getSerializable("data");
            setText(R.id.tv_send_supply, cargo.getOriginPlace());
            setText(R.id.send_supply_et, cargo.getOriginAddress());
            setText(R.id.receive_supply_tv, cargo.getTargetPlace());
            setText(R.id.receive_supply_et, cargo.getTargetAddress());
            setText(R.id.et_remark, cargo.getRemark());
            sendSupplyModelData.setLoadPlace(cargo.getOriginPlace());
            sendSupplyModelData.setLoadPlaceCode(cargo.getOriginDistrictId());
            sendSupplyModelData.setUnloadPlace(cargo.getTargetPlace());
            sendSupplyModelData.setUnloadPlaceCode(cargo.getTargetDistrictId());
        }
        // Both instanceof checks test the same extra, so at most one of the two prefill branches
        // runs for a given launch.
        if (bundle != null && bundle.getSerializable("data") instanceof FahuoListBean.DataBean) {
            // typedata is read only in this branch, so a new supply keeps it at "".
            typedata = bundle.getString("typedata");
            type = 2;
            dataBean = (FahuoListBean.DataBean) bundle.getSerializable("data");
            setText(R.id.tv_send_supply, dataBean.getLoadPlace());
            setText(R.id.send_supply_et, dataBean.getLoadPlaceDetail());
            sendSupplyModelData.setLoadPlaceCode(dataBean.getLoadPlaceCode());
            setText(R.id.receive_supply_tv, dataBean.getUnloadPlace());
            setText(R.id.receive_supply_et, dataBean.getUnloadPlaceDetail());
            sendSupplyModelData.setUnloadPlaceCode(dataBean.getUnloadPlaceCode());
            // A weight other than "0" is shown as name/pack/weight followed by 吨. For a zero
            // weight, the volume range is shown instead.
            if (!dataBean.getGoodsWeight().equals("0")) {
                setText(R.id.xuchexing, dataBean.getGoodsName() + "/" + dataBean.getPackType() + "/" + dataBean.getGoodsWeight() + "吨");
            } else if (dataBean.getGoodsWeight().equals("0")) {
                StringBuffer goodWeightAndVolume = new StringBuffer();
                goodWeightAndVolume.append(dataBean.getGoodsName());
                goodWeightAndVolume.append("/");
                goodWeightAndVolume.append(dataBean.getPackType());
                goodWeightAndVolume.append("/");
                // With a zero weight, the volume text depends on which bound is non-zero: both
                // give lower~upper方, and only one gives that one followed by 方. If both bounds are
                // 0, the label ends with "name/pack/" and still counts as filled for validation.
                if (dataBean.getGoodsVolume_lower() != 0 && dataBean.getGoodsVolume_upper() != 0) {
                    goodWeightAndVolume.append(dataBean.getGoodsVolume_lower());
                    goodWeightAndVolume.append("~" + dataBean.getGoodsVolume_upper() + "方");
                }
                if (dataBean.getGoodsVolume_lower() == 0 && dataBean.getGoodsVolume_upper() != 0) {
                    goodWeightAndVolume.append(dataBean.getGoodsVolume_upper() + "方");
                }
                if (dataBean.getGoodsVolume_lower() != 0 && dataBean.getGoodsVolume_upper() == 0) {
                    goodWeightAndVolume.append(dataBean.getGoodsVolume_lower() + "方");
                }
                setText(R.id.xuchexing, goodWeightAndVolume.toString());
            }
            // The label shows getVehicleType() while the model below stores getVehicleTypeId(), so
            // the text a user sees and the value sent can differ in form.
            setText(R.id.cxcc_cen_tv, dataBean.getUseMode() + "/" + dataBean.getVehicleType() + "/" +
                    dataBean.getVehicleLength() + "/" + dataBean.getVehicleHeight());
            // Goods size summary in the same 长/宽/高/直径 layout that SupplyNormWindow produces, so
            // both sources give matching labels.
            setText(R.id.supply_norm_tv, "长" + dataBean.getGoodsLength() + "/宽" + dataBean.getGoodsWide() +
                    "/高" + dataBean.getGoodsHeight() + "/直径" + dataBean.getGoodsDiameter());
            setText(R.id.qwyf_et, dataBean.getPurposePrice() + "");
            // Date and time joined by a space. Any non-empty result passes the loading time check
            // in the submit paths.
            setText(R.id.zh_time_tv, dataBean.getDeliveryData() + " " + dataBean.getDeliveryTime());
            setText(R.id.et_remark, dataBean.getGoodsRemarks());
            sendSupplyModelData.setLoadPlaceCode(dataBean.getLoadPlaceCode());
            sendSupplyModelData.setUnloadPlaceCode(dataBean.getUnloadPlaceCode());
            // Load mode is stored 1-based: spinner position 0 becomes 1, position 1 becomes 2.
            sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
            sendSupplyModelData.setPurposePrice(dataBean.getPurposePrice() + "");
            sendSupplyModelData.setDeliveryDataApp(dataBean.getDeliveryData());
            sendSupplyModelData.setDeliveryTime(dataBean.getDeliveryTime());
            // Seeding Selectday with the stored time makes the deliveryTime parameter resend it
            // unless the user picks a new date.
            Selectday = dataBean.getDeliveryTime();
            sendSupplyModelData.setLoadPlaceDetail(dataBean.getLoadPlaceDetail());
            sendSupplyModelData.setUnloadPlaceDetail(dataBean.getUnloadPlaceDetail());
            sendSupplyModelData.setLoadPlace(dataBean.getLoadPlace());
            sendSupplyModelData.setUnloadPlace(dataBean.getUnloadPlace());
            sendSupplyModelData.setUseMode(dataBean.getUseMode());
            sendSupplyModelData.setVehicleType(dataBean.getVehicleTypeId());
            sendSupplyModelData.setVehicleLength(dataBean.getVehicleLength());
            // Numeric fields become strings here; the request builders later turn a null or empty
            // string into "0" but send these values as they are.
            sendSupplyModelData.setGoodsDiameter(dataBean.getGoodsDiameter() + "");
            sendSupplyModelData.setVehicleHeight(dataBean.getVehicleHeight());
            sendSupplyModelData.setGoodsName(dataBean.getGoodsName());
            sendSupplyModelData.setGoodsWeight_lower(dataBean.getGoodsWeight_lower() + "");
            sendSupplyModelData.setGoodsWeight_upper(dataBean.getGoodsWeight_upper() + "");
            sendSupplyModelData.setGoodsVolume_lower(dataBean.getGoodsVolume_lower() + "");
            sendSupplyModelData.setGoodsVolume_upper(dataBean.getGoodsVolume_upper() + "");
            sendSupplyModelData.setGoodsLength(dataBean.getGoodsLength() + "");
            sendSupplyModelData.setGoodsWide(dataBean.getGoodsWide() + "");
            sendSupplyModelData.setGoodsHeight(dataBean.getGoodsHeight() + "");
            sendSupplyModelData.setPackType(dataBean.getPackType());
            sendSupplyModelData.setGoodsRemarks(dataBean.getGoodsRemarks());
            // "history" edits the existing record: the carrier button and carrier row are hidden,
            // and submit becomes the update.
            if (typedata.equals("history")) {  //修改订单
                setHeaderMidTitle("发货货源修改");
                setViewVisiable(R.id.btn_chenyun, View.GONE);
                setText(R.id.send_supply_bt, "确定修改");
                setViewVisiable(R.id.ll_chengyun, View.GONE);
            } else if (typedata.equals("changfa")) {  //常发
                setHeaderMidTitle("发货货源");
                setViewVisiable(R.id.btn_chenyun, View.GONE);
                setViewVisiable(R.id.ll_chengyun, View.GONE);
                setText(R.id.send_supply_bt, "再发一次");
                setText(R.id.zh_time_tv, DateUtil.getStringDateByType(new Date(), "yyyy-MM-dd"));
                sendSupplyModelData.setDeliveryDataApp(DateUtil.getStringDateByType(new Date(), "yyyy-MM-dd"));
            }
            // Asks for a quote straight away. Because every label was just filled, the checks in
            // getPrice pass unless the stored record left one of them empty.
            getPrice();
        }
    }

    /**
     * Builds the pickerview time picker: four wheels (year, month, day, hour), cyclic scrolling,
     * not dismissed by outside taps, and not in dialog style.
     */
    public void init() {
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {   //选中事件回调
                switch (v.getId()) {
                    case R.id.zh_time_tv:
                        break;
                    case R.id.zhsj_rl://装货时间
                        // The same formatted string goes to the label and to deliveryDataApp, so
                        // what is shown and what is sent stay equal.
                        zhTimeTv.setText(DateUtil.getStringDateByType(date, "yyyy-MM-dd hh"));
                        sendSupplyModelData.setDeliveryDataApp(DateUtil.getStringDateByType(date, "yyyy-MM-dd hh"));
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, false, false})// 显示年月日时
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Looks up a carrier by phone, then publishes with that carrier. Only the length is checked,
     * so any 11-character input reaches the request and a 10-character one is rejected with a
     * toast.
     */
    private void fahuochengyun(String phone) {
        if (phone.length() != 11) {
            showToast("请输入正确的手机号");
            return;
        }
        showProgressDialog("正在检索");
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-user/serachCarrier/" + phone)
                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hintProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server message is shown whatever the status, so a failed lookup still
                    // tells the user why.
                    showToast(jsonObject.getString("message"));
                    if (jsonObject.getInt("status") == 0) {
                        // "value" is read as a string and parsed as a second JSON object holding
                        // carrierName and carrierId.
                        JSONObject valueObject = new JSONObject(jsonObject.getString("value"));
                        setText(R.id.tv_chengyun, valueObject.getString("carrierName"));
                        // carrierId is stored both in the field (sent by sendServerData) and in
                        // the model. A JSON error at any step stops the chain before publishing.
                        carrierId = valueObject.getInt("carrierId");
                        sendSupplyModelData.setCarrierId(carrierId);
                        // Publishing reruns the full validation in sendServerData, including the
                        // agreement checkbox, so a found carrier can still be stopped there.
                        sendServerData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


        });
    }


    /**
     * Single click dispatcher for the views bound by ButterKnife; each case opens a picker,
     * validates, or starts a request.
     */
    @OnClick({R.id.zhsj_rl, R.id.receive_supply_tv, R.id.tv_send_supply, R.id.supply_norm_tv, R.id.car_type_length_rl, R.id.send_supply_bt, R.id.supply_info_rl,
            R.id.tv_getPrice, R.id.ptpc_rl, R.id.tv_yunshuxieyi, R.id.tv_right, R.id.btn_chenyun})
    @Override
    public void setOnclick(View view) {
        switch (view.getId()) {
            // The date popup's three columns go to the label separated by spaces, but only the
            // first column is stored as deliveryDataApp; month and day travel through Selectmonth
            // and Selectday.
            case R.id.zhsj_rl: //装货时间
                if (timedialog == null) {
                    timedialog = new FetureDatePopuWindow(mActivity);
                }
                timedialog.showAsBottom(zhTimeTv);
                timedialog.setonCheckListener(new FetureDatePopuWindow.OnCheckListener() {
                    @Override
                    public void onSelected(String year, String month, String day) {
                        zhTimeTv.setText(year + " " + month + " " + day);
                        Selectyear = year;
                        Selectmonth = month;
                        Selectday = day;
                        LogUtils.i("数据为" + year + Selectyear.equals("今天"));
                        sendSupplyModelData.setDeliveryDataApp(year);
                        timedialog.dismiss();
                    }
                });
                break;
            case R.id.receive_supply_tv:  //卸货地址
                // The unload popup is neither focusable nor closed by outside touch. maskView
                // covers the screen while it shows, and the dismiss listener hides the mask again.
                isLoadOrUnload = 1;
                if (unloadPlacedialog == null) {
                    unloadPlacedialog = new XsAddressDialog1(this);
                }
                unloadPlacedialog.setFocusable(false);
                unloadPlacedialog.setOutsideTouchable(false);
                unloadPlacedialog.showAsDropDown(receiveSupplyTv);
                maskView.setVisibility(View.VISIBLE);
                unloadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String data1, String data2, String data3, PrinceAndCityCodeBean provinceAndCityCodeBean) {
                        // The place is stored as "a/b/c" from the three levels, and the code comes
                        // from the bean's area code. These are the values getPrice and the submit
                        // paths send as unloadPlace and unloadPlaceCode.
                        receiveSupplyTv.setText(data1 + "/" + data2 + "/" + data3);
                        sendSupplyModelData.setUnloadPlace(data1 + "/" + data2 + "/" + data3);
                        sendSupplyModelData.setUnloadPlaceCode(provinceAndCityCodeBean.getAreaCode());
                        unloadPlacedialog.dismiss();
                    }
                });
                unloadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_send_supply:  //装货地址
                // Same pattern as the unload case. Dismissing first hides the mask through the
                // dismiss listener, and the model is updated right after.
                isLoadOrUnload = 0;
                if (loadPlacedialog == null) {
                    loadPlacedialog = new XsAddressDialog1(this);
                }
                loadPlacedialog.setFocusable(false);
                loadPlacedialog.setOutsideTouchable(false);
                loadPlacedialog.showAsDropDown(sendSupplyTv);
                maskView.setVisibility(View.VISIBLE);
                loadPlacedialog.setTextBackListener(new XsAddressDialog1.TextBack() {
                    @Override
                    public void textback(String data1, String data2, String data3, PrinceAndCityCodeBean provinceAndCityCodeBean) {
                        sendSupplyTv.setText(data1 + "/" + data2 + "/" + data3);
                        loadPlacedialog.dismiss();
                        sendSupplyModelData.setLoadPlace(data1 + "/" + data2 + "/" + data3);
                        sendSupplyModelData.setLoadPlaceCode(provinceAndCityCodeBean.getAreaCode());
                    }
                });
                loadPlacedialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                    }
                });

                break;
            case R.id.supply_norm_tv: //货品规格
                // Both address EditTexts lose the keyboard so it does not cover the size window
                // that opens from the bottom.
                KeyBoardUtils.closeKeybord(receiveSupplyEt, mContext);
                KeyBoardUtils.closeKeybord(sendSupplyEt, mContext);
                showSupplyNormWindow();
                break;
            case R.id.car_type_length_rl: //车型车长
                showCarTypeLengthWindow();
                break;
            case R.id.send_supply_bt:  //确认发货

                // type decides the path: 1 publishes through sendServerData (carrierId stays -1
                // unless a carrier search ran), 2 posts through UpdateHuoyuan.
                if (type == 1) {
                    sendServerData();
                } else if (type == 2) {
                    // OperateUrl must be set before UpdateHuoyuan runs, because the request reads
                    // it directly.
                    if (typedata.equals("history")) {
                        OperateUrl = "https://api.freight.example/App-supply/updateSupplyInfo";
                    } else if (typedata.equals("changfa")) {
                        OperateUrl = "https://api.freight.example/App-supply/redeliver";
                    }
                    UpdateHuoyuan();
                }
                break;
            case R.id.tv_yunshuxieyi: //运输协议
                // Shows the transport agreement text with only the right button, which just closes
                // the dialog; agreeing is done separately with cb_agree.
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setHeaderText("货物运输协议");
                dialog.setTitleText("一、此电子协议经双方确认后生效，并具有法律效力，一旦发现货损，货缺短少和出现其他意外事故或不按指定时间，地点交货，有车主承担责任，并全额赔偿损失，如遇不可抗拒的自然灾害及其他天灾除外.\n" +
                        "    \n" +
                        "      二、承运车方务必对所装货物清点无误.\n" +
                        "    \n" +
                        "      三、在运输途中，在议定吨位内如遇超吨，超宽，超高罚款，扣货等情况均由承担车辆负责.\n" +
                        "    \n" +
                        "      四、运输途中受阻，务必电话通知托运单位，收货单位.\n" +
                        "    \n" +
                        "      五、以上条款双方均有电子协议确认后生效，双方应严格遵守，违反合同者承担一切经济损失和法律责任.");
                dialog.setBtnLeftVisiable(View.GONE);
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.supply_info_rl: //货物信息
                showSupplyDetailsWindow();
                break;
            case R.id.tv_getPrice:
                getPrice();
                break;
            case R.id.ptpc_rl:
                // Uses the selected state, not the checked state, as the toggle. Selecting it asks
                // for a quote, and getPrice clears the selection again if any required label is
                // empty.
                if (xtgjCb.isSelected()) {
                    xtgjCb.setSelected(false);
                } else {
                    xtgjCb.setSelected(true);
                    getPrice();
                }
                break;
            case R.id.tv_right:
                // Opens the chat module's login screen from the header's right button.
                startActivity(jiguang.chat.activity.LoginActivity.class);
                break;
            case R.id.btn_chenyun:
                // Same label checks as submit, but without the agreement check. That check runs
                // later inside sendServerData, after the carrier is found.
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
                if (getTextStr(R.id.tv_send_supply).equals("")) {
                    showToast("请选择发件地址");
                    return;
                }

                if (getTextStr(R.id.receive_supply_tv).equals("")) {
                    showToast("请选择收件地址");
                    return;
                }
                final SearchDialog dialog1 = new SearchDialog(mActivity);
                dialog1.show();
                // The phone field is looked up inside the dialog; the button sends its text to
                // fahuochengyun and closes the dialog whatever the outcome.
                final EditText et_phone = dialog1.findViewById(R.id.et_phone);
                dialog1.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fahuochengyun(et_phone.getText().toString());
                        dialog1.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * Endpoint used by UpdateHuoyuan: the update URL for "history", the redeliver URL for
     * "changfa".
     */
    String OperateUrl = "";
    /**
     * -1 means no carrier was chosen; sendServerData sends this value as text either way.
     */
    int carrierId = -1;
    /**
     * Text of the spinner row selected last, updated by the listener set in initData.
     */
    String deliveryTime = "";

    /**
     * Checks the five summary labels in order: time, load place, unload place, goods, vehicle. The
     * first empty one shows its toast and clears xtgjCb. Otherwise it fills the typed fields into
     * the model and posts the quote request.
     */
    public void getPrice() {
        if (zhTimeTv.getText().toString().equals("")) {
            showToast("请选择装货时间");
            xtgjCb.setSelected(false);
            return;
        }
        if (getTextStr(R.id.tv_send_supply).length() == 0) {
            showToast("请选择发件地址");
            xtgjCb.setSelected(false);
            return;
        }
        if (getTextStr(R.id.receive_supply_tv).length() == 0) {
            showToast("请选择收件地址");
            xtgjCb.setSelected(false);
            return;
        }
        if (getTextStr(R.id.xuchexing).length() == 0) {
            showToast("请选择货物信息");
            xtgjCb.setSelected(false);
            return;
        }
        if (getTextStr(R.id.cxcc_cen_tv).length() == 0) {
            showToast("请选择车型车长");
            xtgjCb.setSelected(false);
            return;
        }
        // The typed price and detail addresses reach the model only at these points, so a request
        // always sends what is on screen right now.
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());
        showProgressDialog("正在获取报价");
        // For vehicle length and height, "不限" is sent as an empty string. A null or empty goods
        // number is sent as "0", e.g. an empty goodsWide becomes "0". goodsType is always "1".
        OkHttpUtils.post().url("https://api.freight.example/App-supply/getReferencePrice")
                .addParams("loadPlace", sendSupplyModelData.getLoadPlace())
                .addParams("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode())
                .addParams("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())
                .addParams("unloadPlace", sendSupplyModelData.getUnloadPlace())
                .addParams("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())
                .addParams("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())
                .addParams("useMode", sendSupplyModelData.getUseMode())
                .addParams("vehicleType", sendSupplyModelData.getVehicleType())
                .addParams("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength())
                .addParams("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight())
                .addParams("goodsName", sendSupplyModelData.getGoodsName())
                .addParams("goodsType", 1 + "")
                .addParams("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())
                .addParams("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())
                .addParams("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())
                .addParams("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())
                .addParams("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())
                .addParams("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())
                .addParams("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())
                .addParams("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())
                .id(2).build().execute(new GenericsCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A request failure shows a retry toast; the price label keeps its previous value.
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hintProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status 0 updates tv_price, with the value read as an int. Other
                    // statuses change nothing and show no message.
                    if (jsonObject.getInt("status") == 0) {
                        setText(R.id.tv_price, jsonObject.getInt("value") + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 创建PopupWindow
     */
    public void showSupplyDetailsWindow() {
        // Created once. Choosing an item closes this window and opens the goods info window titled
        // with that item, and the shared dismiss listener hides the mask.
        if (supplyDetailsWindow == null) {
            supplyDetailsWindow = new SupplyDetailsWindow(this);
            supplyDetailsWindow.setClickListener(new SupplyDetailsWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(String title) {
                    supplyDetailsWindow.dismiss();
                    showSupplyInfoWindow(title);
                }
            });
            supplyDetailsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        maskView.setVisibility(View.VISIBLE);
        // 显示PopupWindow
        supplyDetailsWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Views are looked up on every show because the watcher created below captures them.
        final EditText search_et = (EditText) supplyDetailsWindow.getContentView().findViewById(R.id.search_et);
        final LinearLayout historySearchLl = (LinearLayout) supplyDetailsWindow.getContentView().findViewById(R.id.history_search_ll);
        final RelativeLayout nameRl = (RelativeLayout) supplyDetailsWindow.getContentView().findViewById(R.id.name_rl);
        final TextView nameTv = (TextView) supplyDetailsWindow.getContentView().findViewById(R.id.name_tv);

        // The old watcher is removed before the new one is added; without this, every reopening
        // would add another watcher and fire duplicate handlers.
        search_et.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text does nothing. An exact match with a stored history name jumps
                // straight to the info window. Any other text hides the history list and shows the
                // typed name in name_rl.
                if (!search_et.getText().toString().equals("")) { //不空
                    for (int i = 0; i < historyDatas.size(); i++) {
                        if (historyDatas.get(i).getName().equals(editable.toString())) {
                            if (supplyDetailsWindow != null) {
                                supplyDetailsWindow.dismiss();
                            }
                            showSupplyInfoWindow(editable.toString());
                            return;
                        }
                    }
                    historySearchLl.setVisibility(View.GONE);
                    nameRl.setVisibility(View.VISIBLE);
                    nameTv.setText(search_et.getText().toString());
                }
            }
        };
        search_et.addTextChangedListener(searchWatcher);
    }

    /**
     * Lazily builds the goods info window. Its listener either copies the confirmed goods into the
     * model (type 0) or returns to the goods list (type 1). The title is updated and the mask
     * shown on every call.
     */
    public void showSupplyInfoWindow(String title) {
        if (supplyInfoWindow == null) {
            supplyInfoWindow = new SupplyInfoWindow(this);
            supplyInfoWindow.setClickListener(new SupplyInfoWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel, int type) {
                    if (type == 0) {
                        //添加货品信息
                        sendSupplyModelData.setGoodsName(sendSupplyModel.getGoodsName());
                        sendSupplyModelData.setPackType(sendSupplyModel.getPackType());
                        sendSupplyModelData.setGoodsWeight_lower(sendSupplyModel.getGoodsWeight_lower());
                        sendSupplyModelData.setGoodsWeight_upper(sendSupplyModel.getGoodsWeight_upper());
                        sendSupplyModelData.setGoodsVolume_lower(sendSupplyModel.getGoodsVolume_lower());
                        sendSupplyModelData.setGoodsVolume_upper(sendSupplyModel.getGoodsVolume_upper());


                        // Builds name/pack/ followed by volume and then weight, each as a range or
                        // a single bound. For example, volume lower "2" and upper "" with weight
                        // lower "" and upper "5" gives "A/B/2方5吨".
                        StringBuffer goodWeightAndVolume = new StringBuffer();
                        goodWeightAndVolume.append(sendSupplyModelData.getGoodsName());
                        goodWeightAndVolume.append("/");
                        goodWeightAndVolume.append(sendSupplyModel.getPackType());
                        goodWeightAndVolume.append("/");
                        // Dismissing here also runs the dismiss listener, which hides the mask
                        // before the summary text is set.
                        supplyInfoWindow.dismiss();
                        if (sendSupplyModelData.getGoodsVolume_lower().length() != 0 && sendSupplyModelData.getGoodsVolume_upper().length() != 0) {
                            goodWeightAndVolume.append("");
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsVolume_lower());
                            goodWeightAndVolume.append("~");
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsVolume_upper());
                            goodWeightAndVolume.append("方");
                        }
                        if (sendSupplyModelData.getGoodsVolume_lower().length() != 0 && sendSupplyModelData.getGoodsVolume_upper().length() == 0) {
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsVolume_lower());
                            goodWeightAndVolume.append("方");
                        }
                        if (sendSupplyModelData.getGoodsVolume_lower().length() == 0 && sendSupplyModelData.getGoodsVolume_upper().length() != 0) {
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsVolume_upper());
                            goodWeightAndVolume.append("方");
                        }
                        if (sendSupplyModelData.getGoodsWeight_lower().length() != 0 && sendSupplyModelData.getGoodsWeight_upper().length() != 0) {
                            goodWeightAndVolume.append("");
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsWeight_lower());
                            goodWeightAndVolume.append("~");
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsWeight_upper());
                            goodWeightAndVolume.append("吨");
                        }
                        if (sendSupplyModelData.getGoodsWeight_lower().length() == 0 && sendSupplyModelData.getGoodsWeight_upper().length() != 0) {
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsWeight_upper());
                            goodWeightAndVolume.append("吨");
                        }
                        if (sendSupplyModelData.getGoodsWeight_lower().length() != 0 && sendSupplyModelData.getGoodsWeight_upper().length() == 0) {
                            goodWeightAndVolume.append(sendSupplyModelData.getGoodsWeight_lower());
                            goodWeightAndVolume.append("吨");
                        }

                        xuchexing.setText(goodWeightAndVolume.toString());
                    } else if (type == 1) {
                        //返回货品选择
                        supplyInfoWindow.dismiss();
                        showSupplyDetailsWindow();
                    }
                }
            });
            supplyInfoWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        // The title is reset on every call because one window instance serves every goods item
        // picked.
        supplyInfoWindow.setTitleTv(title);
        // 显示PopupWindow
        supplyInfoWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * 创建车型车长PopupWindow
     */
    public void showCarTypeLengthWindow() {
        // Built once with setZZGone() applied. The chosen use mode, length, type and height go
        // into the model, and the label joins use mode, type name, length and height with "/".
        if (carTypeLengthWindow == null) {
            carTypeLengthWindow = new CarTypeLengthWindow(this);
            carTypeLengthWindow.setZZGone();
            carTypeLengthWindow.setClickListener(new CarTypeLengthWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                    sendSupplyModelData.setUseMode(sendSupplyModel.getUseMode());
                    sendSupplyModelData.setVehicleLength(sendSupplyModel.getVehicleLength());
                    sendSupplyModelData.setVehicleType(sendSupplyModel.getVehicleType());
                    sendSupplyModelData.setVehicleHeight(sendSupplyModel.getVehicleHeight());

                    // The label uses getVehicleTypeName() while the model stores getVehicleType(),
                    // so the readable name is shown and the other value is sent.
                    StringBuffer cxcc = new StringBuffer();
                    cxcc.append(sendSupplyModel.getUseMode())
                            .append("/")
                            .append(sendSupplyModel.getVehicleTypeName())
                            .append("/")
                            .append(sendSupplyModel.getVehicleLength())
                            .append("/")
                            .append(sendSupplyModel.getVehicleHeight());
                    cxccCenTv.setText(cxcc.toString());
                    carTypeLengthWindow.dismiss();
                }
            });
            carTypeLengthWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    maskView.setVisibility(View.GONE);
                }
            });
        }
        maskView.setVisibility(View.VISIBLE);
        carTypeLengthWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 创建货品规格PopupWindow
     */
    public void showSupplyNormWindow() {
        // Built once. The chosen length, height, width and diameter are stored in the model and
        // summarized as 长/宽/高/直径, the same form initData uses for an existing record.
        if (supplyNormWindow == null) {
            supplyNormWindow = new SupplyNormWindow(this);
            supplyNormWindow.setClickListener(new SupplyNormWindow.SortItemClickListener() {
                @Override
                public void onSortItemClick(SendSupplyModel sendSupplyModel) {
                    sendSupplyModelData.setGoodsLength(sendSupplyModel.getGoodsLength());
                    sendSupplyModelData.setGoodsHeight(sendSupplyModel.getGoodsHeight());
                    sendSupplyModelData.setGoodsWide(sendSupplyModel.getGoodsWide());
                    sendSupplyModelData.setGoodsDiameter(sendSupplyModel.getGoodsDiameter());

                    StringBuffer sb = new StringBuffer();
                    sb.append("长" + sendSupplyModel.getGoodsLength())
                            .append("/宽")
                            .append(sendSupplyModel.getGoodsWide())
                            .append("/高")
                            .append(sendSupplyModel.getGoodsHeight())
                            .append("/直径")
                            .append(sendSupplyModel.getGoodsDiameter());
                    supplyNormTv.setText(sb.toString());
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
        maskView.setVisibility(View.VISIBLE);
        supplyNormWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The close button's listener is reattached on each show and just dismisses, which hides
        // the mask through the dismiss listener.
        supplyNormWindow.getContentView().findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplyNormWindow.dismiss();
            }
        });
    }

    /**
     * Load mode spinner; every request stores its position plus one as loadMode.
     */
    @BindView(R.id.jzjx_sp)
    Spinner jzjxSp;

    /**
     * Update or redeliver path for type 2. It checks the agreement and then the five labels,
     * copies the typed fields, and posts the full field set plus supplyNum to OperateUrl.
     */
    private void UpdateHuoyuan() {
        if (!cb_agree.isChecked()) {
            showToast("请同意货物运输协议");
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
        if (getTextStr(R.id.tv_send_supply).equals("")) {
            showToast("请选择发件地址");
            return;
        }

        if (getTextStr(R.id.receive_supply_tv).equals("")) {
            showToast("请选择收件地址");
            return;
        }
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());
        // The progress text follows typedata. Any other value shows no dialog, although the later
        // callbacks still call hintProgressDialog.
        if (typedata.equals("history")) {
            showProgressDialog("正在更新");
        } else if (typedata.equals("changfa")) {
            showProgressDialog("正在重新发货");
        }

        // The parameter set matches sendServerData except that it adds supplyNum from dataBean and
        // has no carrierId. "不限" and empty numbers are mapped the same way.
        OkHttpUtils.post().url(OperateUrl)
                .addParams("supplyNum", dataBean.getSupplyNum())
                .addParams("loadPlace", sendSupplyModelData.getLoadPlace())
                .addParams("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode())
                .addParams("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())
                .addParams("unloadPlace", sendSupplyModelData.getUnloadPlace())
                .addParams("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())
                .addParams("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())
                .addParams("useMode", sendSupplyModelData.getUseMode())
                .addParams("vehicleType", sendSupplyModelData.getVehicleType())
                .addParams("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength())
                .addParams("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight())
                .addParams("goodsName", sendSupplyModelData.getGoodsName())
                .addParams("goodsType", 1 + "")
                .addParams("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())
                .addParams("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())
                .addParams("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())
                .addParams("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())
                .addParams("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())
                .addParams("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())
                .addParams("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())
                .addParams("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())
                .addParams("loadMode", sendSupplyModelData.getLoadMode() + "")
                .addParams("purposePrice", sendSupplyModelData.getPurposePrice())
                .addParams("deliveryDataApp", sendSupplyModelData.getDeliveryDataApp())
                .addParams("deliveryTime", Selectday.equals("都可以") ? Selectmonth : Selectday)
                .addParams("goodsRemarks", getTextStr(R.id.et_remark))   //备注
                .addParams("packType", sendSupplyModelData.getPackType())
                .id(2).build().execute(new GenericsCallback<BaseResBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("加载失败，请重试");
                hintProgressDialog();
            }

            @Override
            public void onResponse(BaseResBean response, int id) {
                hintProgressDialog();

                // The server message is shown for every parsed response. Only status 0 finishes
                // the screen, so on failure the form stays filled for another try.
                showToast(response.getMessage());
                if (response.getStatus() == 0) {
                    // Result code 2 reports success to the caller; it is the same code
                    // sendServerData uses.
                    setResult(2);
                    finish();
                }
            }
        });
    }

    /**
     * Publishes a new supply through the shared OkHttp client rather than OkHttpUtils. The request
     * carries the djwyToken header, and the callbacks move UI work back to the main thread.
     */
    public void sendServerData() {
        // The check order here (agreement, places, time, goods, vehicle) differs from
        // UpdateHuoyuan, so with several empty fields a different toast appears first.
        if (!cb_agree.isChecked()) {
            showToast("请同意货物运输协议");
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
        sendSupplyModelData.setLoadMode(jzjxSp.getSelectedItemPosition() + 1);
        sendSupplyModelData.setPurposePrice(qwyfEt.getText().toString());
        sendSupplyModelData.setLoadPlaceDetail(sendSupplyEt.getText().toString());
        sendSupplyModelData.setUnloadPlaceDetail(receiveSupplyEt.getText().toString());

        showProgressDialog("正在发布");
        // OkHttp's FormBody.Builder.add does not accept null values. Fields passed without a null
        // check, such as loadPlace, goodsName or packType, must already be set by a picker or by
        // the prefill.
        FormBody.Builder builder = new FormBody.Builder()
                .add("loadPlace", sendSupplyModelData.getLoadPlace())
                .add("loadPlaceCode", sendSupplyModelData.getLoadPlaceCode())
                .add("loadPlaceDetail", sendSupplyModelData.getLoadPlaceDetail())
                .add("unloadPlace", sendSupplyModelData.getUnloadPlace())
                .add("unloadPlaceCode", sendSupplyModelData.getUnloadPlaceCode())
                .add("unloadPlaceDetail", sendSupplyModelData.getUnloadPlaceDetail())
                .add("useMode", sendSupplyModelData.getUseMode())
                .add("vehicleType", sendSupplyModelData.getVehicleType())
                .add("vehicleLength", sendSupplyModelData.getVehicleLength().equals("不限") ? "" : sendSupplyModelData.getVehicleLength())
                .add("vehicleHeight", sendSupplyModelData.getVehicleHeight().equals("不限") ? "" : sendSupplyModelData.getVehicleHeight())
                .add("goodsName", sendSupplyModelData.getGoodsName())
                .add("goodsType", 1 + "")
                .add("goodsWeight_lower", sendSupplyModelData.getGoodsWeight_lower() == null || sendSupplyModelData.getGoodsWeight_lower().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_lower())
                .add("goodsWeight_upper", sendSupplyModelData.getGoodsWeight_upper() == null || sendSupplyModelData.getGoodsWeight_upper().equals("") ? "0" : sendSupplyModelData.getGoodsWeight_upper())
                .add("goodsVolume_lower", sendSupplyModelData.getGoodsVolume_lower() == null || sendSupplyModelData.getGoodsVolume_lower().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_lower())
                .add("goodsVolume_upper", sendSupplyModelData.getGoodsVolume_upper() == null || sendSupplyModelData.getGoodsVolume_upper().equals("") ? "0" : sendSupplyModelData.getGoodsVolume_upper())
                .add("goodsLength", sendSupplyModelData.getGoodsLength() == null || sendSupplyModelData.getGoodsLength().equals("") ? "0" : sendSupplyModelData.getGoodsLength())
                .add("goodsWide", sendSupplyModelData.getGoodsWide() == null || sendSupplyModelData.getGoodsWide().equals("") ? "0" : sendSupplyModelData.getGoodsWide())
                .add("goodsHeight", sendSupplyModelData.getGoodsHeight() == null || sendSupplyModelData.getGoodsHeight().equals("") ? "0" : sendSupplyModelData.getGoodsHeight())
                .add("goodsDiameter", sendSupplyModelData.getGoodsDiameter() == null || sendSupplyModelData.getGoodsDiameter().equals("") ? "0" : sendSupplyModelData.getGoodsDiameter())
                .add("loadMode", sendSupplyModelData.getLoadMode() + "")
                .add("purposePrice", sendSupplyModelData.getPurposePrice())
                .add("deliveryDataApp", sendSupplyModelData.getDeliveryDataApp())
                .add("deliveryTime", Selectday.equals("都可以") ? Selectmonth : Selectday)
                .add("goodsRemarks", getTextStr(R.id.et_remark))   //备注
                .add("packType", sendSupplyModelData.getPackType())
                .add("carrierId", carrierId + "");   //车主id
        LogUtils.i("提交" + sendSupplyModelData.getDeliveryDataApp() + "--" + (Selectday.equals("都可以") ? Selectmonth : Selectday));
        FormBody body = builder
                .build();


        // The token is read from shared preferences with "" as the default, so a missing token
        // still sends the header, just empty.
        Request request = new Request.Builder()
                .url("https://api.freight.example/App-supply/realseSupply")
                .header("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .post(body)
                .build();
        // enqueue runs the call off the main thread, which is why every UI update in both
        // callbacks goes through runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                runOnUiThread(() -> {
                    DaJianHuoYuanFaBuNew.this.showToast("网络错误:" + e.getMessage());
                    hintProgressDialog();
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // A 401 closes the response without reading the body and reports a login timeout.
                // The form stays open for another try.
                if (response.code() == 401) {
                    response.close();
                    runOnUiThread(() ->
                    {
                        hintProgressDialog();
                        showToast("登录超时");
                    });
                } else {
                    // The body can be read only once, so it is kept in res for logging and
                    // parsing.
                    final String res = response.body().string();
                    LogUtils.i("返回数据" + res);
                    final ResponseModel<Map> resMode;
                    try {
                        // The anonymous TypeReference subclass keeps the generic
                        // ResponseModel<Map> type for fastjson. A parse error is caught, shown as
                        // a retry toast, and ends the callback.
                        resMode = JSON.parseObject(res, new TypeReference<ResponseModel<Map>>(ResponseModel.class) {
                        });
                    } catch (com.alibaba.fastjson.JSONException e) {
                        runOnUiThread(() -> {
                            hintProgressDialog();
                            showToast("加载失败，请重试");
                        });
                        return;
                    }
                    runOnUiThread(() -> {
                        hintProgressDialog();
                        // Status 0 sets result 2 and finishes the activity. Any other status shows
                        // the server message and leaves the form open.
                        if (resMode.getStatus() == 0) {
                            setResult(2);
                            DaJianHuoYuanFaBuNew.this.finish();
                            showToast("发布成功！");
                        } else {
                            showToast(resMode.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Only delegates to the superclass; the popups and cacheDb are not released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
