/*
 * Base fragment that injects its fields, inflates layoutId and binds it with ButterKnife, and
 * passes its lifecycle to one MvpDelegate made on first use. The delegate attaches on start and
 * resume and detaches on save, stop and view teardown. isStateSaved is set on save and cleared on
 * start or resume, and onDestroy uses it to tell a final removal from a kept state.
 */
package me.fenveto.core_selsatra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import me.fenveto.core_selsatra.feature.utils.Navigator;
import me.fenveto.core_selsatra.kotlin.App;

/**
 * Base for fragments: inflates its layout, binds its views with ButterKnife and hosts Moxy's
 * MvpDelegate, like BaseActivity does for activities.
 */
public abstract class BaseFragment extends Fragment {
    @Inject
    protected Context mContext;
    @Inject
    protected Navigator mNavigator;

    private final int layoutId;
    private Unbinder unbinder;
    private boolean isStateSaved;
    private MvpDelegate<? extends BaseFragment> mMvpDelegate;

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected first, so the fields are already set when the delegate's onCreate runs.
        App.getAppComponent().inject(this);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // The unbinder is kept for onDestroyView; it stays null if no view was ever made, which
        // the null check there allows for.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters end only for good: the activity is finishing, or this fragment is being
        // removed without its state saved. A fragment popped from the back stack has isRemoving
        // true and isStateSaved false, so its presenters end; after a rotation neither holds, so
        // they stay.
        if (requireActivity().isFinishing() || isRemoving() && !isStateSaved) {
            getMvpDelegate().onDestroy();
        }
    }

    /**
     * Made on the first call, which comes from onCreate; every later step then reaches that same
     * delegate.
     */
    public MvpDelegate getMvpDelegate() {
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
        }
        return mMvpDelegate;
    }
}
