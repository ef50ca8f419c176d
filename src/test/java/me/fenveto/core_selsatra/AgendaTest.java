/*
 * Runs Robolectric tests of session pages, their question lists and the My Schedule week view.
 * Each test logs in against a server that LoginTest starts in @Before, and the server is stopped
 * in @After. Helpers open these screens, read the week view's month entries through its month
 * listener, swipe and settle the view by idling the main looper while drawing, and feed results
 * back to the question screens. Loads finish asynchronously, so assertions mostly wait through
 * EventsTest.waitFor. Some tests post the bus events that reload the schedule.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.shown;
import static me.fenveto.core_selsatra.EventsTest.text;
import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.base.BaseActivity;
import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.feature.events.activities.AgendaAllQuestionsActivity;
import me.fenveto.core_selsatra.feature.events.activities.AgendaPublicActivity;
import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity;
import me.fenveto.core_selsatra.feature.events.presenters.AgendaPublicPresenter;
import me.fenveto.core_selsatra.feature.utils.HelperDate;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._intents.IntentEvents;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusPageAllQuestionsAdapter;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootAddScheduledAgenda;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusRootDelScheduledAgenda;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusStateChangeEvent;
import me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import noman.weekcalendar.WeekCalendar;
import stubserver.StubServer;

/** Sessions, their questions and My Schedule, logged in as jdoe on the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {
    private StubServer server;
    private Intent main;

    /**
     * Every test begins with a fresh server and the main-screen intent returned by a successful
     * login.
     */
    @Before
    public void login() throws Exception {
        server = LoginTest.startStubServer();
        main = LoginTest.submit(LoginTest.openLoginScreen(), "jdoe", "secret1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** My Schedule from the menu, its week strip at the seed's week (10 March 2027) and that day tapped. */
    WeekView openMySchedule() throws InterruptedException {
        // The main screen is built from the intent the login produced.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, main).setup().visible().get();
        MainMenuTest.entry(activity, "My Schedule").performClick();
        View section = MainMenuTest.section(activity).requireView();
        assertEquals("My Schedule", ((androidx.appcompat.widget.Toolbar) section.findViewById(R.id.include4)).getTitle().toString());
        // The pager adds its one calendar page later, so the strip and week view can only be found
        // once it is there.
        waitFor(() -> ((ViewPager) section.findViewById(R.id.vp)).getChildCount() == 1);
        Calendar seedDay = Calendar.getInstance();
        // Only year, month and day are set, and the time of day stays the current one.
        seedDay.set(2027, Calendar.MARCH, 10);
        ((WeekCalendar) section.findViewById(R.id.weekCalendar)).setSelectedDate(seedDay);
        // A strip cell's text is the weekday over the day number. Tapping it makes the fragment
        // call goToDate on the week view.
        shown(section, "Wed\n10").performClick();
        WeekView week = section.findViewById(R.id.weekView);
        // the week view works out its days as it draws
        week.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(week.getWidth(), week.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(10, week.getFirstVisibleDay().get(Calendar.DAY_OF_MONTH));
        return week;
    }

    /** The week view's entries of March 2027 as "name start-end" in their own zones. */
    static List<String> march(WeekView week) {
        List<String> entries = new ArrayList<>();
        // Calls the fragment's month listener directly, so the result reflects entries as of the
        // latest load; month 3 means March, matching the listener's 1-based months.
        for (WeekViewEvent e : week.getMonthChangeListener().onMonthChange(2027, 3)) {
            // Hours and minutes come from each entry's calendar in its own zone. For example, a
            // session from 09:00 to 10:00 there prints "Opening Keynote 09:00-10:00".
            entries.add(String.format("%s %02d:%02d-%02d:%02d", e.getName(), e.getStartTime().get(Calendar.HOUR_OF_DAY),
                    e.getStartTime().get(Calendar.MINUTE), e.getEndTime().get(Calendar.HOUR_OF_DAY), e.getEndTime().get(Calendar.MINUTE)));
        }
        return entries;
    }

    static WeekViewEvent entry(WeekView week, String name) {
        // Returns the first match or null; tests use null to see an entry disappear after a
        // reload.
        for (WeekViewEvent e : week.getMonthChangeListener().onMonthChange(2027, 3)) {
            if (e.getName().equals(name)) {
                return e;
            }
        }
        return null;
    }

    /** Swipes the week view from right to left as a finger would, then lets it settle. */
    static void swipeLeft(WeekView week) {
        // The swipe runs along the vertical middle, from the right edge to x 0.
        float y = week.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Eleven events are sent: DOWN at 0, MOVE from 1 to 9, and UP at 10. x steps back a tenth
        // each time; with width 1001 it goes 1000, 900, and so on down to 0.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            week.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, (week.getWidth() - 1) * (1 - i / 10f), y, 0));
            // Idling 20 ms between events gives the gesture a real duration.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle(week);
    }

    /** Lets the week view's scrolling end, drawing it as it goes. */
    static void settle(WeekView week) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(week.getWidth(), week.getHeight(), Bitmap.Config.ARGB_8888));
        // One hundred rounds of 20 ms give two seconds of looper time. computeScroll advances the
        // scroll, and draw lets the view recompute its visible days.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            week.computeScroll();
            week.draw(canvas);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths
    public void theWeekStripFollowsTheWeekViewToTheWeekOfMySession() throws Exception {
        WeekView week = openMySchedule();
        View section = (View) week.getParent();
        WeekCalendar strip = section.findViewById(R.id.weekCalendar);
        // Lets the strip lay out before its cells' line counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < 7; i++) {
            // Each of the seven cells must fit its weekday and day number as exactly two lines.
            assertEquals(2, ((TextView) strip.getChildAt(i)).getLineCount());
        }
        Calendar weekBefore = Calendar.getInstance();
        weekBefore.set(2027, Calendar.MARCH, 3);
        // Selecting the previous week and tapping its Wednesday moves the view back a week. The
        // strip's first cell is then that week's Sunday, the 28th.
        strip.setSelectedDate(weekBefore);
        shown(section, "Wed\n3").performClick();
        settle(week);
        assertEquals("Sun\n28", ((TextView) strip.getChildAt(0)).getText().toString());
        swipeLeft(week);
        // A swipe may stop on any day of the following week, so only the range 7 to 13 is checked.
        // The strip must still show that week starting on Sunday the 7th.
        int day = week.getFirstVisibleDay().get(Calendar.DAY_OF_MONTH);
        assertTrue(day >= 7 && day <= 13);
        assertEquals("Sun\n7", ((TextView) strip.getChildAt(0)).getText().toString());

        // Tapping a day inside the shown week scrolls the view to it but leaves the strip on the
        // same week.
        shown(section, "Wed\n10").performClick();
        settle(week);
        assertEquals(10, week.getFirstVisibleDay().get(Calendar.DAY_OF_MONTH));
        assertEquals("Sun\n7", ((TextView) strip.getChildAt(0)).getText().toString());
    }

    static AgendaPublicActivity openSession(String id) throws InterruptedException {
        AgendaPublicActivity page = Robolectric.buildActivity(AgendaPublicActivity.class,
                IntentEvents.stViewAgenda(RuntimeEnvironment.getApplication(), id)).setup().visible().get();
        // The page is ready once its session text has loaded.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tvAgendaText).length() > 0);
        return page;
    }

    @Test
    public void myScheduleShowsMySessionAndEventAndOpensTheSession() throws Exception {
        WeekView week = openMySchedule();
        // Entries exist only after the schedule load, hence the wait.
        waitFor(() -> march(week).contains("Opening Keynote 09:00-10:00"));
        assertTrue(march(week).contains("Texas Leadership Summit 10:00-16:00"));
        // The listener is called directly with a null rect, which the fragment ignores; only the
        // event's id is used.
        week.getEventClickListener().onEventClick(entry(week, "Opening Keynote"), null);
        Intent session = shadowOf((Activity) week.getContext()).getNextStartedActivity();
        assertEquals(AgendaPublicActivity.class.getName(), session.getComponent().getClassName());
        // The tapped session's id reaches its page through the EVENTS_AGENDA_ID extra.
        assertEquals("11", session.getStringExtra("EVENTS_AGENDA_ID"));
    }

    @Test
    public void theSessionPageShowsTheSessionAndEndsItsProgress() throws Exception {
        AgendaPublicActivity page = openSession("11");
        View root = page.getWindow().getDecorView();
        assertEquals("Opening Keynote", text(root, R.id.tvAgendaText));
        // Start and end fall on the same weekday, so the weekday is named once.
        assertEquals("Wednesday, 09:00  - 10:00 AM", text(root, R.id.tvAgendaDate));
        assertEquals("Main Hall", text(root, R.id.tvAgendaLocation));
        assertEquals("Scheduled", text(root, R.id.btnAgendaSchedule));
        // The banner and the end of the progress bar can come after the text, so they are waited
        // for.
        waitFor(() -> root.findViewById(R.id.ivAgendaBanner).isShown() && !root.findViewById(R.id.pbAgenda).isShown());
    }

    @Test
    public void schedulingOnThePagesChangesMySchedule() throws Exception {
        WeekView week = openMySchedule();
        waitFor(() -> march(week).contains("Opening Keynote 09:00-10:00"));
        View session = openSession("11").getWindow().getDecorView();
        // Each tap toggles the session between Scheduled and Schedule. The open week view loses
        // the entry and then gains it back, without being reopened.
        session.findViewById(R.id.btnAgendaSchedule).performClick();
        waitFor(() -> text(session, R.id.btnAgendaSchedule).equals("Schedule") && entry(week, "Opening Keynote") == null);
        session.findViewById(R.id.btnAgendaSchedule).performClick();
        waitFor(() -> text(session, R.id.btnAgendaSchedule).equals("Scheduled") && entry(week, "Opening Keynote") != null);

        EventsPublicActivity event = EventsTest.openEvent("1");
        waitFor(() -> text(event.getWindow().getDecorView(), R.id.tvEventTitle).length() > 0);
        // Scheduling an event from its own page also adds it to the open week view.
        event.findViewById(R.id.btnEventSchedule).performClick();
        waitFor(() -> entry(week, "Austin Spring Conference") != null);
    }

    /** The questions screen of the session, opened from its page's Questions. */
    static AgendaAllQuestionsActivity openQuestions(String sessionId) throws InterruptedException {
        AgendaPublicActivity page = openSession(sessionId);
        page.findViewById(R.id.btnAgendaQuestions).performClick();
        // Robolectric records the started activity instead of launching it, so the questions
        // screen is built from that intent.
        AgendaAllQuestionsActivity questions = Robolectric.buildActivity(AgendaAllQuestionsActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().visible().get();
        // Ready once neither the refresh spinner nor the progress bar shows.
        waitFor(() -> !((SwipeRefreshLayout) questions.findViewById(R.id.swipeRefreshAllQuestions)).isRefreshing()
                && !questions.findViewById(R.id.progressBar).isShown());
        return questions;
    }

    static RecyclerView list(Activity questions) {
        return questions.findViewById(R.id.rvAllQuestions);
    }

    static int count(Activity questions) {
        return list(questions).getAdapter().getItemCount();
    }

    @Test
    public void questionsComeAPageAtATimeAndRefreshFromTheFirst() throws Exception {
        AgendaAllQuestionsActivity questions = openQuestions("11");
        // A page holds 20 questions. Scrolling to the last item loads the next page, here 5 more
        // for 25.
        waitFor(() -> count(questions) == 20);
        assertTrue(questions.findViewById(R.id.tvVoteInfo).isShown());
        list(questions).scrollToPosition(19);
        waitFor(() -> count(questions) == 25);
        list(questions).scrollToPosition(24);
        // A page request after the last page must add nothing; the sleep gives it time to run
        // before the count is checked.
        App.getAppComponent().rxBus().post(new RxBusPageAllQuestionsAdapter());
        Thread.sleep(300);
        waitFor(() -> count(questions) == 25);

        // pulled at the top of the list, as a pull to refresh is
        list(questions).scrollToPosition(0);
        waitFor(() -> list(questions).getChildAdapterPosition(list(questions).getChildAt(0)) == 0);
        // The refresh listener is read by reflection from the private mListener field and invoked,
        // which runs the same refresh a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(questions.findViewById(R.id.swipeRefreshAllQuestions))).onRefresh();
        // A refresh loads from the first page again, so the count returns to 20.
        waitFor(() -> count(questions) == 20);
    }

    @Test
    public void tappingAQuestionUpvotesItAndTappingAgainUndoesIt() throws Exception {
        AgendaAllQuestionsActivity questions = openQuestions("11");
        waitFor(() -> count(questions) == 20);
        // The first question starts at 2 upvotes. A tap makes it 3 and shows the upvoted mark, and
        // a second tap returns it to 2 and hides the mark.
        assertEquals("2", text(list(questions).getChildAt(0), R.id.tvQuestionUpvotes));
        list(questions).getChildAt(0).performClick();
        waitFor(() -> text(list(questions).getChildAt(0), R.id.tvQuestionUpvotes).equals("3"));
        assertTrue(list(questions).getChildAt(0).findViewById(R.id.tvQuestionUpvoted).isShown());
        list(questions).getChildAt(0).performClick();
        waitFor(() -> text(list(questions).getChildAt(0), R.id.tvQuestionUpvotes).equals("2"));
        assertFalse(list(questions).getChildAt(0).findViewById(R.id.tvQuestionUpvoted).isShown());
    }

    static Intent asked(String text) {
        // This is the result the question screen would return, with the text under
        // EVENTS_AGENDA_CREATE_QUESTION.
        return new Intent().putExtra("EVENTS_AGENDA_CREATE_QUESTION", text);
    }

    /** Taps Ask a question and answers the question screen with the result. */
    static void ask(Activity screen, int resultCode, String text) throws InterruptedException {
        // Runs pending main-looper work before Ask a question is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tvAction).performClick();
        // Delivers the given result for the activity that the tap started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), resultCode, asked(text));
        // The sleep lets the send start before the wait for the progress bar to hide.
        Thread.sleep(300);
        waitFor(() -> !screen.findViewById(R.id.progressBar).isShown());
    }

    @Test
    public void aQuestionIsListedAtOnceOnlyWhereTheSessionIsComplete() throws Exception {
        AgendaAllQuestionsActivity complete = openQuestions("11");
        // On session 11 the new question appears as the 26th item once the second page loads after
        // the first 20.
        ask(complete, Activity.RESULT_OK, "Will the slides be shared?");
        waitFor(() -> count(complete) == 20);
        list(complete).scrollToPosition(19);
        waitFor(() -> count(complete) == 26);

        AgendaAllQuestionsActivity held = openQuestions("12");
        // On session 12 a dialog shows instead, and the list stays empty.
        ask(held, Activity.RESULT_OK, "Who moderates?");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count(held));

        AgendaPublicActivity page = openSession("12");
        // Asking from session 12's page does not list the question either, even in a freshly
        // opened questions screen.
        page.findViewById(R.id.btnAgendaAsk).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, asked("And when?"));
        Thread.sleep(300);
        assertEquals(0, count(openQuestions("12")));
    }

    @Test
    public void aCancelledOrBlankQuestionStoresNothing() throws Exception {
        AgendaAllQuestionsActivity questions = openQuestions("11");
        // A cancelled result sends nothing.
        ask(questions, Activity.RESULT_CANCELED, "Not sent");
        // An OK result with request code 3 must not produce a toast either.
        shadowOf(questions).callOnActivityResult(3, Activity.RESULT_OK, asked("Other request"));
        assertNull(ShadowToast.getLatestToast());

        // A blank text only shows the blank toast; the list still ends at 25 after the second
        // page, so nothing was added.
        ask(questions, Activity.RESULT_OK, " ");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The question can't be blank", ShadowToast.getTextOfLatestToast());
        list(questions).scrollToPosition(19);
        waitFor(() -> count(questions) == 25);
    }

    @Test
    public void theAgendaDateNamesTheEndsWeekdayWhenItDiffers() {
        // Wednesday 10 March 2027, 23:00 to Thursday 01:00 (UTC)
        assertEquals("Wednesday, 11:00 PM - Thursday, 01:00 AM", HelperDate.getDateAgendaFormat(1804719600, 1804726800, TimeZone.getTimeZone("UTC")));
    }

    @Test
    public void aRefusedScheduleEndsTheProgressAndKeepsTheFlag() throws Exception {
        AgendaPublicActivity page = openSession("11");
        ModelAgenda unknown = new ModelAgenda();
        // The server does not know id 999, so scheduling it is refused with "Session not found".
        unknown.setId("999");
        ((AgendaPublicPresenter) page.getPresenter()).sendAgendaScheduled(unknown);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Session not found", ShadowToast.getTextOfLatestToast());
        // After the refusal the model's scheduled flag stays "0", and the progress bar is hidden
        // again.
        assertEquals("0", unknown.getScheduled());
        assertFalse(page.findViewById(R.id.pbAgenda).isShown());
    }

    @Test
    public void myScheduleReloadsOnEachOfItsBusEvents() throws Exception {
        WeekView week = openMySchedule();
        waitFor(() -> entry(week, "Opening Keynote") != null);
        BaseActivity screen = (BaseActivity) week.getContext();
        DataManager data = screen.getDataManager();
        // The server's schedule is changed before the bus event is posted, so the reload picks up
        // the change. The fragment only reloads and reads nothing from the event.
        data.getEventsOld().addAgendaScheduled("12").blockingGet();
        screen.rxBusRoot.post(new RxBusRootAddScheduledAgenda());
        waitFor(() -> entry(week, "Leadership Panel") != null);
        data.getEventsOld().delAgendaScheduled("12").blockingGet();
        // An empty ModelAgenda is enough, because the fragment maps every event to Unit.
        screen.rxBusRoot.post(new RxBusRootDelScheduledAgenda(new ModelAgenda()));
        waitFor(() -> entry(week, "Leadership Panel") == null);
        data.getEventsOld().eventsAddSchedule("3").blockingGet();
        // This event goes on rxBus rather than rxBusRoot, matching where the fragment subscribes
        // to RxBusStateChangeEvent.
        App.getAppComponent().rxBus().post(new RxBusStateChangeEvent("3"));
        waitFor(() -> entry(week, "Austin Volunteer Day") != null);
    }
}
