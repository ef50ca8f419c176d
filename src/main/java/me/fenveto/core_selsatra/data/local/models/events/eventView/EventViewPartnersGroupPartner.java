package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmObject;

/**
 * Partner inside a partner group of an event view. The event cache finds these rows by eventId.
 */
public class EventViewPartnersGroupPartner extends RealmObject {
    private String eventId;
}
