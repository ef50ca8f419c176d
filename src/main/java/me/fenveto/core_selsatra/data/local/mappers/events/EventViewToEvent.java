package me.fenveto.core_selsatra.data.local.mappers.events;

import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.data.local.models.events.events.Event;
import me.fenveto.core_selsatra.data.local.models.events.events.EventTimeZone;

/** The event page's EventView as a row of the event list, flags included. */
public class EventViewToEvent {
    public Event transform(EventView v) {
        return new Event(v.getEventId(), v.getTitle(), v.getStart(), v.getEnd(), v.isSchedule(), v.isFollow(),
                new EventTimeZone(v.getTimezoneCode(), v.getTimezoneUtc()));
    }
}
