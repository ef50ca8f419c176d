/*
 * Shows the user's direct chats in a paged chatkit dialog list fed by its presenter.
 * Pull-to-refresh reloads from scratch and resets the endless scroll listener, which asks for the
 * next page while the presenter reports more items than are loaded. The presenter pushes full
 * lists, appended pages and single new or changed dialogs back through the view callbacks. A tap
 * finds the other member and opens the direct chat with them.
 */
package me.fenveto.core_selsatra.feature.chat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.selsatra.module.utils._base.EndlessRecyclerListener;
import com.selsatra.notfound.NotFound;
import com.stfalcon.chatkit.dialogs.DialogsList;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;
import java.util.List;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseFragment;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatDialogDirectPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin._intents.IntentChat;
import me.fenveto.core_selsatra.kotlin._interfaces.IMember;
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatDialogDirect;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;

/**
 * Direct chat list screen, in the form of the group one: rows show the default profile picture,
 * and a tap opens the chat with the other member.
 */
public class ChatDialogDirectFragment extends BaseFragment implements ViewChatDialogDirect, DateFormatter.Formatter {

    /**
     * Injected by the MVP library; the view fields below are bound before onViewCreated runs.
     */
    @InjectPresenter
    ChatDialogDirectPresenter mChatDialogDirectPresenter;

    @BindView(R.id.swipeRefreshDirect)
    SwipeRefreshLayout mSwipeRefreshDirect;
    @BindView(R.id.dialogsListDirect)
    DialogsList mDialogsListDirect;
    @BindView(com.selsatra.sh.R.id.noFound)
    NotFound mTvNoChats;
    @BindView(com.selsatra.sh.R.id.progressBar)
    ProgressBar mProgressBar;

    private DialogsListAdapter<ModelChatGroup> mDialogsListAdapter;
    /**
     * Tracks which page has loaded; it is reset on refresh so that paging starts over after a
     * reload.
     */
    private EndlessRecyclerListener mEndlessRecyclerViewScrollListener;

    public ChatDialogDirectFragment() {
        super(R.layout.fragment_chat_direct);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshDirect.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        mSwipeRefreshDirect.setOnRefreshListener(() -> {
            mChatDialogDirectPresenter.getAllChatDirect();
            mEndlessRecyclerViewScrollListener.resetState();
        });

        // The image loader ignores the url and payload, so every row shows the default profile
        // picture.
        mDialogsListAdapter = new DialogsListAdapter<>(R.layout.item_chat_direct_or_group,
                (imageView, url, payload) -> imageView.setImageResource(R.drawable.common_default_profile));
        mDialogsListDirect.setAdapter(mDialogsListAdapter);
        mDialogsListAdapter.setDatesFormatter(this);
        mDialogsListAdapter.setOnDialogClickListener(dialog -> {
            // The chat opens with the first member whose id differs from the cached user id; a
            // dialog that lists only the current user opens nothing.
            String me = ModelCacheSecurity.Companion.getUserId();
            for (IMember user : dialog.getUsers()) {
                if (!me.equals(user.getId())) {
                    mNavigator.startActivity(requireActivity(), IntentChat.stViewDirect(mContext, dialog.getId(), dialog.getDialogName(), user.getId()));
                    break;
                }
            }
        });

        mEndlessRecyclerViewScrollListener = new EndlessRecyclerListener((LinearLayoutManager) mDialogsListDirect.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // For example, with 20 of 35 loaded it asks for page + 1, and at 35 of 35 it
                // requests nothing.
                if (mChatDialogDirectPresenter.getTotalItems() > totalItemsCount) {
                    mChatDialogDirectPresenter.loadChatsDirect(page + 1);
                }
            }
        };
        mDialogsListDirect.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    @Override
    public void stateRefreshingView(boolean state) {
        mSwipeRefreshDirect.setRefreshing(state);
    }

    @Override
    public void stateProgressBar(boolean state) {
        mProgressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateDirectDialog(ModelChatGroup dialog) {
        mDialogsListAdapter.updateItemById(dialog);
    }

    @Override
    public void addNewDirectDialog(ModelChatGroup dialog) {
        // Matching is by dialog id: a known dialog is updated in place, and a new one goes to the
        // top, after which the empty state is rechecked.
        if (mDialogsListAdapter.getItemById(dialog.getId()) != null) {
            mDialogsListAdapter.updateItemById(dialog);
        } else {
            mDialogsListAdapter.addItem(0, dialog);
            mTvNoChats.setVisibilityNoFound(mDialogsListAdapter.isEmpty());
        }
    }

    @Override
    public String format(Date date) {
        // A zero timestamp shows as an empty string. Other times use month, day and 12-hour time,
        // uppercased so the month and AM/PM come out in capitals.
        return date.getTime() != 0 ? HelperDate.dateFromMilliseconds("MMM d, hh:mm a", date.getTime()).toUpperCase() : "";
    }

    @Override
    public void setAdapterItems(List<ModelChatGroup> items) {
        // Replaces every row, and the empty state follows this list.
        mTvNoChats.setVisibilityNoFound(items.isEmpty());
        mDialogsListAdapter.setItems(items);
    }

    @Override
    public void addAdapterItems(List<ModelChatGroup> items) {
        // Appends a page and leaves the empty state as it is.
        mDialogsListAdapter.addItems(items);
    }
}
