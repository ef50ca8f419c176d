/*
 * Builds the Intents for an event's public page, its attendee list and an agenda session's page.
 * Both event screens take the id under EVENTS_EVENT_DATA_ID, the same key the speakers fragment
 * keeps in its arguments. The agenda screen uses EVENTS_AGENDA_ID.
 */
package me.fenveto.core_selsatra.kotlin._intents

import android.content.Context
import android.content.Intent
import me.fenveto.core_selsatra.feature.events.activities.AgendaPublicActivity
import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity
import me.fenveto.core_selsatra.kotlin.events.ui.ActivityEventUsers

/**
 * IntentOpenDeepLink maps the "event" and "event-agenda" link hosts to stView and stViewAgenda.
 */
object IntentEvents {
    /** The public page of an event. */
    @JvmStatic
    fun stView(context: Context, eventId: String): Intent =
        Intent(context, EventsPublicActivity::class.java).putExtra("EVENTS_EVENT_DATA_ID", eventId)

    /** Every attendee of an event. */
    @JvmStatic
    fun stListEventUsers(context: Context, eventId: String): Intent =
        Intent(context, ActivityEventUsers::class.java).putExtra("EVENTS_EVENT_DATA_ID", eventId)

    /** The page of an agenda session. */
    @JvmStatic
    fun stViewAgenda(context: Context, agendaId: String): Intent =
        Intent(context, AgendaPublicActivity::class.java).putExtra("EVENTS_AGENDA_ID", agendaId)
}
