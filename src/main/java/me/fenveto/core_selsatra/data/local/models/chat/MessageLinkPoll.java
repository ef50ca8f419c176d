package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Poll a direct message links to.
 */
public class MessageLinkPoll extends RealmObject {
}
