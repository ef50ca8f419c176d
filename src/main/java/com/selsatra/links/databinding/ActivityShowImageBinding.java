/*
 * Holds typed references to the views of the activity_show_image layout: the ConstraintLayout
 * root, a PhotoView, and two included layouts wrapped in their own bindings. inflate builds the
 * view tree and passes it to bind. bind looks up each required id in turn and throws, naming the
 * id, at the first lookup that returns null.
 */
package com.selsatra.links.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatra.links.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityShowImageBinding implements ViewBinding {
  /**
   * Root view passed to bind and cast there to ConstraintLayout; a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar, built from the view with id include4 so that its child views
   * can be reached.
   */
  @NonNull
  public final ToolbarDownloadBinding include4;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ViewLoadingBinding vLoading;

  private ActivityShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDownloadBinding include4, @NonNull PhotoView photoView,
      @NonNull ViewLoadingBinding vLoading) {
    this.rootView = rootView;
    this.include4 = include4;
    this.photoView = photoView;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root takes its layout params from parent while the
    // root itself is returned; it is added to parent only on request, and attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // ToolbarDownloadBinding.bind throws on its own if the included layout lacks one of its
      // views.
      ToolbarDownloadBinding binding_include4 = ToolbarDownloadBinding.bind(include4);

      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.vLoading;
      View vLoading = rootView.findViewById(id);
      if (vLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_vLoading = ViewLoadingBinding.bind(vLoading);

      return new ActivityShowImageBinding((ConstraintLayout) rootView, binding_include4, photoView,
          binding_vLoading);
    }
    // Reached only through a break, while id still holds the id whose lookup failed; for example,
    // a layout without vLoading reports vLoading's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
