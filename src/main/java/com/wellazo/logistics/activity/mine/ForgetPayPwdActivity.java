/*
 * Resets the payment password by SMS code: the user enters a phone number, requests a code, then
 * submits it with a new password typed twice. Both buttons go through setOnclick, which calls
 * sendMsg for the code and ChangeLoginPassword for the reset, and each validates the fields
 * locally before posting JSON. A successful code request starts a 60-second countdown on
 * tv_getCode, and a successful reset closes the screen.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.TimecountUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;

public class ForgetPayPwdActivity extends BaseActivity {

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("忘记支付密码");

    }

    /**
     * Dispatches the two click-bound views by id; any other id is ignored.
     */
    @Override
    @OnClick({R.id.tv_getCode, R.id.tv_submit})
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                sendMsg();
                break;
            case R.id.tv_submit:
                ChangeLoginPassword();

                break;
        }
    }


    private void sendMsg() {

        // Only the length is checked, so any 11 characters pass, while 10 or 12 are rejected
        // before a request is made.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The body is built with fastjson, but the response is parsed with org.json; the two
        // JSONObject types are different classes, hence the fully qualified name below.
        JSONObject param = new JSONObject();
        param.put("mobile", getTextStr(R.id.et_phone));

        OkHttpUtils.postString().url("https://logistics-api.example/api/captcha/send")
                .mediaType(MediaType.parse("application/json;charset=utf-8")).content(param.toString())
                .id(2).build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        try {
                            // The reply is read as a raw string; a body that is not JSON is caught
                            // and only logged, so no toast or countdown follows.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                            showToast(jsonObject.getString("message"));
                            // optInt yields 0 when code is missing, so only an explicit code of 1
                            // starts the 60000 ms countdown, which ticks every 1000 ms on the
                            // get-code button.
                            if (jsonObject.optInt("code") == 1) {
                                new TimecountUtils(60000L, 1000L, tv_getCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void setData() {

    }

    /**
     * 重置支付密码
     */
    private void ChangeLoginPassword() {
        // Checks run in a fixed order and stop at the first failure, so only one toast shows:
        // phone length, code present, both passwords present, each between 6 and 12 characters,
        // then equal. For example, a 5-character new password is rejected as too short before the
        // match is checked.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (getTextStr(R.id.et_code).length() == 0) {
            showToast("请输入验证码");
            return;
        }

        if (getTextStr(R.id.et_pwd1).length() == 0) {
            showToast("请输入新密码");
            return;
        }
        if (getTextStr(R.id.et_pwd2).length() == 0) {
            showToast("请确认新密码");
            return;
        }
        if (getTextStr(R.id.et_pwd1).length() < 6) {
            showToast("密码长度过短");
            return;
        }
        if (getTextStr(R.id.et_pwd2).length() < 6) {
            showToast("确认密码长度过短");
            return;
        }
        if (getTextStr(R.id.et_pwd1).length() > 12) {
            showToast("密码长度过长");
            return;
        }
        if (getTextStr(R.id.et_pwd2).length() > 12) {
            showToast("确认密码长度过长");
            return;
        }

        if (!getTextStr(R.id.et_pwd1).equals(getTextStr(R.id.et_pwd2))) {
            showToast("密码不一致,请重新输入");
            return;
        }
        // The progress dialog opens only after every check has passed, and both callbacks below
        // hide it.
        showProgressDialog("正在修改密码");
        JSONObject param = new JSONObject();
        // The phone number is sent as the username, along with the code and the first password,
        // which equals the second at this point.
        param.put("username", getTextStr(R.id.et_phone));
        param.put("code", getTextStr(R.id.et_code));
        param.put("password", getTextStr(R.id.et_pwd1));

        OkHttpUtils.postString().url("https://logistics-api.example/api/account/forget-password/pay")
                .mediaType(MediaType.parse("application/json;charset=utf-8")).content(param.toString())
                .id(2).build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        // The server message is shown whatever the code; only code 1 closes the
                        // screen, and otherwise the user stays to correct the input.
                        showToast(response.getMessage());

                        if (response.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }
}
