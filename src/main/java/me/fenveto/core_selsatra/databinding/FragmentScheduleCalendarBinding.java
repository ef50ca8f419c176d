/*
 * Builds typed access to the schedule calendar layout. inflate creates the tree from
 * R.layout.fragment_schedule_calendar, can add it to a parent, and hands the root to bind. bind
 * finds the week calendar and the week view by id and passes them to the private constructor.
 * Instances come only from bind, so both view fields are non-null once a binding is returned; if a
 * view is missing, bind throws a NullPointerException instead of returning.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alamkanak.weekview.WeekView;

import me.fenveto.core_selsatra.R;

import noman.weekcalendar.WeekCalendar;

public final class FragmentScheduleCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final WeekView weekView;

  private FragmentScheduleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeekCalendar weekCalendar, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.weekCalendar = weekCalendar;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent. A given
    // parent still supplies layout params, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = com.selsatra.sh.R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(com.selsatra.sh.R.id.weekCalendar);
      if (weekCalendar == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.weekView;
      WeekView weekView = rootView.findViewById(com.selsatra.sh.R.id.weekView);
      if (weekView == null) {
        break missingId;
      }

      return new FragmentScheduleCalendarBinding((ConstraintLayout) rootView, weekCalendar, weekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
