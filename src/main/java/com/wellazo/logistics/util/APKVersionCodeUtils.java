/*
 * Reads this app's own version code and version name from PackageManager. If the package lookup
 * fails, it falls back to 0 or an empty string.
 */
package com.wellazo.logistics.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    /**
     * 当前应用的版本号（versionCode）
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // On NameNotFoundException the stack trace is printed and the initial 0 is returned
            // instead.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 当前应用的版本名（versionName）
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // versionName in PackageInfo is null when the manifest declares none, so callers can
            // still get null despite the empty-string default.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
