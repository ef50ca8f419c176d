package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmObject;

/**
 * Tag of an event in the event list.
 */
public class EventTags extends RealmObject {
}
