package me.fenveto.core_selsatra.feature.chat.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.utils.DateFormatter;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;
import me.fenveto.core_selsatra.kotlin._base.BaseGlide;

/**
 * What the chat rows share, each where its layout has the view: the text and time; on incoming
 * rows the author's name and avatar, and a "new messages" line over the first unread message; on
 * outgoing rows Sent or Read; the row's content (content()).
 */
public class ChatMessageViewHolder<MESSAGE extends IMessage> extends MessageHolders.BaseMessageViewHolder<MESSAGE> {

    public ChatMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(MESSAGE message) {
        ((TextView) itemView.findViewById(R.id.messageText)).setText(message.getText());
        ((TextView) itemView.findViewById(R.id.messageTime)).setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        TextView userName = itemView.findViewById(com.selsatra.sh.R.id.tvUserName);
        if (userName != null) {
            userName.setText(message.getUser().getName());
        }
        ImageView avatar = itemView.findViewById(R.id.ivUserAvatar);
        if (avatar != null) {
            BaseGlide.loadUser(itemView.getContext(), message.getUser().getAvatar()).into(avatar);
        }
        boolean read = message instanceof MessageDirect ? ((MessageDirect) message).isRead() : message instanceof MessageGroup && ((MessageGroup) message).isRead();
        TextView status = itemView.findViewById(R.id.tvStatus);
        if (status != null) {
            status.setText(read ? R.string.chat_read : R.string.chat_sent);
        }
        boolean newMessages = message instanceof MessageDirect ? ((MessageDirect) message).isNewMessages() : message instanceof MessageGroup && ((MessageGroup) message).isNewMessages();
        boolean oneNewMessage = message instanceof MessageDirect ? ((MessageDirect) message).isOneNewMessage() : message instanceof MessageGroup && ((MessageGroup) message).isOneNewMessage();
        TextView line = itemView.findViewById(R.id.tvNewMessages);
        if (line != null) {
            line.setVisibility(newMessages ? View.VISIBLE : View.GONE);
            line.setText(oneNewMessage ? R.string.chat_new_message : R.string.chat_new_messages);
        }
        String content = content(message);
        if (content != null) {
            ((TextView) itemView.findViewById(R.id.tvContent)).setText(content);
        }
    }

    /** The row's content under the text, or null to keep the layout's. */
    protected String content(MESSAGE message) {
        return null;
    }
}
