package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;

/**
 * An incoming link to a event: its title.
 */
public class ChatIncomingLinkEventDirectViewHolder extends ChatMessageViewHolder<MessageDirect> {

    public ChatIncomingLinkEventDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(MessageDirect message) {
        return message.getMessageLinkEvent().getTitle();
    }
}
