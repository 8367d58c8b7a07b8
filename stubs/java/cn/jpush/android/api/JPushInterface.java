// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: only the members this app
// calls. There is no push service here, so turning push off or on changes nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }
}
