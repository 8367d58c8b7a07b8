/*
 * Shows the settings screen: the current cache size with a clear action, a push notification
 * switch, a version check, agreement pages, password change, account removal and an about page.
 * The switch state is kept in SPUtils under the key "1", with "1" meaning on and "0" meaning off,
 * and each change also resumes or stops JPush. setOnclick dispatches taps on the layout rows.
 * Clearing the cache and removing the account first ask through a MakeSureDialog, whose right
 * button performs the action and whose left button only closes it. getAppVersion asks the server
 * about the installed version and starts a forced update when the reply reports a newer one.
 * remove ends the account and, on success, sends the user to login.
 */
package com.wellazo.logistics.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.MyApplication;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.LoginActivity;
import com.wellazo.logistics.activity.WebViewLookActivity;
import com.wellazo.logistics.activity.findgoods.BaseActivity;
import com.wellazo.logistics.model.BaseResBean;
import com.wellazo.logistics.util.APKVersionCodeUtils;
import com.wellazo.logistics.util.CleanDataUtils;
import com.wellazo.logistics.widget.MakeSureDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import util.UpdateAppUtils;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.tg_opennotification)
    ToggleButton tg_opennotification;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData() {
        // Fills the cache size label once at start. It is recalculated only after the user clears
        // the cache.
        String cacheSize = CleanDataUtils.getTotalCacheSize(this);
        setText(R.id.tv_cache, cacheSize);
        // The listener is attached before the stored state is applied. The setChecked call below
        // therefore runs it whenever the saved value differs from the button's current state,
        // which repeats the toasts and the JPush call.
        tg_opennotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showToast(isChecked + "");
                if (isChecked) {
                    showToast("通知打开");
                    // Storing "1" here, or "0" in the other branch, is what lets the next opening
                    // of this screen restore the switch.
                    SPUtils.put(mContext, "1", "1");
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    showToast("通知关闭");
                    SPUtils.put(mContext, "1", "0");
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });

        // With nothing stored, the default "1" applies, so notifications count as on until the
        // user turns them off.
        if (((String) SPUtils.get(mContext, "1", "1")).equals("1")) {
            tg_opennotification.setChecked(true);
        } else {
            tg_opennotification.setChecked(false);
        }

    }

    @Override
    protected void setData() {
        setHeaderMidTitle("设置");
    }


    @Override
    @OnClick({R.id.ll_clearCatch, R.id.ll_version, R.id.ll_secret, R.id.ll_use_competition, R.id.ll_updatepassword, R.id.ll_removeAccount, R.id.ll_aboutus})
    public void setOnclick(View view) {
        // Only the two agreement rows fill bundle. Each passes the page address and its title to
        // WebViewLookActivity under the keys "url" and "title".
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ll_clearCatch://清除缓存
                // dialog1 is captured by both button listeners, which Java allows because it is
                // effectively final.
                MakeSureDialog dialog1 = new MakeSureDialog(mActivity);
                dialog1.setHeaderText("确定清除本地缓存");
                dialog1.show();
                dialog1.setTitleVisiable(View.GONE);
                dialog1.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });
                dialog1.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                        // An exception from clearing skips both the toast and the label refresh,
                        // and is only printed.
                        try {
                            CleanDataUtils.clearAllCache(SettingsActivity.this);
                            showToast("清除成功");
                            // Recomputes the size after clearing so the label shows what remains
                            // rather than the old figure.
                            String cacheSize = CleanDataUtils.getTotalCacheSize(SettingsActivity.this);
                            setText(R.id.tv_cache, cacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.ll_version:
                getAppVersion();
                break;
            case R.id.ll_secret://隐私协议
                bundle = new Bundle();
                bundle.putString("url", "https://api.freight.example/App-user/privacy_agreement");
                bundle.putString("title", "隐私协议");
                startActivity(WebViewLookActivity.class, bundle);
                break;
            case R.id.ll_use_competition:
                bundle = new Bundle();
                bundle.putString("url", "https://api.freight.example/App-user/user_agreement");
                bundle.putString("title", "用户服务协议");
                startActivity(WebViewLookActivity.class, bundle);
                break;
            case R.id.ll_updatepassword:
                startActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_removeAccount:
                MakeSureDialog removeDialog = new MakeSureDialog(mActivity);
                removeDialog.setHeaderText("确定注销该账号？");
                removeDialog.show();
                removeDialog.setTitleVisiable(View.GONE);
                removeDialog.setOnLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeDialog.dismiss();
                    }
                });
                removeDialog.setOnRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the request is sent. remove reports its own
                        // result as a toast.
                        removeDialog.dismiss();
                        remove();
                    }
                });

                break;
            case R.id.ll_aboutus:
                startActivity(AboutUsActivity.class);//关于我们
                break;
        }
    }


    /**
     * Sends the installed version code and version name, and the server's status decides whether
     * an update is offered. A reply that fails to parse is only printed and leaves the screen
     * unchanged.
     */
    private void getAppVersion() {
        String verCode = APKVersionCodeUtils.getVerName(mContext);
        int versionCode = APKVersionCodeUtils.getVersionCode(mContext);
        OkHttpUtils
                .post()
                .url("https://api.freight.example/App-user/androidVersionCheck")
                .addParams("versionCode", versionCode + "")
                .addParams("versionName", verCode)
                .build()
                .execute(new GenericsCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hintProgressDialog();
                        try {
                            JSONObject object = new JSONObject(response);
                            int status = object.getInt("status");
                            // 111: a newer version is available
                            if (status == 111) {
                                // value holds a JSON object encoded as a string, so it is read as
                                // a string and parsed a second time to reach the version fields.
                                String value = object.getString("value");

                                JSONObject object1 = new JSONObject(value);
                                String versionName = object1.getString("versionName");
                                String apkUrl = object1.getString("apkUrl");
                                String newContent = object1.getString("newContent");
                                int ver = object1.getInt("versionCode");

                                // The update is marked as forced and uses the version code,
                                // version name, release notes and package address from the server.
                                UpdateAppUtils.from(mActivity)
                                        .serverVersionCode(ver)
                                        .serverVersionName(versionName)
                                        .isForce(true)
                                        .updateInfo(newContent)
                                        .apkPath(apkUrl)
                                        .downloadBy(1004)
                                        .update();

                            } else {
                                // Any status other than 111, including an error status, is
                                // reported as already up to date.
                                showToast("已是最新版本");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 用户注销
     */
    private void remove() {
        // The request carries no parameters of its own. The server's message is shown for any
        // status, and only status 0 logs the user out.
        OkHttpUtils
                .get()
                .url("https://api.freight.example/App-userAccount/userWriteOff")
                .id(2)
                .build()
                .execute(new GenericsCallback<BaseResBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("操作失败，请重试");
                        hintProgressDialog();
                    }

                    @Override
                    public void onResponse(BaseResBean response, int id) {
                        hintProgressDialog();
                        showToast(response.getMessage());
                        if (response.getStatus() == 0) {
                            // Drops the stored token and closes open activities through
                            // MyApplication before opening LoginActivity.
                            SPUtils.remove(mContext, "djwyToken");
                            MyApplication.getInstance().finishAllActivity();
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }

}
