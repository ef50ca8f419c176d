/*
 * Binds an already inflated toolbar_users Toolbar and finds its title TextView. There is no
 * inflate method, so callers must obtain the view first.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * Binding for toolbar_users: the members' screens' toolbar and its title.
 */
public final class ToolbarUsersBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarUsersBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarUsersBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still set to the view that was not
    // found, and that id is turned into a resource name for the error.
    missingId: {
      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a Toolbar, or the cast throws ClassCastException.
      return new ToolbarUsersBinding((Toolbar) rootView, toolbarTitle);
    }
    // Reached only when the lookup returns null; the message names the missing view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
