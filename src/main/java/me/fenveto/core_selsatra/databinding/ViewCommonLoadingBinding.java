/*
 * View binding whose root is the ProgressBar itself, with no child lookups. inflate builds the
 * layout and passes its root to bind, which rejects null and wraps the view.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_common_loading: the loading view shown while a call runs.
 */
public final class ViewCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewCommonLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ProgressBar root rather than the parent; attaching happens
    // after.
    View root = inflater.inflate(R.layout.view_common_loading, parent, false);
    // Passing attachToParent true without a parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLoadingBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any view other than a ProgressBar makes this cast throw ClassCastException.
    return new ViewCommonLoadingBinding((ProgressBar) rootView);
  }
}
