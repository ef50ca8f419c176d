/*
 * Wires the speakers fragment's views by id when the binding is constructed, and clears them in
 * unbind, which may run only once. The container and recycler fields are assigned directly on the
 * fragment. The see-more view gets a debouncing click listener that forwards to the fragment's
 * onViewClicked, and that view is kept in view7f0a0468 so unbind can detach the listener.
 */
package me.fenveto.core_selsatra.feature.events.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.fenveto.core_selsatra.R;

public class EventsPublicGeneralSpeakersFragment_ViewBinding implements Unbinder {
  private EventsPublicGeneralSpeakersFragment target;

  private View view7f0a0468;

  @UiThread
  public EventsPublicGeneralSpeakersFragment_ViewBinding(
      final EventsPublicGeneralSpeakersFragment target, View source) {
    this.target = target;

    // Each findRequired lookup throws when the id is missing from the layout, and the typed form
    // also throws when the view found is of another class.
    target.clContainerSpeakers = Utils.findRequiredViewAsType(source, R.id.clContainerSpeakers,
        "field 'clContainerSpeakers'", ConstraintLayout.class);
    target.mRvSpeakers = Utils.findRequiredViewAsType(source, R.id.rvSpeakers, "field 'mRvSpeakers'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSeeMore, "method 'onViewClicked'");
    view7f0a0468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsPublicGeneralSpeakersFragment target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainerSpeakers = null;
    target.mRvSpeakers = null;

    view7f0a0468.setOnClickListener(null);
    view7f0a0468 = null;
  }
}
