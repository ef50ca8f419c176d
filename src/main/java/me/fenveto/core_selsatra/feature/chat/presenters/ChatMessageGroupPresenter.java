/*
 * Presents one chat dialog's messages: it shows the cached message groups first, then loads the
 * first page from the server, turns deep links in message text into preview models, saves the
 * result to the cache and hands it to the view. Two id cursors taken from loaded pages drive
 * further requests: mUntil for loadMoreMessages and mSince for addNewMessage, which runs on chat
 * update and change events from the RxBus. Groups sent by the current user that are still unread
 * are kept in a shared list and marked read when a read event arrives. The public actions (send,
 * rename, exit, mute, clear, add users) show a progress state and post RxBusShowMessageError on
 * failure.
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
import me.fenveto.core_selsatra.data.local.mappers.chat.ChatMessageListResponseToChatMessageGroupList;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkAgendaResponseToMessageLinkAgenda;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkEventResponseToMessageLinkEvent;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkForumResponseToMessageLinkForum;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkNewsResponseToMessageLinkNews;
import me.fenveto.core_selsatra.data.local.mappers.chat.MessageLinkPollResponseToMessageLinkPoll;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogGroup;
import me.fenveto.core_selsatra.data.remote.models.chat.ChatMessageListResponse;
import me.fenveto.core_selsatra.feature.utils.HelperUtils;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionChange;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionUpdate;
import me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageGroup;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageSuccess;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;

@InjectViewState
@AutoInjectAppComponent
public class ChatMessageGroupPresenter extends BasePresenter<ViewChatMessageGroup> {

    /**
     * Chat this presenter loads and acts on; fixed at construction, though renameChatGroup and
     * exitChatGroup take their own chatId argument.
     */
    private final int mChatId;
    /**
     * Total message count from the latest server page, overwritten by every page request.
     */
    private int mTotalMessage;
    /**
     * Id of the first item of the most recently loaded page in getAllMessage or loadMoreMessages;
     * passed as the third getAllMessage argument when loading more. It stays unchanged when a page
     * comes back empty.
     */
    private int mUntil;
    /**
     * Id of the last item of the newest loaded page; passed as the second getAllMessage argument
     * in addNewMessage and moved forward each time new items arrive.
     */
    private int mSince;

    /**
     * Groups written by the current user and not yet read. Items are appended from stream
     * callbacks and drained in updateUnreadMessage; the copy-on-write list lets that drain iterate
     * a snapshot while other callbacks keep adding.
     */
    private final List<MessageGroup> messageUnreadGroupList = new CopyOnWriteArrayList<>();

    /**
     * Taken from the server chat info in getAllMessage and changed only after inverseMute
     * succeeds.
     */
    private boolean mMuted;

    /**
     * Id of the last message the server reports as read by the current user; used to skip a
     * redundant read call in getAllMessage.
     */
    private String lastReadMessage = "";

    public ChatMessageGroupPresenter(int chatId) {
        mChatId = chatId;
    }

    @Override
    protected void inject() {
        App.getAppComponent().inject(this);
    }

    /**
     * Bus subscriptions are registered before any loading starts, so update and read events that
     * arrive during the first load are not missed; the cached list is requested before the network
     * list, so the view can draw cached data while the server request is pending.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        subscribeModelSelectCommon();
        subscribeChatActionUpdate();
        subscribeChatActionChange();
        subscribeChatActionRead();
        getAllMessageDb();
        getAllMessage();
    }

    /**
     * Records in local settings which chat is currently on screen.
     */
    public void setShowChatId(int chatId) {
        ModelSettingsLocal.updateChatShow(chatId);
    }

    public int getTotalMessage() {
        return mTotalMessage;
    }

    /**
     * Only the first cache emission is used, so later cache writes made by getAllMessage do not
     * redraw the view from here.
     */
    private void getAllMessageDb() {
        addToUndisposable(mDataManager.getCache()
                .getMessagesDialogGroupDb(String.valueOf(mChatId))
                .firstElement()
                .flatMapSingle(messagesDialogGroup -> Flowable.fromIterable(messagesDialogGroup.getMessagesGroup())
                        .doOnNext(messageGroup -> {
                            // Ids are compared as parsed integers, so a non-numeric user id throws
                            // NumberFormatException and the stream ends in the logging error
                            // callback. Each own unread group found in the cache is queued for
                            // updateUnreadMessage.
                            if (!messageGroup.isRead() && Integer.parseInt(messageGroup.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadGroupList.add(messageGroup);
                            }
                        })
                        .toList())
                .subscribe(messagesDialogGroupList -> getViewState().setAllMessageGroup(messagesDialogGroupList, true), Timber::e));
    }

    /**
     * Steps run in sequence: read marker, chat info (mMuted is true only when the muted field
     * equals the string "true"), first page, cursors and auto read, new-message flags, link
     * resolving, cache save, unread collection, display. Any failure stops the chain, hides the
     * progress bar and posts an error.
     */
    private void getAllMessage() {
        // The full-screen progress bar is shown only when no cached dialog exists for this chat;
        // otherwise the cached list stays visible while loading.
        getViewState().stateProgressBarLoadAllMessages(mDataManager.getCache().isEmptyMessagesDialogGroupDb(String.valueOf(mChatId)));
        addToUndisposable(mDataManager
                .getChat()
                .getReadMessage(mChatId)
                .doOnSuccess(readMessages -> {
                    // The read-marker response is keyed by user id; when the current user has no
                    // entry, lastReadMessage keeps its previous value.
                    if (readMessages.get(ModelCacheSecurity.Companion.getUserId()) != null) {
                        lastReadMessage = readMessages.get(ModelCacheSecurity.Companion.getUserId());
                    }
                })
                .flatMap(readMessages -> mDataManager.getChat().getChat(String.valueOf(mChatId)))
                .doOnSuccess(chatDialogResponse -> mMuted = chatDialogResponse.getMuted().equals("true"))
                .flatMap(chatDialogResponse -> mDataManager.getChatOld().getAllMessage(mChatId, null, null))
                .doOnSuccess(chatMessageListResponse -> {
                    // An absent body throws here, so the whole chain goes to the error callback
                    // instead of continuing with null.
                    ChatMessageListResponse response = chatMessageListResponse.body();
                    Objects.requireNonNull(response);
                    mTotalMessage = response.getTotal();
                    if (!response.getItems().isEmpty()) {
                        mUntil = response.getItems().get(0).getId();
                        mSince = response.getItems().get(response.getItems().size() - 1).getId();
                        // A read call is sent only when the newest loaded message comes from
                        // someone else and differs from the stored marker. Example: mSince 120 and
                        // lastReadMessage "118" sends readMessage(120); a marker of "120" sends
                        // nothing.
                        if (Integer.parseInt(response.getItems().get(response.getItems().size() - 1).getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            if (!lastReadMessage.equals(String.valueOf(mSince))) {
                                readMessage(mSince);
                            }
                        }
                    }
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageGroupList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .map(messageGroups -> {
                    // Counts unread groups from other users so the flag set below can tell a
                    // single new message from several; with three such groups, the first gets
                    // newMessages true and oneNewMessage false.
                    int count = 0;
                    for (MessageGroup messageGroup : messageGroups) {
                        if (Integer.parseInt(messageGroup.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId()) && !messageGroup.isRead()) {
                            count++;
                        }
                    }
                    // Mark the first unread message from another user
                    for (MessageGroup messageGroup : messageGroups) {
                        if (Integer.parseInt(messageGroup.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId()) && !messageGroup.isRead()) {
                            messageGroup.setNewMessages(true);
                            messageGroup.setOneNewMessage(count == 1);
                            break;
                        }
                    }
                    return messageGroups;
                })
                .flatMap(this::setMessageLink)
                .doOnSuccess(messageGroupList -> {
                    // Cleared right before the fresh list is walked below, so groups queued from
                    // the cached copy are replaced by the server copies instead of being kept
                    // twice. The whole dialog in the cache is overwritten with this list.
                    messageUnreadGroupList.clear();
                    mDataManager.getCache().saveMessagesDialogGroupDb(new MessagesDialogGroup(String.valueOf(mChatId), messageGroupList));
                })
                .flatMap(messageGroupList -> Flowable.fromIterable(messageGroupList)
                        .doOnNext(messageGroup -> {
                            if (!messageGroup.isRead() && Integer.parseInt(messageGroup.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadGroupList.add(messageGroup);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageGroupList -> {
                    // loadMoreMessages makes the same view call with false as its second argument.
                    getViewState().stateProgressBarLoadAllMessages(false);
                    getViewState().setAllMessageGroup(messageGroupList, true);
                }, throwable -> {
                    Timber.e(throwable);
                    getViewState().stateProgressBarLoadAllMessages(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Requests the page bounded by mUntil. Results are not written to the cache, and the unread
     * queue is appended to rather than cleared.
     */
    public void loadMoreMessages() {
        getViewState().stateProgressLoadMore(true);
        addToUndisposable(mDataManager
                .getChatOld()
                .getAllMessage(mChatId, null, mUntil)
                .doOnSuccess(chatMessageListResponse -> {
                    ChatMessageListResponse response = chatMessageListResponse.body();
                    Objects.requireNonNull(response);
                    mTotalMessage = response.getTotal();
                    // An empty page leaves mUntil as it was, so the next call repeats the same
                    // request.
                    if (!response.getItems().isEmpty())
                        mUntil = response.getItems().get(0).getId();
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageGroupList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .map(messageGroups -> {
                    // No unread count is taken here, so the first unread group from another user
                    // on this page is flagged with oneNewMessage always false.
                    for (MessageGroup messageGroup : messageGroups) {
                        if (Integer.parseInt(messageGroup.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId()) && !messageGroup.isRead()) {
                            messageGroup.setNewMessages(true);
                            messageGroup.setOneNewMessage(false);
                            break;
                        }
                    }
                    return messageGroups;
                })
                .flatMap(this::setMessageLink)
                .flatMap(messageGroupList -> Flowable.fromIterable(messageGroupList)
                        .doOnNext(messageGroup -> {
                            if (!messageGroup.isRead() && Integer.parseInt(messageGroup.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadGroupList.add(messageGroup);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageGroupList -> {
                    getViewState().stateProgressLoadMore(false);
                    getViewState().setAllMessageGroup(messageGroupList, false);
                }, throwable -> {
                    getViewState().stateProgressLoadMore(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Fetches items beyond mSince and appends them; run on each chat update or change event. Only
     * the new groups are saved, added one by one to the cached dialog rather than replacing it.
     */
    private void addNewMessage() {
        addToUndisposable(mDataManager
                .getChatOld()
                .getAllMessage(mChatId, mSince, null)
                .doOnSuccess(chatMessageListResponse -> {
                    ChatMessageListResponse response = chatMessageListResponse.body();
                    Objects.requireNonNull(response);
                    mTotalMessage = response.getTotal();
                    // mSince moves to the last new item, so the next event asks only for what came
                    // after it; an empty result keeps the cursor.
                    if (!response.getItems().isEmpty())
                        mSince = response.getItems().get(response.getItems().size() - 1).getId();
                })
                .map(chatMessageListResponse -> new ChatMessageListResponseToChatMessageGroupList(String.valueOf(mChatId)).transform(chatMessageListResponse.body()))
                .flatMap(this::setMessageLink)
                .doOnSuccess(messageGroups -> mDataManager.getCache().saveMessageDialogGroupDb(messageGroups, String.valueOf(mChatId)))
                .flatMap(messageGroupList -> Flowable.fromIterable(messageGroupList)
                        .doOnNext(messageGroup -> {
                            if (!messageGroup.isRead() && Integer.parseInt(messageGroup.getUser().getId()) == Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                                messageUnreadGroupList.add(messageGroup);
                            }
                        })
                        .toList())
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(messageGroupList -> {
                    // Every new group from another user triggers its own read call with that
                    // group's id, parsed from a string.
                    for (MessageGroup messageGroup : messageGroupList) {
                        getViewState().addNewMessageGroup(messageGroup);
                        if (Integer.parseInt(messageGroup.getUser().getId()) != Integer.parseInt(ModelCacheSecurity.Companion.getUserId())) {
                            readMessage(Integer.parseInt(messageGroup.getId()));
                        }
                    }
                }, throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /**
     * The success result is ignored; only failures reach the user, as an error message.
     */
    private void readMessage(int messageGroupId) {
        addToUndisposable(mDataManager
                .getChat()
                .readMessage(String.valueOf(mChatId), String.valueOf(messageGroupId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                }, throwable -> getRxBus().post(new RxBusShowMessageError(throwable))));
    }

    /**
     * The sent message is not added to the view here; only the progress state is toggled.
     */
    public void sendMessage(String message) {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChat()
                .sendMessage(String.valueOf(mChatId), null, message, null)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> getViewState().stateProgressBar(false),
                        throwable -> {
                            getViewState().stateProgressBar(false);
                            getRxBus().post(new RxBusShowMessageError(throwable));
                        }));
    }

    /**
     * Paths made only of digits are dropped before files are read. Multipart parts are built on a
     * new thread, parts without a file are skipped, and uploads run one at a time in the order
     * parts arrive. The collected upload ids are joined with commas, e.g. 5 and 9 become "5,9",
     * and sent as one message with the text "Attachment".
     */
    public void sendMessageAttachment(String message, List<String> pathItems) {
        getViewState().stateProgressBar(true);
        getViewState().stateProgressMessageAttachment(true);
        addToUndisposable(Flowable.fromIterable(pathItems)
                .filter(path -> !TextUtils.isDigitsOnly(path))
                .subscribeOn(Schedulers.newThread())
                .flatMapSingle(s -> Images.getMultipartBodyFile(mContext, s, MimeTypes.getIconUrlByExtensionBitmap(mContext, s)))
                .filter(parts -> parts.getFile() != null)
                .concatMapSingle(parts -> mDataManager.getCommon().uploadFileId(parts.getFile(), parts.getThumb()))
                .toList()
                .flatMap(integers -> mDataManager.getChat().sendMessage(String.valueOf(mChatId), null, "Attachment", TextUtils.join(",", integers)))
                .flatMap(attachmentResponse -> {
                    // The typed text goes out as a separate message after the attachment message,
                    // only when it is not blank after trimming.
                    if (message.trim().length() > 0) {
                        return mDataManager.getChat().sendMessage(String.valueOf(mChatId), null, message, null);
                    } else {
                        return Single.just(attachmentResponse);
                    }
                })
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(chatMessageResponse -> {
                    getViewState().stateProgressBar(false);
                    getViewState().stateProgressMessageAttachment(false);
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getViewState().stateProgressMessageAttachment(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * Works on the chatId argument, not mChatId; the view receives the chat name returned by the
     * server, and an absent body throws into the error callback.
     */
    public void renameChatGroup(int chatId, String name) {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChatOld()
                .renameChatGroup(chatId, name)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    getViewState().stateProgressBar(false);
                    getViewState().renameChatSuccess(Objects.requireNonNull(response.body()).getChatName());
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * The cached dialog for mChatId is deleted only after the server confirms the exit, before the
     * view is told.
     */
    public void exitChatGroup(int chatId) {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChat().exitChatGroup(String.valueOf(chatId))
                .doOnSuccess(voidResponse -> mDataManager.getCache().deleteMessagesDialogGroupDb(String.valueOf(mChatId)))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    getViewState().stateProgressBar(false);
                    getViewState().exitChatSuccess();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * mMuted is updated only after the server accepts the change, so a failed call leaves isMuted
     * unchanged.
     */
    public void inverseMute(boolean mute) {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChat().inverseMute(String.valueOf(mChatId), mute)
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    mMuted = mute;
                    getViewState().stateProgressBar(false);
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    /**
     * After the server clears the history, getAllMessage reloads the dialog, which also overwrites
     * the cache with the new list.
     */
    public void clearHistory() {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChat().clearHistory(String.valueOf(mChatId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(voidResponse -> {
                    getViewState().stateProgressBar(false);
                    getAllMessage();
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    public boolean isMuted() {
        return mMuted;
    }
    /**
     * Each queued group is marked read and written to the cache, then the view is updated after
     * the thread switch. Only the groups processed in this pass are removed afterwards, so any
     * added during the pass stay queued for the next read event.
     */
    private void updateUnreadMessage() {
        addToUndisposable(Flowable.fromIterable(messageUnreadGroupList)
                .doOnNext(messageGroup -> messageGroup.setRead(true))
                .doOnNext(messageGroup -> mDataManager.getCache().updateMessageDialogGroupDb(messageGroup))
                .compose(ThreadSchedulers.flowableSchedulers())
                .doOnNext(messageGroup -> getViewState().updateUnreadMessage(messageGroup))
                .toList()
                .subscribe(messageUnreadGroupList::removeAll, Timber::e));
    }

    // Id is the last path segment of a link, 0 if it is not a number
    private Integer getId(String text) {
        try {
            // Takes the text after the last slash: "…/news/42" gives 42, while a trailing slash or
            // a non-numeric tail throws NumberFormatException and yields 0. With no slash at all,
            // the whole text is parsed.
            return Integer.valueOf(text.substring(text.lastIndexOf("/") + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Groups are handled one at a time in list order. A branch is chosen by the first keyword
     * found, checked in the order news, poll, forum, "event/", "event-agenda", and only when the
     * lowercased text holds the deep-link key; keywords themselves are matched case-sensitively.
     */
    private Single<RealmList<MessageGroup>> setMessageLink(RealmList<MessageGroup> messageGroupList) {
        return Flowable.fromIterable(messageGroupList)
                .concatMap(message -> {
                    if (message.getText().toLowerCase().contains(HelperUtils.getDeeplinkingKey(mContext)) && message.getText().contains("news")) {
                        // If the preview request fails, the keyword in the text is replaced with
                        // "error" and the group is flagged empty with an error text, so one broken
                        // link does not fail the whole list.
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
                        // Checked before "event-agenda", so a text that holds both "event/" and
                        // "event-agenda" gets an event preview; only this branch also logs the
                        // failure.
                        return mDataManager.getChatOld().getMessageLinkEvent(getId(message.getText()))
                                .concatMap(messageLinkEventResponse -> {
                                    message.setMessageLinkEvent(new MessageLinkEventResponseToMessageLinkEvent(String.valueOf(mChatId)).transform(messageLinkEventResponse.body()));
                                    return Flowable.just(message);
                                })
                                .onErrorReturn(throwable -> {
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
                    } else if (message.getText().matches("^[a-zA-Z0-9\\.\\-\\_]+\\:\\/\\/[a-zA-Z\\.\\-\\_]+\\/\\d+")) {
                        // Deep link that this app cannot resolve
                        message.setText(mContext.getString(R.string.chat_not_relevant_link));
                        // Replaced text is returned without any network call.
                        return Flowable.just(message);
                    } else {
                        return Flowable.just(message);
                    }
                })
                .toList()
                .map(messageGroups -> {
                    // Builds the result from the input list's own objects, which the branches
                    // above changed in place, so the previews and error flags are carried over.
                    RealmList<MessageGroup> messageGroupRealmList = new RealmList<>();
                    messageGroupRealmList.addAll(messageGroupList);
                    return messageGroupRealmList;
                });
    }

    /**
     * The picker opens only when both camera and storage permissions are granted; a denial emits
     * nothing and the picker stays closed.
     */
    public void openImagePickerWithPermission() {
        addToUndisposable(TedRx2Permission.with(mContext)
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
                .filter(TedPermissionResult::isGranted)
                .subscribe(tedPermissionResult -> getViewState().openImagePicker(),
                        Timber::e));
    }

    public void openFilePickerWithPermission() {
        addToUndisposable(TedRx2Permission.with(mContext)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
                .filter(TedPermissionResult::isGranted)
                .subscribe(tedPermissionResult -> getViewState().openFilePicker(),
                        Timber::e));
    }

    /**
     * Update and change events are handled the same way, each fetching newer messages through
     * addNewMessage.
     */
    private void subscribeChatActionUpdate() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatGroupActionUpdate.class)
                .subscribe(rxBusChatGroupActionUpdate -> addNewMessage(), Timber::e));
    }

    private void subscribeChatActionChange() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatGroupActionChange.class)
                .subscribe(rxBusChatGroupActionChange -> addNewMessage(), Timber::e));
    }

    /**
     * A read event drains the queue of the current user's unread groups.
     */
    private void subscribeChatActionRead() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusChatGroupActionRead.class)
                .subscribe(rxBusChatGroupActionRead -> updateUnreadMessage(), Timber::e));
    }

    /**
     * Users are sent as one comma-joined string; on success the view receives the same list that
     * was sent.
     */
    private void addUsersChatGroup(int chatId, ArrayList<String> users) {
        getViewState().stateProgressBar(true);
        addToUndisposable(mDataManager
                .getChat()
                .addUsersChatGroup(String.valueOf(chatId), TextUtils.join(",", users))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(addGroupResponse -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageSuccess(R.string.chat_added_users_successful));
                    getViewState().addUser(users);
                }, throwable -> {
                    getViewState().stateProgressBar(false);
                    getRxBus().post(new RxBusShowMessageError(throwable));
                }));
    }

    private void subscribeModelSelectCommon() {
        addToUndisposable(mRxBus.filteredFlowable(RxBusModelSelectCommon.class)
                .subscribe(rx -> {
                    // Reacts only to this selection type, and the params must carry "chat-type";
                    // users are added to mChatId only when it is "group".
                    if (rx.getType().equals("ADAPTER_COMMON_USER_NOT_BLOCK")) {
                        String chatType = rx.getParams().get("chat-type");
                        Objects.requireNonNull(chatType);
                        if (chatType.equals("group")) {
                            addUsersChatGroup(mChatId, rx.getValue());
                        }
                    }
                }, Timber::e));
    }

}
