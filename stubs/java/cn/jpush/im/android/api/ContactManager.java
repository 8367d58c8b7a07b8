// Stand-in for the JMessage SDK's cn.jpush.im.android.api.ContactManager: only the members this
// app calls. Friend requests are kept in memory; there is no chat service to deliver them.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.api.BasicCallback;

public class ContactManager {
    /** "from→to: reason" of each request sent, in order. */
    public static final List<String> sentInvitations = new ArrayList<>();

    /** Sends a friend request from the signed-in user (status 0); fails when nobody is signed in. */
    public static void sendInvitationRequest(String targetUsername, String appKey, String reason, final BasicCallback callback) {
        final boolean ok = JMessageClient.getMyInfo() != null;
        if (ok) sentInvitations.add(JMessageClient.getMyInfo().getUserName() + "→" + targetUsername + ": " + reason);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ok ? 0 : 871300, ok ? "Success" : "未登录聊天服务");
            }
        });
    }
}
