package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmObject;

/**
 * Partner inside a partner group of an event in the event list.
 */
public class EventPartnersGroupPartner extends RealmObject {
}
