/*
 * Builds a URI in the target app's scheme, wraps it in an ACTION_VIEW intent pinned to that app's
 * package, and starts it only after PackageManager confirms the package is present.
 */
package com.wellazo.logistics.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * 调起百度地图/高德地图导航到指定地点；坐标为高德（GCJ-02）坐标。手机未安装对应地图时提示用户。
 */
public class MapGuideUtils {

    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";

    public static void goBaiduMap(Activity activity, double lat, double lng, String name) {
        if (!isInstalled(activity, BAIDU_PACKAGE)) {
            Toast.makeText(activity, "您尚未安装百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, lat 39.9 and lng 116.4 give destination=latlng:39.9,116.4. coord_type=gcj02
        // tells the app the point is GCJ-02, so it converts the point rather than reading it as
        // its own BD-09 system.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lng + "|name:" + name + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName()));
        // setPackage stops any other app that handles the same scheme from taking the intent.
        intent.setPackage(BAIDU_PACKAGE);
        activity.startActivity(intent);
    }

    public static void goGaodeMap(Activity activity, double lat, double lng, String name) {
        if (!isInstalled(activity, GAODE_PACKAGE)) {
            Toast.makeText(activity, "您尚未安装高德地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // dev=0 says the coordinates are already GCJ-02 and need no offset, and t=0 asks for a
        // driving route.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?sourceApplication="
                + activity.getPackageName() + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0"));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(GAODE_PACKAGE);
        activity.startActivity(intent);
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that maps to
            // false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
