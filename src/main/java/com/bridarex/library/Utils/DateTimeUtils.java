package com.bridarex.library.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateTimeUtils {

    /**
     * Formats the date with the pattern, e.g. "yyyy" gives "2024".
     */
    public static String formatDateToStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
