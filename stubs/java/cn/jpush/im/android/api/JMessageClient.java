// Stand-in for the JMessage SDK's cn.jpush.im.android.api.JMessageClient: only the members this
// app calls. There is no chat service here: signing in with a name and password keeps that user in
// memory; user look-ups answer only for a signed-in user.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static UserInfo myInfo;

    /** The signed-in chat user, or null. */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /** Signs in (status 0) when name and password are given; answers on the main thread. */
    public static void login(final String username, String password, final BasicCallback callback) {
        final boolean ok = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
        if (ok) myInfo = new UserInfo(username);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(ok ? 0 : 801003, ok ? "Success" : "用户名或密码为空");
            }
        });
    }

    /** Answers on the main thread: the user for a signed-in caller, a failure status otherwise. */
    public static void getUserInfo(final String username, final GetUserInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (myInfo == null) {
                    callback.gotResult(871300, "未登录聊天服务", null);
                } else {
                    callback.gotResult(0, "Success", new UserInfo(username));
                }
            }
        });
    }
}
