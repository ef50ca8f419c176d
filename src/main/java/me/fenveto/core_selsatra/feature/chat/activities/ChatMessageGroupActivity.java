/*
 * Runs a group chat screen as the view side of its presenter. It reads the chat id, name and
 * member ids from the launching intent and builds the chatkit message list with one holder pair
 * per link or attachment content type. Sends, paging and menu actions are forwarded to the
 * presenter. The presenter drives the screen back through the view callbacks: it fills or appends
 * messages, toggles the several progress indicators, and reports renames, exits and added members.
 * Picked files wait in the files adapter between the picker result and a send, and their presence
 * decides whether a send goes out as an attachment.
 */
package me.fenveto.core_selsatra.feature.chat.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsatra.notfound.NotFound;
import com.selsatra.selsatraAmplitude.AnalyticApp;
import com.selsatra.selsatraAmplitude.MessagesChatType;
import com.selsatra.selsatraAmplitude.MessagesDatatype;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.DateFormatter;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageGroupPresenter;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingAttachmentDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLink404DirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLinkAgendaDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLinkEventDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLinkForumDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLinkNewsDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingLinkPollDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatIncomingTextDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingAttachmentDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLink404DirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLinkAgendaDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLinkEventDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLinkForumDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLinkNewsDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingLinkPollDirectViewHolder;
import me.fenveto.core_selsatra.feature.chat.view_holder.ChatOutcomingTextDirectViewHolder;
import me.fenveto.core_selsatra.feature.common.adapters.CommonPostFilesAdapter;
import me.fenveto.core_selsatra.feature.utils.HelperUtils;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import me.fenveto.core_selsatra.kotlin._intents.IntentForum;
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers;
import me.fenveto.core_selsatra.kotlin._intents.IntentNews;
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageGroup;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageInfo;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;

/**
 * The group chat screen (IntentChat.stViewGroup), on the direct screen's layout: its messages, the
 * input with attachments, loading older messages, and a more menu to rename the group, add
 * members, mute, clear the history or leave. Files and links show and open as on the direct screen.
 */
public class ChatMessageGroupActivity extends BaseActivity implements ViewChatMessageGroup, DateFormatter.Formatter, MessageHolders.ContentChecker<MessageGroup> {

    /**
     * Filled in by the MVP library through provideChatGroupPresenter, which reads mChatId, so the
     * id has to be set before the presenter is created.
     */
    @InjectPresenter
    ChatMessageGroupPresenter mChatMessageGroupPresenter;

    /**
     * Parsed from the CHAT_ID extra; passed to the presenter, to rename and exit calls, and
     * reported as the visible chat while the screen is resumed.
     */
    private int mChatId;
    /**
     * Member ids of the group, copied out of the intent so addUser can grow it; handed to the
     * member picker as the ids already in the chat.
     */
    private ArrayList<String> mUserIds;
    private TextView mToolbarTitle;
    private ImageView mIvMore;
    private View mProgressBar;
    private View vLoading;
    private NotFound mTvNoMessages;
    private MessagesList mMessagesList;
    private MessageInput mInputMessage;
    private SwipeRefreshLayout mSwipeRefreshLoadMore;
    /**
     * Holds the picked images and documents until a send; its paths decide between an attachment
     * send and a text send, and also whether the send button is enabled.
     */
    private CommonPostFilesAdapter mCommonPostFilesAdapter;
    private MessagesListAdapter<MessageGroup> mMessagesListAdapter;

    @ProvidePresenter
    ChatMessageGroupPresenter provideChatGroupPresenter() {
        return new ChatMessageGroupPresenter(mChatId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As on the direct screen, the id is read before the presenter is provided
        setContentView(R.layout.activity_chat_direct);
        // Integer.parseInt throws NumberFormatException if the extra is absent or not numeric, so
        // a launch must carry the id as a numeric string.
        mChatId = Integer.parseInt(getIntent().getStringExtra("CHAT_ID"));
        mUserIds = new ArrayList<>(getIntent().getStringArrayListExtra("CHAT_USER_IDS"));
        super.onCreate(savedInstanceState);

        mToolbarTitle = findViewById(com.selsatra.sh.R.id.toolbarTitle);
        mToolbarTitle.setText(getIntent().getStringExtra("CHAT_NAME"));
        mIvMore = findViewById(com.selsatra.sh.R.id.ivAction1);
        mIvMore.setImageResource(R.drawable.common_bar_more);
        mIvMore.setVisibility(View.VISIBLE);
        mIvMore.setOnClickListener(v -> openMore());
        ((Toolbar) findViewById(com.selsatra.sh.R.id.toolbar)).setNavigationOnClickListener(v -> onBackPressed());
        mProgressBar = findViewById(com.selsatra.sh.R.id.progressBar);
        vLoading = findViewById(R.id.vLoading);
        mTvNoMessages = findViewById(com.selsatra.sh.R.id.noFound);
        FloatingActionButton fabScroll = findViewById(R.id.fabScroll);
        // The scroll button starts hidden, and pull-to-refresh is disabled because the swipe
        // layout only serves as the load-more spinner driven by stateProgressLoadMore.
        fabScroll.hide();
        mSwipeRefreshLoadMore = findViewById(R.id.swipeRefreshLoadMore);
        mSwipeRefreshLoadMore.setEnabled(false);

        mCommonPostFilesAdapter = new CommonPostFilesAdapter();
        RecyclerView rvSelectFiles = findViewById(R.id.rvSelectFiles);
        rvSelectFiles.setLayoutManager(new LinearLayoutManager(this));
        rvSelectFiles.setAdapter(mCommonPostFilesAdapter);
        // Removing a picked file rechecks whether the send button stays enabled.
        mCommonPostFilesAdapter.setClickRemove(v -> sendIconStatus());

        // Each registered byte type pairs an incoming and an outgoing holder, and chatkit calls
        // hasContentFor on this activity to decide which type a message gets. The attachment type
        // also passes the presenter as the holders' payload.
        MessageHolders holdersConfig = new MessageHolders()
                .setOutcomingTextConfig(ChatOutcomingTextDirectViewHolder.class, R.layout.item_chat_outcoming_text)
                .setIncomingTextConfig(ChatIncomingTextDirectViewHolder.class, R.layout.item_chat_incoming_text)
                .registerContentType((byte) 1, ChatIncomingLinkNewsDirectViewHolder.class, R.layout.item_chat_incoming_link_news,
                        ChatOutcomingLinkNewsDirectViewHolder.class, R.layout.item_chat_outcoming_link_news, this)
                .registerContentType((byte) 3, ChatIncomingLinkPollDirectViewHolder.class, R.layout.item_chat_incoming_link_poll,
                        ChatOutcomingLinkPollDirectViewHolder.class, R.layout.item_chat_outcoming_link_poll, this)
                .registerContentType((byte) 2, ChatIncomingLinkForumDirectViewHolder.class, R.layout.item_chat_incoming_link_forum,
                        ChatOutcomingLinkForumDirectViewHolder.class, R.layout.item_chat_outcoming_link_forum, this)
                .registerContentType((byte) 4, ChatIncomingLinkEventDirectViewHolder.class, R.layout.item_chat_incoming_link_event,
                        ChatOutcomingLinkEventDirectViewHolder.class, R.layout.item_chat_outcoming_link_event, this)
                .registerContentType((byte) 5, ChatIncomingLinkAgendaDirectViewHolder.class, R.layout.item_chat_incoming_link_agenda,
                        ChatOutcomingLinkAgendaDirectViewHolder.class, R.layout.item_chat_outcoming_link_agenda, this)
                .registerContentType((byte) 7, ChatIncomingLink404DirectViewHolder.class, R.layout.item_chat_incoming_link_404,
                        ChatOutcomingLink404DirectViewHolder.class, R.layout.item_chat_outcoming_link_404, this)
                .registerContentType((byte) 6, ChatIncomingAttachmentDirectViewHolder.class, mChatMessageGroupPresenter, R.layout.item_chat_incoming_attachment,
                        ChatOutcomingAttachmentDirectViewHolder.class, mChatMessageGroupPresenter, R.layout.item_chat_outcoming_attachment, this);
        // The cached user id is parsed and printed back as a number string, and chatkit compares
        // this sender id with each message's user id to choose the incoming or outgoing layout. A
        // non-numeric cached id throws here.
        mMessagesListAdapter = new MessagesListAdapter<>(String.valueOf(Integer.parseInt(ModelCacheSecurity.Companion.getUserId())), holdersConfig, null);
        mMessagesList = findViewById(R.id.messagesDirect);
        mMessagesList.setAdapter(mMessagesListAdapter);
        fabScroll.setOnClickListener(v -> mMessagesList.scrollToPosition(0));
        mMessagesListAdapter.setDateHeadersFormatter(this);
        // Paging stops once the loaded count reaches the presenter's total. For example, with 40
        // of 55 loaded another page is requested, and at 55 of 55 none is.
        mMessagesListAdapter.setLoadMoreListener((page, totalItemsCount) -> {
            if (totalItemsCount < mChatMessageGroupPresenter.getTotalMessage()) {
                mChatMessageGroupPresenter.loadMoreMessages();
            }
        });
        // Tapping a sender's avatar opens that member's profile.
        mMessagesListAdapter.registerViewClickListener(R.id.ivUserAvatar, (view, message) ->
                mNavigator.startActivity(this, IntentMembers.stView(this, message.getUser().getId())));
        mMessagesListAdapter.setOnMessageClickListener(message -> {
            // As on the direct screen: the first deep link kind that the text names is opened
            if (!message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this))) {
                return;
            }
            // An error link shows the message's error text in a dialog that can't be dismissed by
            // tapping outside, instead of navigating.
            if (message.getText().contains("error")) {
                new MaterialDialog.Builder(this)
                        .content(message.getTextError())
                        .titleColorRes(R.color.textTextNormal)
                        .positiveText(R.string.common_dialog_action_ok)
                        .cancelable(false)
                        .positiveColor(getResources().getColor(R.color.colorTextButton))
                        .show();
            } else if (message.getText().contains("news")) {
                // The id comes from the message's news link object, so a message whose text names
                // news needs that object set; each branch below reads its own kind's object the
                // same way.
                mNavigator.startActivity(this, IntentNews.stView(this, message.getMessageLinkNews().getNewsId()));
            } else if (message.getText().contains("poll")) {
                mNavigator.startActivity(this, IntentNews.stViewPoll(this, message.getMessageLinkPoll().getPollId()));
            } else if (message.getText().contains("event/")) {
                mNavigator.startActivity(this, IntentEvents.stView(this, message.getMessageLinkEvent().getEventId()));
            } else if (message.getText().contains("forum")) {
                mNavigator.startActivity(this, IntentForum.stView(this, message.getMessageLinkForum().getForumId()));
            } else if (message.getText().contains("event-agenda")) {
                mNavigator.startActivity(this, IntentEvents.stViewAgenda(this, message.getMessageLinkAgenda().getAgendaId()));
            }
        });

        mInputMessage = findViewById(R.id.inputMessage);
        // Files take precedence over text; with neither, only an info message is shown.
        mInputMessage.setInputListener(input -> {
            List<String> paths = mCommonPostFilesAdapter.getAllPaths();
            int length = input.toString().trim().length();
            // The typed text goes along with the files as is, even when blank, and analytics
            // records its trimmed length with the type OTHER.
            if (!paths.isEmpty()) {
                AnalyticApp.get().eventMessagesScreenMessageSend(MessagesChatType.GROUP, length, MessagesDatatype.OTHER);
                mChatMessageGroupPresenter.sendMessageAttachment(input.toString(), paths);
            } else if (length > 0) {
                AnalyticApp.get().eventMessagesScreenMessageSend(MessagesChatType.GROUP, length, MessagesDatatype.TEXT);
                // Text is sent untrimmed; only the emptiness test uses the trimmed length, so
                // input of only spaces never reaches sendMessage.
                mChatMessageGroupPresenter.sendMessage(input.toString());
            } else {
                // Whitespace-only input with no files posts an info message on the bus and sends
                // nothing.
                getRxBus().post(new RxBusShowMessageInfo(R.string.chat_messages_empty));
            }
            // Returning true lets chatkit clear the input in every branch, including the empty
            // one.
            return true;
        });
        // The positive button picks documents and the negative button picks images, each through
        // the presenter rather than straight to the picker.
        mInputMessage.setAttachmentsListener(() -> new MaterialDialog.Builder(this)
                .title(R.string.chat_file_actions)
                .content(R.string.common_attach_file)
                .positiveText(R.string.chat_attache_file)
                .negativeText(R.string.chat_attache_image)
                .neutralText(R.string.dialog_action_cancel)
                .onPositive((materialDialog, dialogAction) -> mChatMessageGroupPresenter.openFilePickerWithPermission())
                .onNegative((materialDialog, dialogAction) -> mChatMessageGroupPresenter.openImagePickerWithPermission())
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the screen is resumed, the presenter is told this chat is the one on screen;
        // onPause sets it back to 0.
        mChatMessageGroupPresenter.setShowChatId(mChatId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mChatMessageGroupPresenter.setShowChatId(0);
    }

    /**
     * The bottom sheet is inflated anew on each tap, so the mute label and icon reflect the
     * presenter's state at that moment.
     */
    private void openMore() {
        @SuppressLint("InflateParams")
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_chat_group_more, null);
        Dialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(dialogView);
        sheet.show();
        TextView tvNotification = dialogView.findViewById(R.id.tvNotification);
        // The label names the action, not the state: when the chat is muted, it offers to turn
        // notifications back on.
        tvNotification.setText(mChatMessageGroupPresenter.isMuted() ? R.string.chat_notification_active : R.string.chat_notification_off);
        ((ImageView) dialogView.findViewById(R.id.ivNotification)).setImageResource(mChatMessageGroupPresenter.isMuted() ? R.drawable.chat_notifications_active : R.drawable.chat_notifications_disable);
        tvNotification.setOnClickListener(v -> {
            // Passes the wanted state, which is the opposite of the current one.
            mChatMessageGroupPresenter.inverseMute(!mChatMessageGroupPresenter.isMuted());
            sheet.cancel();
        });
        dialogView.findViewById(R.id.tvRename).setOnClickListener(v -> {
            // The sheet is closed before the rename dialog opens, so only one of them is on screen
            // at a time.
            sheet.cancel();
            new MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_common_input, false)
                    .positiveText(R.string.common_dialog_action_save)
                    .negativeText(R.string.dialog_action_cancel)
                    .onPositive((materialDialog, which) -> {
                        // The name is sent as typed, with no trimming or empty check here; the
                        // toolbar only changes when renameChatSuccess is called back.
                        EditText etInput = Objects.requireNonNull(materialDialog.getCustomView()).findViewById(com.selsatra.sh.R.id.etInput);
                        mChatMessageGroupPresenter.renameChatGroup(mChatId, etInput.getText().toString());
                    })
                    .show();
        });
        dialogView.findViewById(R.id.tvAddMembers).setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("chat-type", "group");
            // The picker gets the current member ids and params marking the chat as a group; it is
            // started with plain startActivity rather than the navigator.
            startActivity(IntentSelect.viewArray(this, "ADAPTER_COMMON_USER_NOT_BLOCK", mUserIds, params));
            sheet.cancel();
        });
        dialogView.findViewById(R.id.tvClearHistory).setOnClickListener(v -> {
            // Clearing the history runs at once, without a confirmation dialog.
            mChatMessageGroupPresenter.clearHistory();
            sheet.cancel();
        });
        // The row with the user-block id serves here as leave group; leaving needs confirmation,
        // and the screen closes in exitChatSuccess.
        dialogView.findViewById(com.selsatra.sh.R.id.tvUserBlock).setOnClickListener(v -> {
            sheet.cancel();
            new MaterialDialog.Builder(this)
                    .title(R.string.chat_exit_chat_group)
                    .positiveText(R.string.chat_dialog_exit_chat_group)
                    .negativeText(R.string.dialog_action_cancel)
                    .onPositive((materialDialog, dialogAction) -> mChatMessageGroupPresenter.exitChatGroup(mChatId))
                    .show();
        });
        dialogView.findViewById(com.selsatra.sh.R.id.tvCancel).setOnClickListener(v -> sheet.cancel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 233 goes with the photo extra and 234 with the documents extra. Any other
        // code, a cancel or a null intent skips straight to the send button check.
        if ((requestCode == 233 || requestCode == 234) && resultCode == RESULT_OK && data != null) {
            List<String> list = data.getStringArrayListExtra(requestCode == 233 ? "SELECTED_PHOTOS" : "SELECTED_DOCS");
            // The picker was seeded with the current selection of its own kind, so a non-empty
            // result is the full new set and replaces only that kind. An empty list leaves the old
            // selection, and its paths are still added again below.
            if (!list.isEmpty()) {
                if (requestCode == 233) {
                    mCommonPostFilesAdapter.clearImages();
                } else {
                    mCommonPostFilesAdapter.clearFiles();
                }
            }
            for (String path : list) {
                HashMap<String, String> item = new HashMap<>();
                item.put("path", path);
                // The display name is the text after the last slash, so
                // /sdcard/Download/report.pdf gives report.pdf. A path with no slash gives the
                // whole path, since lastIndexOf returns -1.
                item.put("name", path.substring(path.lastIndexOf("/") + 1));
                mCommonPostFilesAdapter.addItem(item);
            }
        }
        sendIconStatus();
    }

    /** As on the direct screen: the send button is on while files are picked or there is text. */
    private void sendIconStatus() {
        // The button is disabled first, so it stays off only when no files are picked and the
        // field is empty; for example, no files and "hi" typed enables it.
        mInputMessage.getButton().setEnabled(false);
        if (!mCommonPostFilesAdapter.getAllPaths().isEmpty()) {
            mInputMessage.getButton().setEnabled(true);
        }
        if (!mInputMessage.getInputEditText().getText().toString().isEmpty()) {
            mInputMessage.getButton().setEnabled(true);
        }
    }

    @Override
    public String format(Date date) {
        // Date headers read today or yesterday for the two most recent days, and day, month and
        // year otherwise.
        if (DateFormatter.isToday(date)) {
            return getString(R.string.chat_date_header_today);
        } else if (DateFormatter.isYesterday(date)) {
            return getString(R.string.chat_date_header_yesterday);
        }
        return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
    }

    @Override
    public boolean hasContentFor(MessageGroup message, byte type) {
        // chatkit asks this once per registered type; when no type answers true, the plain text
        // holders are used.
        switch (type) {
            case 1: //News
                return message.getMessageLinkNews() != null;
            case 2: //Forum
                return message.getMessageLinkForum() != null;
            case 3: //Poll
                return message.getMessageLinkPoll() != null;
            case 4: //Event
                return message.getMessageLinkEvent() != null;
            case 5: //EventAgenda
                return message.getMessageLinkAgenda() != null;
            case 6: //File
                // An empty attachment list counts as no attachment, so the attachment holders
                // never get an empty list.
                return message.getMessageAttachmentGroup() != null && !message.getMessageAttachmentGroup().isEmpty();
            case 7: //NotFound
                // The not-found link type is chosen when the message reports itself empty.
                return message.isEmpty();
        }
        return false;
    }

    @Override
    public void setAllMessageGroup(List<? extends MessageGroup> list, boolean clearAll) {
        // With clearAll, the batch replaces what is shown, as on a full reload; otherwise it is
        // appended as older history.
        if (clearAll) {
            mMessagesListAdapter.clear();
        }
        // The batch is copied because addToEnd takes a List of MessageGroup exactly, not of a
        // subtype; true asks chatkit to reverse it before adding.
        mMessagesListAdapter.addToEnd(new ArrayList<>(list), true);
        mTvNoMessages.setVisibilityNoFound(list.isEmpty());
    }

    @Override
    public void stateProgressBarLoadAllMessages(boolean show) {
        // Covers the whole list during a full load, unlike the swipe spinner used for older pages.
        vLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stateProgressLoadMore(boolean show) {
        mSwipeRefreshLoadMore.setRefreshing(show);
    }

    @Override
    public void addNewMessageGroup(MessageGroup model) {
        // Upsert replaces a message with the same id or inserts it as the newest. The list then
        // jumps to position 0, where chatkit's reversed list shows the newest message.
        mMessagesListAdapter.upsert(model);
        mTvNoMessages.setVisibility(View.GONE);
        mMessagesList.scrollToPosition(0);
    }

    @Override
    public void stateProgressBar(boolean show) {
        // While busy, the more button is swapped for the progress bar and the picked files can't
        // be changed.
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvMore.setVisibility(show ? View.GONE : View.VISIBLE);
        mCommonPostFilesAdapter.setEnable(!show);
    }

    @Override
    public void stateProgressMessageAttachment(boolean show) {
        // The send button stays off during an attachment upload, and both picked images and
        // documents are dropped whenever show is false.
        mInputMessage.getButton().setEnabled(!show);
        if (!show) {
            mCommonPostFilesAdapter.clearImages();
            mCommonPostFilesAdapter.clearFiles();
        }
    }

    @Override
    public void renameChatSuccess(String name) {
        mToolbarTitle.setText(name);
    }

    @Override
    public void exitChatSuccess() {
        finish();
    }

    @Override
    public void updateUnreadMessage(MessageGroup model) {
        // Replaces the shown message that has the same id with this model.
        mMessagesListAdapter.update(model);
    }

    @Override
    public void openImagePicker() {
        // The limit of five is shared by both kinds: with 2 documents picked, the photo picker
        // allows 3, and it opens with the current images preselected.
        FilePickerBuilder.getInstance()
                .setActivityTitle(getString(R.string.common_select_media))
                .setMaxCount(5 - mCommonPostFilesAdapter.getFilePaths().size())
                .setSelectedFiles(mCommonPostFilesAdapter.getImagePaths())
                .pickPhoto(this);
    }

    @Override
    public void openFilePicker() {
        // The same shared limit applies from the other side, and .zip and .rar files are offered
        // under a ZIP filter alongside the picker's own types.
        FilePickerBuilder.getInstance()
                .setActivityTitle(getString(R.string.common_select_media))
                .setMaxCount(5 - mCommonPostFilesAdapter.getImagePaths().size())
                .setSelectedFiles(mCommonPostFilesAdapter.getFilePaths())
                .addFileSupport("ZIP", new String[]{".zip", ".rar"})
                .pickFile(this);
    }

    @Override
    public void addUser(ArrayList<String> userIds) {
        // Merges the ids without duplicates, so [1,2] plus [2,3] gives [1,2,3], and the next
        // add-members picker sees the new members as already in the chat.
        for (String id : userIds) {
            if (!mUserIds.contains(id)) {
                mUserIds.add(id);
            }
        }
    }
}
