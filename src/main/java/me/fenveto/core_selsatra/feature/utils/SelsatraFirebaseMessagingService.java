/*
 * Receives push data messages, decides whether to show them and posts system notifications.
 * onMessageReceived builds the tap intent from click_action and drops the push when the app is in
 * the foreground, unless it is for a chat other than the open one or asks to be shown in the app.
 * A body that is only a deep link to news, a poll, a forum post, an event or an agenda item first
 * loads that item and shows its text; any other body is shown as it is. Notifications are posted
 * only by createNotification, which ensures the channel exists, wraps the intent and uses a random
 * id.
 */
package me.fenveto.core_selsatra.feature.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.errorsUtils.ErrorsUtils;
import com.selsatra.links.components.DeepLinking;
import com.selsatra.module.utils._base.ThreadSchedulers;
import com.selsatra.timber.Timber;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.disposables.Disposable;

import java.util.Random;

import javax.inject.Inject;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._intents.IntentOpenDeepLink;
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivitySplash;

@AutoInjectAppComponent
public class SelsatraFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    protected DataManager mDataManager;

    private Disposable disposableNews;
    private Disposable disposablePoll;
    private Disposable disposableEvent;
    private Disposable disposableAgenda;
    private Disposable disposableForum;

    private String id;

    public SelsatraFirebaseMessagingService() {
        // Injection runs in the constructor, so mDataManager is set before any callback uses it.
        App.getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
    }

    /**
     * Returns true unless this app's process is in the foreground, that is, shows an activity.
     */
    public static boolean isApplicationSentToBackground(final Context context) {
        // getMyMemoryState fills the info for this app's own process, so no process list has to be
        // searched.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(process);
        return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.e("<-- 200 Push Notifications Received");
        Intent intent = null;
        // Without click_action the intent stays null, and a tap opens the main activity.
        if (remoteMessage.getData().containsKey("click_action")) {
            // In the foreground the deep link is resolved into an intent now; in the background
            // only the raw click_action string is passed on.
            if (isApplicationSentToBackground(getApplicationContext())) {
                //открытие по клику обрабатывается в splashActivity
                intent = new Intent(getApplicationContext(), ActivitySplash.class);
                intent.putExtra("click_action", remoteMessage.getData().get("click_action"));
            } else {
                // Интент, который открывает дип линкинги
                intent = IntentOpenDeepLink.getIntent(this, DeepLinking.getUri(remoteMessage.getData().get("click_action")));
            }
        }

        if (intent == null) {
            intent = new Intent(getApplicationContext(), ActivityMain.class);
        }

        // если активити приложения открыто и это чат и чат по push != чату на котором открыто приложение - отображать нотификейшн
        boolean isOtherChat = isOtherChat(remoteMessage.getData().get("click_action"), intent);
        // если пуш предназначен для отображения в приложении, показать нотификейшн
        boolean showInApp = !TextUtils.isEmpty(remoteMessage.getData().get("show_in_app"));

        // A push is shown when the app is in the background, when it is for a chat other than the
        // open one, or when show_in_app is set.
        if (!isApplicationSentToBackground(getApplicationContext()) && !isOtherChat && !showInApp) {
            Timber.e("Push notifications ignored");
        } else {
            Timber.e("Push notifications show");

            // A missing or empty body becomes "", so the matching below never sees null. A missing
            // title falls back to the app name.
            String body = TextUtils.isEmpty(remoteMessage.getData().get("body")) ? "" : remoteMessage.getData().get("body");
            String title = TextUtils.isEmpty(remoteMessage.getData().get("title")) ? getApplicationContext().getResources().getString(R.string.common_app_name) : remoteMessage.getData().get("title");

            if (body.matches(HelperUtils.getDeeplinkingKey(getApplicationContext()) + "\\:\\/\\/[a-zA-Z\\.\\-\\_]+\\/\\d+")) {
                // Checks run in order and the first match wins. "event-agenda/5" contains no
                // "event/", so agenda links reach their own branch. A link matching none of the
                // words posts no notification.
                if (body.toLowerCase().contains(HelperUtils.getDeeplinkingKey(getApplicationContext())) && body.contains("news")) {
                    createNewsNotification(body, title, intent);
                } else if (body.toLowerCase().contains(HelperUtils.getDeeplinkingKey(getApplicationContext())) && body.contains("poll")) {
                    createPollNotification(body, title, intent);
                } else if (body.toLowerCase().contains(HelperUtils.getDeeplinkingKey(getApplicationContext())) && body.contains("forum")) {
                    createForumNotification(body, title, intent);
                } else if (body.toLowerCase().contains(HelperUtils.getDeeplinkingKey(getApplicationContext())) && body.contains("event/")) {
                    createEventNotification(body, title, intent);
                } else if (body.toLowerCase().contains(HelperUtils.getDeeplinkingKey(getApplicationContext())) && body.contains("event-agenda")) {
                    createAgendaNotification(body, title, intent);
                }
            } else {
                createNotification(title, body, intent);
            }
        }
    }

    private void createNewsNotification(String body, String title, Intent intent) {
        // The one-slot array lets the lambdas reach the Disposable that subscribe returns. If a
        // callback ran before subscribe returned, the slot would still be null, which undisposable
        // accepts.
        Disposable[] request = new Disposable[1];
        // The item id is the text after the last slash, which the regex guarantees is digits.
        request[0] = disposableNews = mDataManager.getNews().getViewNews(body.substring(body.lastIndexOf("/") + 1))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(news -> {
                    // An empty news title falls back to the bare word News.
                    createNotification(title, !TextUtils.isEmpty(news.getNewsTitle()) ? "News: " + news.getNewsTitle() : "News", intent);
                    // Each request releases its own subscription once it has posted; the field
                    // holds only the latest request of this type.
                    undisposable(request[0]);
                }, throwable -> {
                    // On failure a notification still appears, with the error text as the body and
                    // the push title kept.
                    createNotification(title, ErrorsUtils.getError(throwable), intent);
                    undisposable(request[0]);
                });
    }

    private void createPollNotification(String body, String title, Intent intent) {
        Disposable[] request = new Disposable[1];
        // Poll and event results are response wrappers read through body(). The poll id is parsed
        // to an int, while the other types pass the digits as text.
        request[0] = disposablePoll = mDataManager.getCommonOld().getPollView(Integer.parseInt(body.substring(body.lastIndexOf("/") + 1)))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(poll -> {
                    createNotification(title, !TextUtils.isEmpty(poll.body().getPollText()) ? "Poll: " + poll.body().getPollText() : "Poll", intent);
                    undisposable(request[0]);
                }, throwable -> {
                    createNotification(title, ErrorsUtils.getError(throwable), intent);
                    undisposable(request[0]);
                });
    }

    private void createForumNotification(String body, String title, Intent intent) {
        Disposable[] request = new Disposable[1];
        request[0] = disposableForum = mDataManager.getForum().getViewPost(body.substring(body.lastIndexOf("/") + 1))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(forum -> {
                    // An empty forum text falls back to the word Forum, the same fallback pattern
                    // as the other types.
                    createNotification(title, !TextUtils.isEmpty(forum.getForumText()) ? "Forum: " + forum.getForumText() : "Forum", intent);
                    undisposable(request[0]);
                }, throwable -> {
                    createNotification(title, ErrorsUtils.getError(throwable), intent);
                    undisposable(request[0]);
                });
    }

    private void createEventNotification(String body, String title, Intent intent) {
        Disposable[] request = new Disposable[1];
        request[0] = disposableEvent = mDataManager.getEventsOld().getViewEvent(body.substring(body.lastIndexOf("/") + 1))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(event -> {
                    createNotification(title, !TextUtils.isEmpty(event.body().getEventTitle()) ? "Event: " + event.body().getEventTitle() : "Event", intent);
                    undisposable(request[0]);
                }, throwable -> {
                    createNotification(title, ErrorsUtils.getError(throwable), intent);
                    undisposable(request[0]);
                });
    }

    private void createAgendaNotification(String body, String title, Intent intent) {
        Disposable[] request = new Disposable[1];
        request[0] = disposableAgenda = mDataManager.getEvents().getViewAgenda(body.substring(body.lastIndexOf("/") + 1))
                .compose(ThreadSchedulers.singleSchedulers())
                .subscribe(agenda -> {
                    // Agenda results are read directly, without a body() wrapper.
                    createNotification(title, !TextUtils.isEmpty(agenda.getText()) ? "Event Agenda: " + agenda.getText() : "Event Agenda", intent);
                    undisposable(request[0]);
                }, throwable -> {
                    createNotification(title, ErrorsUtils.getError(throwable), intent);
                    undisposable(request[0]);
                });
    }

    /**
     * On API 26+ the channel is created only if it is missing, so an existing channel keeps its
     * settings.
     */
    private void createNotification(String title, String body, Intent intent) {
        // Every push shares this one channel id, so on API 26 and later a single system channel
        // setting governs them all.
        String idNotificationPushChannel = "NOTIFICATION_PUSH_CHANNEL_ID";
        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = manager.getNotificationChannel(idNotificationPushChannel);
                if (mChannel == null) {
                    // High importance lets the notification appear as a heads-up; lights,
                    // vibration and public lock-screen visibility are fixed when the channel is
                    // first created.
                    mChannel = new NotificationChannel(idNotificationPushChannel, "Notifications push", NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(true);
                    mChannel.enableVibration(true);
                    mChannel.setLightColor(Color.BLUE);
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    manager.createNotificationChannel(mChannel);
                }
            }
        }

        // Set ui of notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), idNotificationPushChannel)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.textAppBarTitle))
                .setLocalOnly(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(me.fenveto.core_selsatra.R.drawable.common_push);

        // Create intent for notification
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Together with CLEAR_TOP, this closes activities above an existing instance of the target
        // and delivers the intent to it via onNewIntent instead of creating it again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // PendingIntent matching ignores extras, so a unique action keeps each intent distinct.
        // Otherwise request code 0 with FLAG_UPDATE_CURRENT would share one PendingIntent, and an
        // older notification would open with the newest extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        // Fire intent
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // A random id gives each push its own notification; only an equal id would replace an
        // earlier one.
        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
    }

    //если активити чата открыто сейчас и ид чата в пуше отличается от ид чата на котором сейчас находится
    private boolean isOtherChat(String pathChat, Intent intent) {
        ModelSettingsLocal settings = ModelSettingsLocal.Companion.getModel();
        // This is true only when chat display is on in local settings, the tap intent targets the
        // chat message screen and the pushed chat id differs from the stored open chat id.
        if (settings.getShowChat().equals("1") && intent.getComponent() != null
                && intent.getComponent().toShortString().contains("ChatMessageOpenIdActivity")) {
            return !settings.getShowChatId().equals(pathChat.split("\\/")[3]);
        }
        return false;
    }

    private void undisposable(Disposable disposable) {
        // Accepts null and already-disposed subscriptions, so each per-type callback can call it
        // once it has posted.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
