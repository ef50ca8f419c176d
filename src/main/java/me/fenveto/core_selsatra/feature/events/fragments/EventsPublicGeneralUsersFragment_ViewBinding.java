/*
 * Looks up the users fragment's four views by id and assigns them to its fields, with no
 * listeners; unbind sets all four back to null and may run only once.
 */
package me.fenveto.core_selsatra.feature.events.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsatra.flowLayout.FlowLayout;
import com.selsatra.sh.R;

public class EventsPublicGeneralUsersFragment_ViewBinding implements Unbinder {
  private EventsPublicGeneralUsersFragment target;

  @UiThread
  public EventsPublicGeneralUsersFragment_ViewBinding(EventsPublicGeneralUsersFragment target,
      View source) {
    this.target = target;

    // vLine2 is resolved through com.selsatra.sh.R and the other fields through core_selsatra's R.
    // Every id must be in the layout, or the lookup throws.
    target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    // Typed lookups also throw if the view found is not a TextView, FlowLayout or ConstraintLayout
    // respectively.
    target.tvEventUsersTitle = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.tvEventUsersTitle, "field 'tvEventUsersTitle'", TextView.class);
    target.flEventUsers = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.flEventUsers, "field 'flEventUsers'", FlowLayout.class);
    target.eventUsersContainer = Utils.findRequiredViewAsType(source, me.fenveto.core_selsatra.R.id.eventUsersContainer, "field 'eventUsersContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsPublicGeneralUsersFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this runs, the fragment's fields read null, which is what the fragment's timer task
    // checks before touching flEventUsers.
    this.target = null;

    target.vLine2 = null;
    target.tvEventUsersTitle = null;
    target.flEventUsers = null;
    target.eventUsersContainer = null;
  }
}
