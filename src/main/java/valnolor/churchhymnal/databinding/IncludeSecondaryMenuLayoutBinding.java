/*
 * Binds three image views, three plain views and the root of the include_secondary_menu_layout
 * resource to typed fields. The root is exposed twice, as the result of getRoot and as
 * secondaryMenu, which are the same ConstraintLayout object. inflate builds the tree and passes
 * the root to bind. bind looks up six child ids in order and casts the root between the image and
 * plain lookups. It throws a NullPointerException naming the first id not found.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class IncludeSecondaryMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout secondaryMenu;

  @NonNull
  public final View vAbout;

  @NonNull
  public final View vSettings;

  @NonNull
  public final View vShare;

  private IncludeSecondaryMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbout, @NonNull ImageView ivSettings, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout secondaryMenu, @NonNull View vAbout, @NonNull View vSettings,
      @NonNull View vShare) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.secondaryMenu = secondaryMenu;
    this.vAbout = vAbout;
    this.vSettings = vSettings;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSecondaryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSecondaryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_secondary_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSecondaryMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout passes the three
      // image checks and then throws ClassCastException before v_about is looked up.
      ConstraintLayout secondaryMenu = (ConstraintLayout) rootView;

      id = R.id.v_about;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }

      id = R.id.v_settings;
      View vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      return new IncludeSecondaryMenuLayoutBinding((ConstraintLayout) rootView, ivAbout, ivSettings,
          ivShare, secondaryMenu, vAbout, vSettings, vShare);
    }
    // For example, a missing v_settings lets four lookups pass, and the message ends in
    // id/v_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
