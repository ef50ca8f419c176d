package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached messages of one group chat. The no-arg constructor leaves the message list null, which
 * the chat cache reads as "no dialog".
 */
public class MessagesDialogGroup extends RealmObject {
    @PrimaryKey
    private String chatId;
    private RealmList<MessageGroup> messagesGroup;

    public MessagesDialogGroup() {
    }

    public MessagesDialogGroup(String chatId, RealmList<MessageGroup> messagesGroup) {
        this.chatId = chatId;
        this.messagesGroup = messagesGroup;
    }

    public String getChatId() {
        return chatId;
    }

    public RealmList<MessageGroup> getMessagesGroup() {
        return messagesGroup;
    }
}
