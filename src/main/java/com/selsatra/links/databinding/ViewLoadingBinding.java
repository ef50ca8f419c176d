/*
 * Binds the view_loading layout, a ConstraintLayout root holding a progress bar, a toolbar and a
 * text view, to typed fields. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up each child by id and builds the binding; the one-argument form inflates with no
 * parent.
 */
package com.selsatra.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatra.links.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarLoading;

  @NonNull
  public final TextView tvTextLoading;

  private ViewLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbarLoading, @NonNull TextView tvTextLoading) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarLoading = toolbarLoading;
    this.tvTextLoading = tvTextLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent afterwards, so
    // parent must be non-null whenever attachToParent is true; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // Each lookup sets id before it searches, so on breaking out of this block id names the first
    // view not found: if the toolbar is absent, id is R.id.toolbarLoading even though the progress
    // bar was found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLoading;
      Toolbar toolbarLoading = rootView.findViewById(id);
      if (toolbarLoading == null) {
        break missingId;
      }

      id = R.id.tvTextLoading;
      TextView tvTextLoading = rootView.findViewById(id);
      if (tvTextLoading == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout, as it is in view_loading.
      return new ViewLoadingBinding((ConstraintLayout) rootView, progressBar, toolbarLoading,
          tvTextLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
