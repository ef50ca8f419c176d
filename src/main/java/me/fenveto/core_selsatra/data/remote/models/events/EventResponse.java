/*
 * Gson model of an event, used both in the event list and on its own. Plain fields take the title,
 * times, time zone and flags. Ratings and surveys deserialize straight into Realm lists of local
 * model classes, so the parsed objects can be handed to local storage without conversion. Nested
 * TimeZone keeps the zone's code and UTC text exactly as sent.
 */
package me.fenveto.core_selsatra.data.remote.models.events;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey;
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon;

/**
 * An event as the server sends it, in the event list and on its own. start and end are epoch
 * seconds.
 */
public class EventResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    /**
     * Epoch seconds held in an int; widen to long before scaling, because 1,600,000,000 * 1000
     * overflows int arithmetic.
     */
    @SerializedName("start")
    private int start;
    @SerializedName("end")
    private int end;
    @SerializedName("timezone")
    private TimeZone timezone;
    /**
     * Both flags read false when the server omits their keys.
     */
    @SerializedName("is_schedule")
    private boolean schedule;
    @SerializedName("is_follow")
    private boolean follow;
    @SerializedName("map")
    private String map;
    /**
     * Starts as an empty list, so a response without "ratings" gives an empty list instead of
     * null; Gson runs the default constructor, which keeps this initializer.
     */
    @SerializedName("ratings")
    private RealmList<RatingCommon> ratings = new RealmList<>();
    /**
     * Starts empty for the same reason as ratings when "surveys" is absent.
     */
    @SerializedName("surveys")
    private RealmList<ModelViewSurvey> surveys = new RealmList<>();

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

    /** The event's ratings with the caller's votes. */
    public RealmList<RatingCommon> getRatings() {
        return ratings;
    }

    /** The event's surveys with the caller's answers. */
    public RealmList<ModelViewSurvey> getSurveys() {
        return surveys;
    }

    /**
     * Time zone exactly as sent: a code string and a UTC text, neither parsed here.
     */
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
