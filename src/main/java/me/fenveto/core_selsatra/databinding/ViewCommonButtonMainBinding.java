/*
 * View binding for the main button layout, with a FrameLayout root and one required Button.
 * inflate builds the layout and hands its root to bind. bind looks up btnMain and throws a
 * NullPointerException naming the view if it is absent, so a returned binding always holds a
 * non-null button.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for view_common_button_main: the screens' main button.
 */
public final class ViewCommonButtonMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnMain;

  private ViewCommonButtonMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnMain) {
    this.rootView = rootView;
    this.btnMain = btnMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonButtonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonButtonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is returned; any attach happens through
    // addView below.
    View root = inflater.inflate(R.layout.view_common_button_main, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonButtonMainBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break jumps past the return with id still holding btnMain's id, which the
    // error message uses.
    missingId: {
      id = R.id.btnMain;
      Button btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewCommonButtonMainBinding((FrameLayout) rootView, btnMain);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
