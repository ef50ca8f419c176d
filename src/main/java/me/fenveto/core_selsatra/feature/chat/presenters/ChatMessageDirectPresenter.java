/*
 * Drives a one-to-one chat screen. On first attach it subscribes to bus events, checks whether the
 * other member has blocked the current user, shows the cached messages for this chat, and then
 * replaces them with a page fetched from the server. Paging uses two shared ids: mUntil is the id
 * of the first item in the fetched pages and drives loadMoreMessages, and mSince is the id of the
 * last item and drives addNewMessage when an update event arrives. Each fetched page passes
 * through setMessageLink, which attaches preview data for deep links, before it is cached or
 * shown. messageUnreadDirectList collects the current user's own unread messages so that a read
 * event can mark them read in the cache and the view.
 */
package me.fenveto.core_selsatra.feature.chat.presenters;

import android.Manifest;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.errorsUtils.ErrorsUtils;
import com.selsatra.images.Images;
import com.selsatra.links.components.MimeTypes;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;
import com.gun0912.tedpermission.TedPermissionResult;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BasePresenter;
import me.fenveto.core_selsatra.data.local.mappers.chat.ChatMessageListResponseToChatMessageDirectList;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkAgendaResponseToMessageLinkAgenda;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkEventResponseToMessageLinkEvent;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkForumResponseToMessageLinkForum;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkNewsResponseToMessageLinkNews;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkPollResponseToMessageLinkPoll;
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogDirect;
import me.fenveto.core_selsatra.data.remote.models.chat.ChatMessageListResponse;
import me.fenveto.core_selsatra.data.remote.models.chat.CreateChatResponse;
import me.fenveto.core_selsatra.feature.utils.HelperUtils;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatBlockUser;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionUpdate;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusUpdateAllChatDirect;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageDirect;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;

/**
 * The network chains write the paging and mute fields in their doOnSuccess steps before the view
 * sees a result, so loadMoreMessages and addNewMessage depend on getAllMessage having stored
 * mUntil and mSince first.
 */
@InjectViewState
@AutoInjectAppComponent
public class ChatMessageDirectPresenter extends BasePresenter<ViewChatMessageDirect> {
    /**
     * Sent as a string to most chat and cache calls, but as an int to the getChatOld paging calls.
     */
    private final int mChatId;
    /**
     * The other member's id; matched against both blocked lists and added to the member ids when a
     * direct chat becomes a group.
     */
    private final int mChatUserId;

    /**
     * Holds only messages written by the current user that are not yet read. Several chains append
     * to it while updateUnreadMessage iterates it, and copy-on-write lets that iteration run over
     * a snapshot without a ConcurrentModificationException.
     */
    private final List<MessageDirect> messageUnreadDirectList = new CopyOnWriteArrayList<>();

    /**
     * Id of the last message the current user has read, kept as a string. Until the server map
     * supplies a value it stays empty, so the first load sends a read request whenever the last
     * incoming message has any id.
     */
    private String lastReadMessage = "";
    private int mTotalMessage;
    /**
     * Both ids stay 0 until a non-empty page has been received.
     */
    private int mSince;
    private int mUntil;
    private boolean mMuted;

    public ChatMessageDirectPresenter(int chatId, int chatUserId) {
        super();
        mChatId = chatId;
        mChatUserId = chatUserId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The bus subscriptions are registered before the loads start, so events posted while the
        // first fetch is still running reach their handlers.
        subscribeModelSelectCommon();
        subscribeChatActionUpdate();
        subscribeChatActionRead();
        subscribeRxBusChatBlockUser();

        checkYouBlocked();
        // The cache read and the network fetch run at the same time. Both replace the whole list
        // in the view, so the network result overwrites the cached list if it arrives later.
        getAllMessageDb();
        getAllMessage();
    }

    public void setShowChatId(int chatId) {
        ModelSettingsLocal.updateChatShow(chatId);
    }

    public int getTotalMessage() {
        return mTotalMessage;
    }

    /**
     * Get all messages from DB
     */
    private void getAllMessageDb() {
        // firstElement keeps only the first emission from the cache, so later database writes,
        // such as the save in getAllMessage, do not push the list to the view again.
        addToUndisposable(mDataManager.getCache().getMessagesDialogDirectDb(String.valueOf(mChatId))
                .firstElement()
                .flatMapSingle(messagesDialogDirect -> Flowable.fromIterable(messagesDialogDirect.getMessagesDirect())
                        .doOnNext(messageDirect -> {
                            // Ids are compared as parsed ints. A non-numeric id throws
                            // NumberFormatException, which ends this chain in Timber::e.
                            if (!messageDirect.isRead() && Integer.parseInt(messageDirect.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadDirectList.add(messageDirect);
                            }
                        })
                        .toList())
                .subscribe(messageDirectList -> getViewState().setAllMessageDirect(messageDirectList, true), Timber::e));
    }

    /**
     * Get all messages list
     */
    private void getAllMessage() {
        // The spinner is shown only when nothing is cached for this chat, so cached messages are
        // not hidden behind it.
        getViewState().stateProgressBarLoadAllMessages(mDataManager.getCache().isEmptyMessagesDialogDirectDb(String.valueOf(mChatId)));

        // The steps run in sequence: read-state map, chat details for the mute flag, then the
        // first page. Each flatMap waits for the Single before it, so a failure at any step skips
        // the rest and posts RxBusShowMessageError.
        addToUndisposable(mDataManager.getChat().getReadMessage(mChatId)
                .doOnSuccess(readMessages -> {
                    // The map is keyed by user id. If the current user's key is missing,
                    // lastReadMessage keeps its previous value.
                    if (readMessages.get(ModelCacheSecurity.Companion.getUserId()) != null) {
                        lastReadMessage = readMessages.get(ModelCacheSecurity.Companion.getUserId());
                    }
                })
                .flatMap(readMessages -> mDataManager.getChat().getChat(String.valueOf(mChatId)))
                .doOnSuccess(chatDialogResponse -> mMuted = "true".equals(chatDialogResponse.getMuted()))
                .flatMap(chatDialogResponse -> mDataManager.getChatOld().getAllMessage(mChatId, null, null))
                .doOnSuccess(chatMessageListResponse -> {
                    ChatMessageListResponse response = chatMessageListResponse.body();

                    // A null body throws here, and the error handler below turns that into
                    // RxBusShowMessageError.
                    mTotalMessage = Objects.requireNonNull(response).getTotal();

                    // Item 0 sets mUntil and the last item sets mSince. For example, ids [40, 41,
                    // 42] give mUntil 40 and mSince 42.
                    if (!response.getItems().isEmpty()) {
                        mUntil = response.getItems().get(0).getId();
                        mSince = response.getItems().get(response.getItems().size() - 1).getId();

                        // A read request is sent only when the last item comes from another user
                        // and differs from the recorded last read. For example, lastReadMessage
                        // "41" and mSince 42 give readMessage(42), while lastReadMessage "42"
                        // sends nothing.
                        if (Integer.parseInt(response.getItems().get(response.getItems().size() - 1).getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            if (!lastReadMessage.equals(String.valueOf(mSince))) {
                                readMessage(mSince);
                            }
                        }
                    }
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageDirectList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .map(messageDirects -> {
                    // Mark the first unread incoming message, noting whether it is the only one
                    // Counts unread messages from other users on this page. Only the first of them
                    // is then flagged as the start of the new messages.
                    int countNew = 0;
                    for (MessageDirect messageDirect : messageDirects) {
                        if (Integer.parseInt(messageDirect.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            if (!messageDirect.isRead()) {
                                countNew += 1;
                            }
                        }
                    }
                    // Traced: with three unread incoming messages, the first of them gets
                    // newMessages true and oneNewMessage false. With exactly one, that message
                    // gets both flags true.
                    for (MessageDirect messageDirect : messageDirects) {
                        if (Integer.parseInt(messageDirect.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            if (!messageDirect.isRead()) {
                                messageDirect.setNewMessages(true);
                                messageDirect.setOneNewMessage(countNew == 1);
                                break;
                            }
                        }
                    }
                    return messageDirects;
                })
                .flatMap(this::setMessageLink)
                .doOnSuccess(messageDirectList -> {
                    // Clearing drops the entries gathered from the cached page, so only unread
                    // messages from this fresh page, which are added in the next step, remain in
                    // the list.
                    messageUnreadDirectList.clear();
                    // The whole page is stored as this chat's dialog, using the whole-dialog save
                    // rather than the per-message save used in addNewMessage.
                    mDataManager.getCache().saveMessagesDialogDirectDb(new MessagesDialogDirect(String.valueOf(mChatId), messageDirectList));
                })
                .flatMap(messageDirectList -> Flowable.fromIterable(messageDirectList)
                        .doOnNext(messageDirect -> {
                            if (!messageDirect.isRead() && Integer.parseInt(messageDirect.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadDirectList.add(messageDirect);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageDirectList -> {
                    // The progress bar is hidden on both the success path and the error path, so a
                    // failed load does not leave the spinner visible.
                    getViewState().stateProgressBarLoadAllMessages(false);
                    getViewState().setAllMessageDirect(messageDirectList, true);
                }, throwable -> {
                    getViewState().stateProgressBarLoadAllMessages(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void loadMoreMessages() {
        getViewState().stateProgressLoadMore(true);

        // mUntil is passed as the upper bound. It is still 0 if getAllMessage has not yet received
        // a non-empty page.
        addToUndisposable(mDataManager.getChatOld().getAllMessage(mChatId, null, mUntil)
                .doOnSuccess(chatMessageListResponse -> {
                    ChatMessageListResponse response = chatMessageListResponse.body();

                    mTotalMessage = Objects.requireNonNull(response).getTotal();

                    // Only mUntil moves here. mSince is left unchanged, so addNewMessage still
                    // fetches after the newest known message.
                    if (!response.getItems().isEmpty())
                        mUntil = response.getItems().get(0).getId();
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageDirectList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .map(messageDirects -> {
                    // Flags the first unread incoming message on this older page. Unlike
                    // getAllMessage, oneNewMessage is always false here, and this page is not
                    // saved to the cache.
                    for (MessageDirect messageDirect : messageDirects) {
                        if (Integer.parseInt(messageDirect.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            if (!messageDirect.isRead()) {
                                messageDirect.setNewMessages(true);
                                messageDirect.setOneNewMessage(false);
                                break;
                            }
                        }
                    }
                    return messageDirects;
                })
                .flatMap(this::setMessageLink)
                .flatMap(messageDirectList -> Flowable.fromIterable(messageDirectList)
                        .doOnNext(messageDirect -> {
                            if (!messageDirect.isRead() && Integer.parseInt(messageDirect.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadDirectList.add(messageDirect);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageDirectList -> {
                    getViewState().stateProgressLoadMore(false);
                    // The first load passes true for this flag, while an older page passes false.
                    getViewState().setAllMessageDirect(messageDirectList, false);
                }, throwable -> {
                    getViewState().stateProgressLoadMore(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * New messages
     */
    private void addNewMessage() {
        // mSince is the lower bound, so only messages after the last known one are requested.
        addToUndisposable(mDataManager.getChatOld().getAllMessage(mChatId, mSince, null)
                .doOnSuccess(chatMessageListResponse -> {
                    ChatMessageListResponse response = chatMessageListResponse.body();

                    mTotalMessage = Objects.requireNonNull(response).getTotal();

                    // Advancing mSince means the next update event fetches only later messages. An
                    // empty response leaves it unchanged.
                    if (!response.getItems().isEmpty())
                        mSince = response.getItems().get(response.getItems().size() - 1).getId();
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageDirectList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .flatMap(this::setMessageLink)
                .doOnSuccess(messageDirects -> mDataManager.getCache().saveMessageDialogDirectDb(messageDirects, String.valueOf(mChatId)))
                .flatMap(messageDirectList -> Flowable.fromIterable(messageDirectList)
                        .doOnNext(messageDirect -> {
                            if (!messageDirect.isRead() && Integer.parseInt(messageDirect.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadDirectList.add(messageDirect);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageDirectList -> {
                    // Each message is added to the view in order. Each incoming message triggers
                    // its own read request with its own id, so a batch of three incoming messages
                    // sends three requests.
                    for (MessageDirect messageDirect : messageDirectList) {
                        getViewState().addNewMessageDirect(messageDirect);
                        if (Integer.parseInt(messageDirect.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            readMessage(Integer.parseInt(messageDirect.getId()));
                        }
                    }
                }, throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /**
     * Mark the message as read
     *
     * @param lastMessageId - Message id
     */
    private void readMessage(int lastMessageId) {
        // The server reply is ignored; only failures reach the user, through
        // RxBusShowMessageError.
        addToUndisposable(mDataManager.getChat().readMessage(String.valueOf(mChatId), String.valueOf(lastMessageId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                }, throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /**
     * Send a message
     *
     * @param message - Message
     */
    public void sendMessage(String message) {
        getViewState().stateProgressBar(true);

        // Only the progress bar changes here; the message list in the view is not updated by this
        // call.
        addToUndisposable(mDataManager.getChat().sendMessage(String.valueOf(mChatId), null, message, null)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> getViewState().stateProgressBar(false), throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public void sendMessageAttachment(String message, List<String> filesPath) {
        getViewState().stateProgressBar(true);
        getViewState().stateProgressMessageAttachment(true);

        // Entries that are digits only are skipped. The remaining paths become multipart parts on
        // a new thread, parts without a file are dropped, and the uploaded ids are joined with
        // commas and sent in one message with text "Attachment". Any typed text is sent afterwards
        // as a separate message.
        addToUndisposable(Flowable.fromIterable(filesPath)
                .filter(s -> !TextUtils.isDigitsOnly(s))
                .subscribeOn(Schedulers.newThread())
                .flatMapSingle(s -> Images.getMultipartBodyFile(mContext, s, MimeTypes.getIconUrlByExtensionBitmap(mContext, s)))
                .filter(filePart -> filePart.getFile() != null)
                .concatMapSingle(filePart -> mDataManager.getCommon().uploadFileId(filePart.getFile(), filePart.getThumb()))
                .toList()
                .flatMap(integers -> mDataManager.getChat().sendMessage(String.valueOf(mChatId), null, "Attachment", TextUtils.join(",", integers)))
                .flatMap(voidResponse -> {
                    // Text that is empty or only whitespace sends nothing more, and the attachment
                    // response is passed through unchanged.
                    if (message.trim().length() > 0) {
                        return mDataManager.getChat().sendMessage(String.valueOf(mChatId), null, message, null);
                    } else {
                        return Single.just(voidResponse);
                    }
                })
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    getViewState().stateProgressBar(false);
                    getViewState().stateProgressMessageAttachment(false);
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getViewState().stateProgressMessageAttachment(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Check whether the chat member is blocked by you
     */
    public void checkMeBlocked() {
        getViewState().stateProgressBar(true);
        // This check compares ids as strings, while checkYouBlocked parses them as ints, where a
        // non-numeric id would end in the error handler.
        addToUndisposable(mDataManager.getCommon().getBlockedMembers()
                .flatMap(blockedMembersResponses -> Flowable.fromIterable(blockedMembersResponses)
                        .filter(blockedMembersResponse -> blockedMembersResponse.getId().equals(String.valueOf(mChatUserId)))
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(blockedMembersResponses -> {
                    getViewState().stateProgressBar(false);
                    // Only the first match's name is used, to set the blocked title.
                    if (!blockedMembersResponses.isEmpty()) {
                        getViewState().updateTitleBlocked(blockedMembersResponses.get(0).getName());
                    }
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Check whether the chat member has blocked you
     */
    public void checkYouBlocked() {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager.getCommon().getYouBlocked()
                .flatMap(blockedMembersResponses -> Flowable.fromIterable(blockedMembersResponses)
                        .filter(blockedMembersResponse -> Integer.parseInt(blockedMembersResponse.getId()) == mChatUserId)
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(blockedMembersResponses -> {
                    getViewState().stateProgressBar(false);
                    if (!blockedMembersResponses.isEmpty()) {
                        getViewState().updateTitleBlocked(blockedMembersResponses.get(0).getName());
                        // Besides setting the title, this check also opens the dialog telling the
                        // user they are blocked.
                        getViewState().openDialogYouBlocked(blockedMembersResponses.get(0).getName());
                    }
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Set the chat mute state
     */
    public void inverseMute(boolean mute) {
        getViewState().stateProgressBar(true);
        // mMuted changes only after the server succeeds, so isMuted reports the confirmed state
        // and a failed call leaves it unchanged.
        addToUndisposable(mDataManager.getChat().inverseMute(String.valueOf(mChatId), mute)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    mMuted = mute;
                    getViewState().stateProgressBar(false);
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public boolean isMuted() {
        return mMuted;
    }

    /**
     * Update unread messages
     */
    private void updateUnreadMessage() {
        // Each collected message is set read and written to the cache, then the view is told after
        // the scheduler switch. On success only the processed items are removed, so messages added
        // to the list meanwhile wait for the next read event.
        addToUndisposable(Flowable.fromIterable(messageUnreadDirectList)
                .doOnNext(messageDirect -> messageDirect.setRead(true))
                .doOnNext(messageDirect -> mDataManager.getCache().updateMessageDialogDirectDb(messageDirect))
                .compose(ThreadSchedulers.flowableSchedulers())
                .doOnNext(messageDirect -> getViewState().updateUnreadMessage(messageDirect))
                .toList()
                .subscribe(messageUnreadDirectList::removeAll, Timber::e));
    }

    /**
     * Attach link data to messages that contain deep links
     *
     * @param messageDirectList - List message
     * @return - RealmList of messages
     */
    private Single<RealmList<MessageDirect>> setMessageLink(RealmList<MessageDirect> messageDirectList) {
        // concatMap keeps the input order and runs one link lookup at a time, so the returned list
        // matches the order of the page.
        return Flowable.fromIterable(messageDirectList)
                .concatMap(message -> {
                    // The deep-link key is matched case-insensitively, but the keyword after it is
                    // matched case-sensitively. The branches are checked in order, so a text
                    // containing both "news" and "poll" is treated as news.
                    if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("news")) {
                        // The id comes from getId, and a tail that is not a number makes the
                        // request with id 0.
                        return mDataManager.getChatOld().getMessageLinkNews(getId(message.getText()))
                                .concatMap(messageLinkNewsResponse -> {
                                    message.setMessageLinkNews(new MessageLinkNewsResponseToMessageLinkNews(String.valueOf(mChatId)).transform(messageLinkNewsResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
                                    message.setText(message.getText().replace("news", "error"));
                                    message.setEmpty(true);
                                    message.setTextError(ErrorsUtils.getError(throwable));
                                    return message;
                                });
                    } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("poll")) {
                        return mDataManager.getChatOld().getMessageLinkPoll(getId(message.getText()))
                                .concatMap(messageLinkPollResponse -> {
                                    message.setMessageLinkPoll(new MessageLinkPollResponseToMessageLinkPoll(String.valueOf(mChatId)).transform(messageLinkPollResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
                                    message.setText(message.getText().replace("poll", "error"));
                                    message.setEmpty(true);
                                    message.setTextError(ErrorsUtils.getError(throwable));
                                    return message;
                                });
                    } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("forum")) {
                        return mDataManager.getChatOld().getMessageLinkForum(getId(message.getText()))
                                .concatMap(messageLinkForumResponse -> {
                                    message.setMessageLinkForum(new MessageLinkForumResponseToMessageLinkForum(String.valueOf(mChatId)).transform(messageLinkForumResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
                                    message.setText(message.getText().replace("forum", "error"));
                                    message.setEmpty(true);
                                    message.setTextError(ErrorsUtils.getError(throwable));
                                    return message;
                                });
                    } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("event/")) {
                        return mDataManager.getChatOld().getMessageLinkEvent(getId(message.getText()))
                                .concatMap(messageLinkNewsResponse -> {
                                    message.setMessageLinkEvent(new MessageLinkEventResponseToMessageLinkEvent(String.valueOf(mChatId)).transform(messageLinkNewsResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
                                    // Of the five link branches, only this one also logs the
                                    // failure.
                                    Timber.e(throwable);
                                    message.setText(message.getText().replace("event/", "error"));
                                    message.setEmpty(true);
                                    message.setTextError(ErrorsUtils.getError(throwable));
                                    return message;
                                });
                    } else if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("event-agenda")) {
                        return mDataManager.getChatOld().getMessageLinkAgenda(getId(message.getText()))
                                .concatMap(messageLinkAgendaResponse -> {
                                    message.setMessageLinkAgenda(new MessageLinkAgendaResponseToMessageLinkAgenda(String.valueOf(mChatId)).transform(messageLinkAgendaResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
                                    message.setText(message.getText().replace("event-agenda", "error"));
                                    message.setEmpty(true);
                                    message.setTextError(ErrorsUtils.getError(throwable));
                                    return message;
                                });
                    } else {
                        if (message.getText().matches("^[a-zA-Z0-9\\.\\-\\_]+\\:\\/\\/[a-zA-Z\\.\\-\\_]+\\/\\d+"))
                            message.setText(mContext.getString(R.string.chat_not_relevant_link));
                        return Flowable.just(message);
                    }
                })
                .toList()
                .map(messageDirects -> {
                    // Rewraps the collected list as a RealmList to match this method's return
                    // type.
                    RealmList<MessageDirect> realmList = new RealmList<>();
                    realmList.addAll(messageDirects);
                    return realmList;
                });
    }

    /**
     * Clear the message history
     */
    public void clearHistory() {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager.getChat().clearHistory(String.valueOf(mChatId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    getViewState().stateProgressBar(false);
                    // After a successful clear, the history is reloaded, which refreshes the view,
                    // the cache and the paging ids.
                    getAllMessage();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Leave this chat
     */
    public void leaveChat() {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager.getChat().leaveChat(String.valueOf(mChatId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    getViewState().stateProgressBar(false);
                    // Posts RxBusUpdateAllChatDirect to other subscribers before the screen is
                    // closed.
                    mRxBus.post(new RxBusUpdateAllChatDirect());
                    getViewState().finishActivity();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Open image picker with check permission
     */
    public void openImagePickerWithPermission() {
        // The picker opens only when the result reports the permissions granted; on denial the
        // filter drops the result and nothing happens.
        addToUndisposable(TedRx2Permission.with(mContext)
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
                .filter(TedPermissionResult::isGranted)
                .subscribe(tedPermissionResult -> getViewState().openImagePicker(), Timber::e));
    }

    /**
     * Open file picker with check permission
     */
    public void openFilePickerWithPermission() {
        addToUndisposable(TedRx2Permission.with(mContext)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
                .filter(TedPermissionResult::isGranted)
                .subscribe(tedPermissionResult -> getViewState().openFilePicker(), Timber::e));
    }

    private void subscribeChatActionUpdate() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatDirectActionUpdate.class)
                .subscribe(rxBusChatDirectActionUpdate -> addNewMessage(), Timber::e));
    }

    private void subscribeChatActionRead() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatDirectActionRead.class)
                .subscribe(rxBusChatDirectActionRead -> updateUnreadMessage(), Timber::e));
    }

    private void subscribeRxBusChatBlockUser() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatBlockUser.class)
                .subscribe(rxBusChatBlockUser -> {
                    // Both checks toggle the same progress bar, so whichever finishes first hides
                    // it while the other may still be running.
                    checkMeBlocked();
                    checkYouBlocked();
                }, Timber::e));
    }

    /**
     * Parses the text after the last slash. For example, ".../news/15" gives 15, while ".../15?x"
     * or a text with no slash fails to parse and gives 0.
     */
    private Integer getId(String link) {
        try {
            return Integer.valueOf(link.substring(link.lastIndexOf("/") + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void createChatGroup(String name, ArrayList<String> ids){
        getViewState().stateProgressBar(true);

        // The selected member ids are sent as one comma-joined string.
        addToUndisposable(mDataManager.getChatOld().createChatGroup(name, TextUtils.join(",", ids))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    getViewState().stateProgressBar(false);
                    // Only a body opens the new group. A null body does nothing more here.
                    CreateChatResponse createChatResponse = response.body();
                    if (createChatResponse != null) {

                        getViewState().openChatGroup(
                                createChatResponse.getChatId(),
                                createChatResponse.getIds(),
                                createChatResponse.getChatName());
                    }
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    private void subscribeModelSelectCommon() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusModelSelectCommon.class)
                .subscribe(rx -> {
                    // Only the "ADAPTER_COMMON_USER_NOT_BLOCK" type with chat-type "direct" is
                    // handled. A missing chat-type throws here and is logged by Timber::e.
                    if (rx.getType().equals("ADAPTER_COMMON_USER_NOT_BLOCK")) {
                        if (Objects.requireNonNull(rx.getParams().get("chat-type")).equals("direct")) {
                            ArrayList<String> userIds = rx.getValue();

                            // The selected list is changed in place, so the same list passed below
                            // already holds both members. For example, selected ["5"], self "1"
                            // and other member 9 give ["5", "1", "9"].
                            userIds.add(ModelCacheSecurity.Companion.getUserId());
                            userIds.add(String.valueOf(mChatUserId));

                            getViewState().createChatGroup(rx.getValue());
                        }
                    }
                }, Timber::e));
    }
}
