/*
 * Renders an outgoing discussion link; the base onBind fills the shared views, then writes the
 * title returned here into the content view.
 */
package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;

/**
 * An outgoing link to a discussion: its title.
 */
public class ChatOutcomingLinkForumDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatOutcomingLinkForumDirectViewHolder(View itemView) {
        super(itemView, null);
    }

    @Override
    protected String content(IMessage message) {
        // Anything that is not a MessageDirect is cast to MessageGroup, and the forum link must be
        // non-null.
        return (message instanceof MessageDirect ? ((MessageDirect) message).getMessageLinkForum() : ((MessageGroup) message).getMessageLinkForum()).getTitle();
    }
}
