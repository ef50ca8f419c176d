package me.fenveto.core_selsatra.kotlin.events.base

import com.prolificinteractive.materialcalendarview.CalendarDay
import me.fenveto.core_selsatra.data.local.models.events.events.Event
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda

/* Events of the events screens, posted on the RxBus. */

/** A day tapped on the calendar, with the device's zone id. */
class RxBusEventSelectDate(val day: CalendarDay, val timeZone: String)

/** The calendar's filters were all cleared. */
class RxBusEventsCalendarClearAll

/** The event page's progress: shown or hidden. */
class RxBusEventsPublicProgress(val value: Boolean)

/** An event changed on its page; the list's row is replaced by this one. */
class RxBusPushEventsPublicUpdate(val event: Event)

/** The schedule of this event changed. */
class RxBusStateChangeEvent(val eventId: String)

/** The questions' list reached its last row: the next page is wanted. */
class RxBusPageAllQuestionsAdapter

/** The session page's progress: shown or hidden. */
class RxBusAgendaPublicProgress(val value: Boolean)

/** A session's schedule changed (root bus). */
class RxBusRootUpdateScheduledAgenda(val agenda: ModelAgenda)

/** A session was scheduled (root bus). */
class RxBusRootAddScheduledAgenda

/** A session was unscheduled (root bus). */
class RxBusRootDelScheduledAgenda(val agenda: ModelAgenda)

/** A session's schedule state as another list shows it. */
class RxBusEventAgendaSpeakerSessionsAdapterScheduled(val state: Boolean)

/** The session page is to load its session again. */
class RxBusGetAgendaView
