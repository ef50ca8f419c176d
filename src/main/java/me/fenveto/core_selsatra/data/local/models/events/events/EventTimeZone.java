package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmObject;

/**
 * Time zone of an event in the event list.
 */
public class EventTimeZone extends RealmObject {
}
