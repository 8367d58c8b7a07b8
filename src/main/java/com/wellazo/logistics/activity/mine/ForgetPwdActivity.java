/*
 * Lets a user reset a forgotten password in two steps. One button sends a verification code to an
 * 11-character phone number, and a submit button posts the phone, code and new password. Both
 * buttons route through setOnclick. Input is checked locally before each request, and the first
 * failed check is reported as a toast. A successful reset removes the stored "djwyToken" value and
 * opens LoginActivity.
 */
package com.wellazo.logistics.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.TimecountUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity {
    @Override
    protected void initData() {
        setHeaderMidTitle("忘记密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void setData() {

    }


    /**
     * Bound to tv_getCode and tv_submit; any other view id falls through the switch and does
     * nothing.
     */
    @Override
    @OnClick({R.id.tv_getCode, R.id.tv_submit})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                //发送验证码
                sendMsg();
                break;
            case R.id.tv_submit:
                //提交
                ChangeLoginPassword();
                break;
        }
    }


    /**
     * 发送或验证手机号
     */
    private void sendMsg() {
        // Only the length is checked, so any 11-character input passes; anything else stops here
        // with a toast and no request is made.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        // The number goes into the URL path. The reply is read as a raw string, so its fields are
        // pulled out with JSONObject below.
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-Sms/resetPassWord/" + getTextStr(R.id.et_phone))
                .id(2).build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("发送失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        hintProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");
                            // The server message is shown for every parsed reply, success or not;
                            // a reply without "status" or "message" throws JSONException and ends
                            // with only a stack trace.
                            showToast(jsonObject.getString("message"));
                            if (status == 0) {
                                // Created only on status 0, with 60000, 1000 and the code button;
                                // the new object is not kept, so whatever it does is set up by its
                                // constructor.
                                new TimecountUtils(60000, 1000, tv_getCode);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    private void ChangeLoginPassword() {
        // Checks run in a fixed order and stop at the first failure: phone length, then empty
        // fields, then each password's 6 to 12 length bounds, then equality. For example, a new
        // password of "abc12" stops at "密码长度过短" because 5 < 6, before equality is ever compared.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        } else if (getTextStr(R.id.et_code).length() == 0) {
            showToast("请输入验证码");
            return;
        } else if (getTextStr(R.id.et_pwd1).length() == 0) {
            showToast("请输入新密码");
            return;
        } else if (getTextStr(R.id.et_pwd2).length() == 0) {
            showToast("请确认新密码");
            return;
        } else if (getTextStr(R.id.et_pwd1).length() < 6) {
            showToast("密码长度过短");
            return;
        } else if (getTextStr(R.id.et_pwd2).length() < 6) {
            showToast("确认密码长度过短");
            return;
        } else if (getTextStr(R.id.et_pwd1).length() > 12) {
            showToast("密码长度过长");
            return;
        } else if (getTextStr(R.id.et_pwd2).length() > 12) {
            showToast("确认密码长度过长");
            return;
        } else if (!(getTextStr(R.id.et_pwd1).equals(getTextStr(R.id.et_pwd2)))) {
            showToast("密码不一致,请重新输入");
            return;
        }
        showProgressDialog("正在修改密码");
        // Only et_pwd1 is sent; et_pwd2 serves only the local match check above.
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-user/resetPassword")
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("verifyCode", getTextStr(R.id.et_code))
                .addParams("passWord", getTextStr(R.id.et_pwd1))
                .id(2).build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(final BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        // The message is toasted for any status; only status 0 clears the saved
                        // token and moves to login.
                        if (response.getStatus() == 0) {
                            // The token is removed before LoginActivity is started, so the saved
                            // value is already gone when the login screen opens.
                            SPUtils.remove(mContext, "djwyToken");
                            startActivity(LoginActivity.class);
                            // Called after startActivity, so the login screen is requested before
                            // finishAllActivity runs.
                            MyApplication.finishAllActivity();
                        }
                    }
                });
    }

    /**
     * Handed to TimecountUtils after a code is sent; bound in ForgetPwdActivity_ViewBinding.
     */
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
}
