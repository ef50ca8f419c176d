package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmObject;

/**
 * Time zone of an event in the event list: its code and its UTC offset, such as "+03:00".
 */
public class EventTimeZone extends RealmObject {
    private String code;
    private String utc;

    public EventTimeZone() {
    }

    public EventTimeZone(String code, String utc) {
        this.code = code;
        this.utc = utc;
    }

    public String getCode() {
        return code;
    }

    public String getUtc() {
        return utc;
    }
}
