/*
 * Binds the settings menu layout to typed fields: dividers, row containers, arrow icons, three
 * switches, labels, an included toolbar and an included loading view. inflate builds the tree from
 * R.layout.fragment_settings_menu and passes its root to bind. bind resolves every id in a fixed
 * sequence and calls the private constructor only after all of them succeed. The two includes are
 * handed to their own binding classes, so callers reach their children through include and
 * vLoading. A failed lookup stops the sequence at once and raises a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package me.fenveto.core_selsatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.fenveto.core_selsatra.R;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance
 * and each public field is assigned once.
 */
public final class FragmentSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider lines are typed as plain View, which is the type bind requests when it finds them.
   * No widget-specific methods are available through these fields.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider33;

  @NonNull
  public final View divider37;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerContactUs;

  @NonNull
  public final View dividerDeleteAccount;

  /**
   * Holds the toolbar include as a CommonToolbarBinding rather than a View. Its root is the view
   * bind found under R.id.include.
   */
  @NonNull
  public final CommonToolbarBinding include;

  /**
   * The arrow icons are resolved through me.fenveto.core_selsatra.R ids, unlike the row
   * containers, which all use com.selsatra.sh.R.
   */
  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow37;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrowContactUs;

  @NonNull
  public final ConstraintLayout layoutAvailableSearch;

  @NonNull
  public final ConstraintLayout layoutBlockedMembers;

  @NonNull
  public final ConstraintLayout layoutChatShow;

  @NonNull
  public final ConstraintLayout layoutContactUs;

  /**
   * This is the only LinearLayout among the bound containers; the other layout fields are
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layoutContainerSettings;

  @NonNull
  public final ConstraintLayout layoutDeleteAccount;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutNotificationSettings;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutQrRotate;

  @NonNull
  public final ConstraintLayout layoutTermsUse;

  /**
   * All three switches are android.widget.Switch, and their ids come from com.selsatra.sh.R.
   */
  @NonNull
  public final Switch switchChatShow;

  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchQrRotate;

  /**
   * Every label uses a core R id except tvLogout, which is resolved through com.selsatra.sh.R.
   */
  @NonNull
  public final TextView tvAvailableSearch;

  @NonNull
  public final TextView tvBlockedMembers;

  @NonNull
  public final TextView tvChatShow;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQrRotate;

  @NonNull
  public final TextView tvTermsUse;

  /**
   * The loading include is wrapped in its own binding, like the toolbar. bind creates it last,
   * after every other lookup has succeeded.
   */
  @NonNull
  public final ViewCommonLoadingBinding vLoading;

  /**
   * The constructor stores each argument unchanged. Its parameter order must match the argument
   * list in bind's final return. Many neighbouring parameters share a type, so swapping two of
   * them would still compile but would bind the wrong views.
   */
  private FragmentSettingsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider33, @NonNull View divider37,
      @NonNull View divider4, @NonNull View dividerContactUs, @NonNull View dividerDeleteAccount,
      @NonNull CommonToolbarBinding include, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow37, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull ImageView ivArrowContactUs, @NonNull ConstraintLayout layoutAvailableSearch,
      @NonNull ConstraintLayout layoutBlockedMembers, @NonNull ConstraintLayout layoutChatShow,
      @NonNull ConstraintLayout layoutContactUs,
      @NonNull LinearLayout layoutContainerSettings, @NonNull ConstraintLayout layoutDeleteAccount,
      @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutNotificationSettings,
      @NonNull ConstraintLayout layoutPrivacyPolicy, @NonNull ConstraintLayout layoutQrRotate,
      @NonNull ConstraintLayout layoutTermsUse, @NonNull Switch switchChatShow,
      @NonNull Switch switchLocation, @NonNull Switch switchQrRotate,
      @NonNull TextView tvAvailableSearch, @NonNull TextView tvBlockedMembers,
      @NonNull TextView tvChatShow, @NonNull TextView tvContactUs,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvLogout,
      @NonNull TextView tvNotificationSettings, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvQrRotate, @NonNull TextView tvTermsUse,
      @NonNull ViewCommonLoadingBinding vLoading) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider33 = divider33;
    this.divider37 = divider37;
    this.divider4 = divider4;
    this.dividerContactUs = dividerContactUs;
    this.dividerDeleteAccount = dividerDeleteAccount;
    this.include = include;
    this.ivArrow3 = ivArrow3;
    this.ivArrow37 = ivArrow37;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrowContactUs = ivArrowContactUs;
    this.layoutAvailableSearch = layoutAvailableSearch;
    this.layoutBlockedMembers = layoutBlockedMembers;
    this.layoutChatShow = layoutChatShow;
    this.layoutContactUs = layoutContactUs;
    this.layoutContainerSettings = layoutContainerSettings;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.layoutLogout = layoutLogout;
    this.layoutNotificationSettings = layoutNotificationSettings;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutQrRotate = layoutQrRotate;
    this.layoutTermsUse = layoutTermsUse;
    this.switchChatShow = switchChatShow;
    this.switchLocation = switchLocation;
    this.switchQrRotate = switchQrRotate;
    this.tvAvailableSearch = tvAvailableSearch;
    this.tvBlockedMembers = tvBlockedMembers;
    this.tvChatShow = tvChatShow;
    this.tvContactUs = tvContactUs;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQrRotate = tvQrRotate;
    this.tvTermsUse = tvTermsUse;
    this.vLoading = vLoading;
  }

  /**
   * Returns the root that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to nothing and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while a non-null parent still
    // supplies layout params. The root, not the parent, must reach bind, because bind casts it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settings_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is missing, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Views are checked in the order below, not layout order. When several are missing, only the
    // first one in this sequence is reported. Ids come from both me.fenveto.core_selsatra.R and
    // com.selsatra.sh.R; an id absent from the inflated tree makes findViewById return null and
    // ends in the exception below.
    missingId: {
      // id is assigned before each findViewById so that, on break, it holds exactly the id that
      // failed. For example, if divider2 and divider3 are found but divider33 is not, the break
      // leaves id at R.id.divider33 and the message names divider33.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider33;
      View divider33 = rootView.findViewById(R.id.divider33);
      if (divider33 == null) {
        break missingId;
      }

      id = R.id.divider37;
      View divider37 = rootView.findViewById(R.id.divider37);
      if (divider37 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(R.id.divider4);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dividerContactUs;
      View dividerContactUs = rootView.findViewById(R.id.dividerContactUs);
      if (dividerContactUs == null) {
        break missingId;
      }

      id = R.id.dividerDeleteAccount;
      View dividerDeleteAccount = rootView.findViewById(R.id.dividerDeleteAccount);
      if (dividerDeleteAccount == null) {
        break missingId;
      }

      // Searches the root for the include's id; findViewById returns the included layout's root
      // carrying that id.
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is built here, in the middle of the sequence. If a later view is
      // missing, this object is dropped along with the thrown exception.
      CommonToolbarBinding binding_include = CommonToolbarBinding.bind(include);

      id = R.id.ivArrow3;
      ImageView ivArrow3 = rootView.findViewById(R.id.ivArrow3);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow37;
      ImageView ivArrow37 = rootView.findViewById(R.id.ivArrow37);
      if (ivArrow37 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = rootView.findViewById(R.id.ivArrow4);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = rootView.findViewById(R.id.ivArrow5);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrowContactUs;
      ImageView ivArrowContactUs = rootView.findViewById(R.id.ivArrowContactUs);
      if (ivArrowContactUs == null) {
        break missingId;
      }

      // From here most ids come from com.selsatra.sh.R. A value not present in the inflated tree is
      // reported as missing, just like a view absent from the layout.
      id = com.selsatra.sh.R.id.layoutAvailableSearch;
      // findViewById is generic in its return type, so assigning it to a ConstraintLayout casts
      // implicitly. If the layout holds a view of another class under this id, a
      // ClassCastException is thrown here instead of taking the missing-id path; the same holds
      // for every typed lookup in this method.
      ConstraintLayout layoutAvailableSearch = rootView.findViewById(com.selsatra.sh.R.id.layoutAvailableSearch);
      if (layoutAvailableSearch == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutBlockedMembers;
      ConstraintLayout layoutBlockedMembers = rootView.findViewById(com.selsatra.sh.R.id.layoutBlockedMembers);
      if (layoutBlockedMembers == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutChatShow;
      ConstraintLayout layoutChatShow = rootView.findViewById(com.selsatra.sh.R.id.layoutChatShow);
      if (layoutChatShow == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutContactUs;
      ConstraintLayout layoutContactUs = rootView.findViewById(com.selsatra.sh.R.id.layoutContactUs);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutContainerSettings;
      LinearLayout layoutContainerSettings = rootView.findViewById(com.selsatra.sh.R.id.layoutContainerSettings);
      if (layoutContainerSettings == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutDeleteAccount;
      ConstraintLayout layoutDeleteAccount = rootView.findViewById(com.selsatra.sh.R.id.layoutDeleteAccount);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutLogout;
      ConstraintLayout layoutLogout = rootView.findViewById(com.selsatra.sh.R.id.layoutLogout);
      if (layoutLogout == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutNotificationSettings;
      ConstraintLayout layoutNotificationSettings = rootView.findViewById(com.selsatra.sh.R.id.layoutNotificationSettings);
      if (layoutNotificationSettings == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutPrivacyPolicy;
      ConstraintLayout layoutPrivacyPolicy = rootView.findViewById(com.selsatra.sh.R.id.layoutPrivacyPolicy);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutQrRotate;
      ConstraintLayout layoutQrRotate = rootView.findViewById(com.selsatra.sh.R.id.layoutQrRotate);
      if (layoutQrRotate == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.layoutTermsUse;
      ConstraintLayout layoutTermsUse = rootView.findViewById(com.selsatra.sh.R.id.layoutTermsUse);
      if (layoutTermsUse == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.switchChatShow;
      Switch switchChatShow = rootView.findViewById(com.selsatra.sh.R.id.switchChatShow);
      if (switchChatShow == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.switchLocation;
      Switch switchLocation = rootView.findViewById(com.selsatra.sh.R.id.switchLocation);
      if (switchLocation == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.switchQrRotate;
      Switch switchQrRotate = rootView.findViewById(com.selsatra.sh.R.id.switchQrRotate);
      if (switchQrRotate == null) {
        break missingId;
      }

      id = R.id.tvAvailableSearch;
      TextView tvAvailableSearch = rootView.findViewById(R.id.tvAvailableSearch);
      if (tvAvailableSearch == null) {
        break missingId;
      }

      id = R.id.tvBlockedMembers;
      TextView tvBlockedMembers = rootView.findViewById(R.id.tvBlockedMembers);
      if (tvBlockedMembers == null) {
        break missingId;
      }

      id = R.id.tvChatShow;
      TextView tvChatShow = rootView.findViewById(R.id.tvChatShow);
      if (tvChatShow == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = rootView.findViewById(R.id.tvContactUs);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = rootView.findViewById(R.id.tvDeleteAccount);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = com.selsatra.sh.R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(com.selsatra.sh.R.id.tvLogout);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotificationSettings;
      TextView tvNotificationSettings = rootView.findViewById(R.id.tvNotificationSettings);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(R.id.tvPrivacyPolicy);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvQrRotate;
      TextView tvQrRotate = rootView.findViewById(R.id.tvQrRotate);
      if (tvQrRotate == null) {
        break missingId;
      }

      id = R.id.tvTermsUse;
      TextView tvTermsUse = rootView.findViewById(R.id.tvTermsUse);
      if (tvTermsUse == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means every earlier view was found.
      id = R.id.vLoading;
      View vLoading = rootView.findViewById(R.id.vLoading);
      if (vLoading == null) {
        break missingId;
      }
      // Its child views are resolved by ViewCommonLoadingBinding, not by this method.
      ViewCommonLoadingBinding binding_vLoading = ViewCommonLoadingBinding.bind(vLoading);

      // This is the only success exit. The arguments are passed by position in field order. The
      // raw root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is another class.
      return new FragmentSettingsMenuBinding((ConstraintLayout) rootView, divider2, divider3,
          divider33, divider37, divider4, dividerContactUs, dividerDeleteAccount,
          binding_include, ivArrow3, ivArrow37, ivArrow4, ivArrow5, ivArrowContactUs,
          layoutAvailableSearch, layoutBlockedMembers, layoutChatShow, layoutContactUs,
          layoutContainerSettings, layoutDeleteAccount, layoutLogout, layoutNotificationSettings,
          layoutPrivacyPolicy, layoutQrRotate, layoutTermsUse, switchChatShow, switchLocation,
          switchQrRotate, tvAvailableSearch, tvBlockedMembers, tvChatShow, tvContactUs,
          tvDeleteAccount, tvLogout, tvNotificationSettings, tvPrivacyPolicy, tvQrRotate,
          tvTermsUse, binding_vLoading);
    }
    // Reached only by a break. getResourceName turns the failed int id into a package:type/entry
    // name for the message, for example a string ending in id/tvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resources exception, so a
    // caller that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
