package me.fenveto.core_selsatra.data.local.mappers.events;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;

/** A page of a session's questions, as the server sends them, as the list's questions. */
public class AgendaAllQuestionsResponseToAgendaAllQuestions {
    public List<EventAgendaQuestion> transform(List<EventAgendaQuestion> response) {
        return new ArrayList<>(response);
    }
}
