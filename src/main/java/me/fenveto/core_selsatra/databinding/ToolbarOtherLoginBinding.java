/*
 * View binding for the login screens' toolbar, whose root is the Toolbar and which has no child
 * views. Both inflate overloads end in bind, which checks for null and wraps the root.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for toolbar_other_login: the login screens' toolbar.
 */
public final class ToolbarOtherLoginBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarOtherLoginBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, not the parent; the optional attach is
    // done by addView afterwards.
    View root = inflater.inflate(R.layout.toolbar_other_login, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOtherLoginBinding bind(@NonNull View rootView) {
    // Explicit check, because callers can still pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException when the given view is not a Toolbar.
    return new ToolbarOtherLoginBinding((Toolbar) rootView);
  }
}
