/*
 * Butter Knife binder that runs at construction, assigning the activity's view fields by id and
 * attaching debounced click listeners to the scroll button and the more icon. Lookups draw on ids
 * from two R classes, this module's and com.selsatra.sh, so both sets of resources must be present
 * in the layout. Each required view that is missing or of the wrong type throws, naming the field.
 * unbind reverses the work: it nulls every field, detaches both listeners and can run only once.
 */
package me.fenveto.core_selsatra.feature.chat.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsatra.notfound.NotFound;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import me.fenveto.core_selsatra.R;

/**
 * Butter Knife binder that fills the screen's twelve view fields from its layout and sends the
 * scroll button's and the more icon's taps to onViewClicked.
 */
public class ChatMessageDirectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind sees that and throws.
     */
    private ChatMessageDirectActivity target;
    /**
     * The two views that get listeners are kept so unbind can remove those listeners again.
     */
    private View viewFabScroll;
    private View viewAction1;

    public ChatMessageDirectActivity_ViewBinding(ChatMessageDirectActivity target) {
        // Searches the whole window's decor view, so it must be called after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public ChatMessageDirectActivity_ViewBinding(ChatMessageDirectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type; the quoted
        // string names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.toolbarTitle, "field 'mToolbarTitle'", TextView.class);
        target.mMessagesDirectList = Utils.findRequiredViewAsType(source, R.id.messagesDirect, "field 'mMessagesDirectList'", MessagesList.class);
        target.mTvNoMessages = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.noFound, "field 'mTvNoMessages'", NotFound.class);
        // Looked up as a plain View first because the same view needs both a typed field and a
        // click listener.
        viewFabScroll = Utils.findRequiredView(source, R.id.fabScroll, "field 'mFabScroll' and method 'onViewClicked'");
        target.mFabScroll = Utils.castView(viewFabScroll, R.id.fabScroll, "field 'mFabScroll'", FloatingActionButton.class);
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches the
        // handler once.
        viewFabScroll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same handler with the tapped view, which lets it tell
                // the scroll button from the more icon.
                target.onViewClicked(p0);
            }
        });
        // The more icon comes from the toolbar's action id in the com.selsatra.sh resources, not
        // from this module's R.
        viewAction1 = Utils.findRequiredView(source, com.selsatra.sh.R.id.ivAction1, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(viewAction1, com.selsatra.sh.R.id.ivAction1, "field 'mIvMore'", ImageView.class);
        viewAction1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInputMessage = Utils.findRequiredViewAsType(source, R.id.inputMessage, "field 'mInputMessage'", MessageInput.class);
        target.mRvSelectFiles = Utils.findRequiredViewAsType(source, R.id.rvSelectFiles, "field 'mRvSelectFiles'", RecyclerView.class);
        target.mGroupInputMessage = Utils.findRequiredViewAsType(source, R.id.groupInputMessage, "field 'mGroupInputMessage'", Group.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.selsatra.sh.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.vLoading = Utils.findRequiredViewAsType(source, R.id.vLoading, "field 'vLoading'", ConstraintLayout.class);
        target.mSwipeRefreshLoadMore = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLoadMore, "field 'mSwipeRefreshLoadMore'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local first so the field can be cleared before the views are released.
        ChatMessageDirectActivity target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails the check above instead of running again.
        this.target = null;

        // Nulling every field stops the activity from holding views after unbind.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mMessagesDirectList = null;
        target.mTvNoMessages = null;
        target.mFabScroll = null;
        target.mIvMore = null;
        target.mInputMessage = null;
        target.mRvSelectFiles = null;
        target.mGroupInputMessage = null;
        target.mProgressBar = null;
        target.vLoading = null;
        target.mSwipeRefreshLoadMore = null;

        // The anonymous listeners capture target, so they are detached to drop those references
        // along with the views.
        viewFabScroll.setOnClickListener(null);
        viewFabScroll = null;
        viewAction1.setOnClickListener(null);
        viewAction1 = null;
    }
}
