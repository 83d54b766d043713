/*
 * Wraps the canticle list row layout, whose root is a MaterialCardView, in typed view references.
 * inflate builds the view tree from the layout resource and then calls bind. bind finds each
 * required child by id and passes them all to the private constructor. Callers then read the
 * public final fields directly. If a required child is absent, bind throws instead of returning,
 * so a live instance never holds a null view.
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

public final class LayoutItemCanticleListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView ivCanticle;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView lytParent;

  @NonNull
  public final TextView tvCanticle;

  @NonNull
  public final TextView tvCanticleNick;

  private LayoutItemCanticleListBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline2, @NonNull ImageView imageViewArrow,
      @NonNull ImageView ivCanticle, @NonNull MaterialCardView lytParent,
      @NonNull TextView tvCanticle, @NonNull TextView tvCanticleNick) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageViewArrow = imageViewArrow;
    this.ivCanticle = ivCanticle;
    this.lytParent = lytParent;
    this.tvCanticle = tvCanticle;
    this.tvCanticleNick = tvCanticleNick;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCanticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCanticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets the parent supply only LayoutParams; attaching is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_item_canticle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCanticleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so after a break the id is the view that was not
    // found. For example, if tv_canticle is absent, three lookups succeed, id ends as
    // R.id.tv_canticle and the message ends in id/tv_canticle.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.iv_canticle;
      ImageView ivCanticle = ViewBindings.findChildViewById(rootView, id);
      if (ivCanticle == null) {
        break missingId;
      }

      // The card is the root itself, so there is no lookup or null check; a root of another type
      // fails here with ClassCastException.
      MaterialCardView lytParent = (MaterialCardView) rootView;

      id = R.id.tv_canticle;
      TextView tvCanticle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanticle == null) {
        break missingId;
      }

      id = R.id.tv_canticle_nick;
      TextView tvCanticleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvCanticleNick == null) {
        break missingId;
      }

      return new LayoutItemCanticleListBinding((MaterialCardView) rootView, guideline2,
          imageViewArrow, ivCanticle, lytParent, tvCanticle, tvCanticleNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
