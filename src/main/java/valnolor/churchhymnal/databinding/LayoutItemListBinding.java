/*
 * Binds the generic list row whose root is a MaterialCardView holding a guideline, an icon and two
 * text views. inflate creates the tree and hands it to bind. bind checks four ids in order and
 * treats the root itself as lytParent. Any absent child makes bind throw a NullPointerException
 * naming it.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import valnolor.churchhymnal.R;

public final class LayoutItemListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The root card itself, filled by a cast in bind rather than a lookup, so it equals rootView.
   */
  @NonNull
  public final MaterialCardView lytParent;

  @NonNull
  public final TextView tvCanticleNick;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemListBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline2,
      @NonNull ImageView ivIcon, @NonNull MaterialCardView lytParent,
      @NonNull TextView tvCanticleNick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivIcon = ivIcon;
    this.lytParent = lytParent;
    this.tvCanticleNick = tvCanticleNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches explicitly and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is written before each search, so a break reports the first absent view. For example, if
    // guideline2 and iv_icon exist but tv_canticle_nick does not, the message ends in
    // id/tv_canticle_nick and tv_title is never searched.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: a root that is not a MaterialCardView throws ClassCastException.
      MaterialCardView lytParent = (MaterialCardView) rootView;

      id = R.id.tv_canticle_nick;
      TextView tvCanticleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvCanticleNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemListBinding((MaterialCardView) rootView, guideline2, ivIcon, lytParent,
          tvCanticleNick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
