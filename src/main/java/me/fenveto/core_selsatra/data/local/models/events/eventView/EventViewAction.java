package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmObject;

/**
 * Action of an event view. The event cache finds these rows by eventId, sorted by order.
 */
public class EventViewAction extends RealmObject {
    private String eventId;
    private int order;
}
