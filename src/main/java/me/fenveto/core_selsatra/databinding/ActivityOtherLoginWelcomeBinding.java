/*
 * Wraps the activity_other_login_welcome layout, exposing a login button, two images and a sign-up
 * text view as typed final fields. inflate builds the layout and delegates to bind, which finds
 * each view by id under the root and fails fast on the first absent one. Nothing here is included
 * from another layout, so every field is a plain view.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

public final class ActivityOtherLoginWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView tvSignUp;

  private ActivityOtherLoginWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView imageView12, @NonNull ImageView imageView8,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, while the root is added to it
    // afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_login_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view in the order btnLogin, imageView12,
      // imageView8, tvSignUp is the one reported.
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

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

      id = com.selsatra.sh.R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if bind is handed
      // any other kind of view.
      return new ActivityOtherLoginWelcomeBinding((ConstraintLayout) rootView, btnLogin,
          imageView12, imageView8, tvSignUp);
    }
    // getResourceName maps the numeric id left in id to its resource name, so the message names
    // the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
