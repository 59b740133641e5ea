package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date strings (yyyy-MM-dd) for the report ranges: today(), yesterday(), and mondayOfThisWeek(), the
 * Monday of this week (the start of the range that ends today).
 */
public final class ReportDates {
    private ReportDates() {
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    public static String today() {
        return format(Calendar.getInstance());
    }

    public static String yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return format(calendar);
    }

    public static String mondayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -fromMonday);
        return format(calendar);
    }
}
