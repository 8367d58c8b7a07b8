/*
 * Lets the user move money from one electronic fuel card to another user, who is found by an
 * 11-digit phone number. initData reads the card from the intent, fills the header and wires the
 * phone field and the submit button. findUser posts the typed number and keeps the returned id in
 * userid. TransferAccount will not post a transfer while userid is 0. Submitting goes through a
 * confirmation dialog. Both requests send the stored "OilToken" as the Authorization header and
 * handle their replies on the UI thread.
 */
package com.wellazo.logistics.activity.oil;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Utils.LogUtils;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.MyOilCardBean;
import com.wellazo.logistics.util.OkHttpUtil;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/*转账*/
public class TransferAccountsActivity extends BaseActivity {

    /**
     * Recipient id from the last successful lookup. 0 means there is no valid recipient, and
     * TransferAccount then refuses to submit.
     */
    int userid=0;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    MyOilCardBean.Content content;

    /**
     * Source card id, copied from the intent's card in initData and sent as fromGasCardId.
     */
    int fromGasCardId=0;

    @Override
    protected void initData() {
        setHeaderMidTitle("转账");
        // The caller must put a MyOilCardBean.Content under "data", because the next line
        // dereferences it at once.
        content= (MyOilCardBean.Content) getIntent().getSerializableExtra("data");
        fromGasCardId=content.getGasCardId();
        // The card details are shown only when OilHomeActivity.contents is non-empty, even though
        // they come from this intent's card.
        if(OilHomeActivity.contents.size()>0){
            setText(R.id.tv_no,"电子加油卡:"+content.getNo());
            setText(R.id.tv_used,""+content.getBalance());
            setText(R.id.tv_name,content.getUser().getNickname());
            setText(R.id.tv_phone,content.getUser().getMobile());
        }

        // In this mode the phone field is prefilled with the card owner's mobile and the lookup
        // runs at once. This happens before the watcher is added, so the setText does not start a
        // second lookup.
        if(getIntent().getStringExtra("type").equals("分配")){
            et_phone.setText(content.getUser().getMobile());
            findUser();
        }
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 11 starts a lookup. Any other length, such as 10 or 12,
                // clears userid and hides the name row, so a recipient found earlier cannot be
                // submitted after the number is edited.
                if(s.toString().length()==11){
                    findUser();
                }else {
                    userid=0;
                    setViewVisiable(R.id.ll_username,View.GONE);
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title shows the typed phone. The right button dismisses the dialog and then
                // submits, while the left one only dismisses it.
                MakeSureDialog mCommonDialog = new MakeSureDialog(mActivity);
                mCommonDialog.show();
                mCommonDialog.setTitleText("确定要转账给"+getTextStr(R.id.et_phone));
                mCommonDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCommonDialog.dismiss();
                    }
                });
                mCommonDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCommonDialog.dismiss();
                        TransferAccount();
                    }
                });
            }
        });
    }

    /**
     * Resolves the typed number to a user id. Code 1 stores content.userId and shows the nickname;
     * any other code resets userid to 0 and toasts the server message. A network failure or an
     * unreadable response also resets userid to 0 and hides the name row.
     */
    private void findUser() {
        showProgressDialog("正在搜索");
        com.alibaba.fastjson.JSONObject jsonn=new com.alibaba.fastjson.JSONObject();
        jsonn.put("username",et_phone.getText().toString());
        // The request body is a single JSON field, username, holding the raw text from the phone
        // field.
        RequestBody body3 = RequestBody.create(JSON.toJSONString(jsonn), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为"+JSON.toJSONString(jsonn));
        Request request = new Request.Builder()
                .url("https://gas-api.example/api/account/find")
                .header("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .post(body3)
                .build();
        // enqueue delivers its callbacks off the main thread, so every change to views and userid
        // is posted through runOnUiThread.
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        userid=0;
                        setViewVisiable(R.id.ll_username,View.GONE);
                        hintProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, because string() does blocking I/O, and
                // only the resulting text is handed to the UI thread.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            org.json.JSONObject jsonn=new org.json.JSONObject(string);
                            if(jsonn.getInt("code")==1){
                                setViewVisiable(R.id.ll_username,View.VISIBLE);
                                // The content value is read as text and parsed again. org.json's
                                // getString returns a nested object as its JSON text, so this
                                // works whether content arrives as an object or as a string.
                                userid=new org.json.JSONObject(jsonn.getString("content")).getInt("userId");
                                String username = new org.json.JSONObject(jsonn.getString("content")).getString("nickname");
                                setText(R.id.tv_username,username);
                            }else {
                                userid=0;
                                showToast(jsonn.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            userid=0;
                            setViewVisiable(R.id.ll_username,View.GONE);
                            showToast("用户不存在请重新输入");
                        }
                        // Runs after both branches and after the JSON error, so the progress
                        // dialog is always closed once a response arrives.
                        hintProgressDialog();
                    }
                });

            }
        });
    }

    private void TransferAccount(){
        // Only an empty amount is rejected here. Otherwise the text is sent unchanged as the
        // string price.
        if(getTextStr(R.id.et_coin).length()==0){
            showToast("请输入金额");
            return;
        }
        // userid is 0 until findUser succeeds, and again after any failed lookup or edit of the
        // number.
        if(userid==0){
            showToast("用户不存在请重新输入");
            return;
        }
        showProgressDialog("正在提交");

        com.alibaba.fastjson.JSONObject jsonn=new com.alibaba.fastjson.JSONObject();
        jsonn.put("category","转账");
        jsonn.put("price",getTextStr(R.id.et_coin));
        jsonn.put("remark",getTextStr(R.id.et_remarks));
        jsonn.put("fromGasCardId",fromGasCardId);
        jsonn.put("toUserId",userid);
        RequestBody body3 = RequestBody.create(JSON.toJSONString(jsonn), MediaType.parse("application/json;charset=utf-8"));
        LogUtils.i("数据为"+JSON.toJSONString(jsonn));
        Request request = new Request.Builder()
                .url("https://gas-api.example/api/gas-transfer/transfer")
                .header("Authorization", (String) SPUtils.get(this, "OilToken", ""))
                .post(body3)
                .build();
        OkHttpUtil.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure only closes the progress dialog. No message is shown
                        // and the screen stays open for a retry.
                        hintProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            org.json.JSONObject jsonn=new org.json.JSONObject(string);
                            // The server message is toasted for every parsed reply, whether or not
                            // the transfer succeeded.
                            showToast(jsonn.getString("message"));
                            if(jsonn.getInt("code")==1){
                                // On code 1 the screen closes and posts the string event
                                // "updateOilBanlance" so that subscribers can refresh balances.
                                finish();
                                EventBus.getDefault().post("updateOilBanlance");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hintProgressDialog();
                    }
                });

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    protected void setData() {

    }
}
