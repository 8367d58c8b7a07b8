// Stand-in for the JMessage SDK's cn.jpush.im.android.api.callback.GetUserInfoCallback.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    /** status 0 is success; any other value is a failure described by desc. */
    public abstract void gotResult(int status, String desc, UserInfo userInfo);
}
