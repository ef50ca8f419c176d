/*
 * Holds typed references to the toolbar_loading layout: a ConstraintLayout root holding a
 * ProgressBar and a Toolbar. inflate builds the layout and passes it to bind, which checks that
 * both views exist before it returns the binding. If either lookup returns null, bind throws,
 * naming that id.
 */
package com.selsatra.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatra.links.R;

public final class ToolbarLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final Toolbar toolbarLoading;

  private ToolbarLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull Toolbar toolbarLoading) {
    // Stores exactly the three views that bind found; none of the fields can be null once the
    // constructor runs.
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.toolbarLoading = toolbarLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; addView follows
    // only when attachToParent is set, and then parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // The progress bar is checked first, so if both views are missing, only progressBarLoading
      // is reported.
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbarLoading;
      Toolbar toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      return new ToolbarLoadingBinding((ConstraintLayout) rootView, progressBarLoading,
          toolbarLoading);
    }
    // Turns the numeric id into its resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
