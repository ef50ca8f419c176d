/*
 * Robolectric tests of the app's Firebase messaging service. A push is handed over by building the
 * service and calling onMessageReceived, and the result is read from the notifications posted to
 * the shadow NotificationManager and from the intent saved in each notification's PendingIntent.
 * Before each test the StubServer starts, the first account logs in, and the process is marked as
 * cached, so pushes arrive as if the app were in the background; tests that need the foreground
 * call inFront(true). Links are built from the deeplinking_key string followed by a kind and an
 * id, and tests wait for the post because the linked item's title is fetched from the server
 * first.
 */
package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.selsatra.gen_models.ModelStoreKt;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageOpenIdActivity;
import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import me.fenveto.core_selsatra.feature.utils.SelsatraFirebaseMessagingService;
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner;
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivitySplash;
import stubserver.StubServer;

/**
 * Push messages, delivered by calling onMessageReceived, and the banner view count, logged in as
 * jdoe on the server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new instance for each test, so these fields are read again for every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final String key = app.getString(R.string.deeplinking_key);
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = LoginTest.startStubServer();
        LoginTest.submit(LoginTest.openLoginScreen(), "jdoe", "secret1");
        // Every test starts with the process marked cached, that is, in the background.
        inFront(false);
    }

    @After
    public void stopServer() {
        InitAfterLoginChat.stop();
        server.stop();
    }

    /** Hands the service a push with these data pairs. */
    static void push(String... data) {
        // The builder needs a destination address; these tests never read it back.
        RemoteMessage.Builder message = new RemoteMessage.Builder("push@selsatra");
        // Arguments come as key, value pairs; an odd count makes data[i + 1] throw on the last
        // key.
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // A fresh service is built for each push, so no state in the service instance carries over
        // between calls.
        Robolectric.buildService(SelsatraFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
    }

    static List<Notification> posted() {
        // Lists only what is currently posted, so a cancelAll empties it.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The one notification that the push posts, once posted. */
    static Notification postedBy(String... data) throws InterruptedException {
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Everything was cancelled just above, so waiting for exactly one notification means this
        // push's own post.
        push(data);
        EventsTest.waitFor(() -> posted().size() == 1);
        return posted().get(0);
    }

    static String text(Notification notification) {
        // Reads the big-text extra, which throws a NullPointerException when a notification has
        // none.
        return notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
    }

    static Intent tap(Notification notification) {
        // The saved intent is the one the PendingIntent would start on a tap; reading it sends
        // nothing.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Sets the running task whose top activity is of this package. */
    void onTop(String packageName) {
        // Only topActivity is filled in; the package varies and the class is always the main
        // activity.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(packageName, ActivityMain.class.getName());
        // Replaces the shadow's whole task list with this single task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Puts this app's process in the foreground, or in the background. */
    void inFront(boolean front) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The process is matched to this app by its pid.
        process.pid = android.os.Process.myPid();
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void aPushInTheBackgroundOpensTheSplashThenTheMainScreenAndTheLinkedEvent() throws Exception {
        // In the background the title and body go straight into the notification, and the link is
        // kept as a click_action extra for the splash screen.
        Notification notification = postedBy("title", "Board meeting", "body", "Starts at 5 pm", "click_action", key + "://event/1");
        assertEquals("Board meeting", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Starts at 5 pm", text(notification));
        assertEquals(key + "://event/1", tap(notification).getStringExtra("click_action"));
        // The splash screen starts two activities: the main screen and then the linked page.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, tap(notification)).setup().get();
        // The latest started first: the event's page above the main screen
        EventsPublicActivity page = Robolectric.buildActivity(EventsPublicActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Once the page's intent has been taken off the queue, the next one is the main screen's.
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The page shows the event's title only after the server answers, so the test waits for
        // it.
        EventsTest.waitFor(() -> EventsTest.text(page.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));

        // With no title in the data, the app's name is used instead.
        notification = postedBy("body", "Starts at 5 pm", "click_action", key + "://event/1");
        assertEquals(app.getString(R.string.common_app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // With no link at all, a tap opens the main screen directly.
        assertEquals(ActivityMain.class.getName(), tap(postedBy("body", "Starts at 5 pm")).getComponent().getClassName());
    }

    @Test
    public void inFrontOnlyAPushShownInAppIsPostedAndOpensItsLinkDirectly() throws Exception {
        // In the foreground, a push without show_in_app posts nothing.
        inFront(true);
        push("title", "Board meeting", "body", "Starts at 5 pm", "click_action", key + "://event/1");
        assertTrue(posted().isEmpty());
        // In the foreground, a tap opens the event page itself, with the event id as an extra, and
        // skips the splash screen.
        Intent tap = tap(postedBy("body", "Starts at 5 pm", "click_action", key + "://event/1", "show_in_app", "1"));
        assertEquals(EventsPublicActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("EVENTS_EVENT_DATA_ID"));
        // A video link shown in the app opens the main screen instead of a page of its own.
        tap = tap(postedBy("body", "Starts at 5 pm", "click_action", key + "://video/3", "show_in_app", "1"));
        assertEquals(ActivityMain.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aLinkBodyIsPostedWithTheLinkedItemsTitle() throws Exception {
        // A body that is only a link is posted as the kind's label and the item's title from the
        // server.
        assertEquals("News: Annual meeting announced", text(postedBy("body", key + "://news/7")));
        assertEquals("Forum: Who is driving to the gala?", text(postedBy("body", key + "://forum/4")));
        assertEquals("Poll: Was the keynote useful?", text(postedBy("body", key + "://poll/32")));
        assertEquals("Event: Austin Spring Conference", text(postedBy("body", key + "://event/1")));
        assertEquals("Event Agenda: Opening Keynote", text(postedBy("body", key + "://event-agenda/11")));
        // An id the server doesn't know is posted with a not-found text.
        assertEquals("News not found", text(postedBy("body", key + "://news/99")));
        // two links of one kind, the second arriving before the first has posted, post both
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Here a single service instance receives the same message object twice, half a second
        // apart.
        SelsatraFirebaseMessagingService service = Robolectric.buildService(SelsatraFirebaseMessagingService.class).create().get();
        RemoteMessage news = new RemoteMessage.Builder("push@selsatra").addData("body", key + "://news/7").build();
        service.onMessageReceived(news);
        Thread.sleep(500);
        service.onMessageReceived(news);
        EventsTest.waitFor(() -> posted().size() == 2);
        // A plain body is posted unchanged.
        assertEquals("Meet at 5", text(postedBy("body", "Meet at 5")));
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // A video link in the body posts nothing; this is checked right away, with no wait.
        push("body", key + "://video/3");
        assertTrue(posted().isEmpty());
    }

    @Test
    public void inFrontAChatPushIsPostedOnlyForAChatNotOnScreen() throws Exception {
        inFront(true);
        // Turns on chat notices in the stored local settings before marking chat 5 as the one on
        // screen.
        ModelSettingsLocal settings = ModelSettingsLocal.Companion.getModel();
        settings.setShowChat("1");
        ModelStoreKt.createOrUpdate(settings);
        ModelSettingsLocal.updateChatShow(5);
        push("body", "Hi", "click_action", key + "://chat/5");
        // A push for the chat already on screen posts nothing.
        assertTrue(posted().isEmpty());
        Intent tap = tap(postedBy("body", "Hi", "click_action", key + "://chat/6"));
        assertEquals(ChatMessageOpenIdActivity.class.getName(), tap.getComponent().getClassName());
        // The link is carried as the intent's data URI, not as an extra.
        assertEquals(key + "://chat/6", tap.getDataString());
    }

    @Test
    public void eachShownBannerIsCountedAndAFailedPingIsOnlyLogged() throws Exception {
        // Each opening of the event page counts one more view of its banner on the server.
        EventsPublicActivity page = EventsTest.openEvent("1");
        EventsTest.waitFor(() -> server.bannerViews("b-event-1") == 1);
        EventsTest.openEvent("1");
        EventsTest.waitFor(() -> server.bannerViews("b-event-1") == 2);
        // Clearing the log makes sure any throwable found later comes from the ping that fails
        // below.
        ShadowLog.clear();
        server.stop();
        // Setting the banner again while the server is down makes the view ping fail. The failure
        // is logged with its throwable under the tag Selsatra, while the banner stays shown and
        // the page stays open.
        page.setBanner(new ModelBanner("b-event-1", ""));
        EventsTest.waitFor(() -> ShadowLog.getLogsForTag("Selsatra").stream().anyMatch(log -> log.throwable != null));
        assertTrue(page.findViewById(R.id.ivEventBanner).isShown());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLinkNamingNewsAndForumIsNewsAndAnEmptyTitleLeavesTheKindAlone() throws Exception {
        // A kind that names both news and forum counts as news, and when no title is found only
        // the label is posted.
        assertEquals("News", text(postedBy("body", key + "://news.forum/8")));
    }

    @Test
    public void theAppIsInTheBackgroundUnlessItsProcessIsInFront() {
        // its own task is still listed when the app has gone to the background
        onTop(app.getPackageName());
        // The process is still marked cached from the setup, so a listed task on its own does not
        // count as being in the foreground.
        assertTrue(SelsatraFirebaseMessagingService.isApplicationSentToBackground(app));
        inFront(true);
        assertFalse(SelsatraFirebaseMessagingService.isApplicationSentToBackground(app));
    }
}
