/*
 * Gives typed access to the activity_profile_public layout, which is built from a swipe-refresh
 * container, four included sections, a note block and a user-status block. inflate builds the
 * layout and passes the root to bind. bind looks up the eleven views in declaration order,
 * wrapping each of the five included roots in its own binding type, and aborts on the first absent
 * one. Those nested bindings run their own lookups, so one bind call checks the whole tree at
 * once, and the constructor only stores the results.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

public final class ActivityProfilePublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewProfilePublicButtonsBinding includeButtons;

  @NonNull
  public final ViewProfilePublicInfoBinding includeInfo;

  @NonNull
  public final ToolbarUsersBinding includeToolbar;

  @NonNull
  public final ViewProfilePublicDataBinding includeUserBlockData;

  /**
   * A plain View, typed no more narrowly, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout noteBlock;

  /**
   * Held directly, so callers reach the swipe-refresh controls through this field instead of a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textTitleNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final ViewProfileUserMembershipBinding userStatusBlock;

  private ActivityProfilePublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProfilePublicButtonsBinding includeButtons,
      @NonNull ViewProfilePublicInfoBinding includeInfo,
      @NonNull ToolbarUsersBinding includeToolbar,
      @NonNull ViewProfilePublicDataBinding includeUserBlockData, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout noteBlock,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView textTitleNote, @NonNull TextView tvNote,
      @NonNull ViewProfileUserMembershipBinding userStatusBlock) {
    this.rootView = rootView;
    this.includeButtons = includeButtons;
    this.includeInfo = includeInfo;
    this.includeToolbar = includeToolbar;
    this.includeUserBlockData = includeUserBlockData;
    this.line = line;
    this.linearLayout = linearLayout;
    this.noteBlock = noteBlock;
    this.swipe = swipe;
    this.textTitleNote = textTitleNote;
    this.tvNote = tvNote;
    this.userStatusBlock = userStatusBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive matching layout params, while adding it stays under
    // the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_profile_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePublicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a break jumps past the return, so the code after
    // this block sees the id that failed.
    missingId: {
      id = com.selsatra.sh.R.id.include_buttons;
      View includeButtons = rootView.findViewById(id);
      if (includeButtons == null) {
        break missingId;
      }
      // Each included section is bound as soon as it is found, so a failure inside a nested
      // binding is thrown from that nested bind before the later lookups here run.
      ViewProfilePublicButtonsBinding includeButtonsBinding = ViewProfilePublicButtonsBinding.bind(includeButtons);

      id = R.id.include_info;
      View includeInfo = rootView.findViewById(id);
      if (includeInfo == null) {
        break missingId;
      }
      ViewProfilePublicInfoBinding includeInfoBinding = ViewProfilePublicInfoBinding.bind(includeInfo);

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarUsersBinding includeToolbarBinding = ToolbarUsersBinding.bind(includeToolbar);

      id = R.id.include_user_block_data;
      View includeUserBlockData = rootView.findViewById(id);
      if (includeUserBlockData == null) {
        break missingId;
      }
      ViewProfilePublicDataBinding includeUserBlockDataBinding = ViewProfilePublicDataBinding.bind(includeUserBlockData);

      // Unlike the included sections, line is stored as found, with no wrapping binding.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.note_block;
      LinearLayout noteBlock = rootView.findViewById(id);
      if (noteBlock == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.textTitleNote;
      TextView textTitleNote = rootView.findViewById(id);
      if (textTitleNote == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.tvNote;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.user_status_block;
      View userStatusBlock = rootView.findViewById(id);
      if (userStatusBlock == null) {
        break missingId;
      }
      // user_status_block is the fifth and last included section, wrapped like the first four.
      ViewProfileUserMembershipBinding userStatusBlockBinding = ViewProfileUserMembershipBinding.bind(userStatusBlock);

      // Reached only after all eleven lookups and the five nested binds succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityProfilePublicBinding((ConstraintLayout) rootView, includeButtonsBinding,
          includeInfoBinding, includeToolbarBinding, includeUserBlockDataBinding, line, linearLayout,
          noteBlock, swipe, textTitleNote, tvNote, userStatusBlockBinding);
    }
    // For example, if noteBlock is absent, the six earlier lookups pass, id keeps the note_block
    // id, and the message names that resource. swipe and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
