package me.fenveto.core_selsatra.data.local.mappers.chat;

import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkEvent;
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkEventResponse;

/**
 * The item a chat link names, as the chat cache keeps it.
 */
public class MessageLinkEventResponseToMessageLinkEvent {
    private final String chatId;

    public MessageLinkEventResponseToMessageLinkEvent(String chatId) {
        this.chatId = chatId;
    }

    public MessageLinkEvent transform(MessageLinkEventResponse response) {
        return new MessageLinkEvent(response.getId(), response.getTitle());
    }
}
