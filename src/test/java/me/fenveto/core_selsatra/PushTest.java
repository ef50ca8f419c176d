package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import me.fenveto.core_selsatra.kotlin.common.data.ModelBanner;
import stubserver.StubServer;

/** Push messages and the banner view count, logged in as jdoe on the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = LoginTest.startStubServer();
        LoginTest.submit(LoginTest.openLoginScreen(), "jdoe", "secret1");
    }

    @After
    public void stopServer() {
        InitAfterLoginChat.stop();
        server.stop();
    }

    @Test
    public void eachShownBannerIsCountedAndAFailedPingIsOnlyLogged() throws Exception {
        EventsPublicActivity page = EventsTest.openEvent("1");
        EventsTest.waitFor(() -> server.bannerViews("b-event-1") == 1);
        EventsTest.openEvent("1");
        EventsTest.waitFor(() -> server.bannerViews("b-event-1") == 2);
        ShadowLog.clear();
        server.stop();
        page.setBanner(new ModelBanner("b-event-1", ""));
        EventsTest.waitFor(() -> ShadowLog.getLogsForTag("Selsatra").stream().anyMatch(log -> log.throwable != null));
        assertTrue(page.findViewById(R.id.ivEventBanner).isShown());
        assertFalse(page.isFinishing());
    }
}
