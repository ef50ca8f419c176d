package me.fenveto.core_selsatra.data.local.models.events.eventAgenda;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question asked in an agenda session.
 */
public class EventAgendaQuestion extends RealmObject {
    @PrimaryKey
    private int sessionQuestionAnswerId;
}
