package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An event of the event list, with the objects the event cache deletes along with it.
 */
public class Event extends RealmObject {
    @PrimaryKey
    private String eventId;
    private EventTimeZone eventTimeZone;
    private RealmList<EventPartnersGroup> partners;
    private RealmList<EventTags> tags;
    private EventCategory category;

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
