// Stand-in for the JMessage SDK's cn.jpush.im.android.api.ContactManager: only the members this
// app calls. There is no chat service to deliver a friend request.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

public class ContactManager {
    /** Sends a friend request from the signed-in user (status 0); fails when nobody is signed in. */
    public static void sendInvitationRequest(String targetUsername, String appKey, String reason, final BasicCallback callback) {
        final boolean ok = JMessageClient.getMyInfo() != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ok ? 0 : 871300, ok ? "Success" : "未登录聊天服务");
            }
        });
    }
}
