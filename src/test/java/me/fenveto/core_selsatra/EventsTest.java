/*
 * Exercises the events screens: the calendar list in the main screen's Events section, the public
 * event page with its attendees, speakers, schedule and follow buttons, the map permission flow
 * and the date-line formatter. Each test starts from an empty Realm, a new StubServer and a login,
 * and the main-screen Intent returned by that login is what openEvents later launches. The helpers
 * are static so other test classes can reuse them; waitFor is the shared way to let asynchronous
 * work finish by idling the main looper in 20 ms steps. Rows are read by binding adapter items
 * into fresh view holders, so items that are off screen are counted too.
 */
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
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsatra.flowLayout.FlowLayout;

import io.realm.Realm;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
import me.fenveto.core_selsatra.kotlin.common.ui.ActivityCommonSelect;
import me.fenveto.core_selsatra.kotlin.events.ui.ActivityEventUsers;
import me.fenveto.core_selsatra.kotlin.events.ui.FragmentEventsList;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.recyclerview.widget.LinearLayoutManager;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import stubserver.StubServer;

/** The events calendar and the public event page, logged in as jdoe on the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private StubServer server;
    /**
     * The main-screen intent returned by the login; openEvents builds ActivityMain from it.
     */
    private Intent main;

    @Before
    public void login() throws Exception {
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll); // no event stored by an earlier test
        server = LoginTest.startStubServer();
        // The login runs after the server is up and its URL is stored, because submit sends its
        // request to that URL.
        main = LoginTest.submit(LoginTest.openLoginScreen(), "jdoe", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the condition holds, for up to 15 s; fails the test when it never does. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 750 rounds of 20 ms make up the 15 s limit; each round sleeps real time for work on
        // other threads and advances the paused main looper's clock by the same amount, so posted
        // and delayed tasks run.
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop, so a condition that first holds on
        // the last round still passes.
        assertTrue(condition.getAsBoolean());
    }

    /** The main screen's Events section, reached from the menu. */
    FragmentEventsList openEvents() {
        // visible() attaches the window, so isShown and clicks work on the menu entries.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, main).setup().visible().get();
        MainMenuTest.entry(activity, "Events").performClick();
        // The cast makes the test fail if the section shown is not the events list.
        return (FragmentEventsList) MainMenuTest.section(activity);
    }

    /** Each row of the list as "title|date|S" (S when scheduled), bound by the list's own adapter. */
    static List<String> rows(FragmentEventsList events) {
        RecyclerView list = events.requireView().findViewById(R.id.rvEvents);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // View type 0 is used for every row; binding each position into a new holder reads
            // items that the RecyclerView has not laid out.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            // A scheduled event comes out as "Texas Leadership Summit|Mar 15, 10:00 AM - Mar 16,
            // 04:00 PM|S", and an unscheduled one has no third part.
            rows.add(text(holder.itemView, R.id.tvEventRowTitle) + "|" + text(holder.itemView, R.id.tvEventRowDate)
                    + (holder.itemView.findViewById(R.id.tvEventRowScheduled).getVisibility() == View.VISIBLE ? "|S" : ""));
        }
        return rows;
    }

    static List<String> showMonth(FragmentEventsList events, int year, int month) throws InterruptedException {
        // The wait needs the rows to differ from these, so moving to a month with the same rows as
        // the current one would time out.
        List<String> before = rows(events);
        ((MaterialCalendarView) events.requireView().findViewById(R.id.calendarView)).setCurrentDate(CalendarDay.from(year, month, 1), false);
        waitFor(() -> !rows(events).equals(before));
        return rows(events);
    }

    @Test
    public void theCalendarListsTheMonthsEventsAndScrollsToATappedDay() throws Exception {
        FragmentEventsList events = openEvents();
        MaterialCalendarView calendar = events.requireView().findViewById(R.id.calendarView);
        // Before any change, the calendar opens on the current month.
        assertEquals(CalendarDay.today().getMonth(), calendar.getCurrentDate().getMonth());
        assertEquals(java.util.Arrays.asList(
                "Austin Spring Conference|Mar 10, 09:00 AM - Mar 10, 05:00 PM",
                "Texas Leadership Summit|Mar 15, 10:00 AM - Mar 16, 04:00 PM|S",
                "Austin Volunteer Day|Mar 20, 08:00 AM - Mar 20, 12:00 PM",
                "Spring Retreat|Mar 30, 12:00 PM - Apr 2, 12:00 PM"), showMonth(events, 2027, 2));
        // Tapping day 20 scrolls the list until the first event on that day, at index 2, is the
        // first visible row.
        shown(calendar, "20").performClick();
        RecyclerView list = events.requireView().findViewById(R.id.rvEvents);
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 2);
        // An event that spans two months appears in both, so Spring Retreat heads the April list
        // too.
        assertEquals(java.util.Arrays.asList(
                "Spring Retreat|Mar 30, 12:00 PM - Apr 2, 12:00 PM",
                "Denver Meetup|Apr 8, 06:00 PM - Apr 8, 08:00 PM"), showMonth(events, 2027, 3));
    }

    /** The view on screen that shows the text. */
    static View shown(View view, String text) {
        // This is a depth-first search that skips hidden subtrees: a ViewGroup that is not shown
        // is never entered, so text that sits only in hidden layouts gives null.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view.isShown() && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static EventsPublicActivity openEvent(String id) {
        // stView builds the intent for the event id; setup().visible() runs the lifecycle to
        // resumed and attaches the window.
        return Robolectric.buildActivity(EventsPublicActivity.class,
                IntentEvents.stView(RuntimeEnvironment.getApplication(), id)).setup().visible().get();
    }

    static String text(View root, int id) {
        // The view is cast to TextView, and a missing id leads to a NullPointerException at
        // getText.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real heights
    public void theEventPageShowsTheEventItsAttendeesAndSpeakers() throws Exception {
        EventsPublicActivity page = openEvent("1");
        // The title is waited for rather than asserted at once, because the event arrives from the
        // server after setup.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        assertEquals("Mar 10, 09:00 AM - Mar 10, 05:00 PM", text(page.getWindow().getDecorView(), R.id.tvEventDate));
        FlowLayout users = page.findViewById(R.id.flEventUsers);
        // Twelve child views means the flow layout received every attendee of this event.
        waitFor(() -> users.getChildCount() == 12);
        RecyclerView speakers = page.findViewById(R.id.rvSpeakers);
        waitFor(() -> speakers.getAdapter() != null && speakers.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // on the 320x470 dp screen the page scrolls, and each speaker row is laid out below the others
        View last = speakers.getChildAt(speakers.getChildCount() - 1);
        // The last speaker row is checked by name, then checked below for being fully visible once
        // the page has scrolled to its end.
        assertEquals("Tom Baker", text(last, R.id.tvSpeakerName));
        // The content frame's first child is taken as the scrolling container; scrolling it by the
        // child's height minus its own height reaches the bottom.
        android.view.ViewGroup scroll = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight()); // the page's end
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        // The row is fully visible when its visible rectangle is exactly as tall as the row, so it
        // is not clipped at the page's end.
        assertTrue(last.getGlobalVisibleRect(seen) && seen.height() == last.getHeight());
        // isShown checks the visibility of the banner and its parents, not whether the banner is
        // inside the scrolled viewport.
        assertTrue(page.findViewById(R.id.ivEventBanner).isShown());
        int badge = badgeShown(users);
        // The badge sits on a middle attendee, never the first, and some attendees follow it.
        assertTrue(badge > 0 && badge < 12);
        // The badge counts the attendees after it: with 12 attendees and the badge on index 8, it
        // reads "+3".
        assertEquals("+" + (12 - badge - 1), text(users.getChildAt(badge), R.id.tvEventUsersCount));
    }

    /** The index of the attendee whose "+N" badge shows, once the badges are set; -1 for none. */
    static int badgeShown(FlowLayout users) throws InterruptedException {
        // Two idles around a short sleep let work posted during layout, and results arriving from
        // other threads within those 100 ms, run before the badges are read.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // The first visible badge wins; the children after it are not checked.
        for (int i = 0; i < users.getChildCount(); i++) {
            if (users.getChildAt(i).findViewById(R.id.tvEventUsersCount).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the filter row to the filter, as a finger would, and taps the filter at its place. */
    static void tapFilter(FragmentEventsList events, String filter) {
        View view = shown(events.requireView(), filter);
        // With immediate set, the parents scroll without animation, so the filter is at its final
        // place before tapAt reads it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        MainMenuTest.tapAt(view);
    }

    /** Taps the filter, checks the entry on the select screen and taps Done. */
    static void choose(FragmentEventsList events, String filter, String entry) throws InterruptedException {
        tapFilter(events, filter);
        // The select screen is built from the intent that the filter tap started, so it carries
        // that filter's adapter key and params.
        ActivityCommonSelect select = Robolectric.buildActivity(ActivityCommonSelect.class,
                shadowOf(events.requireActivity()).getNextStartedActivity()).setup().visible().get();
        // The entry is waited for because the select list loads from the server.
        waitFor(() -> shown(select.getWindow().getDecorView(), entry) != null);
        shown(select.getWindow().getDecorView(), entry).performClick();
        // Done returns the choice to the events list, which then reloads; callers wait for the new
        // titles.
        select.findViewById(R.id.btnDone).performClick();
    }

    static List<String> titles(FragmentEventsList events) {
        List<String> titles = new ArrayList<>();
        for (String row : rows(events)) {
            // The title is everything before the first '|'.
            titles.add(row.substring(0, row.indexOf('|')));
        }
        return titles;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths
    public void chaptersAndTagsNarrowTheMonthAndClearAllWidensIt() throws Exception {
        FragmentEventsList events = openEvents();
        showMonth(events, 2027, 2);
        // Filters combine: Chapters leaves two of the four March events, and Tags added on top
        // leaves one.
        choose(events, "Chapters", "Austin Chapter");
        waitFor(() -> titles(events).equals(java.util.Arrays.asList("Austin Spring Conference", "Austin Volunteer Day")));
        choose(events, "Tags", "networking");
        waitFor(() -> titles(events).equals(java.util.Collections.singletonList("Austin Spring Conference")));
        // Each filter label carries the count of its chosen entries, one each here.
        assertEquals("Chapters (1)", text(events.requireView(), R.id.tvEventsChapters));
        assertEquals("Tags (1)", text(events.requireView(), R.id.tvEventsTags));

        // Clear all drops both filters, so the four rows return, the labels lose their counts and
        // the Clear all entry hides itself.
        tapFilter(events, "Clear all");
        waitFor(() -> rows(events).size() == 4);
        assertEquals("Chapters", text(events.requireView(), R.id.tvEventsChapters));
        assertEquals("Tags", text(events.requireView(), R.id.tvEventsTags));
        assertFalse(events.requireView().findViewById(R.id.tvEventsClearAll).isShown());
    }

    @Test
    public void theRangeKeepsEventsOverlappingIt() throws Exception {
        FragmentEventsList events = openEvents();
        showMonth(events, 2027, 2);
        // from the end of Austin Volunteer Day into Spring Retreat, then inside Spring Retreat
        events.presenter.getEvents(1805565600, 1806500000);
        waitFor(() -> rows(events).size() == 1);
        // An event is kept when any part of it falls inside the range, not only when it starts
        // there.
        assertTrue(rows(events).get(0).startsWith("Spring Retreat|"));
        events.presenter.getEvents(1806500000, 1806600000);
        waitFor(() -> rows(events).size() == 1);
        assertTrue(rows(events).get(0).startsWith("Spring Retreat|"));
    }

    @Test
    public void scheduleAndFollowToggleOnTheServer() throws Exception {
        FragmentEventsList events = openEvents();
        showMonth(events, 2027, 2);
        RecyclerView list = events.requireView().findViewById(R.id.rvEvents);
        // The first child is the first March event; clicking it starts the event page, which is
        // built next from that intent.
        list.getChildAt(0).performClick();
        EventsPublicActivity page = Robolectric.buildActivity(EventsPublicActivity.class,
                shadowOf(events.requireActivity()).getNextStartedActivity()).setup().visible().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tvEventTitle).equals("Austin Spring Conference"));
        assertEquals("Schedule", text(root, R.id.btnEventSchedule));
        root.findViewById(R.id.btnEventSchedule).performClick();
        // The button text follows the server's answer, and the row in the still-open events list
        // shows the S mark when checked straight after.
        waitFor(() -> text(root, R.id.btnEventSchedule).equals("Scheduled"));
        assertTrue(rows(events).get(0).endsWith("|S"));
        // A second page for the same event also shows Scheduled, so the state is not held only in
        // the first page's views.
        View again = openEvent("1").getWindow().getDecorView();
        waitFor(() -> text(again, R.id.btnEventSchedule).equals("Scheduled"));
        // A second tap unschedules the event, and the list row loses its S mark.
        root.findViewById(R.id.btnEventSchedule).performClick();
        waitFor(() -> text(root, R.id.btnEventSchedule).equals("Schedule"));
        assertFalse(rows(events).get(0).endsWith("|S"));

        // Follow toggles the same way, and it is checked only on the page.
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
        // The second avatar belongs to the attendee whose id is "2", so tapping it starts the
        // public profile screen with that USER_ID.
        users.getChildAt(1).performClick();
        Intent member = shadowOf(page).getNextStartedActivity();
        assertEquals("me.fenveto.core_selsatra.kotlin.members.ui.ActivityProfilePublic", member.getComponent().getClassName());
        assertEquals("2", member.getStringExtra("USER_ID"));

        // The +N badge opens the full attendee list, which holds all twelve attendees and not only
        // those shown on the row.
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
        // The Map tap first starts TedPermission's activity, so that intent is taken from the
        // application's started activities.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Granting in the shadow as well makes later permission checks agree with the answer
        // delivered below.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        }
        // Calling onRequestPermissionsResult directly plays the system's reply, with the same
        // result for both permissions.
        permission.onRequestPermissionsResult(TedPermissionActivity.REQ_CODE_PERMISSION_REQUEST, storage, new int[]{answer, answer});
        // The sleep and idle let the permission result travel back to the page and run its
        // follow-up.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Every activity the page started is drained, and the first ACTION_VIEW intent is
        // returned; null means no viewer was opened.
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theMapOpensAsAPdfOnlyWithTheStoragePermissions() throws Exception {
        // Denied comes first and gives no view intent; each openMap opens a fresh page, so the
        // later grant starts clean.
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
        // Both calls pass zone UTC with offset +00:00, so the times shown are the UTC times
        // themselves.
        assertEquals("Mar 3, 09:00 AM - Mar 4, 05:00 PM, 2020", HelperDate.getDateEventFormat(1583226000, 1583341200, "UTC", "+00:00"));
    }

    static List<ModelEventUser> users(int count) {
        List<ModelEventUser> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Ids are the index as a string, so twelve users get the ids "0" to "11".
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
        // Setting 12 items directly overflows the row, so a badge shows, but because the attendee
        // total is 0 its text is empty.
        fragment.setAdapterItems(users(12));
        int badge = badgeShown(row);
        assertTrue(badge > 0);
        assertEquals("", text(row.getChildAt(badge), R.id.tvEventUsersCount));

        // Four attendees fit without a badge, and the second avatar starts past the first one's
        // right edge, leaving a gap.
        fragment.setAdapterItems(users(4));
        assertEquals(-1, badgeShown(row));
        assertTrue(row.getChildAt(1).getLeft() > row.getChildAt(0).getRight());

        fragment.setAdapterItems(users(3));
        assertEquals(-1, badgeShown(row));
        // With three attendees, the second avatar starts exactly at the first one's right edge.
        assertEquals(row.getChildAt(0).getRight(), row.getChildAt(1).getLeft());
    }

    @Test
    public void aRefusedScheduleShowsTheServersMessageAndKeepsTheState() throws Exception {
        EventsPublicActivity page = openEvent("1");
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        // An event with id "99", unknown to the server, is sent straight to the presenter so that
        // the refusal path runs.
        EventView unknown = new EventView("99", "Gone", 0, 0, "UTC", "+00:00", false, false, null);
        ((EventsPublicGeneralPresenter) page.getPresenter()).sendSchedule(unknown);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Event not found", ShadowToast.getTextOfLatestToast());
        // After the refusal, the model still reads not scheduled and the page's button keeps its
        // text.
        assertFalse(unknown.isSchedule());
        assertEquals("Schedule", text(page.getWindow().getDecorView(), R.id.btnEventSchedule));
    }

    @Test
    public void withTheServerDownTheEventPageShowsTheStoredEvent() throws Exception {
        EventsPublicActivity first = openEvent("1");
        waitFor(() -> text(first.getWindow().getDecorView(), R.id.tvEventTitle).equals("Austin Spring Conference"));
        // With the server stopped, the second page shows the title at once from the event stored
        // by the first load, and a toast reports the failed request.
        server.stop();
        EventsPublicActivity page = openEvent("1");
        assertEquals("Austin Spring Conference", text(page.getWindow().getDecorView(), R.id.tvEventTitle));
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }
}
