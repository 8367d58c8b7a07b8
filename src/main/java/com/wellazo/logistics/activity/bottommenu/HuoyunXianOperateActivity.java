/*
 * Collects a freight-insurance purchase form, derives a payment amount from the insured amount and
 * a rate passed in the launching Intent, and posts the form to the server. setData reads the "id"
 * and "rate" extras, builds the date picker through init and watches et_price1 so et_price2 is
 * filled in. The click handler opens the address dropdowns, the date picker, the pack-type popup
 * or an order picker, and onActivityResult prefills the form from the chosen order. The place-code
 * fields are written by the dropdowns or the chosen order and read by send and send1. On tv_pay
 * the payment dialog picks one of those two, and send1 goes on to weixinPay.
 */
package com.wellazo.logistics.activity.bottommenu;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.SsAddressDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.findgoods.weight.MyGridView;
import com.wellazo.logistics.util.DefaultData;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.model.MyOrderDataBean;
import com.wellazo.logistics.model.PaySuccessBean;
import com.wellazo.logistics.util.DateUtil;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.SelectZhifuDialog;

import java.util.Date;

import okhttp3.Call;

/**
 * Both submit paths rebuild the whole request from the current view text, so whatever is on screen
 * at tap time is what the server receives.
 */
public class HuoyunXianOperateActivity extends BaseActivity {

    /**
     * Built once in init, which setData runs first; tv_time1 clicks call show on it, so it must
     * exist before any click arrives.
     */
    TimePickerView beginTime;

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
    @BindView(R.id.et_price1)
    EditText et_price1;
    @BindView(R.id.et_chepai1)
    TextView et_chepai1;
    @BindView(R.id.tv_packType)
    TextView tv_packType;



    /**
     * Each address dropdown is created lazily on its first click and then reused; its callback is
     * re-registered on every show, so only the latest listener is in effect.
     */
    SsAddressDialog Placedialog, unplacedialog, zhongzhuanplacedialog;
    /**
     * Pack-type popup, created lazily by bancheSyleWindow and reused on later clicks.
     */
    BasePopuWindow banchedialog;

    /**
     * Plate-keyboard popup, created lazily by dingjinSyleWindow and reused on later calls.
     */
    BasePopuWindow dingdialog;

    /**
     * All start empty and are sent as they stand if never set. id and rate come from Intent extras
     * in setData, wayBill only from an order picked in onActivityResult, paymentWay from the
     * payment dialog, and chepai collects plate-keyboard input.
     */
    String id = "", rate = "", wayBill = "", loadPlaceCode = "", unloadPlaceCode = "", transferPlaceCode = "", paymentWay = "", chepai = "";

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
        init();
        id = getIntent().getStringExtra("id");
        rate = getIntent().getStringExtra("rate");
        // Only et_price1 is watched, so the payment amount is recomputed when the insured amount
        // is edited, not when other fields change or are filled from an order.
        et_price1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (getTextStr(R.id.et_username).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_userId).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_userphone).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_username2).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_userId2).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_userphone2).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_chepai1).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_chepai2).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_goodsName).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_goodsweight).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.et_goodsPrice).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.tv_time1).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.tv_loadplace).length() == 0) {
                    return;
                }
                if (getTextStr(R.id.tv_unloadplace).length() == 0) {
                    return;
                }
                // The insured amount itself must be present before it is parsed.
                if (et_price1.getText().toString().length() == 0) {
                    return;
                }
                // The int times the float gives a float, and string concatenation renders it. For
                // example, et_price1 "200" with rate "0.5" gives 100.0, written as "100.0".
                setText(R.id.et_price2, "" + (Integer.parseInt(et_price1.getText().toString()) * Float.parseFloat(rate)));
            }
        });
    }

    @Override
    @OnClick({R.id.tv_pay, R.id.tv_loadplace, R.id.tv_select, R.id.tv_unloadplace, R.id.tv_time1, R.id.tv_packType, R.id.tv_zhongzhuandi})
    public void setOnclick(final View view) {
        switch (view.getId()) {
            case R.id.tv_loadplace://装货地
                if (Placedialog == null) {
                    Placedialog = new SsAddressDialog(this);
                }
                Placedialog.setFocusable(false);
                Placedialog.setOutsideTouchable(false);
                Placedialog.showAsDropDown(tv_loadplace);
                Placedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String c, String code) {
                        // Shows province and city as "p/c" while the code is kept apart in
                        // loadPlaceCode; both are sent by send and send1.
                        setText(R.id.tv_loadplace, p + "/" + c);
                        loadPlaceCode = code;
                        Placedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_time1:
                // Passing the tapped view lets onTimeSelect tell from v.getId() which field to
                // fill.
                beginTime.show(view);
                break;
            case R.id.tv_unloadplace:
                if (unplacedialog == null) {
                    unplacedialog = new SsAddressDialog(this);
                }
                unplacedialog.setFocusable(false);
                unplacedialog.setOutsideTouchable(false);
                unplacedialog.showAsDropDown(tv_unloadplace);
                unplacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String c, String code) {
                        // Same pattern as the load place, storing the code in unloadPlaceCode.
                        setText(R.id.tv_unloadplace, p + "/" + c);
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
                zhongzhuanplacedialog.showAsDropDown(tv_zhongzhuandi);
                zhongzhuanplacedialog.setTextBackListener(new SsAddressDialog.TextBack() {
                    @Override
                    public void textback(String p, String c, String code) {
                        // The transfer place is optional for the price watcher, and its code may
                        // stay empty.
                        setText(R.id.tv_zhongzhuandi, p + "/" + c);
                        transferPlaceCode = code;
                        zhongzhuanplacedialog.dismiss();
                    }
                });
                break;
            case R.id.tv_packType://包装方式
                bancheSyleWindow();
                break;
            case R.id.tv_select://挑选运单
                // The picked order comes back through onActivityResult, which tests for result
                // code 1 rather than this request code.
                startActivityForResult(OrderSelectActivity.class, null, 1);
                break;
            case R.id.tv_pay:
                // Only et_price2 is checked. It is set by the watcher only once all required
                // fields were filled when et_price1 was last edited, so it stands in for the
                // full-form check.
                if (getTextStr(R.id.et_price2).length() == 0) {
                    showToast("请填写完整信息");
                    return;
                }
                final SelectZhifuDialog dialog = new SelectZhifuDialog(mActivity);
                dialog.show();
                RadioButton radio_button1 = (RadioButton) dialog.findViewById(R.id.radio_button1), radio_button2 = (RadioButton) dialog.findViewById(R.id.radio_button2);
                dialog.setOnBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // radio_button1 selects paymentWay "2" and send1, which leads to the
                        // in-app payment; any other choice sends paymentWay "1" through send.
                        if (radio_button1.isChecked()) {
                            paymentWay="2";
                            send1();
                        } else {
                            paymentWay="1";
                            send();
                        }

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            MyOrderDataBean.DataBean order = (MyOrderDataBean.DataBean) data.getSerializableExtra("data");
            wayBill = order.getOrderNum();
            setText(R.id.tv_loadplace, order.getLoadPlace());
            loadPlaceCode = order.getLoadPlaceCode();
            setText(R.id.tv_unloadplace, order.getUnloadPlace());
            unloadPlaceCode = order.getUnloadPlaceCode();
            setText(R.id.tv_time1, order.getDeliveryData());
            setText(R.id.et_goodsName, order.getGoodsName());
            // The weight is turned into text by concatenation before it is shown.
            setText(R.id.et_goodsweight, order.getGoodsWeight_lower() + "");
            setText(R.id.et_chepai1, order.getCarrierLicenseNum());
        }
    }



    /**
     * Builds a date-only picker whose selection is written to tv_time1 in yyyy-MM-dd form, the
     * same text later sent as transportTimeApp.
     */
    public void init() {
        beginTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view passed to show, so only a picker opened from tv_time1 writes back.
                switch (v.getId()) {
                    case R.id.tv_time1:
                        setText(R.id.tv_time1, DateUtil.getStringDateByType(date, "yyyy-MM-dd"));
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setTitleSize(20)
                .setTitleText("").setOutSideCancelable(false).isCyclic(true).setTitleColor(Color.BLACK)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).build();
    }

    /**
     * Posts every form field plus the session token read from SPUtils under "djwyToken" (empty by
     * default), then closes the activity when the server reports status 0.
     */
    private void send() {
        OkHttpUtils.post().url("https://api.freight.example/App-order/buyFreightInsurance")
                .addHeader("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .addParams("wayBill",wayBill)
                .addParams("programme",id)
                .addParams("policyHolder",getTextStr(R.id.et_username))
                .addParams("policyHolderIdNum",getTextStr(R.id.et_userId))
                .addParams("policyHolderPhone",getTextStr(R.id.et_userphone))
                .addParams("insured",getTextStr(R.id.et_username2))
                .addParams("insuredIdNum",getTextStr(R.id.et_userId2))
                .addParams("insuredNumber",getTextStr(R.id.et_userphone2))
                .addParams("goodsName",getTextStr(R.id.et_goodsName))
                .addParams("goodsType",(rb_goodstype1.isChecked()?rb_goodstype1:rb_goodstype2).getText().toString())
                .addParams("goodsWeight",getTextStr(R.id.et_goodsweight))
                .addParams("goodsValue",getTextStr(R.id.et_goodsPrice))
                .addParams("loadPlace",getTextStr(R.id.tv_loadplace))
                .addParams("loadPlaceCode",loadPlaceCode)
                .addParams("unloadPlace",getTextStr(R.id.tv_unloadplace))
                .addParams("unloadPlaceCode",unloadPlaceCode)
                .addParams("transferPlace",getTextStr(R.id.tv_zhongzhuandi))
                .addParams("transferPlaceCode",transferPlaceCode)
                .addParams("transportTimeApp",getTextStr(R.id.tv_time1))
                .addParams("vehicleType",(rb_vehicleType1.isChecked()?rb_vehicleType1:rb_vehicleType2).getText().toString())
                .addParams("vehicleLicenseNum",getTextStr(R.id.et_chepai1))
                .addParams("trailerLicenseNum",getTextStr(R.id.et_chepai2))
                .addParams("insuranceAmount",getTextStr(R.id.et_price1))
                .addParams("paymentAmount",getTextStr(R.id.et_price2))
                .addParams("paymentWay",paymentWay)
                .addParams("packType",getTextStr(R.id.tv_packType))
                .id(2).build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(final BaseResBean bean, int id) {

                        hintProgressDialog();
                        showToast(bean.getMessage());
                        // Status 0 counts as success. Any other status only shows the server
                        // message, and the user stays on the form.
                        if (bean.getStatus() == 0) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Sends the same parameters as send but parses a PaySuccessBean. On status 0 it hands the
     * returned payment values to weixinPay instead of finishing.
     */
    private void send1() {
        OkHttpUtils.post().url("https://api.freight.example/App-order/buyFreightInsurance")
                .addHeader("djwyToken", (String) SPUtils.get(mContext, "djwyToken", ""))
                .addParams("wayBill",wayBill)
                .addParams("programme",id)
                .addParams("policyHolder",getTextStr(R.id.et_username))
                .addParams("policyHolderIdNum",getTextStr(R.id.et_userId))
                .addParams("policyHolderPhone",getTextStr(R.id.et_userphone))
                .addParams("insured",getTextStr(R.id.et_username2))
                .addParams("insuredIdNum",getTextStr(R.id.et_userId2))
                .addParams("insuredNumber",getTextStr(R.id.et_userphone2))
                .addParams("goodsName",getTextStr(R.id.et_goodsName))
                .addParams("goodsType",(rb_goodstype1.isChecked()?rb_goodstype1:rb_goodstype2).getText().toString())
                .addParams("goodsWeight",getTextStr(R.id.et_goodsweight))
                .addParams("goodsValue",getTextStr(R.id.et_goodsPrice))
                .addParams("loadPlace",getTextStr(R.id.tv_loadplace))
                .addParams("loadPlaceCode",loadPlaceCode)
                .addParams("unloadPlace",getTextStr(R.id.tv_unloadplace))
                .addParams("unloadPlaceCode",unloadPlaceCode)
                .addParams("transferPlace",getTextStr(R.id.tv_zhongzhuandi))
                .addParams("transferPlaceCode",transferPlaceCode)
                .addParams("transportTimeApp",getTextStr(R.id.tv_time1))
                .addParams("vehicleType",(rb_vehicleType1.isChecked()?rb_vehicleType1:rb_vehicleType2).getText().toString())
                .addParams("vehicleLicenseNum",getTextStr(R.id.et_chepai1))
                .addParams("trailerLicenseNum",getTextStr(R.id.et_chepai2))
                .addParams("insuranceAmount",getTextStr(R.id.et_price1))
                .addParams("paymentAmount",getTextStr(R.id.et_price2))
                .addParams("paymentWay",paymentWay)
                .addParams("packType",getTextStr(R.id.tv_packType))
                .id(2).build()
                .execute(new GenericsCallback<PaySuccessBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(final PaySuccessBean bean, int id) {
                        hintProgressDialog();
                        showToast(bean.getMessage());
                        if (bean.getStatus() == 0) {
                            // The activity stays open here, and it closes only when the payment
                            // callback reports success.
                            weixinPay(bean.getValue());
                        }

                    }
                });
    }

    //微信支付
    public void weixinPay(PaySuccessBean.DataValue value) {
        WechatPay.Builder builder = new WechatPay.Builder(this);
        LogUtils.i("参数" + value.getPartnerid() + "时间戳" + value.getTimestamp() + "appid" + value.getAppid());

        builder.setPartnerId(value.getPartnerid())
                .setPrepayId(value.getPrepayid())
                .setSign(value.getSign())
                .setTimeStamp(value.getTimestamp() + "")
                .setAppid(value.getAppid())
                .setNonceStr(value.getNoncestr())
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
                });
        WechatPay wechatPay = builder.build();
        wechatPay.pay();

    }

    //车牌号输入键盘
    private void dingjinSyleWindow() {
        if (dingdialog == null) {
            dingdialog = new BasePopuWindow(this, R.layout.dialog_chepai);
            dingdialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dingdialog.setBackgroundAlpha(0.6f);
        dingdialog.showAsBottom(et_chepai1);
        final MyGridView chepaiGrid = (MyGridView) dingdialog.getContentView().findViewById(R.id.grid_chepai);
        dingdialog.getContentView().findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear resets only the typed part in et_num and leaves the chosen prefix in
                // tv_chepai.
                chepai = "";
                setText(R.id.et_num, chepai);
            }
        });
        dingdialog.getContentView().findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingdialog.dismiss();
            }
        });
        final MyGridView shuzi = (MyGridView) dingdialog.getContentView().findViewById(R.id.grid_shuzi);
        final MyGridView zimu = (MyGridView) dingdialog.getContentView().findViewById(R.id.grid_zimu);
        chepaiGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.chepai.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.chepai[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView name = view.findViewById(R.id.tv_name);
                name.setText(DefaultData.chepai[i]);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A prefix tap replaces tv_chepai instead of appending, so only one prefix
                        // is kept.
                        setText(R.id.tv_chepai, DefaultData.chepai[i]);
                    }
                });
                return view;
            }
        });
        shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.shuzi.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.shuzi[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView name = view.findViewById(R.id.tv_name);
                name.setText(DefaultData.shuzi[i]);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each digit tap appends one entry of DefaultData.shuzi, so taps on "1"
                        // then "2" make chepai "12".
                        chepai = chepai + DefaultData.shuzi[i];
                        setText(R.id.et_num, chepai);
                    }
                });
                return view;
            }
        });
        zimu.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.zimu.length;
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.zimu[i];
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_text2, null);
                }
                TextView name = view.findViewById(R.id.tv_name);
                name.setText(DefaultData.zimu[i]);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Letters append to the same chepai string as digits, keeping one ordered
                        // sequence.
                        chepai = chepai + DefaultData.zimu[i];
                        setText(R.id.et_num, chepai);
                    }
                });
                return view;
            }
        });
    }

    //包装方式
    private void bancheSyleWindow() {
        if (banchedialog == null) {
            banchedialog = new BasePopuWindow(this, R.layout.dialog_pinpai_select);
            banchedialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        banchedialog.setBackgroundAlpha(0.6f);
        banchedialog.showAsBottom(tv_packType);
        banchedialog.getContentView().findViewById(R.id.ll_clear).setVisibility(View.GONE);
        ((TextView) banchedialog.getContentView().findViewById(R.id.tv_title)).setText("包装方式");
        final MyGridView shuzi = (MyGridView) banchedialog.getContentView().findViewById(R.id.grid_shuzi);
        shuzi.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return DefaultData.packtype.size();
            }

            @Override
            public Object getItem(int i) {
                return DefaultData.packtype.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    // Rows reuse the recycled view when one is given and inflate item_chepai only
                    // when none exists.
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_chepai, null);
                }
                TextView ImageView = view.findViewById(R.id.tv_name);
                ImageView.setText(DefaultData.packtype.get(i));
                ImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking an entry writes its text to tv_packType, which is sent as
                        // packType, and closes the popup at once.
                        setText(R.id.tv_packType, DefaultData.packtype.get(i));
                        banchedialog.dismiss();
                    }
                });
                return view;
            }
        });
    }

}
