/*
 * Gives typed access to the views of the activity_other_login_sign_up_one layout, so callers never
 * look views up themselves. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind on a root they already hold. bind finds each view by id and wraps the
 * two included sections, the submit button and the toolbar, in their own binding types. The
 * private constructor only stores what bind found. Every field is final and set once, so one
 * instance always describes the single view tree it was built from.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.fenveto.core_selsatra.R;

public final class ActivityOtherLoginSignUpOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewCommonButtonMainBinding btnSubmit;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ToolbarOtherLoginBinding include;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final TextView tvAgreeTerms;

  private ActivityOtherLoginSignUpOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonButtonMainBinding btnSubmit, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUserName, @NonNull ToolbarOtherLoginBinding include,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutUserName,
      @NonNull TextView tvAgreeTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.include = include;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.tvAgreeTerms = tvAgreeTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginSignUpOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginSignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag given to the inflater is always false, and attaching is done by hand below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.activity_other_login_sign_up_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginSignUpOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup. When a break leaves this block, id
    // therefore still names the view that was not found.
    missingId: {
      id = com.selsatra.sh.R.id.btnSubmit;
      View btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      // The submit button is an included layout, so its root is wrapped by its own binding, which
      // runs its own lookups within that subtree.
      ViewCommonButtonMainBinding btnSubmitBinding = ViewCommonButtonMainBinding.bind(btnSubmit);

      id = com.selsatra.sh.R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.etUserName;
      TextInputEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarOtherLoginBinding includeBinding = ToolbarOtherLoginBinding.bind(include);

      id = com.selsatra.sh.R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.inputLayoutUserName;
      TextInputLayout inputLayoutUserName = rootView.findViewById(id);
      if (inputLayoutUserName == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.tvAgreeTerms;
      TextView tvAgreeTerms = rootView.findViewById(id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityOtherLoginSignUpOneBinding((ConstraintLayout) rootView, btnSubmitBinding,
          etPassword, etUserName, includeBinding, inputLayoutPassword, inputLayoutUserName,
          tvAgreeTerms);
    }
    // Turns the failed id into its resource name for the message. For example, if etUserName is
    // absent, the button and etPassword lookups pass, id is left at the etUserName id, and that
    // name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
