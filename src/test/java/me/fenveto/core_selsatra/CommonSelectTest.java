/*
 * Drives the common select screen and PresenterCommonSelect against a StubServer that is started
 * fresh for each test, after logging a user in through SettingsTest.login. Recorder implements
 * ViewCommonSelect and turns each list update into a string. A test can then compare the whole
 * order of set, add and disable calls with one assertEquals. Tests either build the real activity
 * with Robolectric and tap its rows, or call the presenter and the Kotlin list-loader extensions
 * directly. They then poll with EventsTest.waitFor until the expected number of view calls has
 * arrived, because answers are handled only as the main looper runs.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsatra.gen_models.ModelCacheSecurityStoreKt;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.IntConsumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._intents.IntentSelect;
import me.fenveto.core_selsatra.kotlin.common.base.RxBusModelSelectCommon;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCommonSelect;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.common.ui.ActivityCommonSelect;
import me.fenveto.core_selsatra.kotlin.common.ui.PresenterCommonSelect;
import me.fenveto.core_selsatra.kotlin.common.ui.ViewCommonSelect;
import me.fenveto.core_selsatra.kotlin.common.utils.Extensions_CommonSelect_NearMeKt;
import me.fenveto.core_selsatra.kotlin.common.utils.Extensions_CommonSelect_NotificationsKt;
import stubserver.StubServer;

/** The common select screen and its list loaders, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommonSelectTest {
    /**
     * Started before and stopped after each test, so no test sees another test's server state or
     * port.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // startStubServer also stores this server's port as the app's server_url, so every request
        // the presenter makes goes here.
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Records what the presenter shows on its view. */
    static class Recorder implements ViewCommonSelect {
        /**
         * Each entry is a verb followed by item names or ids, for example "set [A, B]" after
         * setAdapterItems with two items; tests compare this list whole, so both the order and the
         * count of calls matter.
         */
        final List<String> calls = new ArrayList<>();

        /**
         * Refresh state is not recorded, so calls to this method never change the size of calls
         * that the size-based waits count.
         */
        @Override
        public void stateRefreshingView(boolean show) {
        }

        @Override
        public void setAdapterItems(List<?> items) {
            calls.add("set " + names(items));
        }

        @Override
        public void addAdapterItems(List<?> items) {
            calls.add("add " + names(items));
        }

        @Override
        public void addDisable(List<String> ids) {
            calls.add("disable " + ids);
        }

        private static List<String> names(List<?> items) {
            List<String> names = new ArrayList<>();
            for (Object item : items) {
                // Member rows and plain select rows both report their name, so one recorder serves
                // every loader used here.
                names.add(item instanceof ModelMember ? ((ModelMember) item).getName() : ((ModelCommonSelect) item).getName());
            }
            return names;
        }
    }

    /**
     * A new map is built on each call, so a test can add keys such as title to its own copy
     * without changing the map another call returns.
     */
    private static HashMap<String, String> direct() {
        HashMap<String, String> params = new HashMap<>();
        params.put("chat-type", "direct");
        return params;
    }

    /**
     * Attaching starts the first load; waiting for the first recorded call lets that answer be
     * handled before the test issues its own loads, so the later size-based waits count only their
     * own calls.
     */
    private static Recorder attach(PresenterCommonSelect presenter) throws InterruptedException {
        Recorder view = new Recorder();
        presenter.attachView(view);
        waitFor(() -> !view.calls.isEmpty());
        return view;
    }

    /** The child of the list that shows the text. */
    static View row(ViewGroup list, String text) {
        // Only the children currently laid out are scanned, so the row must be on screen; each
        // child is cast to TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares against any CharSequence, so styled text still matches the
            // plain string.
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with its text in the message.
        throw new AssertionError("No row " + text);
    }

    @Test
    public void usersNotBlockedDisableWhomIBlockedAndDonePostsTheCheckedOnesWithTheirName() throws Exception {
        // Which row is disabled comes from this user's data on the server, so logging in as a
        // different seed user would change which rows are enabled.
        SettingsTest.login("asmith", "secret2");
        Context context = RuntimeEnvironment.getApplication();
        // The adapter key chooses which loader fills the list; the params map travels with the
        // intent and reappears in the posted result, as checked below.
        ActivityCommonSelect select = Robolectric.buildActivity(ActivityCommonSelect.class,
                IntentSelect.viewArray(context, "ADAPTER_COMMON_USER_NOT_BLOCK", new ArrayList<>(), direct())).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Three children means the first page has been bound into the list.
        waitFor(() -> list.getChildCount() == 3);
        assertFalse(row(list, "Mr. John Q Doe").isEnabled());
        assertTrue(row(list, "Bob Brown").isEnabled());

        // Subscribing before Done is tapped lets posted collect the result that Done sends.
        List<RxBusModelSelectCommon> posted = new ArrayList<>();
        App.getAppComponent().rxBus().filteredFlowable(RxBusModelSelectCommon.class).subscribe(posted::add);
        // Tapping the disabled row leaves it unchecked: only id "3" is posted, and the title param
        // holds the name of the one checked row.
        row(list, "Mr. John Q Doe").performClick();
        row(list, "Bob Brown").performClick();
        select.findViewById(R.id.btnDone).performClick();
        assertEquals(Arrays.asList("3"), posted.get(0).getValue());
        HashMap<String, String> params = direct();
        params.put("title", "Bob Brown");
        assertEquals(params, posted.get(0).getParams());
        // Done both posts the result and finishes the screen.
        assertTrue(select.isFinishing());
    }

    @Test
    public void aLaterPageOfUsersNotBlockedSendsNoDisabledIds() throws Exception {
        SettingsTest.login("asmith", "secret2");
        PresenterCommonSelect presenter = new PresenterCommonSelect("ADAPTER_COMMON_USER_NOT_BLOCK", direct());
        Recorder view = attach(presenter);
        // Two calls means the disable list and then the first page, in that order.
        waitFor(() -> view.calls.size() == 2);
        // A later page must answer with add only and no further disable call, so the count rises
        // by exactly one, and here page 2 comes back empty.
        presenter.load(2);
        waitFor(() -> view.calls.size() == 3);
        assertEquals(Arrays.asList("disable [1]", "set [Mr. John Q Doe, Bob Brown, Carol Green]", "add []"), view.calls);
    }

    @Test
    public void pageOneReplacesTheListALaterPageAppendsAndARefusedPageEmptiesIt() throws Exception {
        SettingsTest.login("jdoe", "secret1");
        // With an empty adapter key and no params, the first load records "set []"; the loaders
        // below are then driven through the Kotlin extension functions.
        PresenterCommonSelect presenter = new PresenterCommonSelect("", new HashMap<>());
        Recorder view = attach(presenter);
        // Both loaders share one presenter and one view, so each step waits from the size recorded
        // just before its own call.
        IntConsumer notifications = page -> Extensions_CommonSelect_NotificationsKt.updateListNotifications(presenter, page);
        IntConsumer nearMe = page -> Extensions_CommonSelect_NearMeKt.updateListNearMe(presenter, page);
        for (IntConsumer load : new IntConsumer[]{notifications, nearMe}) {
            // Page 1 replaces the list with set, and page 2 appends with add, which holds no items
            // here.
            for (int page = 1; page <= 2; page++) {
                int size = view.calls.size();
                load.accept(page);
                waitFor(() -> view.calls.size() == size + 1);
            }
        }
        assertEquals(Arrays.asList("set []", "set [News, Events, Messages]", "add []",
                "set [Anna Smith, Bob Brown]", "add []"), view.calls);

        // Logging out directly on the server with the token the app has stored makes the server
        // refuse that token, while the app keeps sending it on the next loads.
        HttpURLConnection logout = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", "Bearer " + ModelCacheSecurityStoreKt.findFirst(ModelCacheSecurity.Companion).getToken());
        assertEquals(200, logout.getResponseCode());
        for (IntConsumer load : new IntConsumer[]{notifications, nearMe}) {
            // Resetting the toast shadow makes the wait below react only to the toast from this
            // load.
            ShadowToast.reset();
            load.accept(2);
            waitFor(() -> ShadowToast.getLatestToast() != null);
            // A refused page, even page 2, ends in "set []", which empties the list instead of
            // keeping the old items.
            assertEquals("set []", view.calls.get(view.calls.size() - 1));
        }
        // The server's refusal text reaches the user as a toast.
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
    }
}
