/*
 * Fills ChatDialogDirectFragment's four view fields from the inflated layout and clears them
 * again. The constructor looks each view up by id, two of the ids from the com.selsatra.sh
 * resources, and fails at once if a view is missing or of another type. unbind nulls the same
 * fields, and it can succeed only once per binder.
 */
package me.fenveto.core_selsatra.feature.chat.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsatra.notfound.NotFound;
import com.stfalcon.chatkit.dialogs.DialogsList;

import me.fenveto.core_selsatra.R;

/**
 * Butter Knife binder that fills the fragment's four view fields from the inflated layout. Two of
 * the ids come from the com.selsatra.sh resources.
 */
public class ChatDialogDirectFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null once unbind has run, which is how a second call is detected.
     */
    private ChatDialogDirectFragment target;

    public ChatDialogDirectFragment_ViewBinding(ChatDialogDirectFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshDirect = Utils.findRequiredViewAsType(source, R.id.swipeRefreshDirect, "field 'mSwipeRefreshDirect'", SwipeRefreshLayout.class);
        target.mDialogsListDirect = Utils.findRequiredViewAsType(source, R.id.dialogsListDirect, "field 'mDialogsListDirect'", DialogsList.class);
        target.mTvNoChats = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.noFound, "field 'mTvNoChats'", NotFound.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChatDialogDirectFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to these views.
        target.mSwipeRefreshDirect = null;
        target.mDialogsListDirect = null;
        target.mTvNoChats = null;
        target.mProgressBar = null;
    }
}
