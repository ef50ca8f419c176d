package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmObject;

/**
 * Category of an event in the event list.
 */
public class EventCategory extends RealmObject {
}
