/*
 * Id and title of the event that a chat message links to, held in a Realm row linked from
 * MessageGroup. Both fields are null after the no-arg constructor.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Event a message links to.
 */
public class MessageLinkEvent extends RealmObject {
    private String eventId;
    private String title;

    public MessageLinkEvent() {
    }

    public MessageLinkEvent(String eventId, String title) {
        this.eventId = eventId;
        this.title = title;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }
}
