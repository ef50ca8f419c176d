/*
 * Runs the screen for a one-to-one chat: it shows the message history, sends text and file
 * messages, and opens the items that link messages point to. Chat id, partner id and title come
 * from the intent in onCreate, and the presenter factory reads the ids from fields, so they are
 * set before super.onCreate. The presenter drives the screen through the ViewChatMessageDirect
 * callbacks here, such as message lists, new or updated messages, progress states, pickers and
 * block states. The view calls back into the presenter for sending, paging, muting, blocking
 * checks and group creation. Selected files live in mCommonPostFilesAdapter, which the picker
 * results, the send button state and the submit listener all share.
 */
package me.fenveto.core_selsatra.feature.chat.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.selsatra.selsatraAmplitude.AnalyticApp;
import com.selsatra.selsatraAmplitude.MessagesChatType;
import com.selsatra.selsatraAmplitude.MessagesDatatype;
import com.selsatra.images.Images;
import com.selsatra.notfound.NotFound;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatMessageDirectPresenter;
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
import me.fenveto.core_selsatra.kotlin._intents.IntentChat;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import me.fenveto.core_selsatra.kotlin._intents.IntentForum;
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers;
import me.fenveto.core_selsatra.kotlin._intents.IntentNews;
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageDirect;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageInfo;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

/**
 * Also acts as the chatkit date-header formatter and as the content checker that maps each message
 * to one of the custom link or attachment holder types.
 */
public class ChatMessageDirectActivity extends BaseActivity implements ViewChatMessageDirect, DateFormatter.Formatter, MessageHolders.ContentChecker<MessageDirect> {

    @InjectPresenter
    ChatMessageDirectPresenter mChatMessageDirectPresenter;
    @BindView(com.selsatra.sh.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(com.selsatra.sh.R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.messagesDirect)
    MessagesList mMessagesDirectList;
    @BindView(com.selsatra.sh.R.id.noFound)
    NotFound mTvNoMessages;
    @BindView(R.id.fabScroll)
    FloatingActionButton mFabScroll;
    @BindView(com.selsatra.sh.R.id.ivAction1)
    ImageView mIvMore;
    @BindView(R.id.inputMessage)
    MessageInput mInputMessage;
    @BindView(R.id.rvSelectFiles)
    RecyclerView mRvSelectFiles;
    @BindView(R.id.groupInputMessage)
    Group mGroupInputMessage;
    @BindView(com.selsatra.sh.R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.vLoading)
    ConstraintLayout vLoading;
    @BindView(R.id.swipeRefreshLoadMore)
    SwipeRefreshLayout mSwipeRefreshLoadMore;

    private CommonPostFilesAdapter mCommonPostFilesAdapter;
    private MessagesListAdapter<MessageDirect> mMessagesListAdapter;
    /**
     * Numeric chat id parsed from the CHAT_ID extra; also passed to the presenter as the shown
     * chat while the screen is resumed.
     */
    private int mChatId;
    /**
     * Partner user id from CHAT_USER_ID; used to build the presenter and to open the partner's
     * profile from the menu.
     */
    int mChatUserId;
    private String mChatName;
    /**
     * Gate for the text watcher: it becomes true only after an attachment send finishes, and from
     * then on each text change recomputes the send button state.
     */
    private boolean mStateMessageAttachment;

    @ProvidePresenter
    ChatMessageDirectPresenter provideChatDirectPresenter() {
        // Reads mChatId and mChatUserId, so it gives real ids only because onCreate parses both
        // extras before calling super.onCreate.
        return new ChatMessageDirectPresenter(mChatId, mChatUserId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and the three extras are handled before super.onCreate on purpose, so the ids
        // the presenter factory needs are already parsed. Integer.parseInt throws
        // NumberFormatException if CHAT_ID or CHAT_USER_ID is missing or not numeric, so both
        // extras are required.
        setContentView(R.layout.activity_chat_direct);
        mChatId = Integer.parseInt(getIntent().getStringExtra("CHAT_ID"));
        mChatUserId = Integer.parseInt(getIntent().getStringExtra("CHAT_USER_ID"));
        mChatName = getIntent().getStringExtra("CHAT_NAME");
        super.onCreate(savedInstanceState);

        mToolbarTitle.setText(mChatName);

        mIvMore.setImageResource(R.drawable.common_bar_more);
        mIvMore.setVisibility(View.VISIBLE);
        mToolbar.setNavigationOnClickListener((view) -> onBackPressed());

        mFabScroll.hide();

        // Runs before the files adapter is created below, which is why sendIconStatus checks the
        // adapter for null; here the button ends up enabled only if the input already holds text.
        sendIconStatus();

        mSwipeRefreshLoadMore.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Pull-to-refresh is disabled; the layout is used only as a spinner that
        // stateProgressLoadMore turns on and off while older pages load.
        mSwipeRefreshLoadMore.setEnabled(false);

        mCommonPostFilesAdapter = new CommonPostFilesAdapter();
        mRvSelectFiles.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectFiles.setAdapter(mCommonPostFilesAdapter);
        // Removing a selected file can leave nothing to send, so the button state is recomputed.
        mCommonPostFilesAdapter.setClickRemove(v -> sendIconStatus());

        MessageHolders holdersConfig = new MessageHolders();
        holdersConfig.setOutcomingTextConfig(ChatOutcomingTextDirectViewHolder.class, R.layout.item_chat_outcoming_text);
        holdersConfig.setIncomingTextConfig(ChatIncomingTextDirectViewHolder.class, R.layout.item_chat_incoming_text);
        // Each custom type gets a byte code that hasContentFor checks; the codes 1 to 7 here must
        // match the cases there, or that holder is never chosen and the message falls back to the
        // plain text holders.
        holdersConfig.registerContentType(
                (byte) 1,
                ChatIncomingLinkNewsDirectViewHolder.class,
                R.layout.item_chat_incoming_link_news,
                ChatOutcomingLinkNewsDirectViewHolder.class,
                R.layout.item_chat_outcoming_link_news,
                this);
        holdersConfig.registerContentType(
                (byte) 3,
                ChatIncomingLinkPollDirectViewHolder.class,
                R.layout.item_chat_incoming_link_poll,
                ChatOutcomingLinkPollDirectViewHolder.class,
                R.layout.item_chat_outcoming_link_poll,
                this);
        holdersConfig.registerContentType(
                (byte) 2,
                ChatIncomingLinkForumDirectViewHolder.class,
                R.layout.item_chat_incoming_link_forum,
                ChatOutcomingLinkForumDirectViewHolder.class,
                R.layout.item_chat_outcoming_link_forum,
                this);
        holdersConfig.registerContentType(
                (byte) 4,
                ChatIncomingLinkEventDirectViewHolder.class,
                R.layout.item_chat_incoming_link_event,
                ChatOutcomingLinkEventDirectViewHolder.class,
                R.layout.item_chat_outcoming_link_event,
                this);
        holdersConfig.registerContentType(
                (byte) 5,
                ChatIncomingLinkAgendaDirectViewHolder.class,
                R.layout.item_chat_incoming_link_agenda,
                ChatOutcomingLinkAgendaDirectViewHolder.class,
                R.layout.item_chat_outcoming_link_agenda,
                this);
        holdersConfig.registerContentType(
                (byte) 7,
                ChatIncomingLink404DirectViewHolder.class,
                R.layout.item_chat_incoming_link_404,
                ChatOutcomingLink404DirectViewHolder.class,
                R.layout.item_chat_outcoming_link_404,
                this);
        // The attachment holders are the only ones given the presenter as payload, so file items
        // can call back into it.
        holdersConfig.registerContentType(
                (byte) 6,
                ChatIncomingAttachmentDirectViewHolder.class, mChatMessageDirectPresenter,
                R.layout.item_chat_incoming_attachment,
                ChatOutcomingAttachmentDirectViewHolder.class, mChatMessageDirectPresenter,
                R.layout.item_chat_outcoming_attachment,
                this);

        // The current user id is parsed and turned back to a string, so it matches message user
        // ids in plain decimal form: a cached "0042" becomes "42". chatkit shows messages from
        // that id with the outgoing holders. A non-numeric cached id throws here.
        mMessagesListAdapter = new MessagesListAdapter<>(String.valueOf(Integer.parseInt(ModelCacheSecurity.Companion.getUserId())), holdersConfig, null);
        mMessagesDirectList.setAdapter(mMessagesListAdapter);
        mMessagesListAdapter.setDateHeadersFormatter(this);
        // Paging stops once the adapter holds as many messages as the presenter reports in total:
        // with a total of 120 and 50 loaded, another page is asked for, and at 120 nothing more is
        // requested.
        mMessagesListAdapter.setLoadMoreListener((page, totalItemsCount) -> {
            if (totalItemsCount < mChatMessageDirectPresenter.getTotalMessage()) {
                mChatMessageDirectPresenter.loadMoreMessages();
            }
        });

        // The avatar and the name both open the sender's member profile, using the user id carried
        // by the message.
        mMessagesListAdapter.registerViewClickListener(R.id.ivUserAvatar, (view, message) ->
                mNavigator.startActivity(this, IntentMembers.stView(this, message.getUser().getId())));
        mMessagesListAdapter.registerViewClickListener(com.selsatra.sh.R.id.tvUserName, (view, message) ->
                mNavigator.startActivity(this, IntentMembers.stView(this, message.getUser().getId())));
        // The deep-link key is matched against the lowercased text, but each keyword is matched
        // case-sensitively against the raw text. Branches are tried in order and the first match
        // wins, so "error" goes before the type keywords and a text with both "event/" and
        // "event-agenda" opens the event, not the agenda. Text without the key does nothing on
        // click.
        mMessagesListAdapter.setOnMessageClickListener(message -> {
            if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("error")) {
                new MaterialDialog.Builder(this)
                        .content(message.getTextError())
                        .titleColorRes(R.color.textTextNormal)
                        .positiveText(R.string.common_dialog_action_ok)
                        .onPositive((materialDialog, dialogAction) -> materialDialog.dismiss())
                        .cancelable(false)
                        .positiveColor(getResources().getColor(R.color.colorTextButton))
                        .negativeColor(getResources().getColor(R.color.colorTextButton))
                        .neutralColor(getResources().getColor(R.color.colorTextButton))
                        .show();
            } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("news")) {
                mNavigator.startActivity(this, IntentNews.stView(this, message.getMessageLinkNews().getNewsId()));
            } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("poll")) {
                mNavigator.startActivity(this, IntentNews.stViewPoll(this, message.getMessageLinkPoll().getPollId()));
            } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("event/")) {
                mNavigator.startActivity(this, IntentEvents.stView(this, message.getMessageLinkEvent().getEventId()));
            } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("forum")) {
                mNavigator.startActivity(this, IntentForum.stView(this, message.getMessageLinkForum().getForumId()));
            } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(this)) && message.getText().contains("event-agenda")) {
                mNavigator.startActivity(this, IntentEvents.stViewAgenda(this, message.getMessageLinkAgenda().getAgendaId()));
            }
        });
        mMessagesDirectList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A move of more than 25 pixels one way shows the scroll button and one of more
                // than 25 the other way hides it. The isShown checks keep show and hide from being
                // called again on every scroll frame.
                if (dy > 25 && !mFabScroll.isShown()) {
                    mFabScroll.show();
                }
                if (dy < -25 && mFabScroll.isShown()) {
                    mFabScroll.hide();
                }
                // When the list can no longer scroll in the positive direction, the scroll button
                // is hidden because there is nowhere further to jump.
                if (!recyclerView.canScrollVertically(1) && mFabScroll.isShown()) {
                    mFabScroll.hide();
                }

                // Any scroll past the same 25-pixel threshold, in either direction, closes the
                // soft keyboard.
                if (dy > 25 || dy < -25) {
                    UIUtil.hideKeyboard(ChatMessageDirectActivity.this);
                }
            }
        });
        // Three separate checks choose the action. With no files and non-blank text, a text
        // message is sent. With any files, an attachment message is sent, and the text goes with
        // it even if it is blank. With no files and blank text, an info notice is posted and
        // nothing is sent.
        mInputMessage.setInputListener(input -> {
            if (mCommonPostFilesAdapter.getAllPaths().isEmpty() && input.toString().trim().length() > 0) {
                AnalyticApp.get().eventMessagesScreenMessageSend(MessagesChatType.DIRECT, input.toString().trim().length(), MessagesDatatype.TEXT);
                mChatMessageDirectPresenter.sendMessage(input.toString());
            }

            if (!mCommonPostFilesAdapter.getAllPaths().isEmpty()) {
                // The analytics type is PICTURE only if every selected path is an image: for a.jpg
                // and b.pdf the loop stops at b.pdf and the type becomes OTHER.
                MessagesDatatype messagesDatatype = MessagesDatatype.PICTURE;
                boolean isImages = true;
                for (int i = 0; i < mCommonPostFilesAdapter.getAllPaths().size(); i++) {
                    if (!Images.isImage(mCommonPostFilesAdapter.getAllPaths().get(i))) {
                        isImages = false;
                        break;
                    }
                }
                if (!isImages) {
                    messagesDatatype = MessagesDatatype.OTHER;
                }
                AnalyticApp.get().eventMessagesScreenMessageSend(MessagesChatType.DIRECT, input.toString().trim().length(), messagesDatatype);
                mChatMessageDirectPresenter.sendMessageAttachment(input.toString(), mCommonPostFilesAdapter.getAllPaths());
            }
            if (mCommonPostFilesAdapter.getAllPaths().isEmpty() && input.toString().trim().length() == 0) {
                getRxBus().post(new RxBusShowMessageInfo(R.string.chat_messages_empty));
            }
            // Returning true tells chatkit's MessageInput that the submit was accepted, so it
            // clears the text field, even when only the empty-input notice was posted.
            return true;
        });
        mInputMessage.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Until the first attachment send finishes, typing leaves the button state set
                // elsewhere untouched.
                if (mStateMessageAttachment) {
                    sendIconStatus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The positive action opens the document picker and the negative action opens the image
        // picker, each through the presenter, which handles the permission step and then calls
        // openFilePicker or openImagePicker back on this view.
        mInputMessage.setAttachmentsListener(() -> new MaterialDialog.Builder(this)
                .title(R.string.chat_file_actions)
                .content(R.string.common_attach_file)
                .titleColorRes(R.color.textLabel)
                .contentColorRes(R.color.textCaptionCompanyNormal)
                .positiveText(R.string.chat_attache_file)
                .negativeText(R.string.chat_attache_image)
                .neutralText(R.string.dialog_action_cancel)
                .onPositive((materialDialog, dialogAction) -> mChatMessageDirectPresenter.openFilePickerWithPermission())
                .onNegative((materialDialog, dialogAction) -> mChatMessageDirectPresenter.openImagePickerWithPermission())
                .onNeutral((materialDialog, which) -> materialDialog.dismiss())
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.colorTextButton))
                .negativeColor(getResources().getColor(R.color.colorTextButton))
                .neutralColor(getResources().getColor(R.color.colorTextButton))
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the screen is visible the presenter is told this chat is shown, and onPause resets
        // it to 0. Both block checks run again on each resume, so a block set while away is
        // noticed on return.
        mChatMessageDirectPresenter.setShowChatId(mChatId);
        mChatMessageDirectPresenter.checkMeBlocked();
        mChatMessageDirectPresenter.checkYouBlocked();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mChatMessageDirectPresenter.setShowChatId(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 233: // photo picker
                if (resultCode == RESULT_OK && data != null) {
                    List<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // The picker is opened with the current images pre-selected, so a non-empty
                    // result is the full new image set and replaces the old images. Chosen
                    // documents are kept, and an empty result leaves the selection as it was.
                    if (!(list.isEmpty())) {
                        mCommonPostFilesAdapter.clearImages();
                    }
                    for (String path : list) {
                        mCommonPostFilesAdapter.addItem(new HashMap<String, String>() {{
                            put("path", path);
                            // The display name is the text after the last slash:
                            // "/sdcard/DCIM/pic.jpg" gives "pic.jpg", and a path without a slash
                            // gives lastIndexOf -1, so the start is 0 and the whole path is the
                            // name.
                            put("name", path.substring(path.lastIndexOf("/") + 1));
                        }});
                    }
                }
                break;
            case 234: // document picker
                if (resultCode == RESULT_OK && data != null) {
                    List<String> list = data.getStringArrayListExtra("SELECTED_DOCS");
                    // Same replace rule as photos, but only documents are cleared, so images
                    // picked earlier stay.
                    if (!(list.isEmpty())) {
                        mCommonPostFilesAdapter.clearFiles();
                    }
                    for (String path : list) {
                        mCommonPostFilesAdapter.addItem(new HashMap<String, String>() {{
                            put("path", path);
                            put("name", path.substring(path.lastIndexOf("/") + 1));
                        }});
                    }
                }
                break;
        }
        // Runs for every request code, so the send button always reflects the selection after any
        // returned result.
        sendIconStatus();
    }

    @OnClick({R.id.fabScroll, com.selsatra.sh.R.id.ivAction1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabScroll:
                // Position 0 holds the newest message, the same position addNewMessageDirect
                // scrolls to.
                mMessagesDirectList.scrollToPosition(0);
                break;
            case com.selsatra.sh.R.id.ivAction1:
                @SuppressLint("InflateParams")
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_chat_direct_more, null);
                Dialog bottomSheetDialog = new BottomSheetDialog(ChatMessageDirectActivity.this);
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.show();

                TextView tvShowProfile = dialogView.findViewById(R.id.tvShowProfile);
                TextView tvAddMembers = dialogView.findViewById(R.id.tvAddMembers);
                TextView tvClearHistory = dialogView.findViewById(R.id.tvClearHistory);
                TextView tvUserBlock = dialogView.findViewById(com.selsatra.sh.R.id.tvUserBlock);
                TextView tvCancel = dialogView.findViewById(com.selsatra.sh.R.id.tvCancel);
                TextView tvNotification = dialogView.findViewById(R.id.tvNotification);
                ImageView ivNotification = dialogView.findViewById(R.id.ivNotification);

                // Shows a confirm dialog whose positive action makes the presenter leave the chat;
                // the bottom sheet closes right away, without waiting for the answer.
                tvUserBlock.setOnClickListener(v -> {
                    new MaterialDialog.Builder(this)
                            .title(R.string.chat_exit_chat_group)
                            .titleColorRes(R.color.textLabel)
                            .positiveText(R.string.chat_dialog_exit_chat_group)
                            .negativeText(R.string.dialog_action_cancel)
                            .onPositive((materialDialog, dialogAction) -> mChatMessageDirectPresenter.leaveChat())
                            .onNegative((materialDialog, dialogAction) -> materialDialog.dismiss())
                            .positiveColor(getResources().getColor(R.color.colorTextButton))
                            .negativeColor(getResources().getColor(R.color.colorTextButton))
                            .neutralColor(getResources().getColor(R.color.colorTextButton))
                            .show();
                    bottomSheetDialog.cancel();
                });
                // Label and icon are read from the mute state when the sheet opens, so they show
                // the action that tapping will take.
                tvNotification.setText(mChatMessageDirectPresenter.isMuted() ? R.string.chat_notification_active : R.string.chat_notification_off);
                ivNotification.setImageResource(mChatMessageDirectPresenter.isMuted() ? R.drawable.chat_notifications_active : R.drawable.chat_notifications_disable);
                tvShowProfile.setOnClickListener(v -> {
                    startActivity(IntentMembers.stView(this, String.valueOf(mChatUserId)));
                    bottomSheetDialog.cancel();
                });
                tvAddMembers.setOnClickListener(v -> {
                    // Opens the user selection screen with a not-blocked user list key and a
                    // chat-type of direct; the chosen user ids come back to createChatGroup.
                    startActivity(IntentSelect.viewArray(v.getContext(), "ADAPTER_COMMON_USER_NOT_BLOCK", this::createChatGroup, new HashMap<String, String>() {{
                        put("chat-type", "direct");
                    }}, this::createChatGroup));
                    bottomSheetDialog.cancel();
                });
                tvClearHistory.setOnClickListener(v -> {
                    mChatMessageDirectPresenter.clearHistory();
                    bottomSheetDialog.cancel();
                });
                tvNotification.setOnClickListener(v -> {
                    // Passing the negation of the current state toggles mute.
                    mChatMessageDirectPresenter.inverseMute(!mChatMessageDirectPresenter.isMuted());
                    bottomSheetDialog.cancel();
                });
                tvCancel.setOnClickListener(v -> bottomSheetDialog.cancel());
                break;
        }
    }

    @Override
    public void stateProgressBar(boolean show) {
        // While busy, the menu icon is swapped for the spinner and the selected files list is
        // disabled, so files cannot be removed mid-request.
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvMore.setVisibility(show ? View.GONE : View.VISIBLE);
        mCommonPostFilesAdapter.setEnable(!show);
    }

    @Override
    public void stateProgressBarLoadAllMessages(boolean show) {
        vLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void stateProgressLoadMore(boolean show) {
        mSwipeRefreshLoadMore.setRefreshing(show);
    }

    @Override
    public void addNewMessageDirect(MessageDirect model) {
        // upsert replaces a message with the same id or adds it at the newest end; either way the
        // empty view is hidden and the list jumps to the newest message.
        mMessagesListAdapter.upsert(model);
        mTvNoMessages.setVisibility(View.GONE);
        mMessagesDirectList.scrollToPosition(0);
    }

    @Override
    public void updateUnreadMessage(MessageDirect model) {
        // Only replaces a message already in the adapter; a message not found there is not added.
        mMessagesListAdapter.update(model);
    }

    @Override
    public void openImagePicker() {
        FilePickerBuilder.getInstance()
                .setActivityTitle(getString(R.string.common_select_media))
                .setActivityTheme(R.style.AppTheme)
                .setMaxCount(5 - mCommonPostFilesAdapter.getFilePaths().size())
                .setSelectedFiles(mCommonPostFilesAdapter.getImagePaths())
                .pickPhoto(this);
    }

    @Override
    public void openFilePicker() {
        // Adds archive, design, media and HTML extensions as picker categories beyond the picker's
        // default document types.
        String[] zipAndRar = {".zip", ".rar"};
        String[] mediaTypes = {".mp3", ".mp4"};
        String[] psdTypes = {".psd"};
        String[] htmlTypes = {".html"};
        FilePickerBuilder.getInstance()
                .setActivityTitle(getString(R.string.common_select_media))
                .setActivityTheme(R.style.AppTheme)
                .setMaxCount(5 - mCommonPostFilesAdapter.getImagePaths().size())
                .setSelectedFiles(mCommonPostFilesAdapter.getFilePaths())
                .addFileSupport("ZIP", zipAndRar)
                .addFileSupport("PSD", psdTypes)
                .addFileSupport("MEDIA", mediaTypes)
                .addFileSupport("HTML", htmlTypes)
                .pickFile(this);
    }

    @Override
    public void stateProgressMessageAttachment(boolean show) {
        // While show is true the send button is disabled and the watcher gate is off. When the
        // send finishes, the button is enabled again, the gate turns on and both file sets are
        // cleared.
        mStateMessageAttachment = false;
        mInputMessage.getButton().setEnabled(!show);
        if (!show) {
            mStateMessageAttachment = true;
            mCommonPostFilesAdapter.clearImages();
            mCommonPostFilesAdapter.clearFiles();
            mCommonPostFilesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateTitleBlocked(String blockedName) {
        // The blocked title is built from the chat name kept from the intent.
        mToolbarTitle.setText(getString(R.string.chat_you_blocked_title, mChatName));
    }

    @Override
    public void openDialogYouBlocked(String userName) {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.chat_you_blocked, userName))
                .titleColorRes(R.color.textLabel)
                .positiveText(R.string.common_dialog_action_ok)
                .onPositive((materialDialog, dialogAction) -> materialDialog.dismiss())
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.colorTextButton))
                .negativeColor(getResources().getColor(R.color.colorTextButton))
                .neutralColor(getResources().getColor(R.color.colorTextButton))
                .show();
        // Hiding the input group after the blocked notice stops the user from composing or
        // sending.
        mGroupInputMessage.setVisibility(View.GONE);
    }

    @Override
    public String format(Date date) {
        // Today and yesterday get localized labels; any other day uses chatkit's day-month-year
        // template.
        if (DateFormatter.isToday(date)) {
            return getString(R.string.chat_date_header_today);
        } else if (DateFormatter.isYesterday(date)) {
            return getString(R.string.chat_date_header_yesterday);
        } else {
            return DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR);
        }
    }

    @Override
    public boolean hasContentFor(MessageDirect message, byte type) {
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
                return message.getMessageAttachmentDirect() != null && !message.getMessageAttachmentDirect().isEmpty();
            case 7: //NotFound
                return message.isEmpty();
        }
        return false;
    }

    private void sendIconStatus() {
        // Starts disabled, then enables if any file is selected or the input holds any text. The
        // text is not trimmed, so whitespace alone enables it; the submit listener then treats it
        // as empty.
        mInputMessage.getButton().setEnabled(false);
        if (mCommonPostFilesAdapter != null &&
                mCommonPostFilesAdapter.getAllPaths() != null &&
                !mCommonPostFilesAdapter.getAllPaths().isEmpty()) {
            mInputMessage.getButton().setEnabled(true);
        }
        if (!mInputMessage.getInputEditText().getText().toString().isEmpty()) {
            mInputMessage.getButton().setEnabled(true);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setAllMessageDirect(List<? extends MessageDirect> messageDirectList, boolean clearAll) {
        // With clearAll the adapter is emptied first, so the list is replaced rather than
        // extended.
        if (clearAll) {
            mMessagesListAdapter.clear();
        }
        // Copying into an ArrayList turns the wildcard list into the List<MessageDirect> that
        // addToEnd accepts; the true flag makes chatkit reverse the batch before adding it at the
        // older end.
        mMessagesListAdapter.addToEnd(new ArrayList<>(messageDirectList), true);
        // The not-found view follows only this batch being empty.
        mTvNoMessages.setVisibilityNoFound(messageDirectList.isEmpty());
    }

    @Override
    public void createChatGroup(ArrayList<String> userIds) {
        // Asks for a group name in the shared input dialog; on save the typed name and the
        // selected user ids go to the presenter. requireNonNull makes a missing custom view fail
        // at once.
        new MaterialDialog.Builder(this)
                .positiveText(R.string.common_dialog_action_save)
                .negativeText(R.string.dialog_action_cancel)
                .contentColorRes(R.color.textTextNormal)
                .customView(R.layout.dialog_common_input, false)
                .positiveColor(getResources().getColor(R.color.colorTextButton))
                .negativeColor(getResources().getColor(R.color.colorTextButton))
                .neutralColor(getResources().getColor(R.color.colorTextButton))
                .onPositive((materialDialog, which) -> {
                    EditText etInput = Objects.requireNonNull(materialDialog.getCustomView()).findViewById(com.selsatra.sh.R.id.etInput);
                    mChatMessageDirectPresenter.createChatGroup(etInput.getText().toString(), userIds);
                    materialDialog.dismiss();
                })
                .show();
    }

    @Override
    public void openChatGroup(String chatGroupId, ArrayList<String> userIds, String chatName) {
        // Leaves this screen and posts a success notice, then after 500 ms hides the progress and
        // opens the new group chat with its name and members.
        onBackPressed();
        rxBus.post(new RxBusShowMessageSuccess(R.string.chat_added_chat_successful));
        new Handler().postDelayed(() -> {
            stateProgressBar(false);
            startActivity(IntentChat.stViewGroup(getContext(), chatGroupId, chatName, userIds));
        }, 500);
    }

    @Override
    public boolean isHideKeyboard() {
        // Returns false to BaseActivity; on this screen the scroll listener closes the keyboard
        // itself on scrolls beyond 25 pixels.
        return false;
    }
}
