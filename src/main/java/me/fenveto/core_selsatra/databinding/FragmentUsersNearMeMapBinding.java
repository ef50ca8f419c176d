/*
 * Binds the users-near-me map layout, which holds an image view, a circular user image and a
 * ConstraintLayout named viewPoint. inflate creates the tree from
 * R.layout.fragment_users_near_me_map and passes its root to bind. bind resolves the three ids in
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.fenveto.core_selsatra.R;

public final class FragmentUsersNearMeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind needs the view under ivUserLogo to
   * be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final ConstraintLayout viewPoint;

  private FragmentUsersNearMeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull CircleImageView ivUserLogo,
      @NonNull ConstraintLayout viewPoint) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.ivUserLogo = ivUserLogo;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersNearMeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersNearMeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A given parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_users_near_me_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersNearMeMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // imageView11 uses the core R id, while the other two lookups use com.selsatra.sh.R. Each id
      // must match one assigned in the inflated layout.
      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.ivUserLogo;
      CircleImageView ivUserLogo = rootView.findViewById(com.selsatra.sh.R.id.ivUserLogo);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.viewPoint;
      ConstraintLayout viewPoint = rootView.findViewById(com.selsatra.sh.R.id.viewPoint);
      if (viewPoint == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose top element is another
      // class fails here with ClassCastException.
      return new FragmentUsersNearMeMapBinding((ConstraintLayout) rootView, imageView11, ivUserLogo,
          viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
