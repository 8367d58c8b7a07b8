/*
 * Formats a Date with a caller-given pattern under the China locale. A new SimpleDateFormat each
 * call avoids sharing that non-thread-safe class.
 */
package com.wellazo.logistics.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 按给定格式（如"yyyy-MM-dd"）把日期转成字符串
     */
    public static String getStringDateByType(Date date, String type) {
        SimpleDateFormat format = new SimpleDateFormat(type, Locale.CHINA);
        return format.format(date);
    }
}
