/*
 * Drives a freight-insurance purchase form. setData reads the launch intent (plan id, buy type,
 * rate bean and an optional earlier order to prefill), wires the input watchers and radio toggles,
 * and starts an asynchronous profile load. Each edit of the amount field checks that the required
 * fields are filled, multiplies the amount by the basic or blanket rate into et_price2, and when
 * buyType is 1 asks the server for a discounted price. Picker screens answer through
 * onActivityResult, keyed on result code. Pay checks the receiver contact and amount range, then a
 * dialog chooses send, which only submits, or send1, which submits and then starts a WechatPay
 * payment.
 */
package com.wellazo.logistics.activity.baoxian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.bottommenu.OrderSelectActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.model.BaoxianOrderBean;
import com.wellazo.logistics.model.BaoxianRateBean;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.model.PersonalInfoBean;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.MoneyTextWatcher;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.math.BigDecimal;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoyunXianOperateActivity extends BaseActivity {

    /**
     * rb_ship1 to rb_ship3 give the insured relationship: send and send1 submit the text of the
     * checked one.
     */
    @BindView(R.id.rb_ship1)
    RadioButton rb_ship1;
    @BindView(R.id.rb_ship2)
    RadioButton rb_ship2;
    @BindView(R.id.rb_ship3)
    RadioButton rb_ship3;
    @BindView(R.id.rb_insureType1)
    RadioButton rb_insureType1;
    @BindView(R.id.rb_insureType2)
    RadioButton rb_insureType2;
    @BindView(R.id.rb_insureTypeperson1)
    RadioButton rb_insureTypeperson1;
    @BindView(R.id.rb_insureTypeperson2)
    RadioButton rb_insureTypeperson2;

    @BindView(R.id.rb_tickTypebase)
    RadioButton rb_tickTypebase;
    @BindView(R.id.rb_tickTypeall)
    RadioButton rb_tickTypeall;

    @BindView(R.id.rb_goodstype1)
    RadioButton rb_goodstype1;
    @BindView(R.id.rb_goodstype2)
    RadioButton rb_goodstype2;
    @BindView(R.id.rb_vehicleType1)
    RadioButton rb_vehicleType1;
    @BindView(R.id.rb_vehicleType2)
    RadioButton rb_vehicleType2;

    @BindView(R.id.tv_loadplace)
    TextView tv_loadplace;
    @BindView(R.id.tv_unloadplace)
    TextView tv_unloadplace;
    @BindView(R.id.tv_zhongzhuandi)
    TextView tv_zhongzhuandi;
    @BindView(R.id.et_chepai1)
    TextView et_chepai1;
    @BindView(R.id.et_goodsPrice)
    EditText et_goodsPrice;
    @BindView(R.id.et_goodsweight)
    EditText et_goodsweight;
    @BindView(R.id.et_price1)
    EditText et_price1;


    @BindView(R.id.tv_packType)
    TextView tv_packType;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    //保险费率
    BaoxianRateBean rateBean;
    /**
     * The plan id from the "id" extra, submitted as the programme parameter; getStringExtra gives
     * null when the extra is absent.
     */
    String id = "";
    /**
     * Read from the "buyType" extra, defaulting to 0. Only 1 turns on the discounted-price lookup
     * after each premium change, and 0 is submitted as an empty buyType parameter.
     */
    int buyType = 0;
    String rate = "";
    /**
     * Order number, filled only when a picked order comes back with result code 1; otherwise the
     * empty string is submitted.
     */
    String wayBill = "";
    /**
     * Each place code travels with the text of its field (tv_loadplace, tv_unloadplace,
     * tv_zhongzhuandi). The address dialogs, the prefilled data and a picked order set text and
     * code together, so a submission sends matching pairs.
     */
    String loadPlaceCode = "";
    String unloadPlaceCode = "";
    String transferPlaceCode = "";
    /**
     * Set by the payment dialog right before send or send1 runs: "2" when radio_button1 is
     * checked, otherwise "1".
     */
    String paymentWay = "";
    String chepai = "";
    String insuranceType = "";

    /**
     * Built by init, which setData calls first, so the tv_time1 click can show it.
     */
    TimePickerView beginTime;

    /**
     * Each address dialog is created on its first use and then reused, but its result callback is
     * attached again on every show.
     */
    SsAddressDialog Placedialog;
    SsAddressDialog unplacedialog;
    SsAddressDialog zhongzhuanplacedialog;
    /**
     * Pack-type popup, created on the first tv_packType tap by bancheSyleWindow and kept for later
     * taps.
     */
    BasePopuWindow banchedialog;
    BasePopuWindow dingdialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_huoyun;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("货运险");
    }

    @Override
    protected void setData() {
        // init has to come before any tv_time1 click, because that click shows beginTime.
        init();
        // The request runs asynchronously. Its response arrives after setData has returned, so the
        // account name and phone it writes are only used when no data extra is prefilled below.
        getPersonalInfo();
        id = getIntent().getStringExtra("id");
        // A missing extra gives 0, so the discounted-price lookup stays off and buyType is
        // submitted as an empty string.
        buyType = getIntent().getIntExtra("buyType", 0);
        //金额小数位检测
        et_price1.addTextChangedListener(new MoneyTextWatcher(et_price1));
        et_goodsPrice.addTextChangedListener(new MoneyTextWatcher(et_goodsPrice));
        et_goodsweight.addTextChangedListener(new MoneyTextWatcher(et_goodsweight));
        //获取保险费率
        rateBean = (BaoxianRateBean) getIntent().getSerializableExtra("rate");

        // Optional earlier order used to prefill the form. The validating et_price1 watcher is
        // added only after this block, so writing et_price1 here runs MoneyTextWatcher but neither
        // checks fields nor reprices. et_price2 takes the stored paymentAmount instead.
        BaoxianOrderBean.DataBean bean = (BaoxianOrderBean.DataBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            setText(R.id.et_username, bean.getPolicyHolder());
            setText(R.id.et_userId, bean.getPolicyHolderIdNum() + "");
            setText(R.id.et_userphone, bean.getPolicyHolderPhone());
            setText(R.id.et_username2, bean.getInsured());
            setText(R.id.et_userphone2, bean.getInsuredNumber());
            setText(R.id.et_goodsName, bean.getGoodsName());
            setText(R.id.et_goodsweight, "" + bean.getGoodsWeight());
            setText(R.id.et_goodsPrice, "" + bean.getGoodsValue());
            setText(R.id.tv_loadplace, bean.getLoadPlace());
            loadPlaceCode = bean.getLoadPlaceCode();
            setText(R.id.tv_unloadplace, bean.getUnloadPlace());
            unloadPlaceCode = bean.getUnloadPlaceCode();
            setText(R.id.tv_zhongzhuandi, bean.getTransferPlace());
            transferPlaceCode = bean.getTransferPlaceCode();
            transferPlaceCode = bean.getTransferPlaceCode();
            // The stored time has "T" between date and time. Replacing it with a space gives the
            // same "yyyy-MM-dd HH:mm:ss" shape that the time picker writes.
            setText(R.id.tv_time1, bean.getTransportTime().replace("T", " "));
            setText(R.id.et_chepai1, bean.getVehicleLicenseNum());
            setText(R.id.et_price2, "" + bean.getPaymentAmount());
            setText(R.id.tv_packType, bean.getPackType());
            setText(R.id.tv_goodsNumber, "" + bean.getGoodsNumber());
            // Keeps the stepper counter in step with the shown goods number. A null number leaves
            // the counter at 1.
            if (bean.getGoodsNumber() != null) Number = bean.getGoodsNumber();
            setText(R.id.et_receivePhone, bean.getReceiveMobile());
            setText(R.id.et_receiveEmail, bean.getReceiveEmail());
            // The insured id, and on 182 the insured name, go into both the personal and the
            // company fields. Whichever insured toggle is checked, send and send1 then find a
            // value.
            setText(R.id.et_userId2,bean.getInsuredIdNum());
            setText(R.id.et_company_userId2,bean.getInsuredIdNum());
            // The stored amount is in single units, while et_price1 holds it in units of 10000.
            // 500000 divides to 50, and send multiplies it back by 10000.
            setText(R.id.et_price1,""+bean.getInsuranceAmount().divide(new BigDecimal(10000)));
            setText(R.id.et_company_username2,bean.getInsured());
            setText(R.id.et_chepai2,bean.getTrailerLicenseNum());
        }

        //保额变化时校验信息并计算保费
        et_price1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: "12.345" is cut to "12.34" and the cursor moves to
                // the end. setText inside onTextChanged runs every et_price1 watcher again with
                // the shortened text before this call returns.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        et_price1.setText(s);
                        et_price1.setSelection(s.length());
                    }
                }
                // substring(0) is the whole trimmed text, so only a field holding just "." becomes
                // "0.", with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_price1.setText(s);
                    et_price1.setSelection(2);
                }

                // A leading zero may only be followed by a decimal point. "05" collapses to "0"
                // and "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_price1.setText(s.subSequence(0, 1));
                        et_price1.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The checks stop at the first empty field: they show its toast and clear the
                // amount, so no premium appears until every required field is filled.
                // Policyholder: with rb_insureTypeperson1 unchecked the personal name and id are
                // required, with it checked the company code and name.
                if (!rb_insureTypeperson1.isChecked()) {
                    if (getTextStr(R.id.et_username).length() == 0) {
                        showToast("请输入姓名");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_userId).length() == 0) {
                        showToast("请输入身份证号");
                        s.clear();
                        return;
                    }

                }
                if (rb_insureTypeperson1.isChecked()) {
                    if (getTextStr(R.id.et_company_userId3).length() == 0) {
                        showToast("请输入组织机构代码");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_company_username3).length() == 0) {
                        showToast("请输入公司名称");
                        s.clear();
                        return;
                    }
                }
                // The policyholder phone is required whichever policyholder type is chosen.
                if (getTextStr(R.id.et_userphone).length() == 0) {
                    showToast("请输入手机号码");
                    s.clear();
                    return;
                }
                // Insured: rb_insureType1 requires the company name, code and phone, and
                // rb_insureType2 requires the personal name, id and phone. With neither checked,
                // no insured field is required.
                if (rb_insureType1.isChecked()) {
                    if (getTextStr(R.id.et_company_username2).length() == 0) {
                        showToast("请输入公司名称");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_company_userId2).length() == 0) {
                        showToast("请输入组织机构代码");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_userphone2).length() == 0) {
                        showToast("请输入企业联系电话");
                        s.clear();
                        return;
                    }
                }
                if (rb_insureType2.isChecked()) {
                    if (getTextStr(R.id.et_username2).length() == 0) {
                        showToast("请输入被保人姓名");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_userId2).length() == 0) {
                        showToast("请输入被保人身份证号");
                        s.clear();
                        return;
                    }
                    if (getTextStr(R.id.et_userphone2).length() == 0) {
                        showToast("请输入被保人手机号码");
                        s.clear();
                        return;
                    }
                }
                // The vehicle plate, goods name, weight, transport time and both end places are
                // required whatever the types.
                if (getTextStr(R.id.et_chepai1).length() == 0) {
                    showToast("请输入车头车牌");
                    s.clear();
                    return;
                }
                if (getTextStr(R.id.et_goodsName).length() == 0) {
                    showToast("请输入货物名称");
                    s.clear();
                    return;
                }
                if (getTextStr(R.id.et_goodsweight).length() == 0) {
                    showToast("请输入货物重量");
                    s.clear();
                    return;
                }
                if (getTextStr(R.id.tv_time1).length() == 0) {
                    showToast("请选择日期");
                    s.clear();
                    return;
                }

                if (getTextStr(R.id.tv_loadplace).length() == 0) {
                    showToast("请选择出发地");
                    s.clear();
                    return;
                }

                if (getTextStr(R.id.tv_unloadplace).length() == 0) {
                    showToast("请选择目的地");
                    s.clear();
                    return;
                }
                // Premium is the amount field times the rate, in BigDecimal. For example "50" with
                // a basic rate of 0.0005 gives "0.0250", because the scales add. rb_tickTypebase
                // picks the basic rate, anything else the blanket rate.
                if (et_price1.getText().toString().length() > 0) {
                    if (rb_tickTypebase.isChecked()) {
                        setText(R.id.et_price2, "" + new BigDecimal(et_price1.getText().toString()).multiply(rateBean.getBasic_rate()));
                    } else {
                        setText(R.id.et_price2, "" + new BigDecimal(et_price1.getText().toString()).multiply(rateBean.getBlanket_rate()));
                    }
                    // The discounted price is requested only for buyType 1, from the premium text
                    // just written to et_price2.
                    if (buyType == 1) {
                        getfinalPrice(getTextStr(R.id.et_price2));
                    }
                }

            }
        });


        // Switching cover type reprices an amount already entered, without running the field
        // checks again. Only the newly checked button acts, so each switch computes one premium.
        rb_tickTypebase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (et_price1.getText().toString().length() > 0) {
                        setText(R.id.et_price2, "" + new BigDecimal(et_price1.getText().toString()).multiply(rateBean.getBasic_rate()));
                        if (buyType == 1) {
                            getfinalPrice(getTextStr(R.id.et_price2));
                        }
                    }

                }
            }
        });
        // Same as above with the blanket rate. A switch to this button does nothing while
        // et_price1 is empty.
        rb_tickTypeall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (et_price1.getText().toString().length() > 0) {
                        setText(R.id.et_price2, "" + new BigDecimal(et_price1.getText().toString()).multiply(rateBean.getBlanket_rate()));
                        if (buyType == 1) {
                            getfinalPrice(getTextStr(R.id.et_price2));
                        }
                    }
                }
            }
        });
        // rb_insureType1 shows the company insured block and hides the personal one, and
        // unchecking reverses that. The same flag picks which insured fields the amount watcher
        // requires.
        rb_insureType1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setViewVisiable(R.id.ll_company, View.VISIBLE);
                    setViewVisiable(R.id.ll_personal, View.GONE);
                } else {
                    setViewVisiable(R.id.ll_company, View.GONE);
                    setViewVisiable(R.id.ll_personal, View.VISIBLE);
                }
            }
        });

        // rb_insureTypeperson1 selects the company block for the policyholder. The amount
        // validation, send and send1 choose between the company and personal policyholder fields
        // by the same flag.
        rb_insureTypeperson1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setViewVisiable(R.id.ll_company2, View.VISIBLE);
                    setViewVisiable(R.id.ll_insureperson, View.GONE);
                } else {
                    setViewVisiable(R.id.ll_company2, View.GONE);
                    setViewVisiable(R.id.ll_insureperson, View.VISIBLE);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.tv_time1, R.id.tv_loadplace, R.id.tv_unloadplace, R.id.tv_zhongzhuandi, R.id.tv_pay, R.id.tv_select,
            R.id.tv_packType,R.id.tv_buchangyong,R.id.tv_insuredchangyong, R.id.tv_changyong, R.id.tv_changyong2, R.id.tv_numMin, R.id.tv_numPlus})
    public void setOnclick(View view) {
        Bundle bundle;
        // Several screens are started for a result. onActivityResult tells their answers apart by
        // result code, not by request code, so tv_changyong and tv_select sharing request code 1
        // makes no difference there.
        switch (view.getId()) {
            case R.id.tv_buchangyong:
                bundle = new Bundle();
                bundle.putString("url","https://api.freight-insure.example/App-user/unInsurancedList");
                bundle.putString("title","普通货物不投保以下物品");
                startActivity(WebViewLookActivity.class,bundle);
                break;
            case R.id.tv_changyong:
                bundle = new Bundle();
                bundle.putString("type", "1");
                startActivityForResult(PersonSelectActivity.class, bundle, 1);
                break;
            case R.id.tv_changyong2:
                bundle = new Bundle();
                bundle.putString("type", "2");
                startActivityForResult(PersonSelectActivity.class, bundle, 2);
                break;
            case R.id.tv_insuredchangyong:
                startActivityForResult(InsuredSelectActivity.class,null,4);
                break;
            case R.id.tv_select:
                startActivityForResult(OrderSelectActivity.class, null, 1);
                break;
            case R.id.tv_time1:
                // The picker's select callback receives this view, and its id decides which field
                // gets the chosen time.
                beginTime.show(view);
                break;
            case R.id.tv_loadplace:
                if (Placedialog == null) {
                    Placedialog = new SsAddressDialog(this);
                }
                // The popup is not focusable and ignores outside touches. The callback below
                // dismisses it after a choice.
                Placedialog.setFocusable(false);
                Placedialog.setOutsideTouchable(false);
                Placedialog.showAsDropDown(rl_header);
                // Replaced on every show. It writes "text/text2" into the field and keeps the code
                // for submission.
                Placedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String text, String text2, String code) {
                        setText(R.id.tv_loadplace, text + "/" + text2);
                        loadPlaceCode = code;
                        Placedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_unloadplace:
                if (unplacedialog == null) {
                    unplacedialog = new SsAddressDialog(this);
                }
                unplacedialog.setFocusable(false);
                unplacedialog.setOutsideTouchable(false);
                unplacedialog.showAsDropDown(rl_header);
                // Same flow as the load place, for the destination text and code.
                unplacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String text, String text2, String code) {
                        setText(R.id.tv_unloadplace, text + "/" + text2);
                        unloadPlaceCode = code;
                        unplacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_zhongzhuandi:
                if (zhongzhuanplacedialog == null) {
                    zhongzhuanplacedialog = new SsAddressDialog(this);
                }
                zhongzhuanplacedialog.setFocusable(false);
                zhongzhuanplacedialog.setOutsideTouchable(false);
                zhongzhuanplacedialog.showAsDropDown(rl_header);
                // Same flow, for the transfer place, which no check requires.
                zhongzhuanplacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String text, String text2, String code) {
                        setText(R.id.tv_zhongzhuandi, text + "/" + text2);
                        transferPlaceCode = code;
                        zhongzhuanplacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_packType:
                // Opens the pack-type grid; a choice writes into tv_packType.
                bancheSyleWindow();
                break;
            case R.id.tv_numMin:
                // Decrementing below 1 snaps back: from 1, Number becomes 0 and then both it and
                // the text are reset to 1.
                Number--;
                if(Number<1){
                    setText(R.id.tv_goodsNumber,"1");
                    Number=1;
                }else{
                    setText(R.id.tv_goodsNumber,""+Number);
                }
                break;
            case R.id.tv_numPlus:
                // No upper bound. The text always shows Number.
                Number++;
                setText(R.id.tv_goodsNumber,""+Number);
                break;
            case R.id.tv_pay:
                // Checks run in order and stop at the first failure: receiver phone, receiver
                // email, a non-empty amount, then the amount range.
                if(getTextStr(R.id.et_receivePhone).length()==0){
                    showToast("请输入接收手机号码");
                    return;
                }
                if(getTextStr(R.id.et_receiveEmail).length()==0){
                    showToast("请输入保单邮箱");
                    return;
                }
                //保额不能为空
                if(getTextStr(R.id.et_price1).length()==0){
                    showToast("请填写保额");
                    return;
                }
                //判断保额范围
                if(getTextStr(R.id.et_price1).length()>0){
                    // The field is in units of 10000, so values below 10 or above 300 are
                    // rejected. 10 and 300 themselves pass.
                    if(Double.parseDouble(getTextStr(R.id.et_price1))<10){
                        showToast("保额最低5万,最高300万");
                        return;
                    }
                    if(Double.parseDouble(getTextStr(R.id.et_price1))>300){
                        showToast("保额最低5万,最高300万");
                        return;
                    }
                }
                SelectZhifuDialog dialog = new SelectZhifuDialog(mActivity);
                dialog.show();
                RadioButton radio_button1 = dialog.findViewById(R.id.radio_button1);
                RadioButton radio_button2 = dialog.findViewById(R.id.radio_button2);
                dialog.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // radio_button1 sets paymentWay to "2" and goes through send1, which opens
                        // WechatPay when the server accepts. Otherwise paymentWay is "1" and send
                        // only submits the order.
                        if(radio_button1.isChecked()){
                            paymentWay = "2";
                            send1();
                        }else {
                            paymentWay = "1";
                            send();
                        }

                    }
                });

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches test resultCode, the value the returning screen sets. Code 1 carries a picked
        // order: its number becomes wayBill, and its places with codes, goods name, lower weight
        // bound and carrier plate fill the form.
        if (resultCode == 1) {
            //获取到订单信息
            MyOrderDataBean.DataBean bean = (MyOrderDataBean.DataBean) data.getSerializableExtra("data");
            wayBill = bean.getOrderNum();
            setText(R.id.tv_loadplace, bean.getLoadPlace());
            loadPlaceCode = bean.getLoadPlaceCode();
            setText(R.id.tv_unloadplace, bean.getUnloadPlace());
            unloadPlaceCode = bean.getUnloadPlaceCode();
            setText(R.id.et_goodsName, bean.getGoodsName());
            setText(R.id.et_goodsweight, bean.getGoodsWeight_lower() + "");
            setText(R.id.et_chepai1, bean.getCarrierLicenseNum());
        }

        // Code 3 fills the personal insured name, phone and id.
        if (resultCode == 3) {
            setText(R.id.et_username2, data.getStringExtra("name"));
            setText(R.id.et_userphone2, data.getStringExtra("phone"));
            setText(R.id.et_userId2, data.getStringExtra("idcard"));
        }
        // Code 4 carries an insured entry with its type. Checking a toggle here also switches the
        // visible insured block through that toggle's listener.
        if (resultCode == 4) {
            if(data != null){
                setText(R.id.et_userphone2, data.getStringExtra("phone"));
                // The "个人" insured type switches the insured toggle, rb_insureType2 or
                // rb_insureType1, and the name and id go into the matching insured fields.
                if(data.getStringExtra("insuredType").equals("个人")){
                    rb_insureType2.setChecked(true);
                    setText(R.id.et_username2, data.getStringExtra("name"));
                    setText(R.id.et_userId2, data.getStringExtra("idcard"));
                }else{
                    rb_insureType1.setChecked(true);
                    setText(R.id.et_company_username2, data.getStringExtra("name"));
                    setText(R.id.et_company_userId2, data.getStringExtra("idcard"));
                }
            }
        }
        // Code 5 fills the policyholder. The same name and id go into both the personal and the
        // company policyholder fields, so either state of rb_insureTypeperson1 finds them.
        if (resultCode == 5) {
            if(data != null) {
                setText(R.id.et_username, data.getStringExtra("name"));
                setText(R.id.et_userId, data.getStringExtra("idcard"));
                setText(R.id.et_userphone, data.getStringExtra("phone"));
                setText(R.id.et_company_userId3, data.getStringExtra("idcard"));
                setText(R.id.et_company_username3, data.getStringExtra("name"));

            }
        }


    }


    /**
     * The goods count shown in tv_goodsNumber starts at 1, or at the prefilled goods number.
     */
    int Number = 1;
    /**
     * Shows the pack-type popup below tv_packType. The popup is built once, but the clear row, the
     * title and a new adapter over DefaultData.packtype are set again on every show.
     */
    private void bancheSyleWindow() {
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);
        banchedialog.showAsBottom(tv_packType);
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        ((TextView) banchedialog.getContentView().findViewById(R.id.tv_title)).setText("包装方式");
        MyGridView myGridView = banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        myGridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.packtype.size();
            }

            @Override
            public Object getItem(int position) {
                return DefaultData.packtype.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows keep their view but get a new click listener, so a tap always
                // writes the entry at the row's current position.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView tv_name = convertView.findViewById(R.id.tv_name);
                tv_name.setText(DefaultData.packtype.get(position));
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap writes the chosen entry into tv_packType and closes the popup.
                        setText(R.id.tv_packType, DefaultData.packtype.get(position));
                        banchedialog.dismiss();
                    }
                });

                return convertView;
            }
        });

    }

    /**
     * Starts a WechatPay payment from the value in send1's reply. Every payment field comes from
     * the server, and the timestamp is turned into a string. Only success closes the screen; fail,
     * error and cancel just show a toast and leave the form open for another try.
     */
    public void weixinPay(PaySuccessBean.DataValue dataValue) {
        final WechatPay.Builder builderpay = new WechatPay.Builder(this);
        LogUtils.i("参数"+dataValue.getPartnerid()+" getPrepayid"+dataValue.getPrepayid()+"标签"+dataValue.getSign()+"时间戳"+
                dataValue.getTimestamp()+"appid"+dataValue.getAppid()+"字符串"+dataValue.getNoncestr());
        WechatPay wechatPay = builderpay
                .setPartnerId(dataValue.getPartnerid())
                .setPrepayId(dataValue.getPrepayid())
                .setSign(dataValue.getSign())
                .setTimeStamp(dataValue.getTimestamp() + "")
                .setAppid(dataValue.getAppid())
                .setNonceStr(dataValue.getNoncestr())
                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
                        finish();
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
                })
                .build();
        wechatPay.pay();
    }


    /**
     * Loads the account profile once per setData. onError only hides the progress dialog and shows
     * no message.
     */
    private void getPersonalInfo() {

        OkHttpUtils
                .get()
                .url("https://api.freight-insure.example/App-userAccount/userCenter")
                .id(2)
                .build()
                .execute(new GenericsCallback<PersonalInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(PersonalInfoBean response, int id) {

                        // needLogin opens the login flow but does not return, so the status check
                        // below still runs.
                        if (response.isNeedLogin()) {
                            MyApplication.getInstance().gotoLogin(mContext);
                        }
                        if (response.getStatus() == 0) {
                            PersonalInfoBean.DataValue bean = response.getValue();
                            // The name and phone are written only when the screen was opened
                            // without a "data" extra, so prefilled order data is kept.
                            if (bean != null && getIntent().getSerializableExtra("data") == null) {
                                setText(R.id.et_username, bean.getUserName());
                                setText(R.id.et_userphone, bean.getPhoneNumber());
                            }
                        }
                    }
                });

    }


    public void init() {
        // Builds the shared time picker. All six columns are shown and wrap around, outside taps
        // do not cancel it, and the callback only fills tv_time1, as "yyyy-MM-dd HH:mm:ss".
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (v.getId()) {
                    case R.id.tv_time1:
                        setText(R.id.tv_time1, DateUtil.getStringDateByType(date, "yyyy-MM-dd HH:mm:ss"));
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 年月日时分秒全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
    }


    //购买投保
    private void send() {
        // Submits the order without payment. The progress dialog shown here is hidden in both
        // callbacks.
        showProgressDialog("正在提交投保");
        //被保人关系
        String ship = "";
        // The relationship is the text of the checked rb_ship button. With none checked it stays
        // the empty string.
        if (rb_ship1.isChecked()) {
            ship = rb_ship1.getText().toString();
        }
        if (rb_ship2.isChecked()) {
            ship = rb_ship2.getText().toString();
        }
        if (rb_ship3.isChecked()) {
            ship = rb_ship3.getText().toString();
        }

        // Policyholder fields follow rb_insureTypeperson1, and the insured name and id follow
        // rb_insureType2, else the company fields. insuranceAmount is the field times 10000 as a
        // double, so "50" goes as "500000.0". Double.parseDouble throws NumberFormatException if
        // the field holds no number.
        OkHttpUtils
                .post()
                .url("https://api.freight-insure.example/App-order/buyFreightInsurance")
                .addParams("wayBill", wayBill)//运单号
                .addParams("programme", id)//保单id
                .addParams("policyHolder", getTextStr(rb_insureTypeperson1.isChecked()?R.id.et_company_username3:R.id.et_username))//投保姓名
                .addParams("policyHolderIdNum", getTextStr(rb_insureTypeperson1.isChecked()?R.id.et_company_userId3: R.id.et_userId))//投保证件
                .addParams("policyHolderPhone", getTextStr(R.id.et_userphone))//投保手机
                .addParams("insured", getTextStr(rb_insureType2.isChecked() ? R.id.et_username2 : R.id.et_company_username2))//被保人姓名
                .addParams("insuredIdNum", getTextStr(rb_insureType2.isChecked() ? R.id.et_userId2 : R.id.et_company_userId2))//被保人证件
                .addParams("insuredNumber", getTextStr(R.id.et_userphone2))//被保险人电话
                .addParams("goodsName", getTextStr(R.id.et_goodsName))//货物名称
                .addParams("goodsType", rb_goodstype1.isChecked() ? rb_goodstype1.getText().toString() : rb_goodstype2.getText().toString())//货物性质
                .addParams("goodsWeight", getTextStr(R.id.et_goodsweight))//货物重量
                .addParams("goodsValue", getTextStr(R.id.et_goodsPrice))
                .addParams("loadPlace", getTextStr(R.id.tv_loadplace))//出发地
                .addParams("loadPlaceCode", loadPlaceCode)//出发code
                .addParams("unloadPlace", getTextStr(R.id.tv_unloadplace))//目的地
                .addParams("unloadPlaceCode", unloadPlaceCode)//目的地code
                .addParams("transferPlace", getTextStr(R.id.tv_zhongzhuandi))//中转地
                .addParams("transferPlaceCode", transferPlaceCode)//中转地code
                .addParams("transportTimeApp", getTextStr(R.id.tv_time1))//运输时间
                .addParams("vehicleLicenseNum", getTextStr(R.id.et_chepai1))//车辆行驶证号[车头]
                .addParams("trailerLicenseNum", getTextStr(R.id.et_chepai2))//挂车
                .addParams("insuranceAmount", (Double.parseDouble(getTextStr(R.id.et_price1)) * 10000) + "")//保险金额
                .addParams("paymentAmount", getTextStr(R.id.et_price2))//保费
                .addParams("paymentWay", paymentWay)//支付方式
                .addParams("packType", getTextStr(R.id.tv_packType))//包装方式
                .addParams("insuranceType", rb_tickTypebase.isChecked() ? "01" : "02")//投保方式
                .addParams("insuredRelationship", ship)
                .addParams("insuredType", rb_insureType1.isChecked() ? rb_insureType1.getText().toString() : rb_insureType2.getText().toString())//被保险人类型
                .addParams("goodsNumber", getTextStr(R.id.tv_goodsNumber))
                .addParams("receiveMobile", getTextStr(R.id.et_receivePhone))
                .addParams("receiveEmail", getTextStr(R.id.et_receiveEmail))
                .addParams("buyType", buyType == 0 ? "" : (buyType + ""))//buyType
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("提交失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // The server message is shown either way. Only status 0 closes the screen;
                        // any other status leaves the form filled for correction and resubmission.
                        if (response.getStatus() == 0) {
                            finish();
                        }
                    }
                });

    }

    //购买投保
    private void send1() {
        // Same parameters as send, but the reply is read as a PaySuccessBean, whose value carries
        // the payment fields.
        showProgressDialog("正在提交投保");
        //被保人关系
        String ship = "";
        if (rb_ship1.isChecked()) {
            ship = rb_ship1.getText().toString();
        }
        if (rb_ship2.isChecked()) {
            ship = rb_ship2.getText().toString();
        }
        if (rb_ship3.isChecked()) {
            ship = rb_ship3.getText().toString();
        }

        OkHttpUtils
                .post()
                .url("https://api.freight-insure.example/App-order/buyFreightInsurance")
                .addParams("wayBill", wayBill)//运单号
                .addParams("programme", id)//保单id
                .addParams("policyHolder", getTextStr(rb_insureTypeperson1.isChecked()?R.id.et_company_username3:R.id.et_username))//投保姓名
                .addParams("policyHolderIdNum", getTextStr(rb_insureTypeperson1.isChecked()?R.id.et_company_userId3: R.id.et_userId))//投保证件
                .addParams("policyHolderPhone", getTextStr(R.id.et_userphone))//投保手机
                .addParams("insured", getTextStr(rb_insureType2.isChecked() ? R.id.et_username2 : R.id.et_company_username2))//被保人姓名
                .addParams("insuredIdNum", getTextStr(rb_insureType2.isChecked() ? R.id.et_userId2 : R.id.et_company_userId2))//被保人证件
                .addParams("insuredNumber", getTextStr(R.id.et_userphone2))//被保险人电话
                .addParams("goodsName", getTextStr(R.id.et_goodsName))//货物名称
                .addParams("goodsType", rb_goodstype1.isChecked() ? rb_goodstype1.getText().toString() : rb_goodstype2.getText().toString())//货物性质
                .addParams("goodsWeight", getTextStr(R.id.et_goodsweight))//货物重量
                .addParams("goodsValue", getTextStr(R.id.et_goodsPrice))
                .addParams("loadPlace", getTextStr(R.id.tv_loadplace))//出发地
                .addParams("loadPlaceCode", loadPlaceCode)//出发code
                .addParams("unloadPlace", getTextStr(R.id.tv_unloadplace))//目的地
                .addParams("unloadPlaceCode", unloadPlaceCode)//目的地code
                .addParams("transferPlace", getTextStr(R.id.tv_zhongzhuandi))//中转地
                .addParams("transferPlaceCode", transferPlaceCode)//中转地code
                .addParams("transportTimeApp", getTextStr(R.id.tv_time1))//运输时间
                .addParams("vehicleLicenseNum", getTextStr(R.id.et_chepai1))//车辆行驶证号[车头]
                .addParams("trailerLicenseNum", getTextStr(R.id.et_chepai2))//挂车
                .addParams("insuranceAmount", (Double.parseDouble(getTextStr(R.id.et_price1)) * 10000) + "")//保险金额
                .addParams("paymentAmount", getTextStr(R.id.et_price2))//保费
                .addParams("paymentWay", paymentWay)//支付方式
                .addParams("packType", getTextStr(R.id.tv_packType))//包装方式
                .addParams("insuranceType", rb_tickTypebase.isChecked() ? "01" : "02")//投保方式
                .addParams("insuredRelationship", ship)
                .addParams("insuredType", rb_insureType1.isChecked() ? rb_insureType1.getText().toString() : rb_insureType2.getText().toString())//被保险人类型
                .addParams("goodsNumber", getTextStr(R.id.tv_goodsNumber))
                .addParams("receiveMobile", getTextStr(R.id.et_receivePhone))
                .addParams("receiveEmail", getTextStr(R.id.et_receiveEmail))
                .addParams("buyType", buyType == 0 ? "" : (buyType + ""))//buyType
                .id(2)
                .build()
                .execute(new GenericsCallback<PaySuccessBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("提交失败，请重试");
                        hintProgressDialog();

                    }

                    @Override
                    public void onResponse(PaySuccessBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // On status 0 the screen stays open until weixinPay reports success.
                        if (response.getStatus() == 0) {
                            weixinPay(response.getValue());
                        }
                    }
                });

    }

    //获取返利后的优惠价格
    private void getfinalPrice(String price) {
        // The premium text is appended as the last path segment, so a premium of "0.0250" is sent
        // unchanged in the path.
        OkHttpUtils
                .get()
                .url("https://api.freight-insure.example/App-order/getFinalFee/" + price)
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure shows a toast and hides any progress dialog. et_pricefinal
                        // keeps its previous text.
                        showToast("提交失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        try {
                            // The reply must be a JSON object with a numeric "value": 12.5 is
                            // shown as "返利后只需12.5元". Parse errors are printed and leave
                            // et_pricefinal unchanged.
                            JSONObject jsonObject = new JSONObject(response);
                            setText(R.id.et_pricefinal, "返利后只需" + jsonObject.getDouble("value") + "元");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


    }
}
