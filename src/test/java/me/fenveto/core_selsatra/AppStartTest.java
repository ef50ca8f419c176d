/*
 * Drives the app's start path under Robolectric. The launcher intent opens the splash, and the
 * splash's next started activity depends on whether a login has been stored. A screen built
 * directly, without the splash, sends the app back to the splash. startFromLauncher is reused by
 * these tests and by ChatListTest to reach whatever screen follows the splash. Two more checks
 * cover BaseActivity's rules: the configured font scale is capped, and a tap outside a focused
 * field clears its focus and hides the soft keyboard.
 */
package me.fenveto.core_selsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import me.fenveto.core_selsatra.kotlin.common.data.ModelMember;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityLoginWelcome;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivityMain;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivitySplash;

/** The app's start: launcher, splash, welcome or main screen, and BaseActivity's rules. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the manifest's launcher activity and returns the intent of the screen it opens. */
    static Intent startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, so the test enters
        // the app the same way a home-screen tap does.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        // The splash must show exactly this version text before it moves on, so any other text
        // fails every test that starts from the launcher.
        assertEquals("2.10.1.5", ((TextView) splash.findViewById(R.id.tvVersion)).getText().toString());
        // setup() has already run create, start and resume, so the splash's next activity is
        // recorded by now. The result is null if nothing was started, and callers dereference it
        // directly.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutLoginTheSplashOpensTheWelcomeScreen() {
        Intent next = startFromLauncher();
        // With no stored login, the splash's choice is the welcome screen.
        assertEquals(ActivityLoginWelcome.class.getName(), next.getComponent().getClassName());
        ActivityLoginWelcome welcome = Robolectric.buildActivity(ActivityLoginWelcome.class, next).setup().get();
        assertTrue(welcome.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void withAStoredLoginTheSplashOpensTheMainScreen() {
        // A member id and token are stored before the splash is built, which makes the splash
        // choose the main screen.
        ModelMember.updateLogin("42", "tok");
        Intent next = startFromLauncher();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aScreenCreatedFirstInAFreshProcessIsSentToTheSplash() {
        // ActivityMain is built directly, without the splash having run in this process, and its
        // response is to start the splash.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(ActivitySplash.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(fontScale = 1.3f)
    public void aLargeFontScaleIsCapped() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Robolectric applies the configured scale of 1.3, but the activity's resources report
        // 1.15, so larger scales are lowered to that value (tolerance 0.001).
        assertEquals(1.15f, splash.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void aTapOutsideTheFocusedFieldDropsItsFocus() {
        // Touch mode is set before the activity exists, so the field's focus later behaves as it
        // would after a real touch.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<ActivityLoginWelcome> controller =
                Robolectric.buildActivity(ActivityLoginWelcome.class, startFromLauncher()).setup();
        ActivityLoginWelcome welcome = controller.get();
        EditText field = new EditText(welcome);
        ((FrameLayout) welcome.findViewById(android.R.id.content)).addView(field, new FrameLayout.LayoutParams(200, 100));
        // visible() attaches the window, which the field needs before it can take focus and the
        // keyboard can be shown.
        controller.visible();
        assertTrue(field.requestFocus());
        shadowOf(welcome).setCurrentFocus(field); // Robolectric's Activity.getCurrentFocus reads this
        InputMethodManager keyboard = welcome.getSystemService(InputMethodManager.class);
        // The keyboard is shown first, so the final assertion proves that the tap is what hid it.
        keyboard.showSoftInput(field, 0);

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is dispatched through the activity rather than to a view, so the
        // activity's own touch handling decides the outcome.
        welcome.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 600, 0));
        assertFalse(field.hasFocus());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
