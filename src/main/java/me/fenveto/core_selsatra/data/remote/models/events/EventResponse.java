package me.fenveto.core_selsatra.data.remote.models.events;

import com.google.gson.annotations.SerializedName;

/**
 * An event as the server sends it, in the event list and on its own. start and end are epoch
 * seconds.
 */
public class EventResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("start")
    private int start;
    @SerializedName("end")
    private int end;
    @SerializedName("timezone")
    private TimeZone timezone;
    @SerializedName("is_schedule")
    private boolean schedule;
    @SerializedName("is_follow")
    private boolean follow;
    @SerializedName("map")
    private String map;

    public String getId() {
        return id;
    }

    public String getEventTitle() {
        return title;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public TimeZone getTimezone() {
        return timezone;
    }

    public boolean isSchedule() {
        return schedule;
    }

    public boolean isFollow() {
        return follow;
    }

    public String getMap() {
        return map;
    }

    public static class TimeZone {
        @SerializedName("code")
        private String code;
        @SerializedName("utc")
        private String utc;

        public String getCode() {
            return code;
        }

        public String getUtc() {
            return utc;
        }
    }
}
