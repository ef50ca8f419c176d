package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * News item a direct message links to.
 */
public class MessageLinkNews extends RealmObject {
}
