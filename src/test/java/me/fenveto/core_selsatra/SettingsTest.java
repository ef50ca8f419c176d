/*
 * Exercises the main screen's Settings section against a stub server: log out, account deletion
 * and the location switch, including when the server has already ended the session. login and
 * openSettings are shared helpers that SettingsFormsTest also uses. login returns the intent of
 * the screen reached, or null when the login is refused. openSettings starts ActivityMain from
 * that intent and opens Settings. call sends a raw HTTP request with a bearer token, so the
 * server's view of a session can be checked apart from the app.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;

import com.selsatra.gen_models.ModelCacheSecurityStoreKt;
import com.selsatra.gen_models.ModelStoreKt;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginSignUpOne;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginWelcome;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.kotlin.settings.ui.FragmentSettingsMenu;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import stubserver.StubServer;

/** The main menu's Settings section, from the launcher, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        InitAfterLoginChat.stop();
        server.stop();
    }

    /** Logs in on the welcome screen that the launcher opens; returns the intent of the screen reached. */
    static Intent login(String userName, String password) throws Exception {
        ActivityLoginSignUpOne screen = LoginTest.openLoginScreen();
        Intent next = LoginTest.submit(screen, userName, password);
        // The intent that submit returned is consumed from the screen here, so a later check on
        // that screen does not see it again.
        shadowOf(screen).getNextStartedActivity();
        return next;
    }

    /** Starts the main screen and taps its Settings entry. */
    static ActivityMain openSettings(Intent main) {
        // visible() attaches the window, so isShown answers as on a real screen. Idling the main
        // looper then lets the tap's work run before the activity is returned.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, main).setup().visible().get();
        MainMenuTest.entry(activity, "Settings").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String token() {
        // The token comes from the cached security model. Tests read it before logging out, which
        // clears that cache.
        return ModelCacheSecurityStoreKt.findFirst(ModelCacheSecurity.Companion).getToken();
    }

    private int call(String method, String path, String token) throws Exception {
        // The request bypasses the app's own client, and only the status code is returned.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection.getResponseCode();
    }

    @Test
    public void logOutEndsMyLoginHereAndOnTheServer() throws Exception {
        ActivityMain main = openSettings(login("jdoe", "secret1"));
        String token = token();
        try (Realm realm = Realm.getDefaultInstance()) {
            // An empty EventView is stored first so the test can check that logging out also wipes
            // local Realm data.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(new EventView()));
        }
        main.findViewById(R.id.layoutLogout).performClick();
        // The loading view shows at once, before the server has answered.
        assertTrue(main.findViewById(R.id.vLoading).isShown());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLoginWelcome.class.getName(), welcome.getComponent().getClassName());
        // CLEAR_TASK means the welcome screen replaces the whole task.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertEquals("", ModelCacheSecurity.Companion.getUserId());
        assertNull(ModelMember.Companion.getMe());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(realm.where(EventView.class).findFirst());
        }
        // The old token is refused with 401, so the session ended on the server as well.
        assertEquals(401, call("GET", "profile", token));
        assertEquals(ActivityLoginWelcome.class.getName(), AppStartTest.startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void aDeletedAccountNoLongerLogsIn() throws Exception {
        ActivityMain main = openSettings(login("asmith", "secret2"));
        // on the start command's 320x470 dp screen the row lies below the edge until the section scrolls
        View delete = main.findViewById(R.id.layoutDeleteAccount);
        // The ScrollView is the row's grandparent. Scrolling by its child's full height brings the
        // bottom into view, since ScrollView clamps the offset.
        ScrollView section = (ScrollView) delete.getParent().getParent();
        section.scrollTo(0, section.getChildAt(0).getHeight());
        MainMenuTest.tapAt(delete);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ActivityLoginWelcome.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The same credentials are now refused: login returns null, a toast explains why and no
        // user id is stored.
        assertNull(login("asmith", "secret2"));
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", ModelCacheSecurity.Companion.getUserId());
        ShadowToast.reset();
        // The toast is reset first, and then another account still logs in.
        assertEquals(ActivityMain.class.getName(), login("jdoe", "secret1").getComponent().getClassName());
    }

    @Test
    public void turningTheLocationSwitchOffHidesMyLocation() throws Exception {
        ActivityMain main = openSettings(login("jdoe", "secret1"));
        Switch location = main.findViewById(R.id.switchLocation);
        assertTrue(location.isChecked());
        location.performClick();
        assertTrue(main.findViewById(R.id.vLoading).isShown());
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // A successful change reports "Location hidden", and the server stores user_hide_location
        // as "1".
        assertEquals("Location hidden", ShadowToast.getTextOfLatestToast());
        assertFalse(main.findViewById(R.id.vLoading).isShown());
        JSONObject profile = new JSONObject(new DataManager(main).getCommon().getProfile().blockingGet().string());
        assertEquals("1", profile.getString("user_hide_location"));

        // Leaving and reopening the section rebuilds it, so the switch state shown comes from the
        // stored member and not from the old view.
        MainMenuTest.entry(main, "News Feed").performClick();
        MainMenuTest.entry(main, "Settings").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Switch) main.findViewById(R.id.switchLocation)).isChecked());
        assertTrue(ModelStoreKt.isHideLocation(ModelMember.Companion.getMe()));
    }

    @Test
    public void whenTheServerHasEndedMyLoginLogOutAndDeleteShowItsMessageAndKeepAll() throws Exception {
        ActivityMain main = openSettings(login("jdoe", "secret1"));
        // This ends the session on the server with the app's own token, while the app still holds
        // that token.
        assertEquals(200, call("POST", "logout", token()));
        // Log out and account deletion fail alike: an Unauthorized toast, the menu fragment stays,
        // and the user id "1" and the cached member are kept.
        for (int row : new int[]{R.id.layoutLogout, R.id.layoutDeleteAccount}) {
            ShadowToast.reset();
            main.findViewById(row).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
            assertFalse(main.findViewById(R.id.vLoading).isShown());
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentSettingsMenu);
            assertEquals("1", ModelCacheSecurity.Companion.getUserId());
            assertNotNull(ModelMember.Companion.getMe());
        }
        ShadowToast.reset();
        main.findViewById(R.id.switchLocation).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        // A refused switch change leaves the stored hide-location flag unset.
        assertFalse(ModelStoreKt.isHideLocation(ModelMember.Companion.getMe()));
        ShadowToast.reset();
        assertEquals(ActivityMain.class.getName(), login("jdoe", "secret1").getComponent().getClassName());
    }

    @Test
    public void theLocationSwitchStartsOffWhenMyStoredProfileHidesMyLocation() throws Exception {
        Intent main = login("jdoe", "secret1");
        ModelMember me = ModelMember.Companion.getMe();
        // The stored member is marked hidden before Settings opens, and the switch starts off from
        // that stored value.
        me.setHideLocation("1");
        ModelStoreKt.createOrUpdate(me);
        assertFalse(((Switch) openSettings(main).findViewById(R.id.switchLocation)).isChecked());
    }
}
