/*
 * Checks the login flow from the launcher's welcome screen, through the login screen, to the main
 * screen, against a StubServer seeded from stubs/server/seed.json. startStubServer,
 * openLoginScreen and submit are static so that other test classes reuse them. submit clicks the
 * button and polls until either a next activity is started or a toast appears. A successful login
 * leaves the user id in ModelCacheSecurity and the profile in ModelMember, while a refused one
 * leaves the user id empty.
 */
package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selsatra.gen_models.ModelCacheSecurityStoreKt;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.data.remote.ApiCommon;
import me.fenveto.core_selsatra.data.remote.models.common.LoginResponse;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginSignUpOne;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginWelcome;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import stubserver.StubServer;

/** Logging in on the server's stand-in, started in-process and set as the app's server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = startStubServer();
    }

    /** Starts the stand-in on a free port and sets it as the app's server. */
    static StubServer startStubServer() throws Exception {
        // Port 0 lets the server pick a free port, which is read back through getPort; the seed
        // path is resolved against the test run's working directory.
        StubServer server = new StubServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        // commit writes the URL synchronously, so the very next request already uses it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://localhost:" + server.getPort() + "/").commit();
        return server;
    }

    @After
    public void stopServer() {
        // Besides stopping the server, this teardown also stops InitAfterLoginChat, which runs
        // after a successful login.
        InitAfterLoginChat.stop();
        server.stop();
    }

    static ActivityLoginSignUpOne openLoginScreen() {
        ActivityLoginWelcome welcome =
                Robolectric.buildActivity(ActivityLoginWelcome.class, AppStartTest.startFromLauncher()).setup().get();
        welcome.findViewById(R.id.btnLogin).performClick();
        // The login screen is built from the intent that the welcome screen's button started.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityLoginSignUpOne.class, next).setup().get();
    }

    /** Types the user name and password, submits, and waits up to 10 s for the answer to show. */
    static Intent submit(Activity login, String userName, String password) throws InterruptedException {
        ((TextView) login.findViewById(R.id.etUserName)).setText(userName);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnMain).performClick();
        // 500 rounds of about 20 ms bound the wait near 10 s, and null is returned if neither an
        // activity nor a toast shows by then.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // peek leaves the intent queued, so a caller can still take it with
            // getNextStartedActivity.
            Intent next = shadowOf(login).peekNextStartedActivity();
            // A toast also ends the wait, because refused logins show one and start nothing, so
            // the returned intent is then null.
            if (next != null || ShadowToast.getLatestToast() != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aSeedUserLogsInAndReachesTheMainScreen() throws Exception {
        Intent next = submit(openLoginScreen(), "jdoe", "secret1");
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ModelCacheSecurity.Companion.getUserId());
        ModelMember me = ModelMember.Companion.getMe();
        assertEquals("Mr. John Q Doe", me.getName());
        assertEquals("Developer", me.getTitle());
    }

    @Test
    public void anEmptyPasswordStaysOnTheFieldAndAWrongOneGetsTheServersMessage() throws Exception {
        ActivityLoginSignUpOne login = openLoginScreen();
        ((TextView) login.findViewById(R.id.etUserName)).setText("jdoe");
        // With the password blank, the click stops at the field: the password layout shows its
        // error and no toast appears.
        login.findViewById(R.id.btnMain).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.login_empty_password),
                ((TextInputLayout) login.findViewById(R.id.inputLayoutPassword)).getError().toString());
        assertNull(ShadowToast.getLatestToast());

        // The same screen then submits a wrong password; the server's message comes back as a
        // toast, and the user id stays empty.
        assertNull(submit(login, "jdoe", "wrong"));
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", ModelCacheSecurity.Companion.getUserId());
    }

    @Test
    public void aLoginWhoseProfileCannotBeFetchedIsNotKept() throws Exception {
        // This login is accepted by the server but its profile fetch fails, so the app drops it:
        // the user id stays empty and the launcher leads back to the welcome screen.
        assertNull(submit(openLoginScreen(), "dgreen", "secret4"));
        assertEquals("No profile for dgreen", ShadowToast.getTextOfLatestToast());
        assertEquals("", ModelCacheSecurity.Companion.getUserId());
        assertEquals(ActivityLoginWelcome.class.getName(), AppStartTest.startFromLauncher().getComponent().getClassName());

        // dgreen's profile answers once it has been saved
        ApiCommon api = new DataManager(RuntimeEnvironment.getApplication()).getCommon();
        LoginResponse dgreen = api.login("dgreen", "secret4").blockingGet();
        ModelMember.updateLogin(dgreen.getUserId(), dgreen.getToken());
        api.saveProfile(RequestBody.create(MediaType.parse("application/json"), "{\"user_fname\": \"Dan\"}")).blockingGet();
        // Clearing the stored login and the toasts makes the final submit start logged out and see
        // only its own result.
        ModelCacheSecurityStoreKt.clearTable(ModelCacheSecurity.Companion);
        ShadowToast.reset();
        assertEquals(ActivityMain.class.getName(), submit(openLoginScreen(), "dgreen", "secret4").getComponent().getClassName());
    }
}
