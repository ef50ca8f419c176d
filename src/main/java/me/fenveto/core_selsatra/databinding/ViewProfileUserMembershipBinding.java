/*
 * Binds an already inflated membership section, requiring three TextViews under a LinearLayout
 * root. The lookups run in order inside a labeled block. The first missing view stops the block
 * and is reported by resource name in a NullPointerException, so a returned binding never holds a
 * null view.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_profile_user_membership: the member's custom status, number and member-since
     date.
 */
public final class ViewProfileUserMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomStatus;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvMemberSince;

  private ViewProfileUserMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomStatus, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvMemberSince) {
    this.rootView = rootView;
    this.tvCustomStatus = tvCustomStatus;
    this.tvMemberNumber = tvMemberNumber;
    this.tvMemberSince = tvMemberSince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUserMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the error path name exactly this view if it is absent.
      id = R.id.tvCustomStatus;
      TextView tvCustomStatus = rootView.findViewById(id);
      if (tvCustomStatus == null) {
        break missingId;
      }

      // If tvMemberNumber and tvMemberSince are both missing, the message names tvMemberNumber,
      // because checking stops at the first failure.
      id = R.id.tvMemberNumber;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberSince;
      TextView tvMemberSince = rootView.findViewById(id);
      if (tvMemberSince == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ViewProfileUserMembershipBinding((LinearLayout) rootView, tvCustomStatus,
          tvMemberNumber, tvMemberSince);
    }
    // Turns the id of the failing lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
