package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmObject;

/**
 * Author of a chat message; the chat cache deletes it together with the message.
 */
public class MessageUser extends RealmObject {
}
