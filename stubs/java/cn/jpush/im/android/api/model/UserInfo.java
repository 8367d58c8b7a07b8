// Stand-in for the JMessage SDK's cn.jpush.im.android.api.model.UserInfo: only the members this
// app calls.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private long userID;
    private String userName;

    public UserInfo(String userName) {
        this.userName = userName;
        this.userID = userName.hashCode() & 0xffffffffL;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }
}
