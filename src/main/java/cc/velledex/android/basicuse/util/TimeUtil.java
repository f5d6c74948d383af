package cc.velledex.android.basicuse.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. The server's formats are "yyyy-MM-dd" for dates and "yyyy-MM-dd HH:mm:ss" for
 * times (the same as the app's Gson date format). A null date gives "".
 */
public class TimeUtil {
    public static final String SERVER_DATE = "yyyy-MM-dd";
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String getDateTimeString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getServerDate(Date date) {
        return getDateTimeString(date, SERVER_DATE);
    }

    public static String getServerDateAndTime(Date date) {
        return getDateTimeString(date, SERVER_DATE_TIME);
    }

    /** Midnight of the given day; month counts from 0, as DatePicker reports it. */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /** Two digits at least: 5 gives "05", 12 gives "12". */
    public static String unitFormat(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }
}
