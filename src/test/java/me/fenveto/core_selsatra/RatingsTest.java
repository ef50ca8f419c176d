/*
 * Robolectric tests of the ratings and surveys fragments on an event page and a session page, with
 * a StubServer started and the first account logged in before each test. open taps an entry found
 * by its shown text, waits until the section container holds a fragment whose item list has rows,
 * and returns that fragment; ratings and surveys pick the container by page type. rows turns each
 * row into one string so that a whole form compares as a list, stars fills the rating bars in
 * order, and send taps send and waits for the thanks toast. The last tests call the presenter
 * directly with hand-built Single lists to check that sending stops at the first error and that
 * the progress indicator stays up until the answer arrives.
 */
package me.fenveto.core_selsatra;

import static me.fenveto.core_selsatra.EventsTest.shown;
import static me.fenveto.core_selsatra.EventsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentRatings;
import me.fenveto.core_selsatra.kotlin.common.ui.FragmentSurvey;
import me.fenveto.core_selsatra.kotlin.events.base.RxBusAgendaPublicProgress;
import retrofit2.Response;
import stubserver.StubServer;

/** Ratings and surveys on the event page (type 1) and the session page (type 2), logged in as jdoe. */
@RunWith(RobolectricTestRunner.class)
public class RatingsTest {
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

    /** Taps the page's entry and waits for its fragment's rows. */
    static Fragment open(FragmentActivity page, String entry, int section) throws InterruptedException {
        // The entry may show up only after the page has loaded, so the test waits until shown can
        // find it.
        waitFor(() -> shown(page.getWindow().getDecorView(), entry) != null);
        shown(page.getWindow().getDecorView(), entry).performClick();
        // The fragment is added asynchronously and its rows come from the server, so both
        // conditions must hold before it is returned.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(section) != null
                && ((ViewGroup) page.getSupportFragmentManager().findFragmentById(section).requireView().findViewById(R.id.llItems)).getChildCount() > 0);
        return page.getSupportFragmentManager().findFragmentById(section);
    }

    static Fragment ratings(FragmentActivity page) throws InterruptedException {
        // An EventsPublicActivity uses the event section container; any other page is treated as a
        // session page.
        return open(page, "Ratings", page instanceof me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity ? R.id.flEventSection : R.id.flAgendaSection);
    }

    static Fragment surveys(FragmentActivity page) throws InterruptedException {
        return open(page, "Surveys", page instanceof me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity ? R.id.flEventSection : R.id.flAgendaSection);
    }

    /** The fragment's rows as texts and "*n" for n stars, "[x]"/"[ ]" before a box's label. */
    static List<String> rows(Fragment fragment) {
        ViewGroup items = fragment.requireView().findViewById(R.id.llItems);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // The checks run in this order because CheckBox and EditText are both TextViews and
            // would otherwise match the last branch. The rating is cast to int, so 3.5 stars reads
            // as "*3", and an EditText always reads as "_" whatever its text.
            rows.add(row instanceof RatingBar ? "*" + (int) ((RatingBar) row).getRating()
                    : row instanceof CheckBox ? (((CheckBox) row).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) row).getText()
                    : row instanceof EditText ? "_" : ((TextView) row).getText().toString());
        }
        return rows;
    }

    static void stars(Fragment fragment, int... stars) {
        ViewGroup items = fragment.requireView().findViewById(R.id.llItems);
        // r counts only rating bars, so stars[r] goes to the r-th bar; passing fewer values than
        // there are bars throws ArrayIndexOutOfBoundsException.
        for (int i = 0, r = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof RatingBar) {
                ((RatingBar) items.getChildAt(i)).setRating(stars[r++]);
            }
        }
    }

    static void send(Fragment fragment, String thanks) throws InterruptedException {
        fragment.requireView().findViewById(R.id.btnSend).performClick();
        // The progress indicator must be shown right after the tap, before any answer arrives.
        assertTrue(fragment.requireView().findViewById(R.id.pbSend).isShown());
        waitFor(() -> thanks.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fragment.requireView().findViewById(R.id.pbSend).isShown());
        // Clearing the toast lets the next send wait for its own thanks instead of matching this
        // one.
        ShadowToast.reset();
    }

    @Test
    public void rateAnEventAndSeeTheVotesKeptForMeOnly() throws Exception {
        Fragment fragment = ratings(EventsTest.openEvent("1"));
        // An unrated item shows zero stars.
        assertEquals(Arrays.asList("Content", "*0", "Venue", "*0"), rows(fragment));
        stars(fragment, 4, 5);
        send(fragment, "Thank you for your rating");
        assertEquals(Arrays.asList("Content", "*4", "Venue", "*5"), rows(fragment));
        // Reopening the page reads the stored votes back from the server.
        assertEquals(Arrays.asList("Content", "*4", "Venue", "*5"), rows(ratings(EventsTest.openEvent("1"))));

        // After the second account logs in, the same event shows zero stars, so votes are kept for
        // each user.
        LoginTest.submit(LoginTest.openLoginScreen(), "asmith", "secret2");
        assertEquals(Arrays.asList("Content", "*0", "Venue", "*0"), rows(ratings(EventsTest.openEvent("1"))));
    }

    @Test
    public void rateAnAgendaItem() throws Exception {
        Fragment fragment = ratings(AgendaTest.openSession("11"));
        assertEquals(Arrays.asList("Speaker", "*0"), rows(fragment));
        stars(fragment, 3);
        send(fragment, "Thank you for your rating");
        assertEquals(Arrays.asList("Speaker", "*3"), rows(fragment));
    }

    @Test
    public void answerTheEventsSurvey() throws Exception {
        Fragment fragment = surveys(EventsTest.openEvent("1"));
        assertEquals(Arrays.asList("How did you hear about us?", "[ ] Email (1)", "[ ] Friend (0)", "_"), rows(fragment));
        // The count in parentheses rises to 1 after sending, and the fourth row, at index 3, is
        // the free-text field.
        shown(fragment.requireView(), "Friend (0)").performClick();
        ((EditText) ((ViewGroup) fragment.requireView().findViewById(R.id.llItems)).getChildAt(3)).setText("Newsletter");
        send(fragment, "Thank you for your answers");
        assertEquals(Arrays.asList("How did you hear about us?", "[ ] Email (1)", "[x] Friend (1)", "_"), rows(fragment));
    }

    @Test
    public void answerTheAgendaItemsPollWhileThePageShowsItsProgress() throws Exception {
        List<Boolean> progress = new ArrayList<>();
        Activity page = AgendaTest.openSession("11");
        // Subscribing after the page has opened records only the progress from loading the survey:
        // on, then off.
        App.getAppComponent().rxBus().filteredFlowable(RxBusAgendaPublicProgress.class).subscribe(e -> progress.add(e.getValue()));
        Fragment fragment = surveys((FragmentActivity) page);
        assertEquals(Arrays.asList(true, false), progress);
        shown(fragment.requireView(), "Yes (0)").performClick();
        send(fragment, "Thank you for your answers");
        assertEquals(Arrays.asList("Was the keynote useful?", "[x] Yes (1)", "[ ] No (0)"), rows(fragment));
    }

    @Test
    public void sendingNothingChangedSendsNothingAndThanks() throws Exception {
        Fragment fragment = ratings(EventsTest.openEvent("1"));
        // Sending with nothing changed still shows the thanks, and the rows keep their zeros.
        send(fragment, "Thank you for your rating");
        assertEquals(Arrays.asList("Content", "*0", "Venue", "*0"), rows(fragment));
    }

    @Test
    public void sendingStopsAtTheFirstFailure() throws Exception {
        FragmentRatings fragment = (FragmentRatings) ratings(EventsTest.openEvent("1"));
        boolean[] thirdSent = {false};
        stars(fragment, 1, 1);
        // Three requests: the first rates r1 with 2 on the server, the second fails at once, and
        // the third would set the flag if it were ever subscribed.
        fragment.presenter.sendRating(Arrays.asList(fragment.presenter.setEventRating("r1", "1", 2),
                Single.<Response<Void>>error(new IOException("Connection lost")),
                Single.fromCallable(() -> { thirdSent[0] = true; return Response.<Void>success(null); })));
        waitFor(() -> "Connection lost".equals(ShadowToast.getTextOfLatestToast()));
        // The third request is never run, because sending stops at the failed one.
        assertFalse(thirdSent[0]);
        // The screen keeps the stars set before sending, 1 and 1, but only the first request
        // reached the server, so reopening the page shows 2 and 0.
        assertEquals(Arrays.asList("Content", "*1", "Venue", "*1"), rows(fragment));
        assertFalse(fragment.requireView().findViewById(R.id.pbSend).isShown());
        assertEquals(Arrays.asList("Content", "*2", "Venue", "*0"), rows(ratings(EventsTest.openEvent("1"))));
    }

    @Test
    public void theSurveysSendProgressShowsWhileTheAnswersAreSent() throws Exception {
        FragmentSurvey fragment = (FragmentSurvey) surveys(EventsTest.openEvent("1"));
        // A SingleSubject emits nothing until onSuccess, so the send stays pending for the check
        // below.
        SingleSubject<Response<Void>> answer = SingleSubject.create();
        fragment.presenter.sendEventPoll(Arrays.asList(answer));
        // The pause lets work on other threads post to the main looper before the looper is idled.
        Thread.sleep(200);
        shadowOf();
        assertTrue(fragment.requireView().findViewById(R.id.pbSend).isShown());
        answer.onSuccess(Response.success(null));
        // Once the answer arrives, the progress indicator hides.
        waitFor(() -> !fragment.requireView().findViewById(R.id.pbSend).isShown());
    }

    private static void shadowOf() {
        // Runs every task queued on the main looper.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
