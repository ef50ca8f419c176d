/*
 * Renders an incoming event link; the base onBind fills the shared views, then writes this title
 * into the content view.
 */
package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;

/**
 * An incoming link to a event: its title.
 */
public class ChatIncomingLinkEventDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatIncomingLinkEventDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(IMessage message) {
        // Non-direct messages are cast to MessageGroup, and the event link must be set before
        // binding.
        return (message instanceof MessageDirect ? ((MessageDirect) message).getMessageLinkEvent() : ((MessageGroup) message).getMessageLinkEvent()).getTitle();
    }
}
