/*
 * Renders an incoming poll link; the base onBind fills the shared views, then writes this title
 * into the content view.
 */
package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;

/**
 * An incoming link to a poll: its title.
 */
public class ChatIncomingLinkPollDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatIncomingLinkPollDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(IMessage message) {
        // Non-direct messages are cast to MessageGroup, and the poll link must be set before
        // binding.
        return (message instanceof MessageDirect ? ((MessageDirect) message).getMessageLinkPoll() : ((MessageGroup) message).getMessageLinkPoll()).getTitle();
    }
}
