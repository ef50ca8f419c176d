/*
 * Realm row for one event of the event list, keyed by eventId. The constructor sets the scalar
 * fields and the time zone link only, so partners, tags and category stay null unless filled
 * another way. Callers of those getters must therefore handle null.
 */
package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An event of the event list, with the objects the event cache deletes along with it. start and
 * end are epoch seconds; the flags are the current member's.
 */
public class Event extends RealmObject {
    /**
     * Primary key: Realm keeps one Event per eventId.
     */
    @PrimaryKey
    private String eventId;
    private String title;
    private int start;
    private int end;
    private boolean schedule;
    private boolean follow;
    /**
     * Linked row supplying the zone code and UTC offset that go with start and end.
     */
    private EventTimeZone eventTimeZone;
    private RealmList<EventPartnersGroup> partners;
    private RealmList<EventTags> tags;
    private EventCategory category;

    /**
     * Realm needs this constructor; every field keeps its Java default.
     */
    public Event() {
    }

    public Event(String eventId, String title, int start, int end, boolean schedule, boolean follow, EventTimeZone eventTimeZone) {
        this.eventId = eventId;
        this.title = title;
        this.start = start;
        this.end = end;
        this.schedule = schedule;
        this.follow = follow;
        this.eventTimeZone = eventTimeZone;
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

    public boolean isSchedule() {
        return schedule;
    }

    public boolean isFollow() {
        return follow;
    }

    public EventTimeZone getEventTimeZone() {
        return eventTimeZone;
    }

    public RealmList<EventPartnersGroup> getPartners() {
        return partners;
    }

    public RealmList<EventTags> getTags() {
        return tags;
    }

    public EventCategory getCategory() {
        return category;
    }
}
