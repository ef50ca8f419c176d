/*
 * Binds an already inflated profile header layout by finding the avatar CircleImageView and three
 * TextViews under a LinearLayout root. Lookups run in order inside a labeled block. The first one
 * that returns null breaks out, and a NullPointerException is thrown with that view's resource
 * name.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_profile_public_info: the member's avatar, name, title and location.
 */
public final class ViewProfilePublicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserLocation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  private ViewProfilePublicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull TextView tvUserLocation,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserLocation = tvUserLocation;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePublicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar lookup returns a CircleImageView, so the layout must declare that widget type
      // for this id.
      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break reports the right view.
      id = R.id.tvUserLocation;
      TextView tvUserLocation = rootView.findViewById(id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // If both tvUserName and tvUserTitle are missing, only tvUserName is reported, since it is
      // checked first.
      id = R.id.tvUserTitle;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Runs only when all four views are found; a root that is not a LinearLayout fails the cast.
      return new ViewProfilePublicInfoBinding((LinearLayout) rootView, ivUserAvatar, tvUserLocation,
          tvUserName, tvUserTitle);
    }
    // Converts the id left by the failing step into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
