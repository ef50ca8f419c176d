package me.fenveto.core_selsatra.data.local.models.common;

import io.realm.RealmObject;

/**
 * User who answered a survey. Rows are matched by the id of what they belong to and its type (1 = event).
 */
public class ViewSurveyUser extends RealmObject {
    private String id;
    private int type;
}
