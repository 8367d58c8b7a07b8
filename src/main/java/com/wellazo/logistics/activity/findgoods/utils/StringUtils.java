/*
 * Static text helpers: join values with a separator, make a URL end in one added slash, pull an
 * integer out of text wrapped in non-digits, format millisecond durations as clock strings, and
 * turn null or empty strings into "" or read their last character.
 */
package com.wellazo.logistics.activity.findgoods.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;

public class StringUtils {

    /**
     * str.join 的效果
     * join(["aa","bb"],"|")
     * aa|bb
     */
    public static String join(Object[] array, CharSequence cs) {
        return join(Arrays.asList(array), cs);
    }

    /**
     * An empty or null iterable gives "". The separator goes only between items, never at the end,
     * and each item goes through String.valueOf, so a null element becomes "null".
     */
    public static String join(Iterable<? extends Object> iterable, CharSequence cs){
        StringBuilder sb = new StringBuilder();
        if (iterable != null) {
            Iterator<? extends Object> iterator = iterable.iterator();
            if (iterator.hasNext()) {
                sb.append(String.valueOf(iterator.next()));
                while (iterator.hasNext()) {
                    sb.append(cs).append(String.valueOf(iterator.next()));
                }
            }
        }
        return sb.toString();
    }


    /**
     * Null becomes "/". Otherwise the trimmed text gets a slash, and if it already ended in one,
     * one slash is removed: "a" gives "a/", and "a/" gives "a//" and then "a/".
     */
    public static String fixLastSlash(String url) {
        if (url == null) {
            url = "/";
        } else {
            url = url.trim() + "/";
        }
        if (url.length() > 2 && url.charAt(url.length() - 2) == '/') {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }


    /**
     * Leading and trailing non-digits are cut off and the middle is parsed, so "abc123px" gives
     * 123. A sign is dropped, so "-5" gives 5. It throws NumberFormatException when there are no
     * digits, when non-digits remain inside ("1a2"), or when the value overflows an int.
     */
    public static int convertToInt(String s) throws NumberFormatException {
        int i = 0;
        while (i < s.length() && !Character.isDigit(s.charAt(i))) {
            i++;
        }
        int e = s.length();
        while (e > 0 && !Character.isDigit(s.charAt(e - 1))) {
            e--;
        }
        // e <= i only when the string holds no digit at all, which includes the empty string.
        if (e <= i) {
            throw new NumberFormatException();
        }
        try {
            return Integer.parseInt(s.substring(i, e));
        } catch (NumberFormatException nfe) {
            throw new NumberFormatException();
        }
    }



    /**
     * Hours appear only when non-zero: 3725000 ms is 3725 s, which gives "01:02:05", while 65000
     * ms gives "01:05".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 去除null
     */
    public static String removeNull(String nullStr) {
        if (TextUtils.isEmpty(nullStr)) {
            return "";
        }

        return nullStr;
    }

    /**
     * 最后一个字符
     */
    public static String getLastStr(String str){
        // Null or empty input is returned unchanged, not turned into "".
        if(TextUtils.isEmpty(str))
            return str;
        int len = str.length();
        return  str.substring(len-1, len);
    }


    /**
     * 时间 长度转时分秒
     */
    public static String toClock(long ms) {
        long hour = 0;
        long mintue = 0;
        long second = 0;
        hour = ms / (1000 * 60 * 60);
        mintue = (ms - hour * 60 * 60 * 1000) / (60 * 1000);
        second = (ms - hour * 60 * 60 * 1000 - mintue * 60 *1000) / 1000;
        if (second >= 60) {
            second = second % 60;
            mintue += second / 60;
        }
        if (mintue >= 60) {
            mintue = mintue % 60;
            hour += mintue / 60;
        }
        String str = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);
        str += ":";
        str += mintue < 10 ? "0" + String.valueOf(mintue) : String.valueOf(mintue);
        str += ":";
        str += second < 10 ? "0" + String.valueOf(second) : String.valueOf(second);
        return str;
    }

}
