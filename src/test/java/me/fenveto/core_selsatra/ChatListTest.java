/*
 * Tests the Messages section's direct and group chat lists against a local HTTP server that is
 * started fresh for each test. Each test logs in through the welcome screen, switches tabs and
 * reads chat names and texts from the RecyclerView rows. The helpers call and token send requests
 * as another session, so the change reaches the app only through its own chat listener.
 * ScriptedServer, built on the JDK HttpServer, holds each /chats/listen request open until a test
 * answers it with a chosen body and headers. settle advances the main looper. Teardown stops
 * InitAfterLoginChat before stopping the server.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.selsatra.gen_models.ModelCacheSecurityStoreKt;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.feature.chat.fragments.ChatDialogGroupFragment;
import me.fenveto.core_selsatra.feature.chat.presenters.ChatDialogGroupPresenter;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._base.BaseSharedPreferences;
import me.fenveto.core_selsatra.kotlin.chat.base.RxBusChatGroupActionLeave;
import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import stubserver.StubServer;

/** The Messages section's chat lists, on the server's stand-in, and the chat listener's rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatListTest {
    /**
     * The server is started before each test by LoginTest.startStubServer and stopped after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // UTC is fixed as the default time zone so that formatted dialog times such as "03:07 PM"
        // do not depend on the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        // The chat listener is stopped before its server goes away, so nothing from this test
        // keeps running into the next.
        InitAfterLoginChat.stop();
        server.stop();
    }

    private static void setServerUrl(String url) {
        // commit() writes synchronously, so the app reads the new URL as soon as the next activity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", url).commit();
    }

    /** Logs in on the welcome screen and opens Messages on the main screen. */
    static ActivityMain openMessages(String userName, String password) throws Exception {
        // submit returns the intent the login screen starts on success, and building ActivityMain
        // from that intent opens it the way the app would.
        Intent next = LoginTest.submit(LoginTest.openLoginScreen(), userName, password);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, next).setup().visible().get();
        // Earlier starts are cleared, so later getNextStartedActivity calls see only what taps in
        // the test start.
        shadowOf(main).clearNextStartedActivities();
        MainMenuTest.entry(main, "Messages").performClick();
        // Twenty milliseconds of main-looper time lets the fragment transaction and the tasks it
        // posts run.
        settle();
        return main;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static Fragment list(ActivityMain main, int tab) {
        // The chat section is found by its tag. Its child fragments are in tab order, with 0 for
        // direct chats and 1 for groups.
        Fragment chat = main.getSupportFragmentManager().findFragmentByTag("CHAT_FRAGMENT");
        return chat.getChildFragmentManager().getFragments().get(tab);
    }

    private static RecyclerView rows(ActivityMain main, int tab) {
        // Each tab's list has its own RecyclerView id, chosen here by the tab index.
        return list(main, tab).requireView().findViewById(tab == 0 ? R.id.dialogsListDirect : R.id.dialogsListGroups);
    }

    static void showTab(ActivityMain main, String title) {
        TabLayout tabs = main.findViewById(R.id.tabsChat);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals is used because a tab's text is a CharSequence. A title that matches
            // no tab clicks nothing, and every matching tab is clicked.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        settle();
    }

    /** The row of the chat named so, or null. */
    private static View row(ActivityMain main, int tab, String name) {
        RecyclerView list = rows(main, tab);
        // Only attached children are searched, so a chat scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), com.stfalcon.chatkit.R.id.dialogName))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> names(ActivityMain main, int tab) {
        RecyclerView list = rows(main, tab);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are collected in display order, so comparing with a list also checks the
            // order.
            names.add(text(list.getChildAt(i), com.stfalcon.chatkit.R.id.dialogName));
        }
        return names;
    }

    /** A request to the server's stand-in as another user would make it; returns the body. */
    static String call(StubServer server, String method, String path, String token, String form) throws IOException {
        // The request goes straight to the server rather than through the app, so the app sees the
        // change only through its own listening or loading.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A 204 carries no body, so the input stream is skipped. For 4xx and 5xx codes,
        // HttpURLConnection's getInputStream throws an IOException.
        return connection.getResponseCode() == 204 ? "" : new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String token(StubServer server, String userName, String password) throws IOException {
        // The login answer is JSON with a token field, and that string is what call sends as a
        // Bearer token.
        return JsonParser.parseString(call(server, "POST", "/login", null, "username=" + userName + "&password=" + password))
                .getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void messagesListsTheDirectAndGroupChatsAndShowsTheStoredOnesFirst() throws Exception {
        ActivityMain main = openMessages("asmith", "secret2");
        // The direct tab must list its two chats in this order, which shows the server's chats
        // have been loaded.
        waitFor(() -> names(main, 0).equals(Arrays.asList("Bob Brown", "John Doe")));
        View bob = row(main, 0, "Bob Brown");
        assertEquals("See you at 3", text(bob, com.stfalcon.chatkit.R.id.dialogLastMessage));
        // The date is today's upper-cased "MMM d" followed by the time. For example, a message
        // sent at 15:07 UTC on Jan 5 shows as "JAN 5, 03:07 PM".
        assertEquals(new SimpleDateFormat("MMM d", Locale.ENGLISH).format(new Date()).toUpperCase() + ", 03:07 PM",
                text(bob, com.stfalcon.chatkit.R.id.dialogDate));
        // The unread count shows as the number 1, and the bubble holding it must be visible.
        assertEquals("1", text(bob, com.stfalcon.chatkit.R.id.dialogUnreadBubble));
        assertTrue(bob.findViewById(com.stfalcon.chatkit.R.id.dialogUnreadBubble).isShown());
        showTab(main, "Groups");
        waitFor(() -> names(main, 1).equals(Arrays.asList("Board", "Finance")));

        // Opened again with the server gone, the stored rows show
        InitAfterLoginChat.stop();
        server.stop();
        // The login is still stored, so the launcher path leads straight back to the main screen.
        ActivityMain again = Robolectric.buildActivity(ActivityMain.class, AppStartTest.startFromLauncher()).setup().visible().get();
        InitAfterLoginChat.stop();
        MainMenuTest.entry(again, "Messages").performClick();
        settle();
        // With the server stopped no fresh load can arrive, so once layout settles the rows can
        // only come from what the first visit stored.
        waitFor(() -> !rows(again, 0).isLayoutRequested());
        assertEquals(Arrays.asList("Bob Brown", "John Doe"), names(again, 0));
        assertEquals("See you at 3", text(row(again, 0, "Bob Brown"), com.stfalcon.chatkit.R.id.dialogLastMessage));
        showTab(again, "Groups");
        waitFor(() -> !rows(again, 1).isLayoutRequested());
        assertEquals(Arrays.asList("Board", "Finance"), names(again, 1));
    }

    @Test
    public void groupsComeInPagesAndAPullLoadsTheFirstPageAnew() throws Exception {
        String jdoe = token(server, "jdoe", "secret1");
        // Another account creates 23 groups, each including member id 2. Added to the two existing
        // groups, that makes 25.
        for (int i = 1; i <= 23; i++) {
            call(server, "POST", "/chats/group", jdoe, "name=Group+" + i + "&user_ids=2");
        }
        ActivityMain main = openMessages("asmith", "secret2");
        showTab(main, "Groups");
        RecyclerView groups = rows(main, 1);
        // The first page holds 20 rows.
        waitFor(() -> groups.getAdapter().getItemCount() == 20 && !groups.isLayoutRequested());
        // Scrolling far past the end asks for the next page. That page brings 5 rows, giving 25.
        groups.scrollBy(0, 100000);
        waitFor(() -> groups.getAdapter().getItemCount() == 25 && !groups.isLayoutRequested());
        groups.scrollBy(0, 100000);
        View progress = list(main, 1).requireView().findViewById(com.selsatra.sh.R.id.progressBar);
        // A page shorter than 20 ends paging, so scrolling further shows no progress bar.
        assertFalse("asks for no third page", progress.isShown());

        SwipeRefreshLayout swipe = list(main, 1).requireView().findViewById(R.id.swipeRefreshGroups);
        pull(swipe);
        // After the pull the list holds only the 20 rows of the first page, and paging starts
        // over, reaching 25 again after one scroll.
        waitFor(() -> groups.getAdapter().getItemCount() == 20 && !swipe.isRefreshing() && !groups.isLayoutRequested());
        groups.scrollBy(0, 100000);
        waitFor(() -> groups.getAdapter().getItemCount() == 25);

        // With the server unreachable, the pull shows why and keeps the rows
        InitAfterLoginChat.stop();
        server.stop();
        pull(swipe);
        // With the server unreachable, the pull ends with a toast whose text starts with "Failed
        // to connect", and all 25 rows stay.
        waitFor(() -> ShadowToast.getLatestToast() != null && !swipe.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertEquals(25, groups.getAdapter().getItemCount());
    }

    /** Pulls the list down, as a swipe does. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener is read by reflection from SwipeRefreshLayout's private mListener field and
        // called directly. setRefreshing(true) comes first, so tests can wait for isRefreshing to
        // turn false again.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void otherMembersChangesShowWithoutRefreshing() throws Exception {
        ActivityMain main = openMessages("asmith", "secret2");
        showTab(main, "Groups");
        waitFor(() -> names(main, 1).equals(Arrays.asList("Board", "Finance")));

        String bbrown = token(server, "bbrown", "secret3");
        // Another member posts to chat 4, the "Finance" group. "%3F" encodes the question mark,
        // and the unread count rises to 2.
        call(server, "POST", "/chats/4/messages", bbrown, "text=Lunch+at+noon%3F");
        waitFor(() -> "Lunch at noon?".equals(text(row(main, 1, "Finance"), com.stfalcon.chatkit.R.id.dialogLastMessage)));
        assertEquals("2", text(row(main, 1, "Finance"), com.stfalcon.chatkit.R.id.dialogUnreadBubble));

        // A new group that includes member id 2 appears at the top of the list without a refresh.
        call(server, "POST", "/chats/group", token(server, "jdoe", "secret1"), "name=Trip&user_ids=2");
        waitFor(() -> names(main, 1).equals(Arrays.asList("Trip", "Board", "Finance")));

        // A second session of the same account leaves chats. Each chat left that way disappears
        // from this list too.
        String otherLogin = token(server, "asmith", "secret2");
        call(server, "POST", "/chats/4/exit", otherLogin, "");
        waitFor(() -> names(main, 1).equals(Arrays.asList("Trip", "Board")));
        // The empty view stays hidden while any row remains. After the other two groups are left
        // as well, it shows.
        View empty = list(main, 1).requireView().findViewById(com.selsatra.sh.R.id.noFound);
        assertFalse(empty.isShown());
        call(server, "POST", "/chats/3/exit", otherLogin, "");
        call(server, "POST", "/chats/6/exit", otherLogin, "");
        waitFor(empty::isShown);

        showTab(main, "Direct");
        call(server, "POST", "/chats/1/messages", bbrown, "text=On+my+way");
        waitFor(() -> "On my way".equals(text(row(main, 0, "Bob Brown"), com.stfalcon.chatkit.R.id.dialogLastMessage)));

        // after 15 s of quiet, a message still shows within a few seconds
        for (long quiet = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < quiet; ) {
            Thread.sleep(20);
            settle();
        }
        call(server, "POST", "/chats/1/messages", bbrown, "text=Here");
        long sent = System.currentTimeMillis();
        waitFor(() -> "Here".equals(text(row(main, 0, "Bob Brown"), com.stfalcon.chatkit.R.id.dialogLastMessage)));
        assertTrue(System.currentTimeMillis() - sent < 5_000);
    }

    @Test
    public void aGroupsAvatarIsGluedFromItsMembersImagesAndStored() throws Exception {
        ActivityMain main = openMessages("asmith", "secret2");
        showTab(main, "Groups");
        waitFor(() -> row(main, 1, "Board") != null);
        // The first stored group's dialog photo string serves as the key under which the glued
        // bitmap is stored.
        String urls = ModelChatGroup.findByTypeSt("group").get(0).getDialogPhoto();
        BaseSharedPreferences preferences = KoinJavaComponent.get(BaseSharedPreferences.class);
        waitFor(() -> preferences.getBitmap(urls) != null);
        Bitmap glued = preferences.getBitmap(urls);
        // jdoe's red on the left, asmith's green top right, bbrown's blue bottom right
        assertEquals(Color.rgb(229, 57, 53), glued.getPixel(glued.getWidth() / 4, glued.getHeight() / 2));
        assertEquals(Color.rgb(67, 160, 71), glued.getPixel(glued.getWidth() * 3 / 4, glued.getHeight() / 4));
        assertEquals(Color.rgb(30, 136, 229), glued.getPixel(glued.getWidth() * 3 / 4, glued.getHeight() * 3 / 4));

        RecyclerView groups = rows(main, 1);
        // Without an item animator, notifyItemChanged rebinds the row in place. With one, a second
        // view could be created to animate the change.
        groups.setItemAnimator(null);
        groups.getAdapter().notifyItemChanged(0);
        waitFor(() -> !groups.isLayoutRequested());
        ImageView avatar = row(main, 1, "Board").findViewById(com.stfalcon.chatkit.R.id.dialogAvatar);
        // The row's avatar must hold the same pixels as the stored bitmap, which shows the stored
        // image is the one displayed.
        assertTrue(((BitmapDrawable) avatar.getDrawable()).getBitmap().sameAs(glued));
    }

    @Test
    public void tappingAChatAsksForItsScreen() throws Exception {
        ActivityMain main = openMessages("asmith", "secret2");
        showTab(main, "Groups");
        waitFor(() -> row(main, 1, "Board") != null);
        // Tapping a group row starts the group chat screen, passing the chat's id, name and member
        // ids as extras.
        row(main, 1, "Board").performClick();
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals("me.fenveto.core_selsatra.feature.chat.activities.ChatMessageGroupActivity", group.getComponent().getClassName());
        assertEquals("3", group.getStringExtra("CHAT_ID"));
        assertEquals("Board", group.getStringExtra("CHAT_NAME"));
        assertEquals(Arrays.asList("1", "2", "3"), group.getStringArrayListExtra("CHAT_USER_IDS"));

        showTab(main, "Direct");
        waitFor(() -> row(main, 0, "Bob Brown") != null);
        row(main, 0, "Bob Brown").performClick();
        Intent direct = shadowOf(main).getNextStartedActivity();
        assertEquals("me.fenveto.core_selsatra.feature.chat.activities.ChatMessageDirectActivity", direct.getComponent().getClassName());
        assertEquals("1", direct.getStringExtra("CHAT_ID"));
        assertEquals("Bob Brown", direct.getStringExtra("CHAT_NAME"));
        // A direct chat passes the other member's single id in place of a list.
        assertEquals("3", direct.getStringExtra("CHAT_USER_ID"));
    }

    /** A server that answers the listen with the scripted answers and records what it is asked. */
    private static class ScriptedServer {
        /**
         * The server binds port 0, so the system picks a free port, which is read back from
         * getAddress().
         */
        final HttpServer http;
        final BlockingQueue<String[]> answers = new LinkedBlockingQueue<>();
        /**
         * Listens waiting for an answer, oldest first. Each stays open until a test answers or
         * closes it.
         */
        final BlockingQueue<HttpExchange> listens = new LinkedBlockingQueue<>();
        /**
         * Every requested path is recorded. The list is synchronized because handlers run on pool
         * threads while the test reads it.
         */
        final List<String> paths = Collections.synchronizedList(new ArrayList<>());

        ScriptedServer() throws IOException {
            http = HttpServer.create(new InetSocketAddress(0), 0);
            // The cached pool gives each request its own thread, so a listen held open does not
            // block a concurrent /chats/<id> fetch.
            http.setExecutor(Executors.newCachedThreadPool());
            http.createContext("/", exchange -> {
                paths.add(exchange.getRequestURI().getPath());
                if (exchange.getRequestURI().getPath().equals("/chats/listen")) {
                    // No response is sent here, so the app's request stays pending until the test
                    // answers it.
                    listens.add(exchange);
                    return;
                }
                // a chat of the type named by its id: 6 is of an unknown type
                String id = exchange.getRequestURI().getPath().substring("/chats/".length());
                // The id is the rest of the path after "/chats/". Id 6 is answered with type
                // "channel" and every other id with "group".
                answer(exchange, "{\"id\":\"" + id + "\",\"type\":\"" + (id.equals("6") ? "channel" : "group") + "\"}", null);
            });
            http.start();
        }

        /** The next listen, once the app has asked it. */
        HttpExchange next() throws InterruptedException {
            waitFor(() -> !listens.isEmpty());
            // The oldest waiting listen is taken.
            return listens.poll();
        }

        static void answer(HttpExchange exchange, String body, String etag) throws IOException {
            if (etag != null) {
                exchange.getResponseHeaders().set("Etag", etag);
                // Last-Modified is "date-" plus the etag, so a test can tell the two headers apart
                // when the app sends them back.
                exchange.getResponseHeaders().set("Last-Modified", "date-" + etag);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is declared before the body is written, and closing the body stream ends
            // the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    @Test
    public void theListenerSendsBackItsHeadersPostsKnownEventsOnlyAndEndsWithTheLogin() throws Exception {
        ScriptedServer scripted = new ScriptedServer();
        // The app is pointed at the scripted server before any activity is built.
        setServerUrl("http://localhost:" + scripted.http.getAddress().getPort() + "/");
        ModelMember.updateLogin("2", "tok");
        List<Object> posted = Collections.synchronizedList(new ArrayList<>());
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, AppStartTest.startFromLauncher()).setup().get();
        // Every object posted on the bus is collected, so unexpected events are counted too.
        App.getAppComponent().rxBus().filteredFlowable(Object.class).subscribe(posted::add);

        HttpExchange listen = scripted.next();
        ScriptedServer.answer(listen, "{\"action\":\"user_leave\",\"chat_id\":9}", "e1");
        listen = scripted.next();
        // The next listen must send back the previous answer's Etag as If-None-Match and its
        // Last-Modified as If-Modified-Since.
        assertEquals("e1", listen.getRequestHeaders().getFirst("If-None-Match"));
        assertEquals("date-e1", listen.getRequestHeaders().getFirst("If-Modified-Since"));
        waitFor(() -> !posted.isEmpty());
        // A user_leave action posts RxBusChatGroupActionLeave carrying the chat id and fetches
        // nothing.
        assertEquals(9, ((RxBusChatGroupActionLeave) posted.get(0)).getValue());
        assertFalse("the chat left is not fetched", scripted.paths.contains("/chats/9"));
        // an answer with no body: the app listens again with the same headers
        listen.sendResponseHeaders(304, -1);
        listen.close();
        listen = scripted.next();
        assertEquals("e1", listen.getRequestHeaders().getFirst("If-None-Match"));

        // The action "wave" is unknown. Chat 5 is still fetched, but nothing is posted.
        ScriptedServer.answer(listen, "{\"action\":\"wave\",\"chat_id\":5}", "e2");
        // An update_chat for chat 6 fetches it, and the type "channel" leads to no post. So after
        // 300 ms the user_leave stays the only event.
        ScriptedServer.answer(scripted.next(), "{\"action\":\"update_chat\",\"chat_id\":6}", "e3");
        listen = scripted.next();
        waitFor(() -> scripted.paths.contains("/chats/5") && scripted.paths.contains("/chats/6"));
        Thread.sleep(300);
        settle();
        assertEquals("nothing for an unknown action or type", 1, posted.size());

        // Clearing the ModelCacheSecurity table ends the login. The answer that follows must then
        // lead to no fetch and no new listen.
        ModelCacheSecurityStoreKt.clearTable(ModelCacheSecurity.Companion);
        ScriptedServer.answer(listen, "{\"action\":\"update_chat\",\"chat_id\":7}", "e4");
        Thread.sleep(500);
        settle();
        assertTrue("no listen after the logout", scripted.listens.isEmpty());
        assertFalse("nor a fetch", scripted.paths.contains("/chats/7"));
        // The server is stopped at once and the activity finished, so neither outlives the test.
        scripted.http.stop(0);
        main.finish();
    }

    @Test
    public void afterATimeoutTheListenerWaits30SecondsBeforeAskingAgain() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler delays now advance only with this TestScheduler. The finally block
        // restores the real scheduler for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ScriptedServer scripted = new ScriptedServer();
            setServerUrl("http://localhost:" + scripted.http.getAddress().getPort() + "/");
            ModelMember.updateLogin("2", "tok");
            Robolectric.buildActivity(ActivityMain.class, AppStartTest.startFromLauncher()).setup();
            scripted.next();
            // left unanswered: the app's read times out after 10 s
            Thread.sleep(11_000);
            // At 29 seconds of scheduler time no new listen has been made.
            clock.advanceTimeBy(29, TimeUnit.SECONDS);
            Thread.sleep(300);
            settle();
            assertTrue(scripted.listens.isEmpty());
            // The thirtieth second releases the retry, and next() then finds the new listen.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            assertNotNull(scripted.next());
            scripted.http.stop(0);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void aDialogDateShowsMonthDayAndTimeAndNothingFor0() {
        ChatDialogGroupFragment fragment = new ChatDialogGroupFragment();
        assertEquals("JAN 5, 03:07 PM", fragment.format(new Date(1736089620000L)));
        // A date of epoch 0 counts as no date and formats as an empty string.
        assertEquals("", fragment.format(new Date(0)));
    }

    @Test
    public void aFailingImageGivesTheDefaultPictureAndLoadsNoFurtherOne() throws Exception {
        ActivityMain main = openMessages("asmith", "secret2");
        ChatDialogGroupFragment groups = (ChatDialogGroupFragment) list(main, 1);
        // The presenter is read by reflection from the fragment's private field.
        java.lang.reflect.Field field = ChatDialogGroupFragment.class.getDeclaredField("mChatDialogGroupPresenter");
        field.setAccessible(true);
        String images = "http://localhost:" + server.getPort() + "/images/";
        // The key is a JSON array with one image the server does not have and one it does.
        String urls = "[\"" + images + "missing.png\",\"" + images + "jdoe.png\"]";
        ((ChatDialogGroupPresenter) field.get(groups)).generateGroupImage(new ImageView(main), urls);
        BaseSharedPreferences preferences = KoinJavaComponent.get(BaseSharedPreferences.class);
        waitFor(() -> preferences.getBitmap(urls) != null);
        // One failing image makes the whole stored result the default profile picture, not a
        // partial glue.
        assertTrue(preferences.getBitmap(urls).sameAs(BitmapFactory.decodeResource(main.getResources(), R.drawable.common_default_profile)));
    }

    @Test
    public void aGroupImageWithNoViewIsNotStored() {
        // With a null view, nothing is stored under "key".
        new ChatDialogGroupFragment().setGroupImage("key", null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        BaseSharedPreferences preferences = KoinJavaComponent.get(BaseSharedPreferences.class);
        assertNull(preferences.getBitmap("key"));
    }
}
