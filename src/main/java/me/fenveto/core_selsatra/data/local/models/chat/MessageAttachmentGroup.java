package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * File attached to a group message.
 */
public class MessageAttachmentGroup extends RealmObject {
}
