package com.wellazo.logistics.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取本应用的版本号和版本名称
 */
public class APKVersionCodeUtils {

    /**
     * 版本号（versionCode），取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本名称（versionName），取不到时为空串
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
