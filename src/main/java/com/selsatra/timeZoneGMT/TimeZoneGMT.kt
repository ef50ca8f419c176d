package com.selsatra.timeZoneGMT

import java.util.TimeZone

object TimeZoneGMT {
    /** The zone of a UTC offset such as "+03:00". */
    @JvmStatic
    fun getUtc(utc: String): TimeZone = TimeZone.getTimeZone("GMT$utc")
}
