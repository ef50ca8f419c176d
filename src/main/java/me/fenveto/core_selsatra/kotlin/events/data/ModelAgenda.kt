package me.fenveto.core_selsatra.kotlin.events.data

/**
 * An agenda session of an event (columns of the ModelAgenda table), as the server sends it. from
 * and to are epoch seconds, timezoneUtc the offset they are shown in; scheduled and complete are
 * "1" or "0" (complete: questions are listed without approval); its ratings and polls carry the
 * member's votes and answers.
 */
class ModelAgenda(
    var id: String = "",
    var scheduled: String = "0",
    var eventsId: String = "",
    var text: String = "",
    var from: Int = 0,
    var to: Int = 0,
    var location: String = "",
    var description: String = "",
    var timezoneUtc: String = "+00:00",
    var complete: String = "0",
    var ratings: List<ModelAgendaRating> = emptyList(),
    var polls: List<ModelAgendaPoll> = emptyList()
)
