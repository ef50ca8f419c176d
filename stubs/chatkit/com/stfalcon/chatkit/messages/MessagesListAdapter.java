/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): the rows of a chat's messages.
 */
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The newest message at position 0, a day header over each day's first message; a message is
 * outgoing when its user's id is the sender id. Binding the oldest row asks for more with the
 * count of messages held, once per count: a page on its way is not asked for again.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = -1;

    private final String senderId;
    private final MessageHolders holders;
    /** The messages, newest first, and the rows: messages and day headers (Date). */
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private final List<Integer> clickIds = new ArrayList<>();
    private final List<OnMessageViewClickListener<MESSAGE>> clickListeners = new ArrayList<>();
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnLoadMoreListener loadMoreListener;
    private int askedAt = -1;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;

    /**
     * The image loader is ignored in this stub, unlike ChatKit, which hands it to the message
     * holders to load avatars and images.
     */
    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter dateHeadersFormatter) {
        this.dateHeadersFormatter = dateHeadersFormatter;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        clickIds.add(viewId);
        clickListeners.add(listener);
    }

    /** Adds older messages, given newest first, or oldest first with reverse. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> copy = new ArrayList<>(older);
        if (reverse) {
            Collections.reverse(copy);
        }
        messages.addAll(copy);
        changed();
    }

    /** Replaces the message of the same id, else adds it as the newest. */
    public void upsert(MESSAGE message) {
        if (!update(message)) {
            messages.add(0, message);
            changed();
        }
    }

    /** Replaces the message of the same id; false without one. */
    public boolean update(MESSAGE message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(message.getId())) {
                messages.set(i, message);
                changed();
                return true;
            }
        }
        return false;
    }

    public void clear() {
        messages.clear();
        changed();
    }

    private void changed() {
        rows.clear();
        for (int i = 0; i < messages.size(); i++) {
            rows.add(messages.get(i));
            Date date = messages.get(i).getCreatedAt();
            if (i == messages.size() - 1 || !DateFormatter.isSameDay(date, messages.get(i + 1).getCreatedAt())) {
                rows.add(date);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** The config's index times two, plus one when outgoing; HEADER for a day header. */
    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        if (!(rows.get(position) instanceof IMessage)) {
            return HEADER;
        }
        MESSAGE message = (MESSAGE) rows.get(position);
        int config = 0;
        if (message instanceof MessageContentType) {
            for (int i = 1; i < holders.configs.size() && config == 0; i++) {
                if (holders.configs.get(i).checker.hasContentFor(message, holders.configs.get(i).type)) {
                    config = i;
                }
            }
        }
        return config * 2 + (message.getUser().getId().equals(senderId) ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setGravity(android.view.Gravity.CENTER);
            header.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        MessageHolders.Config config = holders.configs.get(viewType / 2);
        boolean outgoing = viewType % 2 == 1;
        View view = LayoutInflater.from(parent.getContext()).inflate(outgoing ? config.outcomingLayout : config.incomingLayout, parent, false);
        Class<?> holder = outgoing ? config.outcoming : config.incoming;
        Object payload = outgoing ? config.outcomingPayload : config.incomingPayload;
        try {
            try {
                return (RecyclerView.ViewHolder) holder.getConstructor(View.class, Object.class).newInstance(view, payload);
            } catch (NoSuchMethodException noPayload) {
                return (RecyclerView.ViewHolder) holder.getConstructor(View.class).newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't build " + holder.getName(), e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Date) {
            Date date = (Date) row;
            ((TextView) holder.itemView).setText(dateHeadersFormatter != null ? dateHeadersFormatter.format(date)
                    : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
        } else {
            MESSAGE message = (MESSAGE) row;
            ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
            holder.itemView.setOnClickListener(v -> {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onMessageClick(message);
                }
            });
            for (int i = 0; i < clickIds.size(); i++) {
                View view = holder.itemView.findViewById(clickIds.get(i));
                OnMessageViewClickListener<MESSAGE> listener = clickListeners.get(i);
                if (view != null) {
                    view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
                }
            }
        }
        if (position == rows.size() - 1 && loadMoreListener != null && askedAt != messages.size()) {
            askedAt = messages.size();
            loadMoreListener.onLoadMore(messages.size() / 20, messages.size());
        }
    }
}
