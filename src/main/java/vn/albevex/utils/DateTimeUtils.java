/*
 * Date helpers that format a Date as dd-MM-yyyy, parse the same pattern back, and compare two
 * Calendars by calendar day.
 */
package vn.albevex.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public final static String TIME_FORMAT = "dd-MM-yyyy";

    public static String getDateDisplay(Date date) {
        if (date == null) {
            return null;
        }
        StringBuilder display = new StringBuilder();
        Calendar calFrom = Calendar.getInstance();
        calFrom.setTime(date);

        int day = calFrom.get(Calendar.DATE);
        // Day and month are zero-padded, and MONTH counts from 0, so January prints as 01; the
        // output matches TIME_FORMAT, so convertStringToDate can read it back.
        if (day < 10) {
            display.append("0");
        }
        display.append(day).append("-");
        int month = calFrom.get(Calendar.MONTH) + 1;
        if (month < 10) {
            display.append("0");
        }
        display.append(month).append("-").append(calFrom.get(Calendar.YEAR));
        return display.toString();
    }

    public static Date convertStringToDate(String strDate) {
        if (StringUtils.isEmpty(strDate)) return null;
        DateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH);
        Date startDate = null;
        try {
            startDate = format.parse(strDate);
        } catch (ParseException e) {
        }
        return startDate;
    }

    public static boolean isTheSameDay(Calendar first, Calendar second) {
        if (first == null || second == null) {
            return false;
        }
        // Year plus day-of-year identifies the day, and the time of day is ignored.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

}
