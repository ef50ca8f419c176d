/*
 * Binds an already inflated profile data layout by finding five required TextViews under a
 * LinearLayout root. Lookups run one by one inside a labeled block. The first missing view ends
 * the block, and its id becomes the error message, so a returned binding always holds all five
 * views.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_profile_public_data: the member's company, industry, phones and description.
 */
public final class ViewProfilePublicDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvWorkPhone;

  private ViewProfilePublicDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCellPhone, @NonNull TextView tvCompany, @NonNull TextView tvDescription,
      @NonNull TextView tvIndustry, @NonNull TextView tvWorkPhone) {
    this.rootView = rootView;
    this.tvCellPhone = tvCellPhone;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvIndustry = tvIndustry;
    this.tvWorkPhone = tvWorkPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePublicDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed.
    missingId: {
      id = R.id.tvCellPhone;
      TextView tvCellPhone = rootView.findViewById(id);
      if (tvCellPhone == null) {
        break missingId;
      }

      // Order matters only for the error: if tvCompany and tvIndustry are both missing, the
      // message names tvCompany because it is checked first.
      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvWorkPhone;
      TextView tvWorkPhone = rootView.findViewById(id);
      if (tvWorkPhone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewProfilePublicDataBinding((LinearLayout) rootView, tvCellPhone, tvCompany,
          tvDescription, tvIndustry, tvWorkPhone);
    }
    // getResourceName converts the failing numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
