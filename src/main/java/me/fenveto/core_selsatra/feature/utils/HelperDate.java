/*
 * Turns epoch timestamps into display text: relative phrases such as "3 hours ago",
 * SimpleDateFormat strings in a given or default zone, player-style timers, and start–end ranges
 * for agenda items and events. Every dateFromSeconds overload funnels into the String-and-TimeZone
 * version, which has the empty and zero guard. The agenda and event range builders call that
 * version repeatedly with FormatDates patterns and then compare or join the pieces. Each formatter
 * is created inside the call with Locale.ENGLISH, so no formatter is shared between calls or
 * threads.
 */
package me.fenveto.core_selsatra.feature.utils;

import com.selsatra.timeZoneGMT.TimeZoneGMT;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HelperDate {

    /**
     * Millisecond sizes of each unit, used to bucket the age in getTimeAgo.
     */
    private static final long SECOND_MILLIS = 1000;
    private static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgo(long time) {
        // Values below 10^12 are read as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // A time after now, or zero or a negative value, reads as just now instead of giving a
        // negative age.
        if (time > now || time <= 0) {
            return "A moment ago";
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "A moment ago";
        } else if (diff < HOUR_MILLIS) {
            if (diff / MINUTE_MILLIS == 1) {
                return "A minute ago";
            }
            if (diff / MINUTE_MILLIS == 60) {
                return "An hour ago";
            }
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < DAY_MILLIS) {
            if (diff / HOUR_MILLIS == 1) {
                return "An hour ago";
            }
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 2 * DAY_MILLIS) {
            return "Yesterday";
        } else {
            // From two days on, whole days pick the bucket: 2–6 days, 7–13 Last week, 14–27 weeks,
            // 28–59 Last month, 60–360 months of 30 days, 361–729 Last year, then years of 360
            // days. For example, 100 days gives 3 months ago and 800 days gives 2 years ago.
            if ((diff / DAY_MILLIS) >= 7) {
                if ((diff / DAY_MILLIS) > 360) {
                    if ((diff / DAY_MILLIS) <= 729) {
                        return "Last year";
                    }
                    return ((diff / DAY_MILLIS) / 360) + " years ago";
                }
                if ((diff / DAY_MILLIS) > 27) {
                    if ((diff / DAY_MILLIS) <= 59) {
                        return "Last month";
                    }
                    return ((diff / DAY_MILLIS) / 30) + " months ago";
                }
                if ((diff / DAY_MILLIS) <= 13) {
                    return "Last week";
                }
                return ((diff / DAY_MILLIS) / 7) + " weeks ago";
            }
            return (diff / DAY_MILLIS) + " days ago";
        }
    }

    /**
     * Takes milliseconds. The dateFromSeconds overloads take seconds and multiply by 1000.
     */
    public static String dateFromMilliseconds(String format, long dateMilliseconds) {
        // There is no empty or zero guard here, so 0 formats as the epoch in the default zone. A
        // new SimpleDateFormat is built per call because that class is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(new Date(dateMilliseconds));
    }

    public static String dateFromSeconds(String format, int dateSeconds) {
        // Routes through the String overload, so an int 0 also yields an empty string.
        return dateFromSeconds(format, Integer.toString(dateSeconds), TimeZone.getDefault());
    }

    public static String dateFromSeconds(String format, int dateSeconds, TimeZone timeZone) {
        // A null zone falls back to the device default.
        return dateFromSeconds(format, Integer.toString(dateSeconds),
                timeZone != null ? timeZone : TimeZone.getDefault());
    }

    public static String dateFromSeconds(String format, String dateSeconds) {
        return dateFromSeconds(format, dateSeconds, TimeZone.getDefault());
    }

    public static String dateFromSeconds(String format, String dateSeconds, TimeZone timeZone) {
        // Empty or "0" input gives an empty string, not a date. Any other text must parse as a
        // long, or Long.parseLong throws NumberFormatException; null input throws on isEmpty.
        if (!(dateSeconds.isEmpty()) && !dateSeconds.equals("0")) {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
            formatter.setTimeZone(timeZone);
            Calendar calendar = Calendar.getInstance(timeZone);
            // The product is computed as a long, so 2,000,000,000 seconds becomes
            // 2,000,000,000,000 ms without int overflow.
            calendar.setTimeInMillis(Long.parseLong(dateSeconds) * 1000);
            return formatter.format(calendar.getTime());
        }
        return "";
    }

    public static int secondsTimeStamp(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Returns the current epoch seconds cast to int. The zone does not change the instant.
        return (int)(calendar.getTimeInMillis() / 1000);
    }

    public static int secondsTimeZone(String dateSeconds, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Setting epoch millis does not depend on the zone, so the result equals the parsed
        // seconds cast to int. Empty text throws NumberFormatException.
        calendar.setTimeInMillis(Long.parseLong(dateSeconds) * 1000);
        return (int)(calendar.getTimeInMillis() / 1000);
    }

    public static String milliSecondsToTimer(long milliseconds) {
        String finalTimerString;

        // Splits into whole hours, minutes within the hour and seconds within the minute:
        // 3,725,000 ms gives 1, 2 and 5.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // The hour field appears only when it is non-zero: 3,725,000 ms gives 1:02:05, but 65,000
        // ms gives 01:05.
        if (hours != 0) {
            finalTimerString = String.format("%d:%02d:%02d", hours, minutes, seconds);
        } else {
            finalTimerString = String.format("%02d:%02d", minutes, seconds);
        }

        // return timer string
        return finalTimerString;
    }

    /**
     * Both ends are formatted with the agenda pattern into text such as Monday,09:00,AM. A zero
     * start or end yields an empty string whose split has one part, so indexing part 1 throws.
     */
    public static String getDateAgendaFormat(int dateStart, int dateEnd, TimeZone timeZone) {
        String dateTimeStart = HelperDate.dateFromSeconds(FormatDates.FORMAT_TIME_AGENDA, Integer.toString(dateStart), timeZone);
        String dateTimeEnd = HelperDate.dateFromSeconds(FormatDates.FORMAT_TIME_AGENDA, Integer.toString(dateEnd), timeZone);

        String dateTimeStartArray[] = dateTimeStart.split(",");
        String dateTimeEndArray[] = dateTimeEnd.split(",");

        // Same-day is judged by the weekday name alone.
        boolean isOneDate = dateTimeStartArray[0].equals(dateTimeEndArray[0]);
        // The start's AM/PM is dropped when both ends share it, giving "Monday, 09:00  - 10:30 AM"
        // with two spaces before the dash; otherwise both are kept. When the weekdays differ, the
        // weekday is repeated before the end time.
        return isOneDate ? String.format("%s, %s %s - %s %s", dateTimeStartArray[0], dateTimeStartArray[1],
                (dateTimeStartArray[2].equals(dateTimeEndArray[2]) ? "" : dateTimeStartArray[2]), dateTimeEndArray[1],
                dateTimeEndArray[2]) :
                String.format("%s, %s %s - %s, %s %s", dateTimeStartArray[0], dateTimeStartArray[1],
                        (dateTimeStartArray[2].equals(dateTimeEndArray[2]) ? "" : dateTimeStartArray[2]),
                        dateTimeEndArray[0], dateTimeEndArray[1], dateTimeEndArray[2]);
    }

    public static String getDateEventFormat(int dateStart, int dateEnd, String timeZone, String utc) {
        // The event zone built from utc is used for the years and for every formatted part, while
        // the current year comes from the device's default calendar.
        TimeZone eventTimeZone = TimeZoneGMT.getUtc(utc);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Integer.parseInt needs a non-empty year, so a zero start or end throws
        // NumberFormatException.
        int dateStartYear = Integer.parseInt(HelperDate.dateFromSeconds(FormatDates.FORMAT_YEAR, Long.toString(dateStart), eventTimeZone));
        int dateEndYear = Integer.parseInt(HelperDate.dateFromSeconds(FormatDates.FORMAT_YEAR, Long.toString(dateEnd), eventTimeZone));

        String dateStartFormat;
        String dateEndFormat;

        // An event starting this year or later shows no year when both ends share a year, and a
        // year on each end otherwise.
        if (currentYear <= dateStartYear) {
            if (dateStartYear == dateEndYear) {
                dateStartFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_TIME, Long.toString(dateStart), eventTimeZone);
                dateEndFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_TIME, Long.toString(dateEnd), eventTimeZone);
                return String.format("%s - %s", dateStartFormat, dateEndFormat);
            } else {
                dateStartFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_YEAR_TIME, Long.toString(dateStart), eventTimeZone);
                dateEndFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_YEAR_TIME, Long.toString(dateEnd), eventTimeZone);
                return String.format("%s - %s", dateStartFormat, dateEndFormat);
            }
        } else {
            // A past event spanning two years shows the year on both ends; one within a single
            // year shows it once, appended after a comma at the very end.
            if (dateStartYear != dateEndYear) {
                dateStartFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_YEAR_TIME, Long.toString(dateStart), eventTimeZone);
                dateEndFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_YEAR_TIME, Long.toString(dateEnd), eventTimeZone);
                return String.format("%s - %s", dateStartFormat, dateEndFormat);
            }
            dateStartFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_TIME, Long.toString(dateStart), eventTimeZone);
            dateEndFormat = HelperDate.dateFromSeconds(FormatDates.FORMAT_DATE_TIME, Long.toString(dateEnd), eventTimeZone);
            return String.format("%s - %s, %s", dateStartFormat, dateEndFormat, dateStartYear);
        }
    }

}
