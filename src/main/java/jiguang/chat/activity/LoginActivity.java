/*
 * Signs the user in to the JMessage chat service with the chat name and password from the local
 * user record, then opens the chat MainActivity. If a chat session already exists, the screen
 * forwards at once. MainActivity sends the user back here when no session exists, so the two
 * screens hand over on that single check.
 */
package jiguang.chat.activity;

import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.wellazo.logistics.R;
import com.wellazo.logistics.model.LoginBeanDB;
import com.wellazo.logistics.util.DBUtils;

/**
 * 登录聊天：用登录时下发的聊天账号登录，成功后进入消息
 */
public class LoginActivity extends com.wellazo.logistics.activity.findgoods.BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_login;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("消息");
        // Returning after finish keeps the rest of setup from running on a screen that is closing.
        if (JMessageClient.getMyInfo() != null) {
            startActivity(MainActivity.class);
            finish();
            return;
        }
        final LoginBeanDB user = DBUtils.getUserInfo();
        setText(R.id.tv_account, "聊天账号：" + user.getImUserName());
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在登录");
                JMessageClient.login(user.getImUserName(), user.getImPassword(), new BasicCallback() {
                    @Override
                    public void gotResult(int status, String desc) {
                        // The progress dialog is hidden before either branch, so a failure does
                        // not leave it showing.
                        hintProgressDialog();
                        if (status == 0) {
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            showToast("登录失败：" + desc);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setData() {
    }
}
