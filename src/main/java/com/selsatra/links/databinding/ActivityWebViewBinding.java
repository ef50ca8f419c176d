/*
 * Holds typed references to the views of the activity_web_view layout: a floating action button, a
 * WebView, and two included layouts, a web toolbar and a loading view, each wrapped in its own
 * binding. inflate creates the view tree and passes it to bind. bind finds each required id in
 * turn, wraps the included views, and throws naming the first id that is missing.
 */
package com.selsatra.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatra.links.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Wraps the view with id include, so the toolbar's children, such as its title and link text,
   * are reached through this field.
   */
  @NonNull
  public final ToolbarWebviewBinding include;

  @NonNull
  public final ViewLoadingBinding vLoading;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ToolbarWebviewBinding include,
      @NonNull ViewLoadingBinding vLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.include = include;
    this.vLoading = vLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without attaching
    // it; addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both include and webView are
      // missing, only include is named, because it is checked first.
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Nested bind: if the toolbar layout lacks one of its own views, that method throws with its
      // own missing id.
      ToolbarWebviewBinding binding_include = ToolbarWebviewBinding.bind(include);

      id = R.id.vLoading;
      View vLoading = rootView.findViewById(id);
      if (vLoading == null) {
        break missingId;
      }
      // Same for the loading view, which gets its own binding rather than a plain View field.
      ViewLoadingBinding binding_vLoading = ViewLoadingBinding.bind(vLoading);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, floatingActionButton,
          binding_include, binding_vLoading, webView);
    }
    // Turns the failing numeric id back into its resource name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
