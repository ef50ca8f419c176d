/*
 * Id and title of the agenda item that a chat message links to, stored as a Realm row that
 * MessageGroup points at. The no-arg constructor leaves both null.
 */
package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Event agenda item a message links to.
 */
public class MessageLinkAgenda extends RealmObject {
    private String agendaId;
    private String title;

    public MessageLinkAgenda() {
    }

    public MessageLinkAgenda(String agendaId, String title) {
        this.agendaId = agendaId;
        this.title = title;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public String getTitle() {
        return title;
    }
}
