/*
 * Confirms an oil payment whose amount arrives as the "coin" intent extra. On start the screen
 * fetches the user's gas cards, splits that amount across them in list order and shows the total
 * drawn. The iv_in toggle either clears that split or opens OilCardSelectActivity, whose result
 * replaces the chosen cards and the total. The submit button asks for confirmation, then posts an
 * order built from the chosen cards and from static data held by OilDetailsActivity and
 * ZYWPayActivity. A successful order opens the payment result page and closes this screen and
 * ZYWPayActivity.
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
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.util.MathUtils;
import com.wellazo.logistics.util.OkHttpUtil;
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

public class ZYWPayConfirmActivity extends BaseActivity {

    /**
     * Amount to pay as a decimal string; every comparison parses it with Double.parseDouble, so a
     * missing or non-numeric extra makes those calls throw.
     */
    String coin = "";

    @BindView(R.id.iv_in)
    ImageView iv_in;
    @BindView(R.id.iv_in2)
    ImageView iv_in2;
    /**
     * Sum of all card balances: first taken from OilHomeActivity.contents, then recomputed from
     * the fetched list, and shown when the toggle is turned off.
     */
    double zhuanruBalance = 0;
    /**
     * usedzhuanruBalance is the total drawn from the selected cards and must reach the amount
     * before submit proceeds; balancePrice stays 0 here and is only compared and forwarded.
     */
    double usedzhuanruBalance, balancePrice = 0;

    @Override
    protected void initData() {
        setHeaderMidTitle("确认支付");
    }

    /**
     * Cards that will be charged, each carrying its share in used1; filled by the automatic split
     * or replaced by the selection result, then serialized by submit.
     */
    List<MyOilCardBean.Content> selectcontents = new ArrayList<>();
    List<MyOilCardBean.Content> contents = new ArrayList<>();

    @Override
    protected void setData() {
        // Starts with the toggle on, matching the automatic split that getOilCard performs.
        iv_in.setSelected(true);
        coin = getIntent().getStringExtra("coin");
        setText(R.id.tv_num2, "￥" + coin);
        // Reads the chosen fuel from static fields of OilDetailsActivity, so gasPrices and
        // position must already be set when this screen opens.
        setText(R.id.tv_num, OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getOilName() + OilDetailsActivity.gasPrices.get(OilDetailsActivity.position).getZywGunName());
        for (int i = 0; i < OilHomeActivity.contents.size(); i++) {
            zhuanruBalance = zhuanruBalance + OilHomeActivity.contents.get(i).getBalance();
        }

        setText(R.id.tv_num3, "可用余额￥" + ZYWPayActivity.balance);
        // Index 0 is read directly, so OilHomeActivity.contents must hold at least one card.
        setText(R.id.tv_num4, "可用余额￥" + OilHomeActivity.contents.get(0).getBalance());
        iv_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!iv_in.isSelected()) {
                    // With balancePrice at 0, this only blocks reopening the selection when the
                    // amount itself is 0.
                    if (balancePrice == Double.parseDouble(coin))
                        return;


                    iv_in.setSelected(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("coin", coin);
                    bundle.putDouble("balancePrice", balancePrice);
                    // Request code 0; onActivityResult acts only on result code 1.
                    startActivityForResult(OilCardSelectActivity.class, bundle, 0);
                } else {
                    // Turning the toggle off drops the split, so submit refuses until cards are
                    // chosen again.
                    iv_in.setSelected(false);
                    setText(R.id.tv_num3, "可用余额￥" + zhuanruBalance);
                    usedzhuanruBalance = 0;
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.setTitleText("确定要支付?");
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

                        // The order is sent only after the right-hand confirm button is pressed.
                        submit();

                    }
                });
                dialog.show();
            }
        });
        // Until this fetch succeeds usedzhuanruBalance is 0, so submit refuses.
        getOilCard();
    }

    /**
     * 获取可用余额
     */
    private void getOilCard() {
        showProgressDialog("正在加载");
        // Cards come back sorted by type, descending, and that order decides which cards are
        // drained first.
        OkHttpUtils.get()
                .url("https://service.example/api/user/gas-cards")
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
                        // Only status 1 updates the split; any other status keeps earlier values
                        // and shows no message.
                        if (response.getStatus() == 1) {
                            contents = response.getContent();
                            // 按顺序分配各油卡的使用金额
                            totalprice = Double.parseDouble(coin);
                            // Greedy split: a card whose balance is below the remaining amount is
                            // used in full, and the first card that covers the rest takes only the
                            // remainder and ends the loop. Example: amount 300 with balances 100
                            // and 250 gives used1 100, then 200. If no card covers the rest, every
                            // card is selected at its full balance, the sum stays below the
                            // amount, and submit refuses.
                            for (int i = 0; i < contents.size(); i++) {
                                double balance = contents.get(i).getBalance();
                                if (MathUtils.subDouble(totalprice, balance) > 0) {
                                    contents.get(i).setIsselect(true);
                                    contents.get(i).setUsed1(balance);
                                    totalprice = MathUtils.subDouble(totalprice, balance);

                                } else if (MathUtils.subDouble(totalprice, balance) <= 0) {
                                    contents.get(i).setIsselect(true);
                                    if (totalprice > 0 && MathUtils.subDouble(totalprice, balance) <= 0) {
                                        contents.get(i).setUsed1(totalprice);
                                    } else {
                                        // Reached only when the remaining amount is not positive,
                                        // which happens on the first card when the amount itself
                                        // is 0 or less.
                                        totalprice = Double.parseDouble(coin);
                                        contents.get(i).setUsed1(Double.parseDouble(coin));
                                    }
                                    setText(R.id.tv_used, "使用:" + Double.parseDouble(coin));
                                    break;
                                }

                            }

                            // Rebuilds the selection from the flags just set.
                            selectcontents.clear();
                            for (int i = 0; i < contents.size(); i++) {
                                if (contents.get(i).isIsselect())
                                    selectcontents.add(contents.get(i));
                            }


                            zhuanruBalance = 0;
                            for (int i = 0; i < contents.size(); i++) {
                                zhuanruBalance = zhuanruBalance + contents.get(i).getBalance();
                            }
                            // Total charged across the selected cards; it equals the amount
                            // whenever some card covered the rest.
                            double price = 0;
                            for (int i = 0; i < selectcontents.size(); i++) {
                                Log.e("TAG", selectcontents.get(i).getNo());
                                price = price + selectcontents.get(i).getUsed1();
                            }
                            usedzhuanruBalance = price;

                            setText(R.id.tv_num3, "可用余额￥" + ZYWPayActivity.balance + "使用￥" + usedzhuanruBalance);
                        }

                    }
                });
    }

    /**
     * Remaining amount still to be assigned during the split in getOilCard.
     */
    double totalprice;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from the selection screen; any other code, cancel included, keeps
        // the current split.
        if (resultCode == 1) {

            // Replaces the selection with the list the selection screen returned, each entry
            // carrying its own used1.
            selectcontents = (List<MyOilCardBean.Content>) data.getSerializableExtra("data");

            usedzhuanruBalance = data.getDoubleExtra("zhuanrupay", 0);

            setText(R.id.tv_num3, "可用余额￥" + ZYWPayActivity.balance + "使用￥" + usedzhuanruBalance);

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectcontents.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("gasCardId", selectcontents.get(i).getGasCardId());
                    jsonObject.put("price", selectcontents.get(i).getUsed1());
                    jsonObject.put("gasCardNo", selectcontents.get(i).getNo());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {

                }

            }
            Log.e("数据为",jsonArray.toString()+"");
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zympay_confirm;
    }

    private void submit() {
        // Refuses unless the selected cards cover at least the full amount.
        if (usedzhuanruBalance <Double.parseDouble(coin)) {
            showToast("请选择有效油卡");
            return;
        }
        showProgressDialog("正在提交");
        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
        for (int i = 0; i < selectcontents.size(); i++) {

            com.alibaba.fastjson.JSONObject serviceGoods = new com.alibaba.fastjson.JSONObject();
            serviceGoods.put("gasCardId", selectcontents.get(i).getGasCardId());
            serviceGoods.put("price", selectcontents.get(i).getUsed1());
            serviceGoods.put("gasCardNo", selectcontents.get(i).getNo());
            jsonArray.add(serviceGoods);
        }
        com.alibaba.fastjson.JSONObject parameters = new com.alibaba.fastjson.JSONObject();
        // gasCards is sent as a JSON string inside the body, not as a nested array.
        parameters.put("gasCards", JSON.toJSONString(jsonArray));
        parameters.put("gasStationId", OilDetailsActivity.content.getGasStationId());
        // oilAmount and gasPrice both carry the entered amount, and balancePrice is always sent as
        // "0".
        parameters.put("oilAmount", coin);
        parameters.put("gasPrice", coin);
        parameters.put("balancePrice", "0");

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("gunPrice", ZYWPayActivity.bean.getGunPrice());
        jsonObject.put("officialPrice", ZYWPayActivity.bean.getOfficialPrice());
        jsonObject.put("oilName", ZYWPayActivity.bean.getOilName());
        jsonObject.put("price", ZYWPayActivity.bean.getPrice());
        jsonObject.put("providerPrice", ZYWPayActivity.bean.getProviderPrice());
        jsonObject.put("zywSkuCode", ZYWPayActivity.bean.getZywSkuCode());
        jsonObject.put("zywStationId", ZYWPayActivity.bean.getZywStationId());
        // priceBean is the static ZYWPayActivity.bean, which fastjson serializes through its
        // getters when the body is written.
        parameters.put("priceBean", ZYWPayActivity.bean);


        RequestBody body = RequestBody.create(parameters.toString(), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为" + JSON.toJSONString(parameters));
        Request request = new Request.Builder()
                .url("https://service.example/api/gas-zyw-order")
                .header("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .post(body)
                .build();
        // OkHttp runs these callbacks on a background thread, so every dialog and toast change
        // goes through runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only hides the progress dialog and shows no message.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hintProgressDialog();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 400 response is treated as a rejected order; its body is never read, so the
                // response is closed here.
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

                    // The body is read here, off the main thread, because string() blocks on the
                    // network and can be read only once.
                    final String string = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                LogUtils.i("数据为" + string);
                                JSONObject jsonObject = new JSONObject(string);
                                // The server message is shown for every parsed reply, whether or
                                // not it reports success.
                                showToast(jsonObject.getString("message"));
                                hintProgressDialog();
                                // Only code 1 counts as a placed order.
                                if (jsonObject.getInt("code") == 1) {
                                    // Posts the string event "updateOilBanlance" on the default
                                    // EventBus for its subscribers.
                                    EventBus.getDefault().post("updateOilBanlance");
                                    // content is read as text and parsed again, and its resUrl
                                    // opens in the web view as the payment result.
                                    JSONObject content = new JSONObject(jsonObject.getString("content"));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "付款结果");
                                    bundle.putString("url", content.getString("resUrl"));
                                    startActivity(WebViewLookActivity.class,bundle);
                                    // Asks MyApplication to finish ZYWPayActivity as well, then
                                    // closes this screen.
                                    MyApplication.finishActivity(ZYWPayActivity.class);
                                    finish();
                                }
                            } catch (JSONException e) {
                                // Malformed JSON, or a missing message, code, content or resUrl,
                                // ends here.
                                e.printStackTrace();
                                hintProgressDialog();
                                showToast("下单失败");
                            }
                        }
                    });

                }

            }
        });
    }


}
