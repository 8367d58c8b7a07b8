// Stand-in for the JMessage SDK's cn.jpush.im.android.api.model.UserInfo: only the members this
// app calls.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private long userID;

    public long getUserID() {
        return userID;
    }
}
