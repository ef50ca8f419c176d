package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * An incoming text message, of any chat.
 */
public class ChatIncomingTextDirectViewHolder extends ChatMessageViewHolder<IMessage> {

    public ChatIncomingTextDirectViewHolder(View itemView) {
        super(itemView, null);
    }
}
