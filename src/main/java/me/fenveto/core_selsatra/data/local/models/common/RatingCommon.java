package me.fenveto.core_selsatra.data.local.models.common;

import io.realm.RealmObject;

/**
 * Rating of an event or agenda session. Rows are matched by the id of what they belong to and its type (1 = event).
 */
public class RatingCommon extends RealmObject {
    private String id;
    private int type;
}
