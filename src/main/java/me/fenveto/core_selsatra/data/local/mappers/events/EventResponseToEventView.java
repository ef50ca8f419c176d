/*
 * Builds an EventView from the server's event, flattening its timezone into a code and a utc.
 */
package me.fenveto.core_selsatra.data.local.mappers.events;

import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.data.remote.models.events.EventResponse;

/** The server's event as the event page's EventView. */
public class EventResponseToEventView {
    public EventView transform(EventResponse e) {
        EventView eventView = new EventView(e.getId(), e.getEventTitle(), e.getStart(), e.getEnd(), e.getTimezone().getCode(),
                e.getTimezone().getUtc(), e.isSchedule(), e.isFollow(), e.getMap());
        // Ratings and surveys go in through a setter after construction; the event needs a
        // timezone, since both its fields are read above.
        eventView.setRatingsAndSurveys(e.getRatings(), e.getSurveys());
        return eventView;
    }
}
