package me.fenveto.core_selsatra.data.local.models.events.events;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Partner group of an event in the event list.
 */
public class EventPartnersGroup extends RealmObject {
    private RealmList<EventPartnersGroupPartner> partners;

    public RealmList<EventPartnersGroupPartner> getPartners() {
        return partners;
    }
}
