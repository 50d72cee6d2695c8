package com.rentenix.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * Formats a time in epoch milliseconds with the given pattern, in the device's time zone, for
     * example "yyyy-MM-dd HH:mm" gives "2019-03-05 14:07".
     */
    public static String formatdate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Same as {@link #formatdate(long, String)} for a time given as a string of epoch
     * milliseconds. A string that is not a number is returned as it is, and null gives "".
     */
    public static String formatdate(String time, String pattern) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        try {
            return formatdate(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
