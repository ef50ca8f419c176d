/*
 * Passes an activity's lifecycle to one MvpDelegate made on first use: attach on start and resume,
 * detach on save and stop, and view teardown on every destroy.
 */
package me.fenveto.core_selsatra.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.arellomobile.mvp.MvpDelegate;

/**
 * An AndroidX AppCompatActivity that hosts Moxy's MvpDelegate, so that the presenters of its
 * subclasses are created, attached and destroyed with it.
 */
public class MvpAppCompatActivity extends AppCompatActivity {
    private MvpDelegate<? extends MvpAppCompatActivity> mMvpDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        // Presenters end only when the activity is finishing; a destroy while not finishing, as on
        // rotation, leaves them alive.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * The first call comes from onCreate, so all later steps reach that same delegate.
     */
    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}
