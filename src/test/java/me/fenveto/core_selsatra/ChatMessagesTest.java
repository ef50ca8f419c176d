/*
 * Runs the chat screens end to end under Robolectric against the StubServer that LoginTest starts.
 * Each test logs in through ChatListTest.openMessages and opens a chat row with openChat. It then
 * acts on the screen through views, dialogs, picker results and rxBus posts, and checks both what
 * the message list binds and what the server reports through asUser. Most helpers end their
 * actions with settle so queued work runs before the next check, and waitFor polls conditions that
 * depend on the network or Realm. Realm is wiped and a fresh server started before each test, and
 * the chat listener and server are stopped after it, so no test sees another's cache or messages.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.ChatListTest.call;
import static me.fenveto.core_selsatra.ChatListTest.settle;
import static me.fenveto.core_selsatra.ChatListTest.token;
import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import me.fenveto.core_selsatra.data.local.Cache;
import me.fenveto.core_selsatra.data.local.models.chat.MessageAttachmentDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageLinkNews;
import me.fenveto.core_selsatra.data.local.models.chat.MessageUser;
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogDirect;
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageDirectActivity;
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageGroupActivity;
import me.fenveto.core_selsatra.feature.chat.activities.ChatMessageOpenIdActivity;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import stubserver.StubServer;

/** The chat screens, on the server's stand-in: reading, sending, links, blocks, the menus. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    /**
     * A new server per test: tests post messages, rename, add members and leave chats, so a shared
     * one would carry those changes into the next test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Cleared before the server starts, so chats cached by an earlier test cannot show before
        // this test's server answers; the first test relies on the cache being filled only by its
        // own first opening.
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        // The listener started after login is stopped before its server; the tests that stop both
        // early keep this same order.
        InitAfterLoginChat.stop();
        server.stop();
    }

    /** Messages, then the row of the chat named so in its tab; returns its screen. */
    private static Activity openChat(ActivityMain main, String tab, String name) throws Exception {
        // The list is chosen by the tab's name: "Direct" maps to the direct list and any other
        // name to the groups list.
        ChatListTest.showTab(main, tab);
        RecyclerView list = main.findViewById(tab.equals("Direct") ? R.id.dialogsListDirect : R.id.dialogsListGroups);
        // Rows arrive asynchronously from the server, so this waits until a row shows the name
        // before tapping it.
        waitFor(() -> find(list, name) != null);
        tap(find(list, name));
        // The tap only records a start request on main's shadow; open builds and shows that
        // screen.
        return open(shadowOf(main).getNextStartedActivity());
    }

    static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so this works for any screen the app asked
        // to start; setup plus visible takes it through resume and attaches its window, so views
        // can be measured and shown.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get();
        // Lets the screen's first loads and posted work run before the caller reads it.
        settle();
        return screen;
    }

    /** The view under the root showing the text, or null. */
    static View find(View view, String text) {
        // contentEquals compares the shown CharSequence as text, so spans on it do not stop a
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order: the first match is returned, so when texts repeat, the
        // earliest in that order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the clickable view holding it. */
    static void tap(View view) {
        // Climbs past non-clickable parents, such as a row's inner text. Once the parent is no
        // longer a View (the window root), the climb stops and whatever was reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Each row of the chat, newest first, bound as the list binds it: a header's or a message's text.
     * Binding the oldest row here asks for no older messages: only the list's own showing does.
     */
    private static List<View> rows(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.messagesDirect);
        MessagesListAdapter<?> adapter = (MessagesListAdapter<?>) list.getAdapter();
        // The adapter keeps its listener private, so it is read by reflection and restored after
        // the pass.
        MessagesListAdapter.OnLoadMoreListener more = ReflectionHelpers.getField(adapter, "loadMoreListener");
        // Detached while binding so this pass cannot start a load of older messages; the scrolling
        // test counts rows before and after a load and would see extra rows otherwise.
        adapter.setLoadMoreListener(null);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a new holder of its own view type, so the returned views are separate
            // from the screen's. They still carry the adapter's click handling, which the link
            // tests rely on when they click them.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        // Put back so the screen's own scrolling can load older messages again.
        adapter.setLoadMoreListener(more);
        return rows;
    }

    private static List<String> texts(Activity chat) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(chat)) {
            // A day header row is itself a TextView; a message row keeps its text in messageText.
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : ((TextView) row.findViewById(R.id.messageText)).getText().toString());
        }
        return texts;
    }

    private static View row(Activity chat, String text) {
        for (View row : rows(chat)) {
            // Header rows are skipped, so a header that reads like a message is never returned;
            // null when no message matches.
            if (!(row instanceof TextView) && text.contentEquals(((TextView) row.findViewById(R.id.messageText)).getText())) {
                return row;
            }
        }
        return null;
    }

    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        // A hidden field yields null, so callers can assert what a row does not display.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static void send(Activity chat, String text) {
        MessageInput input = chat.findViewById(R.id.inputMessage);
        // The text is set and then the input's own button is clicked, so the send takes the same
        // path as a user's tap, including the screen's empty-text check.
        input.getInputEditText().setText(text);
        input.getButton().performClick();
        settle();
    }

    /** The latest dialog's view showing the text, tapped. */
    private static void tapInDialog(String text) {
        // Only the latest dialog is searched, so the caller must act after the dialog it means has
        // appeared.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private JsonObject asUser(String user, String password, String path) throws Exception {
        // Fetches a fresh token for every call and parses the body as a JSON object; while the
        // server is unreachable this throws, which the waitFor lambdas turn into false.
        return JsonParser.parseString(call(server, "GET", path, token(server, user, password), null)).getAsJsonObject();
    }

    @Test
    public void aChatShowsItsNewest20UnderDayHeadersAndMarksThemRead() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        // 23 rows: the 20 newest messages from the test's name plus their day headers, newest
        // first.
        waitFor(() -> texts(chat).size() == 23);
        List<String> texts = texts(chat);
        assertEquals("See you at 3", texts.get(0));
        // The list runs newest first, so Today's header precedes Yesterday's, and the oldest day's
        // header closes the list at index 22.
        assertTrue(texts.indexOf("Today") < texts.indexOf("Yesterday"));
        assertEquals("5 January 2025", texts.get(22));
        View his = row(chat, "See you at 3");
        // The newest incoming message carries the new-message marker.
        assertEquals("New message", shown(his, R.id.tvNewMessages));
        his.findViewById(R.id.ivUserAvatar).performClick();
        // Bob is user 3 on the server, and his avatar opens the profile by that id.
        assertEquals("3", shadowOf(chat).getNextStartedActivity().getStringExtra("USER_ID"));
        waitFor(() -> {
            try {
                // Key 2 is the reading member's id; its read position reaches 25 only after the
                // open screen marks the shown messages read.
                return "25".equals(asUser("asmith", "secret2", "/chats/1/read").get("2").getAsString());
            } catch (Exception e) {
                return false;
            }
        });

        // With the listener and server down, reopening the same intent must rebuild the 23 rows
        // from the Realm cache of the first opening, while the failed refresh raises a connection
        // toast.
        InitAfterLoginChat.stop();
        server.stop();
        // Reset so the toast checked below can only come from the reopened screen.
        ShadowToast.reset();
        Activity again = open(chat.getIntent());
        assertEquals(23, texts(again).size());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void olderMessagesComeOnceTheOldestShowsAndTheButtonBringsBackTheNewest() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        RecyclerView list = chat.findViewById(R.id.messagesDirect);
        // Also waiting for layout to finish means the scroll below works on measured rows.
        waitFor(() -> texts(chat).size() == 23 && !list.isLayoutRequested());
        // A large upward scroll reaches the oldest row, and the screen loads older messages; 29
        // rows then show.
        list.scrollBy(0, -100000);
        waitFor(() -> texts(chat).size() == 29 && !list.isLayoutRequested());
        assertTrue(texts(chat).contains("How was the conference?"));
        // A second scroll to the top, after the older page is in, must leave the refresh indicator
        // off.
        list.scrollBy(0, -100000);
        settle();
        assertFalse("asks nothing more", ((SwipeRefreshLayout) chat.findViewById(R.id.swipeRefreshLoadMore)).isRefreshing());

        // Moving away from the newest rows brings up the scroll button; clicking it must make
        // position 0, the newest row, the first visible again.
        list.scrollBy(0, 300);
        settle();
        View fab = chat.findViewById(R.id.fabScroll);
        waitFor(fab::isShown);
        fab.performClick();
        waitFor(() -> !list.isLayoutRequested());
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void sentTextsArriveThroughTheListenerAndTurnReadWhenReadOnTheServer() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        send(chat, "Hello Bob");
        // The sent message reaches index 0 through the chat listener, not directly from the send,
        // so the check waits.
        waitFor(() -> "Hello Bob".equals(texts(chat).get(0)));
        send(chat, "Are you in?");
        waitFor(() -> "Are you in?".equals(texts(chat).get(0)));
        // Before the other member reads them, the status shows Sent.
        assertEquals("Sent", shown(row(chat, "Hello Bob"), R.id.tvStatus));

        String bbrown = token(server, "bbrown", "secret3");
        // message_id=32 covers both of asmith's sends, so both rows must switch to Read.
        call(server, "POST", "/chats/1/read", bbrown, "message_id=32");
        waitFor(() -> "Read".equals(shown(row(chat, "Hello Bob"), R.id.tvStatus))
                && "Read".equals(shown(row(chat, "Are you in?"), R.id.tvStatus)));
        // Bob's reply arrives while the chat is open, and the open screen marks it read, moving
        // asmith's position on the server to 33.
        call(server, "POST", "/chats/1/messages", bbrown, "text=Hi");
        waitFor(() -> "Hi".equals(texts(chat).get(0)));
        waitFor(() -> {
            try {
                return "33".equals(asUser("bbrown", "secret3", "/chats/1/read").get("2").getAsString());
            } catch (Exception e) {
                return false;
            }
        });

        // Only spaces: the info message, nothing sent
        send(chat, "   ");
        // A text of only spaces is refused on the screen with an info toast.
        waitFor(() -> "Type a message first".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly three messages exist after id 30, the two sends and Bob's reply, so the blank
        // text was never posted.
        assertEquals(3, asUser("asmith", "secret2", "/chats/1/messages?since=30").getAsJsonArray("items").size());
    }

    /** Taps attach, then the kind, answers the permission and ticks the files on the picker. */
    private static void pick(Activity chat, String kind, String... names) throws Exception {
        ((MessageInput) chat.findViewById(R.id.inputMessage)).getChildAt(0).performClick();
        settle();
        // The attach button, the input's first child, opens a dialog listing the kinds, and the
        // kind is tapped by its text.
        tapInDialog(kind);
        // The permission screen starts only while a permission is still missing, so a later pick
        // may skip it; it is started from the application, so the application's queue is read.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (ask != null && TedPermissionActivity.class.getName().equals(ask.getComponent().getClassName())) {
            TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
            String[] asked = ask.getStringArrayExtra(TedPermissionActivity.EXTRA_PERMISSIONS);
            // The grant is recorded on the application first, then the screen gets the result,
            // which lets the pick go on.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            permission.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, asked, granted);
        }
        // The picker is started for a result once permission is settled.
        waitFor(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(Class.forName(picker.getComponent().getClassName()).asSubclass(Activity.class), picker).setup().get();
        // The picker's layout is read by position: its first child is the confirm button and its
        // second the file list.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) layout.getChildAt(1);
        for (int i = 0; i < files.getCount(); i++) {
            // Every row is set, checked only if named, so names absent from the list are ignored.
            files.setItemChecked(i, Arrays.asList(names).contains(files.getItemAtPosition(i)));
        }
        layout.getChildAt(0).performClick();
        // The picker's result code and intent are handed back to the chat as the system would
        // deliver them.
        shadowOf(chat).receiveResult(picker, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    @Test
    public void chosenFilesGoAsOneMessageBeforeTheText() throws Exception {
        // Both folders live in Robolectric's external storage; two images are copied from the
        // server's image folder, and a four-byte notes.zip is written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        pictures.mkdirs();
        downloads.mkdirs();
        for (String name : new String[]{"jdoe.png", "asmith.png"}) {
            Files.copy(new File("stubs/server/images/" + name).toPath(), new File(pictures, name).toPath());
        }
        Files.write(new File(downloads, "notes.zip").toPath(), new byte[]{'P', 'K', 5, 6});
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        pick(chat, "Image", "jdoe.png", "asmith.png");
        pick(chat, "File", "notes.zip");
        RecyclerView chosen = chat.findViewById(R.id.rvSelectFiles);
        // Two images and one file, picked in two rounds, add up to three chosen items.
        assertEquals(3, chosen.getAdapter().getItemCount());

        send(chat, "see files");
        // The files go as one Attachment message placed before the text, so it sits at index 1 in
        // the newest-first list.
        waitFor(() -> "see files".equals(texts(chat).get(0)) && "Attachment".equals(texts(chat).get(1)));
        // The attachment row lists each file name on its own line.
        assertEquals("asmith.png\njdoe.png\nnotes.zip", shown(row(chat, "Attachment"), R.id.tvContent));
        // Sending clears the chosen files.
        assertEquals(0, chosen.getAdapter().getItemCount());
    }

    @Test
    public void linksShowWhatTheyNameAndOpenIt() throws Exception {
        String bbrown = token(server, "bbrown", "secret3");
        // Four link messages from Bob are posted before the chat opens, so they arrive in its
        // first page.
        for (String link : new String[]{"news/7", "event/3", "news/99", "chat/12"}) {
            call(server, "POST", "/chats/1/messages", bbrown, "text=selsatra://" + link);
        }
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        // The chat link, posted last, is the newest and shows the not-relevant text.
        waitFor(() -> !texts(chat).isEmpty() && texts(chat).get(0).equals("This link is not relevant"));
        View news = row(chat, "selsatra://news/7");
        assertEquals("Annual meeting announced", shown(news, R.id.tvContent));
        news.performClick();
        assertEquals("7", shadowOf(chat).getNextStartedActivity().getStringExtra("NEWS_ID"));
        View event = row(chat, "selsatra://event/3");
        assertEquals("Spring gala", shown(event, R.id.tvContent));
        event.performClick();
        assertEquals("3", shadowOf(chat).getNextStartedActivity().getStringExtra("EVENTS_EVENT_DATA_ID"));
        View missing = row(chat, "selsatra://error/99");
        assertEquals("not found", shown(missing, R.id.tvContent));
        missing.performClick();
        settle();
        // Tapping an unresolved link opens a dialog instead of a screen.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The linked item is not available") != null);
    }

    @Test
    public void blocksShowInTheTitleAndABlockedMemberCantWrite() throws Exception {
        ActivityMain main = ChatListTest.openMessages("jdoe", "secret1");
        // As jdoe, Anna's chat opens with a dialog naming her as the one who blocked.
        Activity anna = openChat(main, "Direct", "Anna Smith");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anna Smith has blocked you") != null);
        // Both chats are titled as blocked, but only Anna's, where the block is against jdoe,
        // hides the input.
        assertEquals("Anna Smith (blocked)", ((TextView) anna.findViewById(com.selsatra.sh.R.id.toolbarTitle)).getText().toString());
        assertFalse(anna.findViewById(R.id.inputMessage).isShown());

        Activity bob = openChat(main, "Direct", "Bob Brown");
        waitFor(() -> "Bob Brown (blocked)".contentEquals(((TextView) bob.findViewById(com.selsatra.sh.R.id.toolbarTitle)).getText()));
        assertTrue(bob.findViewById(R.id.inputMessage).isShown());
    }

    private static void more(Activity chat, String item) {
        // ivAction1 in the toolbar opens the chat's menu dialog, and the item is then tapped by
        // its text.
        chat.findViewById(com.selsatra.sh.R.id.ivAction1).performClick();
        settle();
        tapInDialog(item);
    }

    @Test
    public void theMoreMenuShowsTheProfileMutesClearsAndLeaves() throws Exception {
        ActivityMain main = ChatListTest.openMessages("asmith", "secret2");
        Activity chat = openChat(main, "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        more(chat, "Show profile");
        assertEquals("3", shadowOf(chat).getNextStartedActivity().getStringExtra("USER_ID"));

        more(chat, "Turn notifications off");
        waitFor(() -> {
            try {
                return "true".equals(asUser("asmith", "secret2", "/chats/1").get("muted").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        // The button may be hidden while the change is sent, so this waits until it is back before
        // reopening the menu.
        waitFor(() -> chat.findViewById(com.selsatra.sh.R.id.ivAction1).isShown());
        chat.findViewById(com.selsatra.sh.R.id.ivAction1).performClick();
        settle();
        // Once muted, the menu offers to turn notifications on; Cancel closes it unchanged.
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Turn notifications on") != null);
        tapInDialog("Cancel");

        more(chat, "Clear history");
        // Clearing history leaves the chat empty, which shows the noFound view.
        waitFor(() -> chat.findViewById(com.selsatra.sh.R.id.noFound).isShown());

        more(chat, "Leave chat");
        // Leaving asks for confirmation first.
        tapInDialog("Leave");
        waitFor(chat::isFinishing);
        RecyclerView direct = main.findViewById(R.id.dialogsListDirect);
        // Bob's chat leaves the direct list while other chats, such as John Doe's, stay.
        waitFor(() -> find(direct, "Bob Brown") == null && find(direct, "John Doe") != null);
    }

    @Test
    public void membersAddedToADirectChatMakeANewGroup() throws Exception {
        ActivityMain main = ChatListTest.openMessages("asmith", "secret2");
        Activity chat = openChat(main, "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        more(chat, "Add members");
        // Add members opens the common select screen; its answer is posted below on the rxBus with
        // the key and params the chat listens for.
        assertEquals("me.fenveto.core_selsatra.kotlin.common.ui.ActivityCommonSelect", shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        HashMap<String, String> params = new HashMap<>();
        params.put("chat-type", "direct");
        // User 5 is chosen; in a direct chat this does not grow chat 1 but asks for a name for a
        // new group.
        App.getAppComponent().rxBus().post(new RxBusModelSelectCommon("ADAPTER_COMMON_USER_NOT_BLOCK", params, new ArrayList<>(Arrays.asList("5"))));
        settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.selsatra.sh.R.id.etInput)).setText("Trip");
        tapInDialog("Save");
        // The direct chat closes, a toast confirms, and the new group's screen is started.
        waitFor(chat::isFinishing);
        waitFor(() -> "Chat added".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Activity trip = open(shadowOf(chat).getNextStartedActivity());
        assertEquals("Trip", ((TextView) trip.findViewById(com.selsatra.sh.R.id.toolbarTitle)).getText().toString());

        ChatListTest.showTab(main, "Groups");
        RecyclerView groups = main.findViewById(R.id.dialogsListGroups);
        waitFor(() -> find(groups, "Trip") != null);
        JsonObject listed = asUser("asmith", "secret2", "/chats/6");
        // The new group is chat 6 with three members: asmith, Bob and user 5.
        assertEquals(3, listed.getAsJsonArray("users").size());
    }

    @Test
    public void aGroupChatSendsRenamesAddsMutesClearsAndLeaves() throws Exception {
        ActivityMain main = ChatListTest.openMessages("asmith", "secret2");
        Activity chat = openChat(main, "Groups", "Finance");
        // Group chats have no fixed row count here, so a known message marks the load as done.
        waitFor(() -> texts(chat).contains("Q4 numbers are in"));
        send(chat, "Budget?");
        waitFor(() -> "Budget?".equals(texts(chat).get(0)));

        more(chat, "Rename");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.selsatra.sh.R.id.etInput)).setText("Finance 2");
        tapInDialog("Save");
        waitFor(() -> "Finance 2".contentEquals(((TextView) chat.findViewById(com.selsatra.sh.R.id.toolbarTitle)).getText()));
        RecyclerView groups = main.findViewById(R.id.dialogsListGroups);
        waitFor(() -> find(groups, "Finance 2") != null);

        more(chat, "Add members");
        Intent select = shadowOf(chat).getNextStartedActivity();
        // The select screen is primed with the current members' ids.
        assertEquals(Arrays.asList("2", "3"), select.getStringArrayListExtra("VALUES"));
        HashMap<String, String> params = new HashMap<>();
        params.put("chat-type", "group");
        // The selection repeats the existing members, and only 5 is new, so chat 4 ends with three
        // members.
        App.getAppComponent().rxBus().post(new RxBusModelSelectCommon("ADAPTER_COMMON_USER_NOT_BLOCK", params, new ArrayList<>(Arrays.asList("2", "3", "5"))));
        waitFor(() -> "Members added to the chat".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, asUser("asmith", "secret2", "/chats/4").getAsJsonArray("users").size());

        more(chat, "Turn notifications off");
        waitFor(() -> {
            try {
                return "true".equals(asUser("asmith", "secret2", "/chats/4").get("muted").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
        more(chat, "Clear history");
        waitFor(() -> chat.findViewById(com.selsatra.sh.R.id.noFound).isShown());
        more(chat, "Leave chat");
        tapInDialog("Leave");
        waitFor(chat::isFinishing);
        waitFor(() -> find(groups, "Finance 2") == null);
    }

    @Test
    public void aChatsLinkOpensItsScreenAndAnUnknownOneCloses() throws Exception {
        ChatListTest.openMessages("asmith", "secret2");
        // Each entry maps a chat id to the screen class and name expected for it: chat 1 is direct
        // and chat 3 a group.
        for (String[] link : new String[][]{{"1", ChatMessageDirectActivity.class.getName(), "Bob Brown"}, {"3", ChatMessageGroupActivity.class.getName(), "Board"}}) {
            Activity byId = Robolectric.buildActivity(ChatMessageOpenIdActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("selsatra://chat/" + link[0]))).setup().get();
            // The link screen only routes: it finishes once it has started the right chat screen.
            waitFor(byId::isFinishing);
            Intent next = shadowOf(byId).getNextStartedActivity();
            assertEquals(link[1], next.getComponent().getClassName());
            assertEquals(link[2], next.getStringExtra("CHAT_NAME"));
        }
        Activity unknown = Robolectric.buildActivity(ChatMessageOpenIdActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("selsatra://chat/99"))).setup().get();
        waitFor(unknown::isFinishing);
        waitFor(() -> "Chat not found".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown id starts nothing, and only the toast reports it.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void aChatWithAMemberOpensOnOkUnlessTheyBlockedMe() throws Exception {
        ActivityMain main = ChatListTest.openMessages("asmith", "secret2");
        List<String> done = new ArrayList<>();
        // openChatWithUser asks for confirmation first; OK opens the existing direct chat with
        // user 3, which is chat 1.
        main.presenter.openChatWithUser(main, "3", done::add);
        settle();
        tapInDialog("OK");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("Bob Brown", chat.getStringExtra("CHAT_NAME"));
        assertEquals("1", chat.getStringExtra("CHAT_ID"));

        main.presenter.openChatWithUser(main, "3", done::add);
        settle();
        tapInDialog("Cancel");
        assertNull(shadowOf(main).getNextStartedActivity());
        // The callback received null on both the opened and the cancelled path.
        assertEquals(Arrays.asList(null, null), done);
    }

    @Test
    public void aMemberWhoBlockedMeIsNotOpened() throws Exception {
        ActivityMain main = ChatListTest.openMessages("jdoe", "secret1");
        // The callback must not be called here; fail throws if it is.
        main.presenter.openChatWithUser(main, "2", error -> fail());
        settle();
        tapInDialog("OK");
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Anna Smith has blocked you") != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void fail() {
        throw new AssertionError("the listener is not called");
    }

    @Test
    public void theContentTypesAreAskedInTheirOrderAndAFailedLookupTakesTheNotFoundHolder() throws Exception {
        ActivityMain main = ChatListTest.openMessages("asmith", "secret2");
        ChatMessageDirectActivity chat = (ChatMessageDirectActivity) openChat(main, "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        MessageUser bob = new MessageUser("3", "Bob Brown", "");
        // Marked empty and carrying an error link, this message goes through the failed-lookup
        // path.
        MessageDirect failed = new MessageDirect("901", bob, "selsatra://error/5", new java.util.Date(), true, new RealmList<>());
        failed.setEmpty(true);
        RealmList<MessageAttachmentDirect> files = new RealmList<>();
        files.add(new MessageAttachmentDirect("1", "a.zip", ""));
        MessageDirect both = new MessageDirect("902", bob, "selsatra://news/5", new java.util.Date(), true, files);
        both.setMessageLinkNews(new MessageLinkNews("5", "Five"));
        // The two built messages are handed to the screen; the list is newest first, so the second
        // one given is at index 0.
        chat.setAllMessageDirect(Arrays.asList(failed, both), true);
        List<View> rows = rows(chat);
        // The empty message takes the not-found holder.
        assertEquals("not found", shown(rows.get(1), R.id.tvContent));
        // With both a file and a news link, the news title is shown, so the news type is checked
        // before attachments.
        assertEquals("Five", shown(rows.get(0), R.id.tvContent));
    }

    @Test
    public void theSendButtonIsOnForFilesOrAnyText() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        MessageInput input = chat.findViewById(R.id.inputMessage);
        // With no text and no files, the button is off.
        assertFalse(input.getButton().isEnabled());
        input.getInputEditText().setText(" ");
        // Any text, even one space, turns it on; the blank check happens only on send.
        assertTrue(input.getButton().isEnabled());
        input.getInputEditText().setText("");
        // Request code 233 with SELECTED_PHOTOS is the photo picker's answer, and one chosen file
        // turns the button on with empty text.
        result(chat, 233, "SELECTED_PHOTOS", "/sdcard/Pictures/a.png");
        assertTrue(input.getButton().isEnabled());
    }

    @Test
    public void aGroupChatsSendButtonFollowsThePickedFiles() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "notes.zip").toPath(), new byte[]{'P', 'K', 5, 6});
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Groups", "Finance");
        waitFor(() -> texts(chat).contains("Q4 numbers are in"));
        MessageInput input = chat.findViewById(R.id.inputMessage);
        RecyclerView chosen = chat.findViewById(R.id.rvSelectFiles);
        pick(chat, "File", "notes.zip");
        assertTrue(input.getButton().isEnabled());
        // The chosen list lays out its item asynchronously, so this waits for the child before
        // removing it.
        waitFor(() -> chosen.getChildCount() == 1);
        chosen.getChildAt(0).findViewById(R.id.ivFileRemove).performClick();
        // Removing the only file, with no text, turns the button off again.
        assertFalse(input.getButton().isEnabled());
    }

    @Test
    public void aGroupChatShowsFilesByNameAndOpensLinksAsADirectChatDoes() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "notes.zip").toPath(), new byte[]{'P', 'K', 5, 6});
        String bbrown = token(server, "bbrown", "secret3");
        for (String link : new String[]{"news/7", "news/99"}) {
            call(server, "POST", "/chats/3/messages", bbrown, "text=selsatra://" + link);
        }
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Groups", "Board");
        // The news/99 link shows as error/99, so its presence means all posted links are in.
        waitFor(() -> texts(chat).contains("selsatra://error/99"));
        pick(chat, "File", "notes.zip");
        ((MessageInput) chat.findViewById(R.id.inputMessage)).getButton().performClick();
        // Sending with no text still posts the picked file as an Attachment message.
        waitFor(() -> "Attachment".equals(texts(chat).get(0)));
        assertEquals("notes.zip", shown(row(chat, "Attachment"), R.id.tvContent));
        View news = row(chat, "selsatra://news/7");
        assertEquals("Annual meeting announced", shown(news, R.id.tvContent));
        news.performClick();
        assertEquals("7", shadowOf(chat).getNextStartedActivity().getStringExtra("NEWS_ID"));
        View missing = row(chat, "selsatra://error/99");
        assertEquals("not found", shown(missing, R.id.tvContent));
        missing.performClick();
        settle();
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The linked item is not available") != null);
    }

    @Test
    public void aPickersResultReplacesItsKindOnlyAndAnEmptyOneKeepsIt() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        RecyclerView chosen = chat.findViewById(R.id.rvSelectFiles);
        // Photo results use 233 with SELECTED_PHOTOS, and file results use 234 with SELECTED_DOCS.
        result(chat, 233, "SELECTED_PHOTOS", "/p/a.png", "/p/b.png");
        result(chat, 234, "SELECTED_DOCS", "/d/c.zip");
        // A second photo result replaces the earlier photos only, leaving c.zip.
        result(chat, 233, "SELECTED_PHOTOS", "/p/e.png");
        // An empty documents result leaves c.zip in place.
        result(chat, 234, "SELECTED_DOCS");
        waitFor(() -> !chosen.isLayoutRequested());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chosen.getChildCount(); i++) {
            names.add(((TextView) chosen.getChildAt(i).findViewById(R.id.tvFileName)).getText().toString());
        }
        // c.zip and e.png remain, in that order.
        assertEquals(Arrays.asList("c.zip", "e.png"), names);
        ((me.fenveto.core_selsatra.kotlin.chat.ui.ViewChatMessageDirect) chat).openImagePicker();
        // With files chosen, the image picker is asked for at most 4.
        assertEquals(4, shadowOf(chat).getNextStartedActivityForResult().intent.getIntExtra("maxCount", 0));
    }

    private static RealmList<MessageDirect> messages(MessageDirect message) {
        // Wraps one message in the RealmList the cache calls take.
        RealmList<MessageDirect> list = new RealmList<>();
        list.add(message);
        return list;
    }

    /** The picker's answer, as the system hands it to the screen. */
    private static void result(Activity chat, int requestCode, String key, String... paths) {
        // onActivityResult is protected, so it is called by reflection with RESULT_OK and the
        // paths as a string list under the key; no paths gives an empty list, not a missing extra.
        ReflectionHelpers.callInstanceMethod(chat, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(paths)))));
        settle();
    }

    @Test
    public void theChatCacheReplacesAppendsUpdatesOnlyStoredMessagesAndDeletes() {
        Cache cache = new Cache();
        MessageUser bob = new MessageUser("3", "Bob Brown", "");
        // A dialog never saved counts as empty.
        assertTrue(cache.isEmptyMessagesDialogDirectDb("1"));
        cache.saveMessagesDialogDirectDb(new MessagesDialogDirect("1", messages(new MessageDirect("1", bob, "one", new java.util.Date(), false, new RealmList<>()))));
        // Saving the whole dialog again replaces its messages, so "one" is dropped.
        cache.saveMessagesDialogDirectDb(new MessagesDialogDirect("1", messages(new MessageDirect("2", bob, "two", new java.util.Date(), false, new RealmList<>()))));
        // Saving a message list into an existing dialog appends to it.
        cache.saveMessageDialogDirectDb(messages(new MessageDirect("3", bob, "three", new java.util.Date(), false, new RealmList<>())), "1");
        MessageDirect read = new MessageDirect("2", bob, "two", new java.util.Date(), true, new RealmList<>());
        // Update touches only a stored message: id 2 becomes read.
        cache.updateMessageDialogDirectDb(read);
        // Id 9 was never stored, so the update must not create it.
        cache.updateMessageDialogDirectDb(new MessageDirect("9", bob, "never stored", new java.util.Date(), true, new RealmList<>()));
        List<String> texts = new ArrayList<>();
        List<Boolean> reads = new ArrayList<>();
        for (MessageDirect message : cache.getMessagesDialogDirectDb("1").blockingFirst().getMessagesDirect()) {
            texts.add(message.getText());
            reads.add(message.isRead());
        }
        assertEquals(Arrays.asList("two", "three"), texts);
        assertEquals(Arrays.asList(true, false), reads);
        assertNull(Realm.getDefaultInstance().where(MessageDirect.class).equalTo("id", "9").findFirst());
        assertFalse(cache.isEmptyMessagesDialogDirectDb("1"));

        cache.saveMessagesDialogGroupDb(new me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogGroup("4", new RealmList<>()));
        // Emptiness means no stored dialog, not a dialog without messages.
        assertFalse("a dialog without messages is not empty", cache.isEmptyMessagesDialogGroupDb("4"));
        cache.deleteMessagesDialogGroupDb("4");
        assertTrue(cache.isEmptyMessagesDialogGroupDb("4"));
    }

    @Test
    public void muteChangesOnlyOnceTheServerAccepts() throws Exception {
        Activity chat = openChat(ChatListTest.openMessages("asmith", "secret2"), "Direct", "Bob Brown");
        waitFor(() -> texts(chat).size() == 23);
        // Both are stopped before muting, so the mute request fails.
        InitAfterLoginChat.stop();
        server.stop();
        more(chat, "Turn notifications off");
        // The failure ends with a toast and the progress bar hidden.
        waitFor(() -> ShadowToast.getLatestToast() != null && !chat.findViewById(com.selsatra.sh.R.id.progressBar).isShown());
        chat.findViewById(com.selsatra.sh.R.id.ivAction1).performClick();
        settle();
        // The menu still offers muting, so the local state did not change ahead of the server.
        assertTrue("still unmuted", find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Turn notifications off") != null);
    }
}
