/*
 * A registration screen. The phone, password and confirmation fields are restored from SPUtils
 * preferences and written back on every edit, so a draft survives leaving the screen. A spinner
 * picks a role number. Getting a code sends a GET with the phone number. Submit opens a confirm
 * dialog, and then ChangeLoginPassword validates the input and posts the registration. Success
 * removes the draft keys and finishes the screen, while status 104 opens ForgetPwdActivity.
 */
package com.wellazo.logistics.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.activity.mine.ForgetPwdActivity;
import com.wellazo.logistics.util.TimecountUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    /**
     * Holds spinner position + 1, so 1 to 5 for the five entries of getDataSource. The default 1
     * matches the first entry before any selection arrives.
     */
    int userRole = 1;
    private ArrayAdapter dataadapter;
    @Override
    protected void initData() {
        setHeaderMidTitle("用户注册");
        // Drafts are restored before the text watchers are added below, so restoring does not
        // immediately write the same values back. A missing key yields "".
        setText(R.id.et_phone, (String) SPUtils
                .get(mContext, "phone", ""));
        setText(R.id.et_pwd1, (String) SPUtils
                .get(mContext, "pwd1", ""));
        setText(R.id.et_pwd2, (String) SPUtils
                .get(mContext, "pwd2", ""));

        // The order of getDataSource defines the role numbers sent to the server.
        dataadapter = new ArrayAdapter<String>(this, R.layout.item_spinner, getDataSource());
        spinner.setAdapter(dataadapter);

        // 下拉选择
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                TextView tv = (TextView) view;
                // For example, the third entry at position 2 gives role 3.
                userRole = position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Every edit stores the full current text under "phone"; the two watchers below do the
        // same for "pwd1" and "pwd2".
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(mContext, "phone", et_phone.getText().toString());
            }
        });
        et_pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(mContext, "pwd1", et_pwd1.getText().toString());
            }
        });
        et_pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SPUtils.put(mContext, "pwd2", et_pwd2.getText().toString());
            }
        });
    }
    /**
     * An entry's index plus one becomes the userRole value, so reordering this list changes what
     * each role sends.
     */
    public List<String> getDataSource() {
        List<String> s = new ArrayList<>();
        s.add("车主");
        s.add("货主");
        s.add("专线");
        s.add("厂家");
        s.add("商家");
        return s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_register;
    }

    @Override
    protected void setData() {

    }

    @OnClick({R.id.tv_getCode, R.id.tv_submit})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                sendMsg();
                break;
            case R.id.tv_submit:
                final MakeSureDialog dialog = new MakeSureDialog(mActivity);
                dialog.show();
                // A title is set only for roles 1 and 2; roles 3 to 5 get no title from this code.
                if(userRole==1){
                    dialog.setTitleText("选择了车主角色后期不能更改");
                }else if(userRole==2){
                    dialog.setTitleText("选择了货主角色后期不能更改");
                }
                dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed whether or not validation passes.
                        ChangeLoginPassword();
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void sendMsg() {
        // Only the length is checked; any 11-character entry triggers the request.
        if (getTextStr(R.id.et_phone).length() != 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        int what = 2;
        OkHttpUtils
                .get()
                .url("https://api.logistics.example/App-Sms/regist/"+getTextStr(R.id.et_phone))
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
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(answer);
                            int status = object.getInt("status");
                            showToast(object.getString("message"));
                            if (status == 0) {
                                // 60 one-second ticks on tv_getCode, started only when status is
                                // 0.
                                new TimecountUtils(60000, 1000, tv_getCode);//计时器
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Validates in a fixed order: phone length 11, a non-empty code, both passwords non-empty,
     * each 6 to 12 characters, then equal. For example, "abc12" stops at the length check with the
     * too-short toast.
     */
    private void ChangeLoginPassword() {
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
        // Reached only when both lengths already fall within 6 to 12, so this toast means the
        // passwords differ in content.
        if (!getTextStr(R.id.et_pwd1).equals(getTextStr(R.id.et_pwd2))) {
            showToast("密码不一致,请重新输入");
            return;
        }
        showProgressDialog("正在注册");
        int what = 2;
        OkHttpUtils
                .post()
                .url("https://api.logistics.example/App-user/userRegist")
                .addParams("phoneNumber", getTextStr(R.id.et_phone))
                .addParams("verifyCode", getTextStr(R.id.et_code))
                .addParams("password", getTextStr(R.id.et_pwd1))
                .addParams("userRole", userRole + "")
                .addParams("inviteSuperior",getTextStr(R.id.et_invite))
                .id(what)
                .build()
                .execute(new GenericsCallback<String>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("注册失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String answer, int id) {
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(answer);
                            int status = object.getInt("status");
                            String message = object.getString("message");
                            // Status 0 removes the three draft keys so the next visit starts
                            // empty. Status 104 opens ForgetPwdActivity without a toast. Any other
                            // status shows the server message.
                            if (status == 0) {
                                showToast("注册成功");
                                SPUtils.remove(mContext, "phone");
                                SPUtils.remove(mContext, "pwd1");
                                SPUtils.remove(mContext, "pwd2");
                                finish();
                            } else if (status == 104) {
                                startActivity(ForgetPwdActivity.class);
                            } else {
                                showToast(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


}
