package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * An outgoing text message, of any chat.
 */
public class ChatOutcomingTextDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatOutcomingTextDirectViewHolder(View itemView) {
        super(itemView, null);
    }
}
