package me.fenveto.core_selsatra.data.local.mappers.chat;

import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkAgenda;
import me.fenveto.core_selsatra.data.remote.models.chat.MessageLinkAgendaResponse;

/**
 * The item a chat link names, as the chat cache keeps it.
 */
public class MessageLinkAgendaResponseToMessageLinkAgenda {
    private final String chatId;

    public MessageLinkAgendaResponseToMessageLinkAgenda(String chatId) {
        this.chatId = chatId;
    }

    public MessageLinkAgenda transform(MessageLinkAgendaResponse response) {
        return new MessageLinkAgenda(response.getId(), response.getTitle());
    }
}
