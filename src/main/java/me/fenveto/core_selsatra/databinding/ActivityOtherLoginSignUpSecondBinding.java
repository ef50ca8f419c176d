/*
 * Binds the activity_other_login_sign_up_second layout into typed fields: the submit button, the
 * toolbar, a LinearLayout and a NestedScrollView. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind checks each view in a fixed order and fails on the
 * first one it cannot find. The two included sections are held as their own binding objects rather
 * than as raw views.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

public final class ActivityOtherLoginSignUpSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommonButtonMainBinding btnSubmit;

  @NonNull
  public final ToolbarOtherLoginBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityOtherLoginSignUpSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonButtonMainBinding btnSubmit, @NonNull ToolbarOtherLoginBinding include,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginSignUpSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginSignUpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the parent here only shapes the
    // root's layout params. The addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.activity_other_login_sign_up_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginSignUpSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, carrying
    // the id of that lookup.
    missingId: {
      id = com.selsatra.sh.R.id.btnSubmit;
      View btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      ViewCommonButtonMainBinding btnSubmitBinding = ViewCommonButtonMainBinding.bind(btnSubmit);

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The toolbar's included root is bound on its own, so its inner views are checked before the
      // remaining lookups here run.
      ToolbarOtherLoginBinding includeBinding = ToolbarOtherLoginBinding.bind(include);

      id = com.selsatra.sh.R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached once btnSubmit, include, linearLayout and scrollView have all been found.
      return new ActivityOtherLoginSignUpSecondBinding((ConstraintLayout) rootView,
          btnSubmitBinding, includeBinding, linearLayout, scrollView);
    }
    // If the first lookup fails, id still holds the btnSubmit id, so the message names btnSubmit
    // and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
