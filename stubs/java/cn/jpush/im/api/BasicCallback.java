// Stand-in for the JMessage SDK's cn.jpush.im.api.BasicCallback.
package cn.jpush.im.api;

public abstract class BasicCallback {
    /** responseCode 0 is success; any other value is a failure described by responseMessage. */
    public abstract void gotResult(int responseCode, String responseMessage);
}
