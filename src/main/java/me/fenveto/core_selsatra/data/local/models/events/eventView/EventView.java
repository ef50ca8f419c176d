package me.fenveto.core_selsatra.data.local.models.events.eventView;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Detail of one event. A blank object (eventId null) means "not stored".
 */
public class EventView extends RealmObject {
    @PrimaryKey
    private String eventId;

    public String getEventId() {
        return eventId;
    }
}
