/*
 * Robolectric tests of the user's own profile section on the main screen and of another member's
 * public profile. Before each test a StubServer starts, and after each test both the chat started
 * by login and the server are stopped. login goes through LoginTest's login screen and builds the
 * main activity from the intent that screen starts. profile builds the public profile activity and
 * polls until its swipe refresh stops. shown walks the view tree depth first and gathers the text
 * of each visible, non-empty TextView, so each test compares a whole screen as an ordered list of
 * strings, and a hidden field is simply missing from that list.
 */
package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.selsatra.flowLayout.FlowLayout;

import me.fenveto.core_selsatra.feature.events.activities.EventsPublicActivity;
import me.fenveto.core_selsatra.kotlin._intents.IntentMembers;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.members.ui.ActivityProfilePublic;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import stubserver.StubServer;

/** My Profile and a member's profile, logged in on the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // LoginTest starts the server, so these tests log in with the same accounts that LoginTest
        // uses.
        server = LoginTest.startStubServer();
    }

    @After
    public void stopServer() {
        // The chat started after login is stopped together with the server, so neither carries
        // over into the next test.
        InitAfterLoginChat.stop();
        server.stop();
    }

    private static ActivityMain login(String userName, String password) throws InterruptedException {
        // submit returns the intent that the login screen starts, and the main activity is built
        // from it.
        Intent main = LoginTest.submit(LoginTest.openLoginScreen(), userName, password);
        return Robolectric.buildActivity(ActivityMain.class, main).setup().get();
    }

    /** The texts shown under the view, in order. */
    private static List<String> shown(View view, List<String> texts) {
        // A TextView is counted only when it is VISIBLE itself and holds text; GONE, INVISIBLE and
        // empty views add nothing.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited only while the parent is VISIBLE, so a hidden group hides its whole
        // subtree even when its children are marked visible.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    private static List<String> myProfile(ActivityMain main) {
        MainMenuTest.entry(main, "My Profile").performClick();
        // section() idles the looper first, so the profile fragment has replaced the news section
        // before its view is read.
        return shown(MainMenuTest.section(main).requireView(), new ArrayList<>());
    }

    /** Opens the profile and waits up to 10 s for the server's answer. */
    private static List<String> profile(Intent intent) throws InterruptedException {
        ActivityProfilePublic profile = Robolectric.buildActivity(ActivityProfilePublic.class, intent).setup().get();
        SwipeRefreshLayout swipe = profile.findViewById(R.id.swipe);
        // 500 passes of 20 ms give the 10 s limit. Each pass idles the main looper so the answer's
        // callbacks can run and turn refreshing off. If refreshing is still on after the last
        // pass, the texts are read anyway.
        for (int i = 0; i < 500 && swipe.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the views under the activity's content root are read.
        return shown(profile.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void myProfileShowsARowForEachFilledField() throws Exception {
        // The section title is followed by one text per filled field, in layout order.
        assertEquals(Arrays.asList("My Profile", "Mr. John Q Doe", "Developer", "Austin, TX, US", "Acme Corp",
                "Software", "555-0101", "555-0102", "Likes long meetings.", "Active", "M-0001", "03/01/2019"),
                myProfile(login("jdoe", "secret1")));
    }

    @Test
    public void anAttendeeOfTheEventPageOpensTheirProfileWithMyNoteAndMyProfileStays() throws Exception {
        // The returned activity is not needed here; the login itself sets the current member.
        login("jdoe", "secret1");
        EventsPublicActivity page = EventsTest.openEvent("1");
        FlowLayout attendees = page.findViewById(R.id.flEventUsers);
        // Waits until all twelve attendees are in the layout before tapping the second one.
        EventsTest.waitFor(() -> attendees.getChildCount() == 12);
        attendees.getChildAt(1).performClick();
        // The name appears twice on the page, and the note and its text come from the logged-in
        // user's own note about this member.
        assertEquals(Arrays.asList("Anna Smith", "Anna Smith", "Analyst", "Globex", "Finance", "M-0002",
                "06/15/2020", "Note", "Met at the spring meetup", "Message"), profile(shadowOf(page).getNextStartedActivity()));
        // Opening someone else's profile must leave the stored current member unchanged.
        assertEquals("1", ModelMember.Companion.getMe().getUserId());
        assertEquals("Mr. John Q Doe", ModelMember.Companion.getMe().getName());
    }

    @Test
    public void aStoredProfileStaysWhenTheServerFailsAndAnUnknownOneShowsOnlyTheMessage() throws Exception {
        ActivityMain main = login("jdoe", "secret1");
        // An unknown id shows no text at all, only the toast.
        assertEquals(Arrays.asList(), profile(IntentMembers.stView(main, "999")));
        assertEquals("Member not found", ShadowToast.getTextOfLatestToast());

        List<String> asmith = profile(IntentMembers.stView(main, "2"));
        // Once the chat and the server are stopped, the next load fails. The profile loaded before
        // must still show the same texts, and reset() clears the earlier toast so only the new
        // failure message is checked.
        InitAfterLoginChat.stop();
        server.stop();
        ShadowToast.reset();
        assertEquals(asmith, profile(IntentMembers.stView(main, "2")));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connect"));
    }

    @Test
    public void emptyFieldsANonMembersBlockAndAnEmptyNoteAreHiddenOnBothScreens() throws Exception {
        ActivityMain main = login("bbrown", "secret3");
        assertEquals(Arrays.asList("My Profile", "Bob Brown"), myProfile(main));
        // Only the name and the message button stay, because this account's fields and note are
        // empty.
        assertEquals(Arrays.asList("Bob Brown", "Bob Brown", "Message"), profile(IntentMembers.stView(main, "3")));
    }
}
