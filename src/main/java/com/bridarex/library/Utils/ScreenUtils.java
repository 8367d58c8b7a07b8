/*
 * Reads the screen size in pixels from the context's display metrics and converts dp values to
 * pixels with the screen density.
 */
package com.bridarex.library.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5,
        // cut to 15; at density 2.75 it gives 28.0, which stays 28.
        return (int) (dp * density + 0.5f);
    }
}
