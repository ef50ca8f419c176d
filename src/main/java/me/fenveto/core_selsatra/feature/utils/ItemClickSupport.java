/*
 * Routes taps on a RecyclerView's rows to one listener, together with the row's adapter position.
 * addTo registers a child-attach listener that gives each row a click listener when it is
 * attached. setOnItemClickListener can be set or replaced later, because each tap reads the
 * current field.
 */
package me.fenveto.core_selsatra.feature.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands the taps on a RecyclerView's rows, with their positions, to one listener.
 */
public class ItemClickSupport {
    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    /**
     * This field is read at tap time. When it is null, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Rows get their click listener on every attach, so recycled rows get one too. This
        // replaces any click listener the adapter set on the row view.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // The position is looked up at tap time, so it follows inserts and moves.
                        // It can be RecyclerView.NO_POSITION (-1) for a row that is being removed.
                        onItemClickListener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Each call registers a further attach listener on the RecyclerView, so call it once per list.
     */
    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
