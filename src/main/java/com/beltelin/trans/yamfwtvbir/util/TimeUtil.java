/*
 * Formats the current time, in the device's default time zone, as zero-padded year-month-day and
 * 24-hour clock text.
 */
package com.beltelin.trans.yamfwtvbir.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
