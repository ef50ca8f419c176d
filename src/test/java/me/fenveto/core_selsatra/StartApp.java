package me.fenveto.core_selsatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import me.fenveto.core_selsatra.feature.utils.InitAfterLoginChat;
import stubserver.StubServer;

/**
 * The README's start command (not one of the tests): starts the server's stand-in on this machine
 * and points the app at it, starts the app under Robolectric from the manifest's launcher
 * activity and each activity that the app asks for, as the host would, then prints the screen
 * reached with its texts and writes its screenshot to target/start.png. With
 * -Dlogin=user:password it logs in on the welcome screen as a user would; with
 * -Dtap=text1,text2,... it then taps, in turn, the views showing those texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://localhost:" + server.getPort() + "/").commit();

        Activity activity = follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        String login = System.getProperty("login");
        if (login != null) {
            activity.findViewById(R.id.btnLogin).performClick();
            activity = follow(shadowOf(activity).getNextStartedActivity());
            ((TextView) activity.findViewById(R.id.etUserName)).setText(login.substring(0, login.indexOf(':')));
            ((TextView) activity.findViewById(R.id.etPassword)).setText(login.substring(login.indexOf(':') + 1));
            activity.findViewById(R.id.btnMain).performClick();
            for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // a refused login starts no screen: the user name and password screen stays, with its message
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = follow(next);
            }
        }
        String taps = System.getProperty("tap");
        for (String text : taps == null ? new String[0] : taps.split(",")) {
            activity = tap(activity, text.trim());
        }

        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        InitAfterLoginChat.stop();
        server.stop();
    }

    /**
     * Waits up to 10 s for a view showing the text, taps it (or the clickable view holding it),
     * follows the screens that the tap starts and lets the new screen load for a second.
     */
    private static Activity tap(Activity activity, String text) throws Exception {
        View target = null;
        for (int i = 0; i < 500 && target == null; i++) {
            settle(20);
            target = find(activity.getWindow().getDecorView(), text);
        }
        if (target == null) {
            throw new AssertionError("Nothing shows \"" + text + "\" on " + activity.getClass().getName());
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle(200);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = follow(next);
        }
        for (int i = 0; i < 5; i++) {
            settle(200);
        }
        return activity;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // a view is found by its text, or by its description where it shows no text (an arrow)
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void settle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity of the intent, then each one it starts in turn; returns the last. */
    private static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
