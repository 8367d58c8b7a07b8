/*
 * Takes an oil-card top-up amount and pays it through WeChat in two server calls. initData fills
 * the screen from the card passed as the "data" extra, and setData wires the type picker and the
 * submit button. submit creates the recharge; on code 1, submitBuy asks for pay parameters for
 * that recharge id, and weixinPay hands them to WechatPay. ifInvoice is the only state shared
 * between picking a type and submitting. OkHttp callbacks arrive on a worker thread, so each
 * dialog or toast update in them is posted with runOnUiThread.
 */
package com.wellazo.logistics.activity.oil;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.model.PaySuccessBean2;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.wechat.WechatPay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class InvestActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * The card chosen on the previous screen. initData reads it from the serializable "data" extra
     * and calls its getters at once, so the extra is required.
     */
    MyOilCardBean.Content content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("充值");
        content = (MyOilCardBean.Content) getIntent().getSerializableExtra("data");

        setText(R.id.tv_no, "电子加油卡:" + content.getNo());
        // Concatenating with an empty string turns the balance into text before it is shown.
        setText(R.id.tv_used, content.getBalance() + "");
        setText(R.id.tv_name, content.getUser().getNickname());
        setText(R.id.tv_phone, content.getUser().getMobile());
    }

    /**
     * Shows a two-entry picker of top-up types and writes the chosen text into tv_type. The index
     * sets ifInvoice: index 0 (the 1% invoice option) sets it true, and index 1 (the 8% option
     * with a statement) sets it false. The picker opens on index 0, which matches ifInvoice's
     * default, and tapping outside does not close it.
     */
    private void showPickerView() {
        final List<String> listData = new ArrayList<>();
        listData.add("增票企业充值直进1%");
        listData.add("最高优惠加油充值直进8%,提供对账单");
        //条件选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_type.setText(listData.get(options1));
                if (options1 == 1) {
                    ifInvoice = false;
                } else {
                    ifInvoice = true;

                }


            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(listData);
        pvOptions.show();


    }


    @Override
    protected void setData() {
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });


        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    /**
     * Sent as ifInvoice in the recharge request; it stays true until the second picker entry is
     * chosen.
     */
    boolean ifInvoice = true;

    /**
     * The only check is that the amount field is not empty; the raw text is sent as price. The
     * card id comes from OilHomeActivity's static gasCardId, so that value must be set before this
     * runs.
     */
    private void submit() {
        if (getTextStr(R.id.et_coin).length() == 0) {
            showToast("请输入充值金额");
            return;
        }
        // This dialog is closed in onFailure and at the start of onResponse, before the body is
        // parsed.
        showProgressDialog("正在提交");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("category", "油卡余额");
        jsonObject.put("price", getTextStr(R.id.et_coin));
        jsonObject.put("payment", "微信支付");
        jsonObject.put("gasCardId", OilHomeActivity.gasCardId);
        jsonObject.put("ifInvoice", ifInvoice);

        RequestBody requestBody = RequestBody.create(JSON.toJSONString(jsonObject), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(jsonObject));
        Request request = new Request.Builder()
                .url("https://gas-api.example/api/recharge")
                .header("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .post(requestBody)
                .build();

        // enqueue runs the call on an OkHttp worker thread, and both callbacks arrive on that
        // thread rather than the main thread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                InvestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp's string() reads and closes the body, so it can be called only once per
                // response.
                String strData = response.body().string();

                InvestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();

                    }
                });
                org.json.JSONObject jsonObjects = null;
                try {
                    // The reply is expected to be {code, content}, where content is itself a JSON
                    // string that holds rechargeId. getString and getInt throw JSONException when
                    // a key is missing, and that exception ends in the catch below.
                    jsonObjects = new org.json.JSONObject(strData);
                    String content = jsonObjects.getString("content");
                    org.json.JSONObject jb = new org.json.JSONObject(content);
                    int rechargeId = jb.getInt("rechargeId");
                    // Only code 1 moves on to payment. Any other code ends here; a JSON error
                    // shows a failure message.
                    if (jsonObjects.getInt("code") == 1) {
                        submitBuy(rechargeId);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    InvestActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("充值失败");
                        }
                    });

                }
            }


        });

    }

    /**
     * Second step: asks the server to pay recharge rechargeId by WeChat. The reply's content
     * string must hold sign, prepayId, partnerId, appId, timeStamp and nonceStr; they are copied
     * into a PaySuccessBean2.DataValue and passed to weixinPay. The dialog from submit is already
     * closed by now, and every payment callback calls hintProgressDialog again.
     */
    private void submitBuy(int rechargeId) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("payment", "微信支付");

        RequestBody requestBody = RequestBody.create(JSON.toJSONString(jsonObject), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(jsonObject));
        Request request = new Request.Builder()
                .url("https://gas-api.example//api/recharge/" + rechargeId + "/pay")
                .header("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .post(requestBody)
                .build();

        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            // A network failure shows the payment-failed toast. A code other than 1, or a
            // JSONException in onResponse, shows no message.
            @Override
            public void onFailure(Call call, IOException e) {
                InvestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("支付失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String strData = response.body().string();
                LogUtils.i("TAG", strData);
                org.json.JSONObject jsonObjects = null;
                try {
                    jsonObjects = new org.json.JSONObject(strData);

                    String content = jsonObjects.getString("content");


                    if (jsonObjects.getInt("code") == 1) {

                        org.json.JSONObject jbb = new org.json.JSONObject(content);

                        String sign = jbb.getString("sign");
                        String prepayId = jbb.getString("prepayId");

                        String partnerId = jbb.getString("partnerId");
                        String appId = jbb.getString("appId");
                        String timeStamp = jbb.getString("timeStamp");
                        String nonceStr = jbb.getString("nonceStr");
                        PaySuccessBean2.DataValue pay = new PaySuccessBean2.DataValue();
                        pay.setAppId(appId);
                        pay.setNonceStr(nonceStr);
                        pay.setPartnerId(partnerId);
                        pay.setPrepayId(prepayId);
                        pay.setSign(sign);
                        pay.setTimeStamp(timeStamp);

                        // This runs on the OkHttp worker thread; the payment callbacks below post
                        // their UI work back to the main thread.
                        weixinPay(pay);


                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }


        });

    }


    /**
     * Passes the server-signed parameters to WechatPay and starts the payment. Each of the four
     * outcomes closes the dialog and shows a toast. Only success also posts the
     * "updateOilBanlance" event, sets result code 2 and finishes, which lets the caller refresh
     * the balance.
     */
    public void weixinPay(PaySuccessBean2.DataValue jb) {
        WechatPay.Builder builder = new WechatPay.Builder(this);
        builder
                .setPartnerId(jb.getPartnerId())
                .setPrepayId(jb.getPrepayId())// 预支付交易会话ID
                .setSign(jb.getSign())
                .setTimeStamp(jb.getTimeStamp())
                .setAppid(jb.getAppId())
                .setNonceStr(jb.getNonceStr())

                //支付结果回调

                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        InvestActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintProgressDialog();
                                showToast("支付成功");
                                // Posted as a plain String, so only subscribers that accept a
                                // String and compare against this exact text react to it.
                                EventBus.getDefault().post("updateOilBanlance");
                                setResult(2);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onPayFail() {
                        InvestActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintProgressDialog();
                                showToast("支付失败");
                            }
                        });
                    }

                    @Override
                    public void onPayError() {
                        InvestActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintProgressDialog();
                                showToast("支付错误");
                            }
                        });
                    }

                    @Override
                    public void onPayCancel() {
                        InvestActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hintProgressDialog();
                                showToast("支付取消");
                            }
                        });
                    }
                });

        builder.build().pay();

    }


}
