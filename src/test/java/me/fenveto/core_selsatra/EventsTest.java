package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsatra.flowLayout.FlowLayout;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity;
import me.fenveto.core_selsatra.feature.events.fragments.EventsPublicGeneralUsersFragment;
import me.fenveto.core_selsatra.feature.events.presenters.EventsPublicGeneralPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser;
import me.fenveto.core_selsatra.kotlin.events.ui.ActivityEventUsers;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import stubserver.StubServer;

/** The events calendar and the public event page, logged in as jdoe on the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = LoginTest.startStubServer();
        LoginTest.submit(LoginTest.openLoginScreen(), "jdoe", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds, for up to 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static EventsPublicActivity openEvent(String id) {
        return Robolectric.buildActivity(EventsPublicActivity.class,
                IntentEvents.stView(RuntimeEnvironment.getApplication(), id)).setup().visible().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theEventPageShowsTheEventItsAttendeesAndSpeakers() throws Exception {
        EventsPublicActivity page = openEvent("1");
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        assertEquals("Mar 10, 09:00 AM - Mar 10, 05:00 PM", text(page.getWindow().getDecorView(), R.id.tvEventDate));
        FlowLayout users = page.findViewById(R.id.flEventUsers);
        waitFor(() -> users.getChildCount() == 12);
        RecyclerView speakers = page.findViewById(R.id.rvSpeakers);
        waitFor(() -> speakers.getAdapter() != null && speakers.getAdapter().getItemCount() == 2);
        assertTrue(page.findViewById(R.id.ivEventBanner).isShown());
        int badge = badgeShown(users);
        assertTrue(badge > 0 && badge < 12);
        assertEquals("+" + (12 - badge - 1), text(users.getChildAt(badge), R.id.tvEventUsersCount));
    }

    /** The index of the attendee whose "+N" badge shows, once the badges are set; -1 for none. */
    static int badgeShown(FlowLayout users) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < users.getChildCount(); i++) {
            if (users.getChildAt(i).findViewById(R.id.tvEventUsersCount).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void scheduleAndFollowToggleOnTheServer() throws Exception {
        EventsPublicActivity page = openEvent("1");
        View root = page.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tvEventTitle).equals("Austin Spring Conference"));
        assertEquals("Schedule", text(root, R.id.btnEventSchedule));
        root.findViewById(R.id.btnEventSchedule).performClick();
        waitFor(() -> text(root, R.id.btnEventSchedule).equals("Scheduled"));
        View again = openEvent("1").getWindow().getDecorView();
        waitFor(() -> text(again, R.id.btnEventSchedule).equals("Scheduled"));
        root.findViewById(R.id.btnEventSchedule).performClick();
        waitFor(() -> text(root, R.id.btnEventSchedule).equals("Schedule"));

        root.findViewById(R.id.btnEventFollow).performClick();
        waitFor(() -> text(root, R.id.btnEventFollow).equals("Following"));
        root.findViewById(R.id.btnEventFollow).performClick();
        waitFor(() -> text(root, R.id.btnEventFollow).equals("Follow"));
    }

    @Test
    public void anAvatarOpensTheMemberAndPlusNEveryAttendee() throws Exception {
        EventsPublicActivity page = openEvent("1");
        FlowLayout users = page.findViewById(R.id.flEventUsers);
        waitFor(() -> users.getChildCount() == 12);
        users.getChildAt(1).performClick();
        Intent member = shadowOf(page).getNextStartedActivity();
        assertEquals("me.fenveto.core_selsatra.kotlin.members.ui.ActivityProfilePublic", member.getComponent().getClassName());
        assertEquals("2", member.getStringExtra("USER_ID"));

        users.getChildAt(badgeShown(users)).findViewById(R.id.tvEventUsersCount).performClick();
        ActivityEventUsers list = Robolectric.buildActivity(ActivityEventUsers.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvEventUsers);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    /** Taps Map and answers TedPermission's request for the storage permissions. */
    static Intent openMap(boolean grant) throws InterruptedException {
        EventsPublicActivity page = openEvent("1");
        waitFor(() -> page.findViewById(R.id.btnEventMap).isShown());
        page.findViewById(R.id.btnEventMap).performClick();
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        }
        permission.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, storage, new int[]{answer, answer});
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theMapOpensAsAPdfOnlyWithTheStoragePermissions() throws Exception {
        assertNull(openMap(false));
        Intent pdf = openMap(true);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals("https://www.charity.example/maps/spring-conference.pdf", pdf.getDataString());
    }

    @Test
    public void theDateLineNamesTheYearOnlyWhenNeeded() {
        // 2035-12-31 22:00 to 2036-01-01 02:00 UTC: upcoming, two years; 2020: past, one year
        assertEquals("Dec 31, 2035, 10:00 PM - Jan 1, 2036, 02:00 AM", HelperDate.getDateEventFormat(2082751200, 2082765600, "UTC", "+00:00"));
        assertEquals("Mar 3, 09:00 AM - Mar 4, 05:00 PM, 2020", HelperDate.getDateEventFormat(1583226000, 1583341200, "UTC", "+00:00"));
    }

    static List<ModelEventUser> users(int count) {
        List<ModelEventUser> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            users.add(new ModelEventUser("" + i, "" + i, "", "", "", "User", "" + i, "", "", ""));
        }
        return users;
    }

    @Test
    public void thePlusBadgeShowsOnlyOnAnOverfullRow() throws Exception {
        // an unknown event: the server refuses its attendees, so their total stays 0
        EventsPublicActivity page = openEvent("99");
        FlowLayout row = page.findViewById(R.id.flEventUsers);
        EventsPublicGeneralUsersFragment fragment = (EventsPublicGeneralUsersFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.flEventUsersFragment);
        fragment.setAdapterItems(users(12));
        int badge = badgeShown(row);
        assertTrue(badge > 0);
        assertEquals("", text(row.getChildAt(badge), R.id.tvEventUsersCount));

        fragment.setAdapterItems(users(4));
        assertEquals(-1, badgeShown(row));
        assertTrue(row.getChildAt(1).getLeft() > row.getChildAt(0).getRight());

        fragment.setAdapterItems(users(3));
        assertEquals(-1, badgeShown(row));
        assertEquals(row.getChildAt(0).getRight(), row.getChildAt(1).getLeft());
    }

    @Test
    public void aRefusedScheduleShowsTheServersMessageAndKeepsTheState() throws Exception {
        EventsPublicActivity page = openEvent("1");
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        EventView unknown = new EventView("99", "Gone", 0, 0, "UTC", "+00:00", false, false, null);
        ((EventsPublicGeneralPresenter) page.getPresenter()).sendSchedule(unknown);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Event not found", ShadowToast.getTextOfLatestToast());
        assertFalse(unknown.isSchedule());
        assertEquals("Schedule", text(page.getWindow().getDecorView(), R.id.btnEventSchedule));
    }

    @Test
    public void withTheServerDownTheEventPageShowsTheStoredEvent() throws Exception {
        EventsPublicActivity first = openEvent("1");
        waitFor(() -> text(first.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        server.stop();
        EventsPublicActivity page = openEvent("1");
        assertEquals("Austin Spring Conference", text(page.getWindow().getDecorView(), R.id.tvEventTitle));
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }
}
