/*
 * Binds item_reels, a ConstraintLayout root holding two required image views. bind looks up those
 * two by id and uses the root itself for sideLay, so only the image lookups can fail. inflate
 * inflates the layout, attaches the root to the parent only when asked, and then delegates to
 * bind.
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

public final class ItemReelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivPause;

  /**
   * sideLay is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout sideLay;

  private ItemReelsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivPause, @NonNull ConstraintLayout sideLay) {
    this.rootView = rootView;
    this.ivFastForward = ivFastForward;
    this.ivPause = ivPause;
    this.sideLay = sideLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit add that follows.
    View root = inflater.inflate(R.layout.item_reels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // No lookup is needed for sideLay, because it is the root itself; a root of another type
      // throws ClassCastException here.
      ConstraintLayout sideLay = (ConstraintLayout) rootView;

      return new ItemReelsBinding((ConstraintLayout) rootView, ivFastForward, ivPause, sideLay);
    }
    // Only iv_fast_forward or iv_pause can be named, since they are the only lookups that break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
