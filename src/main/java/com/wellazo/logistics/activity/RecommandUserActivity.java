/*
 * A screen where the signed-in user recommends a new customer. It sends a GET that asks for an SMS
 * verification code for the entered phone number. After the user confirms a dialog, it posts
 * company name, member name, phone and code together with the stored user id. Both buttons reach
 * setOnclick through the view binding class. A successful code request starts a 60-second
 * countdown on the code button, and a successful submission closes the activity.
 */
package com.wellazo.logistics.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.DBUtils;
import com.wellazo.logistics.util.TimecountUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommandUserActivity extends BaseActivity {
    /**
     * Filled in by the binding class. The countdown started after a successful code request is
     * attached to this view.
     */
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @Override
    protected void initData() {
        setHeaderMidTitle("推荐客户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommand_user;
    }

    @Override
    protected void setData() {

    }

    /**
     * The binding class wires both ids to this method. Submit does not post directly:
     * PostRecommand runs only when the dialog's right button is pressed.
     */
    @OnClick({R.id.tv_getCode, R.id.tv_submit})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                sendMsg();
                break;
            case R.id.tv_submit:
                // Final so the anonymous listeners below can dismiss this same dialog instance.
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                dialog.setTitleText("确定提交?");
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed even when PostRecommand stops at a validation
                        // toast, so the user must press submit again after correcting a field.
                        PostRecommand();
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
    private void sendMsg() {
        // Only the length is checked, not the characters; for example "12345678901" passes, while
        // a 10-character entry toasts and sends nothing.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Request id 2 is handed back to the callbacks as id; neither callback here reads it.
        int what = 2;
        // The phone number is appended as the last path segment of the GET URL.
        OkHttpUtils
                .get()
                .url("https://api.logistics.example/App-Sms/recommend/"+getTextStr(R.id.et_phone))
                .id(what)
                .build()
                .execute(new GenericsCallback<String>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String answer, int id) {
                        // The body is parsed by hand as JSON. The server message is toasted for
                        // every status, and only status 0 counts as success.
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(answer);
                            int status = object.getInt("status");
                            showToast(object.getString("message"));
                            if (status == 0) {
                                // 60000 ms total with 1000 ms ticks gives a 60-step countdown on
                                // tv_getCode.
                                new TimecountUtils(60000, 1000, tv_getCode);//计时器
                            }
                        } catch (JSONException e) {
                            // A malformed body, or one missing status or message, only prints the
                            // stack trace; the user sees no toast.
                            e.printStackTrace();
                        }
                    }
                });

    }
    /**
     * Checks run in order and stop at the first failure, so only one toast is shown per attempt.
     */
    private void PostRecommand() {

        if(getTextStr(R.id.et_companyName).length()==0){
            showToast("请输入公司名称");
            return;
        }
        if(getTextStr(R.id.et_memberName).length()==0){
            showToast("请输入您的姓名");
            return;
        }
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的电话号码");
            return;
        }
        if (getTextStr(R.id.et_code).length() == 0) {
            showToast("请输入验证码");
            return;
        }
        // The progress dialog appears only after every check passes, so the early returns leave
        // nothing to hide.
        showProgressDialog("正在提交");
        int what = 2;
        // Sends a form POST; userId comes from DBUtils rather than from a field on this screen.
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-user/recommend")
                .addParams("userId", DBUtils.getUserId())
                .addParams("companyName", getTextStr(R.id.et_companyName))
                .addParams("memberName", getTextStr(R.id.et_memberName))
                .addParams("memberTel", getTextStr(R.id.et_phone))
                .addParams("verifyCode", getTextStr(R.id.et_code))
                .id(what)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("注册失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean answer, int id) {
                        // The callback's generic type turns the body into BaseResBean; status 0
                        // closes the screen, and any other status leaves it open with the server
                        // message shown.
                        hintProgressDialog();
                        showToast(answer.getMessage());
                        if (answer.getStatus()==0) {
                            finish();
                        }
                    }
                });
    }


}
