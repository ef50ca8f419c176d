package me.fenveto.core_selsatra.data.local.mappers.chat;

import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkNews;
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkNewsResponse;

/**
 * The item a chat link names, as the chat cache keeps it.
 */
public class MessageLinkNewsResponseToMessageLinkNews {
    private final String chatId;

    public MessageLinkNewsResponseToMessageLinkNews(String chatId) {
        this.chatId = chatId;
    }

    public MessageLinkNews transform(MessageLinkNewsResponse response) {
        return new MessageLinkNews(response.getId(), response.getTitle());
    }
}
