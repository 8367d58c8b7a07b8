/*
 * Checks the phone and password inputs, posts them, and on a zero status replaces the single
 * stored user with the returned one before opening the main screen. initData attaches the three
 * buttons to onClick, which dispatches by view id; login runs the request asynchronously and hides
 * the progress dialog in both outcomes. The two returned tokens are saved through SPUtils under
 * fixed keys.
 */
package com.wellazo.logistics.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.mine.ForgetPwdActivity;
import com.wellazo.logistics.db.DBManger;
import com.wellazo.logistics.model.LoginBeanDB;

import okhttp3.Call;

/**
 * 登录：手机号与密码，成功后保存登录信息并进入主页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("登录");
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    protected void setData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                startActivity(ForgetPwdActivity.class);
                break;
        }
    }

    private void login() {
        // The phone check is only a length of exactly 11 characters: 12345678901 passes, while a
        // 10-character entry or one with an added space is rejected.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (getTextStr(R.id.et_pwd).length() == 0) {
            showToast("请输入密码");
            return;
        }
        showProgressDialog("正在登录");
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-user/userlogin")
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("password", getTextStr(R.id.et_pwd))
                .id(2)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hintProgressDialog();
                        showToast("登录失败，请重试");
                    }

                    @Override
                    public void onResponse(String answer, int id) {
                        hintProgressDialog();
                        // getIntValue reads a missing status as 0, which is the success value
                        // here; any other status shows the server's message and stops.
                        JSONObject object = JSON.parseObject(answer);
                        if (object.getIntValue("status") != 0) {
                            showToast(object.getString("message"));
                            return;
                        }
                        LoginBeanDB user = object.getObject("value", LoginBeanDB.class);
                        // The stored password is not taken from the response; it is the text still
                        // in the field when the response arrives.
                        user.setPassword(getTextStr(R.id.et_pwd));
                        // deleteAll before insertOrReplace leaves one login record, so an earlier
                        // account's record is not kept after a new login.
                        DBManger.getDaoSession().getLoginBeanDBDao().deleteAll();
                        DBManger.getInstant().insertOrReplace(user);
                        SPUtils.put(mContext, "djwyToken", user.getToken());
                        SPUtils.put(mContext, "OilToken", user.getOilCardToken());
                        // finish removes the login screen, so Back from the main screen does not
                        // return to it.
                        startActivity(BottomMeanActivity.class);
                        finish();
                    }
                });
    }
}
