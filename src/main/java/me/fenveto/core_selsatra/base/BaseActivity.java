/*
 * Base activity that wires shared behaviour into the lifecycle. onCreate caps the font scale,
 * binds views, injects the app-component fields, redirects a restored process to the splash screen
 * and creates an orientation listener, which onResume enables and onPause disables so that it runs
 * only in the foreground. Taps outside a focused EditText hide the keyboard, the locale is forced
 * to English when the base context attaches, and getPresenter reads a subclass field named
 * presenter by reflection.
 */
package me.fenveto.core_selsatra.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.module.utils._base.BaseRxBusRoot;
import com.selsatra.module.utils._base.RxBus;
import com.selsatra.module.utils._extensions.Keyboard;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import me.fenveto.core_selsatra.data.DataManager;
import me.fenveto.core_selsatra.feature.utils.Navigator;
import me.fenveto.core_selsatra.kotlin.App;
import me.fenveto.core_selsatra.kotlin._extensions.BaseActivitySt;
import me.fenveto.core_selsatra.kotlin.members.ui.ActivityScanQr;
import me.fenveto.core_selsatra.kotlin.other.ui.ActivitySplash;
import me.fenveto.core_selsatra.kotlin.other.utils.LocaleEN;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

@AutoInjectAppComponent
public abstract class BaseActivity extends MvpAppCompatActivity {
    @Inject
    public RxBus rxBus;
    public RxBus getRxBus() {
        return rxBus;
    }
    @Inject
    protected Context mContext;
    public Context getContext() {
        return mContext;
    }
    @Inject
    protected Navigator mNavigator;
    @Inject
    protected DataManager dataManager;
    public DataManager getDataManager() {
        return dataManager;
    }
    @Inject
    public BaseRxBusRoot rxBusRoot;

    protected OrientationEventListener orientationEventListener;

    /**
     * Subclasses return false to keep the keyboard open when the user taps outside a focused
     * field.
     */
    public boolean isHideKeyboard() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Keyboard.keyboardListener(this);
        adjustFontScale();
        ButterKnife.bind(this);
        // This fills the @Inject fields, so mNavigator, used just below, is only available after
        // this call.
        App.getAppComponent().inject(this);

        // A restored process that did not start from the splash screen is sent back to it
        if (this instanceof ActivitySplash) {
            App.setIsRestoreApp();
        } else if (App.isRestoreApp() < 1) {
            // Outside the splash screen, when App.isRestoreApp() reports less than 1, the flag is
            // set and the task is cleared and restarted at ActivitySplash; the splash screen
            // itself only sets the flag.
            App.setIsRestoreApp();
            mNavigator.startActivityClearStack(this, new Intent(this, ActivitySplash.class));
        }

        ArrayList<String> activityNames = new ArrayList<String>() {{
            add(ActivitySplash.class.getCanonicalName());
            add(ActivityScanQr.class.getCanonicalName());
        }};

        if (getIntent().getBooleanExtra("AFTER_SCAN", false)) {
            activityNames.add(this.getClass().getCanonicalName());
        }

        // The listener is created here and used without a null check in onResume and onPause,
        // which relies on onCreate having run first.
        orientationEventListener = BaseActivitySt.getOrientationListener(this, ctrl -> null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isHideKeyboard()) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are screen-based, matching the global rect. A down event outside
                // the field's visible bounds clears focus and hides the keyboard, while a tap
                // inside the field leaves both alone.
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    UIUtil.hideKeyboard(this);
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under the finger.
        return super.dispatchTouchEvent(event);
    }

    public BasePresenter<?> getPresenter() {
        try {
            // getDeclaredField searches only the runtime class, not its superclasses, so the field
            // must be declared in the concrete activity; otherwise the stack trace is printed and
            // null is returned.
            Field presenterField = getClass().getDeclaredField("presenter");
            presenterField.setAccessible(true);
            return (BasePresenter<?>) presenterField.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void adjustFontScale() {
        Configuration configuration = getResources().getConfiguration();
        // Scales at or above 1.15 are clamped to 1.15 and scaledDensity is recomputed: with
        // fontScale 1.3 and density 2.0, scaledDensity becomes 1.15 × 2.0 = 2.3, while a scale of
        // 1.1 is left unchanged.
        if (configuration.fontScale >= 1.15) {
            configuration.fontScale = (float) 1.15;

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = getWindowManager();
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationEventListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationEventListener.disable();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the incoming context before super attaches it, so this
        // activity's resources resolve in English.
        LocaleEN.Companion.updateLocale(newBase, Locale.ENGLISH);
        super.attachBaseContext(newBase);
    }

}
