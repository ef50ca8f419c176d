/*
 * Maps each EventResponse to one Event in the same order, nesting the timezone's code and utc in
 * an EventTimeZone.
 */
package me.fenveto.core_selsatra.data.local.mappers.events;

import java.util.ArrayList;
import java.util.List;

import me.fenveto.core_selsatra.data.local.models.events.events.Event;
import me.fenveto.core_selsatra.data.local.models.events.events.EventTimeZone;
import me.fenveto.core_selsatra.data.remote.models.events.EventResponse;

/** The server's event list as the calendar's events. */
public class EventsResponseToEvents {
    public List<Event> transform(List<EventResponse> responses) {
        // A new list on each call, so empty input gives an empty list; each response needs a
        // timezone, since its code and utc are read.
        List<Event> events = new ArrayList<>();
        for (EventResponse e : responses) {
            events.add(new Event(e.getId(), e.getEventTitle(), e.getStart(), e.getEnd(), e.isSchedule(), e.isFollow(),
                    new EventTimeZone(e.getTimezone().getCode(), e.getTimezone().getUtc())));
        }
        return events;
    }
}
