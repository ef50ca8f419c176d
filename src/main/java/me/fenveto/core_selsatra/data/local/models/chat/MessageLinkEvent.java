package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Event a direct message links to.
 */
public class MessageLinkEvent extends RealmObject {
}
