package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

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
}
