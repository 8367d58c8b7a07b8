package com.bridarex.library.Utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * 界面工具
 */
public class UiUtils {

    /**
     * True when the activity's theme makes its window translucent or floating (Android 8.0 refuses
     * a fixed orientation for such windows).
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        // obtainStyledAttributes needs the attributes in ascending id order.
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean floating = ta.getBoolean(0, false);
        boolean translucent = ta.getBoolean(1, false);
        ta.recycle();
        return floating || translucent;
    }

    /**
     * Clears the orientation the manifest fixed for this activity, so that creating a translucent
     * or floating window does not fail. Returns whether it could be cleared.
     */
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
