/*
 * SimpleDateFormat patterns shared as constants. HelperDate's formatters apply them with
 * Locale.ENGLISH, so MMM, MMMM and EEEE produce English month and weekday names.
 */
package me.fenveto.core_selsatra.feature.utils;

public final class FormatDates {

    public static final String FORMAT_DATE_COMMON = "MM/dd/yyyy";
    public static final String FORMAT_DATE_TIME = "MMM d, hh:mm a";
    /**
     * Holds the same pattern as FORMAT_DATE_TIME but is its own constant, so editing one leaves
     * the other unchanged.
     */
    public static final String FORMAT_DATE_TIME_AM_PM = "MMM d, hh:mm a";
    public static final String FORMAT_DATE_TIME2 = "MMM d, hh:mm a";
    public static final String FORMAT_DATE_YEAR_TIME = "MMM d, yyyy, hh:mm a";
    public static final String FORMAT_TIME = "hh:mm a";
    /**
     * getDateAgendaFormat splits this output on commas into weekday, time and AM/PM, so both
     * commas must stay.
     */
    public static final String FORMAT_TIME_AGENDA = "EEEE,hh:mm,a";
    public static final String FORMAT_TIME_NEWS = "MM/d/yyyy, hh:mm a";
    public static final String FORMAT_DATE_YEAR = "MMM d, yyyy";
    public static final String FORMAT_YEAR = "yyyy";
    public static final String FORMAT_DATE_MONTH_DAY_GROUP = "MMMM d";
    public static final String FORMAT_DATE_MONTH_DAY = "MMMM d";
    public static final String FORMAT_DATE_DAY_MONTH_YEAR = "MMMM d, yyyy";
    public static final String FORMAT_DATE_DAY_NUMBER = "d";
    public static final String FORMAT_DATE_MONTH = "MMM";
    public static final String FORMAT_DATE_MONTH_YEAR = "MMMM yyyy";

}
