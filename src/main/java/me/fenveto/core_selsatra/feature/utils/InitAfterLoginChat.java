/*
 * Keeps a chat listen request running in a loop and turns each event it returns into RxBus posts
 * for the chat screens. initListenChats subscribes with the stored Etag, Last-Modified date and
 * URL, handles one response, saves the new headers and calls itself again, so each response starts
 * a fresh subscription held in the static LISTEN_CHATS. A user leaving is posted at once; other
 * events go to getChatDialog, which reloads the chat and posts an update, change or read event by
 * chat type. The loop ends when stop() or the presenter disposes it, or when a response arrives
 * while no user is logged in.
 */
package me.fenveto.core_selsatra.feature.utils;

import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.remote.models.chat.ChatListenResponse;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionChange;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatDirectActionUpdate;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionChange;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionLeave;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionRead;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionUpdate;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusShowMessageError;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;

public class InitAfterLoginChat {

    /**
     * Last-Modified header of the latest handled response, sent back with the next listen request.
     * It is public and static, so it outlives any single activity.
     */
    public static String CHAT_DATE;
    /**
     * Sent unchanged with every listen request; this class never assigns it.
     */
    public static String CHAT_URL;
    /**
     * Etag header of the latest handled response. It stays null until the first response with a
     * body.
     */
    private static String CHAT_ETAG;
    /**
     * Subscription of the current loop step, replaced on every restart.
     */
    private static Disposable LISTEN_CHATS;

    public static void stop() {
        // Restarts happen only from the response handler, so once this step is disposed no further
        // step starts.
        if (LISTEN_CHATS != null && !LISTEN_CHATS.isDisposed()) {
            LISTEN_CHATS.dispose();
        }
    }

    public static void initListenChats(BaseActivity activity) {
        // Disposing first keeps at most one listen loop running; the old loop leaves the presenter.
        stop();
        if (LISTEN_CHATS != null) activity.getPresenter().deleteFromUndisposable(LISTEN_CHATS);
        LISTEN_CHATS = activity.getDataManager().getChat().listenChats(CHAT_ETAG, CHAT_DATE, CHAT_URL)
                .retryWhen((throwableFlowable) -> throwableFlowable.flatMap(error -> {
                    if (error instanceof SocketTimeoutException || error instanceof UnknownHostException
                            || error instanceof SSLException) {
                        return Flowable.timer(30, TimeUnit.SECONDS);
                    } else {
                        return Flowable.just(true);
                    }
                }))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(response -> {
                    // With no user logged in, nothing is posted and the loop is not restarted, so
                    // it stops here after a logout.
                    if (ModelCacheSecurity.Companion.isUserLogin()) {
                        ChatListenResponse chat = response.body();
                        // An answer with no body (such as 304 Not Modified) carries no event, so
                        // the listen starts again with the headers it had.
                        if (chat == null) {
                            initListenChats(activity);
                            return;
                        }
                        // user_leave is posted directly with the chat id. Every other action,
                        // known or not, goes to getChatDialog, which posts nothing for actions it
                        // does not recognise.
                        switch (chat.getAction()) {
                            case "user_leave":
                                activity.getPresenter().mRxBus.post(new RxBusChatGroupActionLeave(chat.getChatId()));
                                break;
                            default:
                                getChatDialog(activity, chat.getChatId(), chat.getAction());
                                break;
                        }
                        // Headers are saved after dispatch and before the restart, so the next
                        // request carries this response's values. A missing header sets the field
                        // to null.
                        CHAT_DATE = response.headers().get("Last-Modified");
                        CHAT_ETAG = response.headers().get("Etag");
                        initListenChats(activity);
                    }
                }, throwable -> {

                });
        // Each restart's disposable replaces the previous one in the presenter, so the loop ends
        // when the presenter disposes.
        activity.getPresenter().addToUndisposable(LISTEN_CHATS);
    }

    /**
     * Loads the chat by id and posts one event chosen by action (update_chat, change_chat or
     * read_chat) and type (direct or group); any other action or type posts nothing. Failures are
     * logged and shown as an error message on the activity's bus. The request is registered with
     * the presenter, so it is disposed along with it.
     */
    private static void getChatDialog(BaseActivity activity, int chatId, String action) {
        Disposable dispGetChat = activity.getDataManager().getChat().getChat(String.valueOf(chatId))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(chat -> {
                    switch (action) {
                        case "update_chat":
                            if (chat.getType().equals("direct")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatDirectActionUpdate(chat));
                            } else if (chat.getType().equals("group")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatGroupActionUpdate(chat));
                            }
                            break;
                        case "change_chat":
                            if (chat.getType().equals("direct")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatDirectActionChange(chat));
                            } else if (chat.getType().equals("group")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatGroupActionChange(chat));
                            }
                            break;
                        case "read_chat":
                            if (chat.getType().equals("direct")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatDirectActionRead(chat));
                            } else if (chat.getType().equals("group")) {
                                activity.getPresenter().mRxBus.post(new RxBusChatGroupActionRead(chat));
                            }
                            break;
                    }
                }, error -> {
                    Timber.e(error);
                    activity.getRxBus().post(new RxBusShowMessageError(error));
                });
        activity.getPresenter().addToUndisposable(dispGetChat);
    }

}
