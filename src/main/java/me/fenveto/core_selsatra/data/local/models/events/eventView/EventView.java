package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey;
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon;

/**
 * Detail of one event. A blank object (eventId null) means "not stored". start and end are epoch
 * seconds in the zone of timezoneCode and its UTC offset timezoneUtc; the flags are the current
 * member's; map is the url of the event's map, null when it has none.
 */
public class EventView extends RealmObject {
    @PrimaryKey
    private String eventId;
    private String title;
    private int start;
    private int end;
    private String timezoneCode;
    private String timezoneUtc;
    private boolean schedule;
    private boolean follow;
    private String map;
    private RealmList<RatingCommon> ratings = new RealmList<>();
    private RealmList<ModelViewSurvey> surveys = new RealmList<>();

    public EventView() {
    }

    public EventView(String eventId, String title, int start, int end, String timezoneCode, String timezoneUtc,
                     boolean schedule, boolean follow, String map) {
        this.eventId = eventId;
        this.title = title;
        this.start = start;
        this.end = end;
        this.timezoneCode = timezoneCode;
        this.timezoneUtc = timezoneUtc;
        this.schedule = schedule;
        this.follow = follow;
        this.map = map;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getTimezoneCode() {
        return timezoneCode;
    }

    public String getTimezoneUtc() {
        return timezoneUtc;
    }

    public boolean isSchedule() {
        return schedule;
    }

    public void setIsSchedule(boolean schedule) {
        this.schedule = schedule;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setIsFollow(boolean follow) {
        this.follow = follow;
    }

    public String getMap() {
        return map;
    }

    public RealmList<RatingCommon> getRatings() {
        return ratings;
    }

    public RealmList<ModelViewSurvey> getSurveys() {
        return surveys;
    }

    /** The event's ratings and surveys, stamped with the event id and type 1. */
    public void setRatingsAndSurveys(RealmList<RatingCommon> ratings, RealmList<ModelViewSurvey> surveys) {
        for (RatingCommon rating : ratings) {
            rating.setOwner(eventId, 1);
        }
        for (ModelViewSurvey survey : surveys) {
            survey.setOwner(eventId, 1);
        }
        this.ratings = ratings;
        this.surveys = surveys;
    }
}
