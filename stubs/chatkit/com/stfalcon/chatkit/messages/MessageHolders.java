/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): which holder and layout show a message.
 */
package com.stfalcon.chatkit.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The text holders and the content types, asked in the order registered: a message that is a
 * MessageContentType takes the first type whose checker accepts it, else the text holders.
 */
public class MessageHolders {
    /** Index 0 is the text config; then the content types in their order. */
    final List<Config> configs = new ArrayList<>();

    public MessageHolders() {
        configs.add(new Config());
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    static class Config {
        byte type;
        Class<?> incoming;
        Class<?> outcoming;
        Object incomingPayload;
        Object outcomingPayload;
        int incomingLayout;
        int outcomingLayout;
        ContentChecker<IMessage> checker;
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        configs.get(0).incoming = holder;
        configs.get(0).incomingLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        configs.get(0).outcoming = holder;
        configs.get(0).outcomingLayout = layout;
        return this;
    }

    public <TYPE extends IMessage> MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder<TYPE>> incoming, int incomingLayout,
                                                                      Class<? extends BaseMessageViewHolder<TYPE>> outcoming, int outcomingLayout, ContentChecker<?> checker) {
        return registerContentType(type, incoming, null, incomingLayout, outcoming, null, outcomingLayout, checker);
    }

    @SuppressWarnings("unchecked")
    public <TYPE extends IMessage> MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder<TYPE>> incoming, Object incomingPayload, int incomingLayout,
                                                                      Class<? extends BaseMessageViewHolder<TYPE>> outcoming, Object outcomingPayload, int outcomingLayout, ContentChecker<?> checker) {
        Config config = new Config();
        config.type = type;
        config.incoming = incoming;
        config.incomingPayload = incomingPayload;
        config.incomingLayout = incomingLayout;
        config.outcoming = outcoming;
        config.outcomingPayload = outcomingPayload;
        config.outcomingLayout = outcomingLayout;
        config.checker = (ContentChecker<IMessage>) checker;
        configs.add(config);
        return this;
    }

    /** A holder of a message: built with (View) or (View, payload), then bound to each message. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }
}
