package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date strings (yyyy-MM-dd) for the report ranges: k() today, m() yesterday, l() the Monday of this
 * week (the start of the range that ends today).
 */
public final class e_2 {
    private e_2() {
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    public static String k() {
        return format(Calendar.getInstance());
    }

    public static String m() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return format(calendar);
    }

    public static String l() {
        Calendar calendar = Calendar.getInstance();
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -fromMonday);
        return format(calendar);
    }
}
