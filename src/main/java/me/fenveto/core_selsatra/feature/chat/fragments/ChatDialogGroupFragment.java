/*
 * Lists the user's group chat dialogs in a ChatKit dialogs list and acts as the view that
 * ChatDialogGroupPresenter drives. The presenter pushes whole lists, appended pages, single-dialog
 * updates and removals, and generated group images through the view methods. The fragment sends
 * pull-to-refresh and scroll-to-end events back to the presenter. For each avatar it shows a
 * placeholder or a cached bitmap from BaseSharedPreferences, asks the presenter to build the group
 * image, and caches the result when setGroupImage delivers it. The adapter and scroll listener are
 * created in onViewCreated, so every callback that touches them needs that method to have run
 * first.
 */
package me.fenveto.core_selsatra.feature.chat.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseFragment;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatDialogGroupPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin._base.BaseSharedPreferences;
import me.fenveto.core_selsatra.kotlin._intents.IntentChat;
import me.fenveto.core_selsatra.kotlin._interfaces.IMember;
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatDialogGroup;

import org.koin.java.KoinJavaComponent;

public class ChatDialogGroupFragment extends BaseFragment implements ViewChatDialogGroup, DateFormatter.Formatter {

    @InjectPresenter
    ChatDialogGroupPresenter mChatDialogGroupPresenter;

    @BindView(R.id.swipeRefreshGroups)
    SwipeRefreshLayout mSwipeRefreshGroups;
    @BindView(R.id.dialogsListGroups)
    DialogsList mDialogsListGroups;
    @BindView(com.selsatra.sh.R.id.noFound)
    NotFound mTvNoChats;
    @BindView(com.selsatra.sh.R.id.progressBar)
    ProgressBar mProgressBar;

    private DialogsListAdapter mDialogsListAdapter;
    private EndlessRecyclerListener mEndlessRecyclerViewScrollListener;

    /**
     * Resolved lazily through Koin on the first getValue call; it holds the bitmap cache keyed by
     * the raw url string that the adapter passes in.
     */
    private final Lazy<BaseSharedPreferences> preferences = KoinJavaComponent.inject(BaseSharedPreferences.class);

    public ChatDialogGroupFragment() {
        super(R.layout.fragment_chat_groups);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshGroups.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // A refresh reloads page 1 and resets the endless listener, so its paging state matches
        // the freshly replaced list instead of the pages loaded before.
        mSwipeRefreshGroups.setOnRefreshListener(() -> {
            mChatDialogGroupPresenter.getAllChatGroup();
            mEndlessRecyclerViewScrollListener.resetState();
        });

        mDialogsListAdapter = new DialogsListAdapter<>(
                R.layout.item_chat_direct_or_group,
                (imageView, url, payload) -> {
                    // Rows are recycled, so the default image is set first to hide a bitmap left
                    // over from a previous row.
                    imageView.setImageResource(R.drawable.common_default_image);

                    // An empty url keeps the default image and starts no generation.
                    if (!url.isEmpty()) {
                        // Generation runs asynchronously and its result comes back through
                        // setGroupImage, which also stores it under the same url key read on the
                        // next line.
                        mChatDialogGroupPresenter.generateGroupImage(imageView, url);

                        // Show the cached group image, if any, until the generated one arrives
                        Bitmap bitmap = preferences.getValue().getBitmap(url);
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(R.drawable.common_default_load);
                        }
                    }
                    // Width and height are both forced to the avatar dimension, whatever the item
                    // layout declares, and requestLayout applies the change.
                    imageView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.chat_dialog_avatar_image_size);
                    imageView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.chat_dialog_avatar_image_size);
                    imageView.requestLayout();
                });

        mDialogsListGroups.setAdapter(mDialogsListAdapter);
        mDialogsListAdapter.setDatesFormatter(this);
        // Tapping a dialog opens the group chat screen with the dialog id, the dialog name and the
        // ids of all its members.
        mDialogsListAdapter.setOnDialogClickListener(dialog -> {
            ArrayList<String> list = new ArrayList<>();
            // Unchecked cast: every user in the dialog must implement IMember, or the loop throws
            // ClassCastException.
            for (IMember user : (List<IMember>) dialog.getUsers()) {
                list.add(user.getId());
            }
            mNavigator.startActivity(requireActivity(), IntentChat.stViewGroup(mContext, dialog.getId(), dialog.getDialogName(), list));

        });

        // The listener takes a LinearLayoutManager, so the DialogsList must use that layout
        // manager type for this cast to succeed.
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerListener((LinearLayoutManager) mDialogsListGroups.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging stops once the loaded count reaches the total reported by the page-1
                // request. For example, with a total of 45 and 20 items loaded, another page is
                // requested, and with 45 loaded nothing is requested; a total of 0 blocks paging
                // entirely.
                if (mChatDialogGroupPresenter.getTotalItems() > totalItemsCount) {
                    mChatDialogGroupPresenter.loadChatsGroup(page + 1);
                }
            }
        };
        mDialogsListGroups.addOnScrollListener(mEndlessRecyclerViewScrollListener);
    }

    @Override
    public void stateRefreshingView(boolean state) {
        mSwipeRefreshGroups.setRefreshing(state);
    }

    @Override
    public void stateProgressBar(boolean state) {
        mProgressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateGroupDialog(ModelChatGroup dialog) {
        mDialogsListAdapter.updateItemById(dialog);
    }

    @Override
    public void removeGroupDialog(int dialogId) {
        mDialogsListAdapter.deleteById(String.valueOf(dialogId));
        // The not-found view is shown only when the removal leaves the adapter empty.
        mTvNoChats.setVisibilityNoFound(mDialogsListAdapter.isEmpty());
    }

    @Override
    public void addNewOrChangeGroupDialog(ModelChatGroup dialog) {
        // A dialog already in the adapter is replaced in place; a new one is inserted at the top,
        // and only this branch can change the empty state.
        if (mDialogsListAdapter.getItemById(dialog.getId()) != null) {
            mDialogsListAdapter.updateItemById(dialog);
        } else {
            mDialogsListAdapter.addItem(0, dialog);
            mTvNoChats.setVisibilityNoFound(mDialogsListAdapter.isEmpty());
        }
    }

    @Override
    public void setGroupImage(String key, ImageView imageView, Bitmap bitmap) {
        // A null image view skips both caching and display.
        if (imageView != null) {
            preferences.getValue().setBitmap(key, bitmap);
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public String format(Date date) {
        // A zero timestamp gives an empty label; otherwise the date uses the pattern shown and is
        // upper-cased, so a Jan 5 afternoon message reads like "JAN 5, 03:07 PM".
        return date.getTime() != 0 ? HelperDate.dateFromMilliseconds("MMM d, hh:mm a", date.getTime()).toUpperCase() : "";
    }


    @Override
    public void setAdapterItems(List<ModelChatGroup> items) {
        // The empty state follows the list given here, so an empty server result shows the
        // not-found view.
        mTvNoChats.setVisibilityNoFound(items.isEmpty());
        mDialogsListAdapter.setItems(items);
    }

    @Override
    public void addAdapterItems(List<ModelChatGroup> items) {
        // Appending a page leaves the not-found view as it is.
        mDialogsListAdapter.addItems(items);
    }
}
