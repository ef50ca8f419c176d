/*
 * Robolectric tests of the main activity's side menu, started as the launcher would start it, with
 * a login stored before each test. The helpers read the menu as the text of each child of the
 * BaseMenu view, find an entry's view by its title, and return the fragment in the container after
 * pending main-looper work has run. Other test classes reuse these helpers. tapAt sends a real
 * down and up touch pair instead of calling performClick. The tests check the order of the
 * entries, an extra entry that appears only once its settings record is stored, a section entry
 * that swaps the container's fragment only once, and link entries that start a web page while the
 * selection and section stay on the news feed.
 */
package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsatra.gen_models.ModelStoreKt;
import com.selsatra.links.ActivityWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.fenveto.core_selsatra.kotlin._base.BaseMenu;
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;

/** The main screen's side menu, from the app's start with a stored login. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void login() {
        // Runs before each test so the app starts logged in; the user id and the token are both
        // passed as strings.
        ModelMember.updateLogin("42", "tok");
    }

    private static ActivityMain startMain() {
        // setup() drives create, start and resume, so the menu and the first section exist when
        // the activity is returned.
        return Robolectric.buildActivity(ActivityMain.class, AppStartTest.startFromLauncher()).setup().get();
    }

    static List<String> titles(ActivityMain main) {
        // Every child of the menu is cast to TextView in the loop below, so a child of any other
        // kind would fail the test with a ClassCastException.
        BaseMenu menu = main.findViewById(R.id.baseMenu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The list keeps the child order, so an equality check on it also checks the order of
            // the entries.
            titles.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    static View entry(ActivityMain main, String title) {
        // When the title is absent, indexOf gives -1 and getChildAt(-1) returns null, so callers
        // get a null view instead of an exception.
        return ((BaseMenu) main.findViewById(R.id.baseMenu)).getChildAt(titles(main).indexOf(title));
    }

    static Fragment section(ActivityMain main) {
        // A click commits its fragment transaction to the main looper, so the looper is idled
        // first; without this the previous fragment would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the view as a finger would, at the middle of its part shown in the window; fails when none of it shows. */
    static void tapAt(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen, which fails
        // the assert before any touch is sent.
        assertTrue(view.getGlobalVisibleRect(shown));
        View window = view.getRootView();
        // Both events use this one time as their down time and event time, so the pair reads as a
        // single instant tap.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sending the events to the root view lets normal hit testing choose the view under
            // that point, so a view drawn over the target would take the tap. The trailing 0 is
            // the meta state.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        // Runs the handlers that the click posted, such as fragment swaps, before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuListsItsEntriesInOrderAndHigherLogicOnlyWhenSet() {
        List<String> entries = Arrays.asList("News Feed", "My Profile", "Resources", "Discussions",
                "Memorial", "App Users", "Messages", "Events", "My Schedule", "Store", "About Us", "Settings");
        // Without the extra setting the menu has exactly these twelve entries.
        assertEquals(entries, titles(startMain()));

        // After this settings record is stored, a fresh activity is started so the menu is read
        // again; the new entry must come last, after Settings.
        ModelStoreKt.createOrUpdate(new ModelSettingsApi(ModelSettingsApi.CONNECT_HIGHER_LOGIC, "https://hl.example/", ""));
        List<String> withHl = new ArrayList<>(entries);
        withHl.add("Higher Logic");
        assertEquals(withHl, titles(startMain()));
    }

    @Test
    public void tappingMessagesSwapsTheChatSectionInOnce() {
        ActivityMain main = startMain();
        // Right after start, the news section fills the container.
        assertEquals("NEWS_FRAGMENT", section(main).getTag());

        entry(main, "Messages").performClick();
        Fragment chat = section(main);
        assertEquals("CHAT_FRAGMENT", chat.getTag());
        assertTrue(entry(main, "Messages").isSelected());
        assertFalse(entry(main, "News Feed").isSelected());

        // A second click on the already selected entry must keep the very same fragment instance,
        // which assertSame checks by identity rather than by tag.
        entry(main, "Messages").performClick();
        assertSame(chat, section(main));
        assertTrue(entry(main, "Messages").isSelected());
    }

    @Test
    public void linkEntriesOpenTheirPageAndTheSectionStays() {
        ActivityMain main = startMain();
        // Each pair holds a menu title and the address its page must load and show.
        String[][] links = {{"Store", "https://shop.example/"},
                {"Memorial", "https://www.charity.example/memorial/?mobile_app=1"},
                {"About Us", "https://www.charity.example/mobile/about/"}};
        for (String[] link : links) {
            entry(main, link[0]).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass of
            // the loop reads only the intent started by its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class, next).setup().get();
            // The address must be both the web view's last loaded URL and the text of the link
            // label.
            assertEquals(link[1], shadowOf((WebView) page.findViewById(com.selsatra.links.R.id.webView)).getLastLoadedUrl());
            assertEquals(link[1], ((TextView) page.findViewById(com.selsatra.links.R.id.tvLink)).getText().toString());
            // Nothing finishes loading here, so the loading view is still shown right after setup.
            assertTrue(page.findViewById(com.selsatra.links.R.id.vLoading).isShown());

            // A link entry never takes the selection; the news entry keeps it and the container
            // still holds the news section.
            assertFalse(entry(main, link[0]).isSelected());
            assertTrue(entry(main, "News Feed").isSelected());
            assertEquals("NEWS_FRAGMENT", section(main).getTag());
        }
    }
}
