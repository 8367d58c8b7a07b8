/*
 * Sends a friend request to the user placed in InfoModel, attaching the reason typed on this
 * screen, and closes once the request succeeds.
 */
package jiguang.chat.activity;

import android.view.View;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.wellazo.logistics.R;

import jiguang.chat.model.InfoModel;

/**
 * 好友验证：向InfoModel中的用户发送好友申请
 */
public class VerificationActivity extends com.wellazo.logistics.activity.findgoods.BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_verification;
    }

    @Override
    protected void initData() {
        setHeaderMidTitle("好友验证");
        // InfoModel.friendInfo must be set before this screen starts; it is read once here and
        // reused by the click handler.
        final UserInfo friend = InfoModel.getInstance().friendInfo;
        setText(R.id.tv_friend, "添加好友：" + friend.getUserName());
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在发送");
                // The reason is read at click time, so the text typed last is what gets sent.
                ContactManager.sendInvitationRequest(friend.getUserName(), null, getTextStr(R.id.et_reason), new BasicCallback() {
                    @Override
                    public void gotResult(int status, String desc) {
                        // Progress is hidden on both outcomes, and on failure the screen stays
                        // open so the user can try again.
                        hintProgressDialog();
                        if (status == 0) {
                            showToast("申请已发送");
                            finish();
                        } else {
                            showToast("发送失败");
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
