/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): the dates that the lists show.
 */
package com.stfalcon.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {
    }

    /** Turns a message's date into the text a list shows. */
    public interface Formatter {
        String format(Date date);
    }

    public enum Template {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"),
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * A null date throws here in this stub, unlike ChatKit, whose format gives an empty string for
     * a null date.
     */
    public static String format(Date date, Template template) {
        return new SimpleDateFormat(template.pattern, Locale.getDefault()).format(date);
    }

    public static boolean isSameDay(Date one, Date two) {
        Calendar a = Calendar.getInstance();
        a.setTime(one);
        Calendar b = Calendar.getInstance();
        b.setTime(two);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }
}
