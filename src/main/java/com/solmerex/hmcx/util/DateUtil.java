/*
 * Formats epoch-millisecond times with a caller-given pattern in the default locale, returning ""
 * instead of failing.
 */
package com.solmerex.hmcx.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public final static String DATE_FORMAT_LONG = "yyyy/MM/dd HH:mm";

    public static final String MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String MM_M_DD_D_HH_MM = "MM月dd日 HH:mm";

    public static String getDate(long time, String format) {
        String strTime;
        try {
            // Zero or negative times give "".
            if (time <= 0) {
                strTime = "";
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                strTime = sdf.format(new Date(time));
            }

        } catch (Exception e) {
            strTime = "";
        }
        return strTime;
    }
}
