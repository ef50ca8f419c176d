/*
 * Holds the three views of the activity_other_splash layout: two images and a version text view.
 * inflate builds the layout and passes it to bind. bind resolves each view by id under the root
 * and throws as soon as one is absent.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

public final class ActivityOtherSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView tvVersion;

  private ActivityOtherSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView8, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break always leaves the id of the failed lookup for
    // the message below.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast of the root to ConstraintLayout fails
      // with ClassCastException if it is another view type.
      return new ActivityOtherSplashBinding((ConstraintLayout) rootView, imageView12, imageView8,
          tvVersion);
    }
    // For example, if only tvVersion is absent, both image lookups pass, id keeps the tvVersion
    // id, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
