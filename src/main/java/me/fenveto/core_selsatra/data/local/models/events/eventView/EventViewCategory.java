package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmObject;

/**
 * Category of an event view. The event cache finds these rows by eventId.
 */
public class EventViewCategory extends RealmObject {
    private String eventId;
}
