/*
 * Binds an already inflated profile-actions layout, with a LinearLayout root and a required
 * message Button. With no inflate method, callers must pass an existing view to bind.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_profile_public_buttons: the member profile's actions.
 */
public final class ViewProfilePublicButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMessage;

  private ViewProfilePublicButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMessage) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePublicButtonsBinding bind(@NonNull View rootView) {
    int id;
    // When the button is missing, break leaves this block with id still set to btnMessage's id,
    // which is then reported by resource name.
    missingId: {
      id = R.id.btnMessage;
      Button btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewProfilePublicButtonsBinding((LinearLayout) rootView, btnMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
