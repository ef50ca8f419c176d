package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An outgoing link to a agenda item: its title.
 */
public class ChatOutcomingLinkAgendaDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatOutcomingLinkAgendaDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkAgenda().getTitle();
    }
}
