// Stand-in for the JMessage SDK's cn.jpush.im.android.api.JMessageClient: only the members this
// app calls. There is no chat service here: nobody is signed in and user look-ups fail.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class JMessageClient {

    /** The signed-in chat user; null, as no one is signed in. */
    public static UserInfo getMyInfo() {
        return null;
    }

    /** Answers on the main thread with a failure status, as no chat service is reachable. */
    public static void getUserInfo(String username, final GetUserInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(871300, "未登录聊天服务", null);
            }
        });
    }
}
