package me.fenveto.core_selsatra.data.local.models.chat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Cached messages of one direct chat. The no-arg constructor leaves the message list null, which
 * the chat cache reads as "no dialog".
 */
public class MessagesDialogDirect extends RealmObject {
    @PrimaryKey
    private String chatId;
    private RealmList<MessageDirect> messagesDirect;

    public MessagesDialogDirect() {
    }

    public MessagesDialogDirect(String chatId, RealmList<MessageDirect> messagesDirect) {
        this.chatId = chatId;
        this.messagesDirect = messagesDirect;
    }

    public String getChatId() {
        return chatId;
    }

    public RealmList<MessageDirect> getMessagesDirect() {
        return messagesDirect;
    }
}
