/*
 * Binds the activity_profile_private layout, which consists of an included users toolbar and a
 * body LinearLayout. inflate builds the layout and hands the root to bind. bind checks the toolbar
 * first, wraps it in its own binding, then finds the body, and throws a NullPointerException
 * naming the first absent view.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

public final class ActivityProfilePrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarUsersBinding activityIncludeToolbar;

  @NonNull
  public final LinearLayout body;

  private ActivityProfilePrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarUsersBinding activityIncludeToolbar, @NonNull LinearLayout body) {
    this.rootView = rootView;
    this.activityIncludeToolbar = activityIncludeToolbar;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. The addView below then
    // attaches it only on request.
    View root = inflater.inflate(R.layout.activity_profile_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePrivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_include_toolbar;
      View activityIncludeToolbar = rootView.findViewById(id);
      if (activityIncludeToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding, so any view it requires is checked
      // inside that call, before body is looked up.
      ToolbarUsersBinding activityIncludeToolbarBinding = ToolbarUsersBinding.bind(activityIncludeToolbar);

      id = com.selsatra.sh.R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      return new ActivityProfilePrivateBinding((ConstraintLayout) rootView,
          activityIncludeToolbarBinding, body);
    }
    // If the toolbar id is not found, body is never looked up and the message names
    // activity_include_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
