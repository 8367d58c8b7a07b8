/*
 * Confirms and pays a fuel order at a station, drawing on the user's gas-card balances. setData
 * reads the amount (coin) and gun number from the intent, then getOilCard loads the cards and
 * picks enough of them to cover the amount; OilCardSelectActivity can replace that pick through
 * onActivityResult. After the user confirms, submit creates the order, stores the returned
 * gasOrderId and calls oidCardPay to settle it from card balances, closing the screen on success.
 * wechatPay and weixinPay build and launch a WeChat payment, and a cancelled WeChat payment calls
 * cancelOrder on the stored gasOrderId. Station, oil name and the home card list come from static
 * fields of OilDetailsActivity and OilHomeActivity, so those must be filled before this screen
 * opens.
 */
package com.wellazo.logistics.activity.oil;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResOilBean;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.model.PaySuccessBean2;
import com.wellazo.logistics.util.MathUtils;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.wechat.WechatPay;
import com.wellazo.logistics.widget.MakeSureDialog;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CzbPayConfirmActivity extends BaseActivity {

    /**
     * Amount to pay as a numeric string from the intent. It is static, so it lives at class level,
     * each setData overwrites it, and every Double.parseDouble in this class reads it.
     */
    public static String coin = "";
    @BindView(R.id.iv_in)
    ImageView iv_in;
/**
 * Fuel gun number from the intent, sent as gunNo in every order and payment body.
 */
String gunNo="";
    @BindView(R.id.iv_in2)
    ImageView iv_in2;
    /**
     * Sum of the balances of all cards loaded by getOilCard; submit refuses to go on while it is
     * below coin.
     */
    double zhuanruBalance;
    double balancePrice = 0;
    /**
     * Cards chosen for this payment, each with its share in used1. Filled by getOilCard or by the
     * result of OilCardSelectActivity, and read by submit, oidCardPay and wechatPay to build the
     * gasCards array.
     */
    ArrayList<MyOilCardBean.Content> selectcontents = new ArrayList<>();
    /**
     * Id of the order created by submit. cancelOrder reads this field, so it stays 0 until an
     * order has been created.
     */
    int gasOrderId = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_czbpay_confirm;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("确认支付");
    }
    /**
     * Full card list from the last getOilCard response, in server order.
     */
    List<MyOilCardBean.Content> contents=new ArrayList<>();
    /**
     * Total to draw from the selected cards. submit requires it to be at least coin, and
     * oidCardPay sends it as gasPrice.
     */
    double usedzhuanruBalance;

    /**
     * Working remainder used while getOilCard picks cards; it is reset to coin afterwards.
     */
    double totalprice;
    @Override
    protected void setData() {
        // coin must parse as a number, since submit, onActivityResult and getOilCard all pass it
        // to Double.parseDouble.
        coin = getIntent().getStringExtra("coin");
        gunNo=getIntent().getStringExtra("gunNo");
        setText(R.id.tv_num2, "￥" + coin);
        setText(R.id.tv_money, "￥" + coin);
        setText(R.id.tv_wechatpay_money, "￥" + coin);
        // Reads OilDetailsActivity's static price list at its static position, so that list must
        // be filled and the index valid when this screen starts.
        setText(R.id.tv_num, OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getOilName() + "、" + gunNo);
        // zhuanruBalance is still 0 here because the cards are loaded afterwards; getOilCard's
        // response rewrites this text.
        setText(R.id.tv_num3, "可用余额￥" + zhuanruBalance);
        // Needs OilHomeActivity.contents to hold at least one entry, or get(0) throws.
        setText(R.id.tv_num4, "可用余额￥"+   OilHomeActivity.contents.get(0).getBalance());

        // Starts selected, matching the automatic card pick that getOilCard makes.
        iv_in.setSelected(true);
        iv_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting again opens OilCardSelectActivity with the amount under request code
                // 0. Deselecting only restores the balance text, so selectcontents and
                // usedzhuanruBalance keep their last values and submit still uses them.
                if (iv_in.isSelected() == false) {
                    iv_in.setSelected(true);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("coin", coin);
                    startActivityForResult(OilCardSelectActivity.class, bundle1, 0);
                } else {
                    iv_in.setSelected(false);
                    setText(R.id.tv_num3, "可用余额￥" + zhuanruBalance);
                }
            }
        });

        // Submitting goes through a confirmation dialog: only its right button calls submit, and
        // the left one just closes it.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MakeSureDialog  dialog=new MakeSureDialog(mActivity);
                dialog.setTitleText("确定要提交吗");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        submit();
                    }
                });
                dialog.show();
            }
        });
        // Loads cards after the listeners are set; its response fills the selection that submit
        // needs.
        getOilCard();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. Only result code 1 is read as a returned card selection,
        // taken from the extras data and zhuanrupay.
        if (resultCode == 1) {

            selectcontents = (ArrayList<MyOilCardBean.Content>) data.getSerializableExtra("data");//被调用的activity中返回数据，即子activity。

            // Defaults to 0 when the extra is missing, which makes submit ask for more cards.
            usedzhuanruBalance = data.getDoubleExtra("zhuanrupay", 0);
            setText(R.id.tv_num3, "可用余额￥" + zhuanruBalance + "使用￥" + data.getDoubleExtra("zhuanrupay", 0));
            Log.e("数据为", "" + selectcontents.size());

            // Shows the part not covered by cards, coin less the used amount. Example: coin 200
            // with zhuanrupay 150 leaves 50 to show.
            setText(R.id.tv_wechatpay_money, "￥" + MathUtils.subDouble(Double.parseDouble(coin),usedzhuanruBalance));

            JSONObject jsonObject=null;
            // Builds the same gasCards array that the payment requests send, but here it only goes
            // to the log.
            JSONArray jsonArray = new JSONArray();
            for (int i=0;i<selectcontents.size();i++){
                try {
                jsonObject = new JSONObject();
                    jsonObject.put("gasCardId", selectcontents.get(i).getGasCardId());
                    jsonObject.put("price", selectcontents.get(i).getUsed1());
                    jsonObject.put("gasCardNo", selectcontents.get(i).getNo());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                }
            }
            Log.e("数据为", "" + jsonArray.toString());
        }
    }


    private void submit() {
        // Two checks run in order: first the total of all cards against coin, then the selected
        // amount. Example: cards worth 300 in all, coin 200 and a selection of 150 pass the first
        // check and stop at the second.
        if (zhuanruBalance < Double.parseDouble(coin)) {
            showToast("可用余额不足,请先充值~");
        } else {
            if (usedzhuanruBalance < Double.parseDouble(coin)) {
                showToast("请选择足够金额的油卡");
                return;
            }
            // Every exit from the request below hides this dialog: on failure, on a 400, after a
            // parsed reply and on a parse error.
            showProgressDialog("正在提交订单");



            // Each selected card becomes an entry with its id, its share used1 as price, and its
            // number. A JSONException drops only that entry.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectcontents.size(); i++) {
                JSONObject jsonObject = null;
                    double balance = selectcontents.get(i).getUsed1();
                    try {
                        jsonObject = new JSONObject();
                        jsonObject.put("gasCardId", selectcontents.get(i).getGasCardId());
                        jsonObject.put("price", selectcontents.get(i).getUsed1());
                        jsonObject.put("gasCardNo", selectcontents.get(i).getNo());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                    }
            }
            com.alibaba.fastjson.JSONObject jsonObject2 = new com.alibaba.fastjson.JSONObject();
            // The payment fields are set only when the selection equals coin exactly. A larger
            // selection sends the order without payment, price and gasPrice.
            if (usedzhuanruBalance==Double.parseDouble(coin)){

                jsonObject2.put("payment", "油卡余额");
                jsonObject2.put("price", 0);
                jsonObject2.put("gasPrice", usedzhuanruBalance);

            }

            jsonObject2.put("gunNo", gunNo);
            // provider 1 and balancePrice 0 are the same fixed values in every order and payment
            // body this class sends.
            jsonObject2.put("provider", 1);
            jsonObject2.put("balancePrice", 0);
            // oilName and gasStationId come from the same static OilDetailsActivity state as the
            // header text.
            jsonObject2.put("oilName", OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getOilName());
            jsonObject2.put("gasStationId", OilDetailsActivity.content.getGasStationId());
            // gasCards goes in as the array's text, so the server gets a JSON string, not a nested
            // array.
            jsonObject2.put("gasCards", jsonArray.toString());
            RequestBody oilCard = RequestBody.create(jsonObject2.toString(), MediaType.parse("application/json;charset=utf-8"));
            LogUtils.i("数据为" + JSON.toJSONString(jsonObject2));
            // The token comes from SharedPreferences under OilToken, empty if absent, and is sent
            // as it is in Authorization.
            final Request oildetails = new Request.Builder().url("https://oil-api.example/api/gas-order").header("Authorization", (String) SPUtils.get(CzbPayConfirmActivity.this, "OilToken", "")).
                    header("Connection", "close").post(oilCard).build();
            // OkHttp runs these callbacks off the main thread, so every dialog and toast call is
            // posted with runOnUiThread.
            OkHttpUtil.getInstance().newCall(oildetails).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hintProgressDialog();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only 400 is handled as a failed order. Any other code has its body parsed as
                    // JSON, and a body that is not JSON falls into the catch with the same
                    // message.
                    if (response.code() == 400) {
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("下单失败");
                                hintProgressDialog();
                            }
                        });

                    } else {

                        // Read before posting to the UI thread, because the body can be read only
                        // once and reading it does network I/O.
                        final String result = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LogUtils.i("数据为" + result);
                                    JSONObject jsonObject2 = new JSONObject(result);
                                    // The server's message is shown whatever the code.
                                    showToast("订单提交:" + jsonObject2.getString("message"));
                                    hintProgressDialog();
                                    if (jsonObject2.getInt("code") == 1) {

                                        // content is read as text and parsed again, which works
                                        // whether the server sends an object or a string holding
                                        // one.
                                        JSONObject json = new JSONObject( jsonObject2.getString("content"));
                                        // Stored in the field so that cancelOrder can reach the
                                        // same order later.
                                        gasOrderId = json.getInt("gasOrderId");
                                        // A created order is settled at once from card balances.
                                        oidCardPay(gasOrderId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToast("下单失败");
                                    hintProgressDialog();
                                }

                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Pays order id by splitting coin between the selected cards and WeChat, then starts WeChat
     * with the parameters the server returns. With a card total between 0 and coin, WeChat pays
     * the rest: coin 200 and cards of 150 give price 50 and gasPrice 150. Above coin, the cards
     * pay alone with price 0. At exactly 0, WeChat pays all of coin with gasPrice 0. A card total
     * equal to coin matches none of these and sends no payment fields.
     */
    private void wechatPay(int id) {

        JSONArray jsonArray = new JSONArray();
        double user = 0;
        for (int i = 0; i < selectcontents.size(); i++) {
            user += selectcontents.get(i).getUsed1();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("gasCardId", selectcontents.get(i).getGasCardId());
                jsonObject.put("price", selectcontents.get(i).getUsed1());
                jsonObject.put("gasCardNo", selectcontents.get(i).getNo());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
            }
        }

        double zhuanruyue = 0;
        // Boxed 0 used for the zero price, gasPrice and balancePrice fields.
        Integer num = 0;
        com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
        if (user < Double.parseDouble(coin)&&user>0) {
            zhuanruyue = Double.parseDouble(coin) - user;
            jsonObject1.put("payment", "微信支付");
            jsonObject1.put("price", zhuanruyue);
            jsonObject1.put("gasPrice",  user);
        } else if (user > Double.parseDouble(coin)) {
            zhuanruyue = Double.parseDouble(coin);
            jsonObject1.put("payment", "油卡余额");
            jsonObject1.put("price", num);
            jsonObject1.put("gasPrice", user);
        }
       // Checked after the two branches above, since neither of them matches a card total of 0.
       if (user==0){
            user = Double.parseDouble(coin);
            jsonObject1.put("payment", "微信支付");
            jsonObject1.put("price", user);
            jsonObject1.put("gasPrice", num);
        }
        jsonObject1.put("gunNo", gunNo);
        jsonObject1.put("provider", 1);
        jsonObject1.put("balancePrice", num);
        jsonObject1.put("oilName", OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getOilName());
        jsonObject1.put("gasStationId", OilDetailsActivity.content.getGasStationId());
        jsonObject1.put("gasCards", jsonArray.toString());
        RequestBody oilCard = RequestBody.create(jsonObject1.toString(), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(jsonObject1));
        // Same pay endpoint as oidCardPay; the body decides the payment channel.
        final Request oildetails = new Request.Builder().url("https://oil-api.example/api/gas-order/" + id + "/pay").header("Authorization", (String) SPUtils.get(CzbPayConfirmActivity.this, "OilToken", "")).
                header("Connection", "close").post(oilCard).build();

        OkHttpUtil.getInstance().newCall(oildetails).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing happens on OkHttp's thread; only the WeChat call is posted to the UI
                // thread.
                final String result = response.body().string();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // content is read before the code check, so a reply without it ends in the
                    // catch, which only prints the stack trace.
                    String content = jsonObject.getString("content");
                    // Any code other than 1 ends here with nothing shown to the user.
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject jsonObject1 = new JSONObject(content);
                        String sign = jsonObject1.getString("sign");
                        String prepayId = jsonObject1.getString("prepayId");
                        String partnerId = jsonObject1.getString("partnerId");
                        String appId = jsonObject1.getString("appId");
                        String timeStamp = jsonObject1.getString("timeStamp");
                        String nonceStr = jsonObject1.getString("nonceStr");

                        // Copies the six signed fields from the server into the bean that
                        // weixinPay reads.
                        final PaySuccessBean2.DataValue data = new PaySuccessBean2.DataValue();
                        data.setAppId(appId);
                        data.setNonceStr(nonceStr);
                        data.setPartnerId(partnerId);
                        data.setPrepayId(prepayId);
                        data.setSign(sign);
                        data.setTimeStamp(timeStamp);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                weixinPay(data);
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }



    /**
     * Loads the user's cards sorted by type descending, picks enough of them to cover coin, and
     * fills the selection, both totals and their texts.
     */
    private void getOilCard() {
        showProgressDialog("正在加载");
        // id(2) is handed back to the callbacks as id and is not read there.
        OkHttpUtils
                .get()
                .url("https://oil-api.example/api/user/gas-cards")
                .addParams("sort", "type,desc")
                .addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<MyOilCardBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(MyOilCardBean response, int id) {
                        hintProgressDialog();
                        // Any status other than 1 leaves the selection and totals unchanged.
                        if (response.getStatus() == 1) {


                            // The Content objects edited below are the ones later added to
                            // selectcontents, so both lists share them.
                            contents = response.getContent();
                            double user = 0;
                            // Picks cards automatically, in the order the server returns them.
                            // Each card smaller than what is still owed (totalprice) is used in
                            // full. The first card larger than that gets the remainder, and the
                            // loop stops there. Example: coin 200 with cards of 150 and 300 gives
                            // used1 150, then 50, for a total of 200.
                            totalprice = Double.parseDouble(coin);
                            for (int i = 0; i < contents.size();i++) {


                                double yeshouyi = MathUtils.subDouble(totalprice, contents.get(i).getBalance());
                                // A card whose balance equals what is still owed exactly takes the
                                // second branch, so it covers the rest and the loop stops.
                                if (yeshouyi > 0.0) {
                                    contents.get(i).setIsselect(true);
                                    contents.get(i).setUsed1(contents.get(i).getBalance());
                                    // totalprice becomes what is still owed after this card.
                                    totalprice=  MathUtils.subDouble(totalprice,contents.get(i).getBalance());
                                } else if (yeshouyi <= 0.0) {
                                    contents.get(i).setIsselect(true);
                                    // What is still owed is positive and no larger than this card's
                                    // balance here, so only that remainder is taken. Example: coin
                                    // 200 and a first card of 300 gives used1 200.
                                    if (totalprice>0&&MathUtils.subDouble(totalprice, contents.get(i).getBalance())<=0 ) {
                                        contents.get(i).setUsed1(totalprice);
                                    }else {
                                        // Reached only when totalprice is not positive, as with
                                        // coin 0. The card is then marked with used1 equal to
                                        // coin: coin 0 gives a first card with used1 0.
                                        totalprice=Double.parseDouble(coin);
                                        contents.get(i).setUsed1(Double.parseDouble(coin));
                                    }
                                    // Runs only when the loop breaks. If all cards together stay
                                    // under coin, every card is used in full and this text is not
                                    // set: coin 200 with cards of 50 and 100 selects both for 150.
                                    setText(R.id.tv_used,"使用:" +Double.parseDouble(coin));
                                    break;
                                }
                            }
                            // Rebuilds the selection from the isselect flags set above, keeping
                            // server order.
                            selectcontents.clear();
                            for (int i=0;i<contents.size();i++){
                                if (contents.get(i).isIsselect()){
                                    selectcontents.add(contents.get(i));
                                }
                            }
                            // Adds onto the field instead of resetting it, so the total is right
                            // only while the field starts from 0.
                            for (int i=0;i<contents.size();i++){
                                zhuanruBalance+=contents.get(i).getBalance();
                            }
                            // user becomes the sum of used1 over the selection, 150 + 50 = 200 in
                            // the earlier example.
                            for (int i = 0; i < selectcontents.size(); i++) {
                                Log.e("TAG",selectcontents.get(i).getNo());
                                user += selectcontents.get(i).getUsed1();
                            }

                            setText(R.id.tv_num3, "可用余额￥" + zhuanruBalance+"使用￥" +  user);
                            setText(R.id.tv_wechatpay_money, "￥" + MathUtils.subDouble(Double.parseDouble(coin),user));
                            // Stored for submit's check that the selection covers coin.
                            usedzhuanruBalance=user;
                            totalprice=Double.parseDouble(coin);
                        }
                    }
                });
    }
    /**
     * Pays order id entirely from the selected cards, using the card-balance payment label, price
     * 0, gasPrice set to the selected total, and the same gasCards array as submit. The server's
     * message is shown either way, and the screen closes only when code is 1.
     */
    private void oidCardPay(int id) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectcontents.size(); i++) {
            JSONObject jsonObject = null;
            double balance = selectcontents.get(i).getUsed1();
            try {
                jsonObject = new JSONObject();
                jsonObject.put("gasCardId", selectcontents.get(i).getGasCardId());
                jsonObject.put("price", selectcontents.get(i).getUsed1());
                jsonObject.put("gasCardNo", selectcontents.get(i).getNo());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
            }
        }
        com.alibaba.fastjson.JSONObject jsonObject_ = new com.alibaba.fastjson.JSONObject();
        jsonObject_.put("payment", "油卡余额");
        jsonObject_.put("price", 0);
        jsonObject_.put("gasPrice", usedzhuanruBalance);
        jsonObject_.put("gunNo", gunNo);
        jsonObject_.put("provider", 1);
        jsonObject_.put("balancePrice", 0);
        jsonObject_.put("oilName", OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getOilName());
        jsonObject_.put("gasStationId", OilDetailsActivity.content.getGasStationId());
        jsonObject_.put("gasCards", jsonArray.toString());
        RequestBody oilCard = RequestBody.create(jsonObject_.toString(), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(jsonObject_));
        final Request oildetails = new Request.Builder().url("https://oil-api.example/api/gas-order/" + id + "/pay").header("Authorization", (String) SPUtils.get(CzbPayConfirmActivity.this, "OilToken", "")).
                header("Connection", "close").post(oilCard).build();
        OkHttpUtil.getInstance().newCall(oildetails).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that is not JSON reaches the catch and shows the payment-failed toast.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.i("返回数据为" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            showToast(jsonObject.getString("message"));
                            hintProgressDialog();
                            if (jsonObject.getInt("code") == 1) {
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("支付失败");
                            hintProgressDialog();
                        }

                    }
                });


            }
        });
    }
    //调起微信支付
    public void weixinPay(PaySuccessBean2.DataValue data) {
        // Passes the server's signed fields unchanged to WechatPay; the listener decides what
        // happens after the WeChat flow returns.
        WechatPay.Builder builder = new WechatPay.Builder(this);
        builder.setPartnerId(data.getPartnerId())
                .setPrepayId(data.getPrepayId())
                .setSign(data.getSign())
                .setTimeStamp(data.getTimeStamp())
                .setAppid(data.getAppId())
                .setNonceStr(data.getNonceStr())
                .setPayCallBackListener(new WechatPay.Builder.PayCallBackListener() {
                    @Override
                    public void onPaySuccess() {
                        // Posts the plain string updateOilBanlance on the default EventBus for any
                        // subscriber that refreshes balances.
                        EventBus.getDefault().post("updateOilBanlance");
                        // Both dialog buttons close it and finish this screen.
                        final MakeSureDialog   dialog=new MakeSureDialog(mActivity);
                        dialog.show();
                        dialog.setTitleText("支付成功");
                        dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();

                            }
                        });
                        dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();

                            }
                        });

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
                        // Only a cancel also cancels the server order; failure and error just show
                        // a toast and keep the order open.
                        cancelOrder();
                    }
                });
        WechatPay build = builder.build();
        build.pay();
    }
    /**
     * Cancels the order in the gasOrderId field through a GET, not an id passed in, so it relies
     * on submit having stored the id first.
     */
    private void cancelOrder() {
        showProgressDialog("正在取消订单");
        OkHttpUtils
                .get()
                .url("https://oil-api.example/api/gas-order/" + gasOrderId + "/cancel")
                .addHeader("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResOilBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResOilBean response, int id) {
                        hintProgressDialog();
                        // The result depends on the bean's isSuccess; either way the screen stays
                        // open.
                        if (response.isSuccess()) {
                            showToast("取消成功");
                        } else {
                            showToast("取消失败");
                        }

                    }
                });
    }

}
