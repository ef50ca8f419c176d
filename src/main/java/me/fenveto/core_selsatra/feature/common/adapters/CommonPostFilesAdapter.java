/*
 * Holds the picked files as maps keyed "name" and "path" and shows each as a row with a remove
 * button. Callers add items one at a time and read paths back, either all of them or split by
 * whether Images.isImage judges a path an image. clearImages and clearFiles drop one kind. A
 * remove click updates the list first and only then calls the optional listener.
 */
package me.fenveto.core_selsatra.feature.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsatra.images.Images;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.fenveto.core_selsatra.R;

/**
 * The files chosen for a post or message, by name ("name") and path ("path"), each with a remove
 * button that tells the click-remove listener; the buttons are off after setEnable(false).
 */
public class CommonPostFilesAdapter extends RecyclerView.Adapter<CommonPostFilesAdapter.FileViewHolder> {
    /**
     * Rows in display order; each map is expected to hold both "name" and "path".
     */
    private final List<HashMap<String, String>> items = new ArrayList<>();
    private View.OnClickListener clickRemove;
    private boolean enable = true;

    public void setClickRemove(View.OnClickListener clickRemove) {
        this.clickRemove = clickRemove;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // Rebinds every row so each remove button picks up the new enabled state.
        notifyDataSetChanged();
    }

    public void addItem(HashMap<String, String> item) {
        items.add(item);
        // The item is appended, so its position is the last index.
        notifyItemInserted(items.size() - 1);
    }

    public List<String> getAllPaths() {
        List<String> paths = new ArrayList<>();
        for (HashMap<String, String> item : items) {
            paths.add(item.get("path"));
        }
        return paths;
    }

    public ArrayList<String> getImagePaths() {
        return paths(true);
    }

    public ArrayList<String> getFilePaths() {
        return paths(false);
    }

    private ArrayList<String> paths(boolean images) {
        ArrayList<String> paths = new ArrayList<>();
        for (String path : getAllPaths()) {
            // A path goes to the image list when isImage is true and to the file list otherwise,
            // so between them the two lists cover each item once.
            if (Images.isImage(path) == images) {
                paths.add(path);
            }
        }
        return paths;
    }

    public void clearImages() {
        clear(true);
    }

    public void clearFiles() {
        clear(false);
    }

    private void clear(boolean images) {
        // Only the chosen kind is removed; the whole list is rebound because the removed rows may
        // be scattered.
        items.removeIf(item -> Images.isImage(item.get("path")) == images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_post_file, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvFileName)).setText(items.get(position).get("name"));
        View remove = holder.itemView.findViewById(R.id.ivFileRemove);
        remove.setEnabled(enable);
        remove.setOnClickListener(v -> {
            // The position is read at click time, not at bind time, because earlier removals shift
            // the rows.
            items.remove(holder.getAdapterPosition());
            notifyItemRemoved(holder.getAdapterPosition());
            if (clickRemove != null) {
                clickRemove.onClick(v);
            }
        });
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        FileViewHolder(View itemView) {
            super(itemView);
        }
    }
}
