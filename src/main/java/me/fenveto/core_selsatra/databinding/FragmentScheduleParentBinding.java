/*
 * Binds the schedule parent layout, which holds an included toolbar and a swipe-lockable view
 * pager. inflate builds the tree and defers to bind. bind locates the include and wraps it in
 * CommonToolbarBinding, then locates the pager. Only when both are found does it construct the
 * binding.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selsatra.module.utils._base.SwipeLockableViewPager;

import me.fenveto.core_selsatra.R;

public final class FragmentScheduleParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonToolbarBinding include4;

  @NonNull
  public final SwipeLockableViewPager vp;

  private FragmentScheduleParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolbarBinding include4, @NonNull SwipeLockableViewPager vp) {
    this.rootView = rootView;
    this.include4 = include4;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleParentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = rootView.findViewById(R.id.include4);
      if (include4 != null) {
        // The include's root is passed to CommonToolbarBinding.bind. The toolbar's own child views
        // are resolved there, not here.
        CommonToolbarBinding binding_include4 = CommonToolbarBinding.bind(include4);
        id = com.selsatra.sh.R.id.vp;
        SwipeLockableViewPager vp = rootView.findViewById(com.selsatra.sh.R.id.vp);
        if (vp != null) {
          return new FragmentScheduleParentBinding((ConstraintLayout) rootView, binding_include4,
              vp);
        }
      }
      // Reached when either lookup fails. id then holds whichever id was assigned last, so a
      // missing include reports include4 and a missing pager reports vp.
      break missingId;
    }
    // getResourceName yields a package:type/entry string, for example one ending in id/vp, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
