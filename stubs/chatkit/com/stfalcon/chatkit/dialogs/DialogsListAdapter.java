/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): the rows of the list of chats.
 */
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a chat, on the given layout with ChatKit's ids: its photo through the image loader, its
 * name, the date (through the formatter) and text of its last message, and its unread count,
 * hidden at 0.
 */
public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.DialogViewHolder> {
    private final List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final ImageLoader imageLoader;
    private DateFormatter.Formatter datesFormatter;
    private OnDialogClickListener<DIALOG> onDialogClickListener;

    public DialogsListAdapter(int itemLayoutId, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.imageLoader = imageLoader;
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public void setDatesFormatter(DateFormatter.Formatter datesFormatter) {
        this.datesFormatter = datesFormatter;
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setItems(List<DIALOG> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<DIALOG> items) {
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addItem(int position, DIALOG dialog) {
        items.add(position, dialog);
        notifyItemInserted(position);
    }

    /** Replaces the row of the dialog's id; without one, nothing changes. */
    public void updateItemById(DIALOG dialog) {
        int position = positionOf(dialog.getId());
        if (position >= 0) {
            items.set(position, dialog);
            notifyItemChanged(position);
        }
    }

    public void deleteById(String id) {
        int position = positionOf(id);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** The dialog of the id, or null. */
    public DIALOG getItemById(String id) {
        int position = positionOf(id);
        return position >= 0 ? items.get(position) : null;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    private int positionOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DialogViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        IMessage last = dialog.getLastMessage();
        View row = holder.itemView;
        // Without a dates formatter the date is left empty in this stub, unlike ChatKit, which
        // then shows the last message's time.
        imageLoader.loadImage(row.findViewById(R.id.dialogAvatar), dialog.getDialogPhoto(), null);
        ((TextView) row.findViewById(R.id.dialogName)).setText(dialog.getDialogName());
        ((TextView) row.findViewById(R.id.dialogDate)).setText(last == null || datesFormatter == null ? "" : datesFormatter.format(last.getCreatedAt()));
        ((TextView) row.findViewById(R.id.dialogLastMessage)).setText(last == null ? "" : last.getText());
        TextView unread = row.findViewById(R.id.dialogUnreadBubble);
        unread.setText(String.valueOf(dialog.getUnreadCount()));
        unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                onDialogClickListener.onDialogClick(dialog);
            }
        });
    }

    public static class DialogViewHolder extends RecyclerView.ViewHolder {
        DialogViewHolder(View itemView) {
            super(itemView);
        }
    }
}
