/*
 * Shows the current chat account, but first sends the user to LoginActivity when JMessage reports
 * no signed-in user.
 */
package jiguang.chat.activity;

import cn.jpush.im.android.api.JMessageClient;

import com.wellazo.logistics.R;

/**
 * 消息：未登录聊天时先去登录
 */
public class MainActivity extends com.wellazo.logistics.activity.findgoods.BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_main;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("消息");
        if (JMessageClient.getMyInfo() == null) {
            startActivity(LoginActivity.class);
            finish();
            return;
        }
        // getMyInfo is read again here; the early return above ensures it was non-null just
        // before.
        setText(R.id.tv_account, "当前聊天账号：" + JMessageClient.getMyInfo().getUserName());
    }

    @Override
    protected void setData() {
    }
}
