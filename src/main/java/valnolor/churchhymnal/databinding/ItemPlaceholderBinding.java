/*
 * Binds item_placeholder, a FrameLayout root whose card, guideline and three further children are
 * looked up by id. Only the card and the guideline keep specific types; the thumbnail, canticle
 * nick and hymn category views are held as plain View. inflate and bind follow a single pattern:
 * inflation produces the tree, and bind checks each required child in turn, then either returns
 * the filled binding or throws with the resource name of the first absent id.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class ItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewHymnCat;

  @NonNull
  public final Guideline guideline2;

  /**
   * Unlike the thumbnail in the canticle list placeholder binding, this one is a plain View, so it
   * needs a cast before any image call.
   */
  @NonNull
  public final View thumbnail;

  @NonNull
  public final View tvCanticleNick;

  @NonNull
  public final View viewHymnCat;

  private ItemPlaceholderBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewHymnCat,
      @NonNull Guideline guideline2, @NonNull View thumbnail, @NonNull View tvCanticleNick,
      @NonNull View viewHymnCat) {
    this.rootView = rootView;
    this.cardViewHymnCat = cardViewHymnCat;
    this.guideline2 = guideline2;
    this.thumbnail = thumbnail;
    this.tvCanticleNick = tvCanticleNick;
    this.viewHymnCat = viewHymnCat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root carries no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView_hymnCat;
      CardView cardViewHymnCat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHymnCat == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // tv_canticle_nick is kept as View, so the lookup succeeds for a view of any class with this
      // id.
      id = R.id.tv_canticle_nick;
      View tvCanticleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvCanticleNick == null) {
        break missingId;
      }

      id = R.id.view_hymnCat;
      View viewHymnCat = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnCat == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemPlaceholderBinding((FrameLayout) rootView, cardViewHymnCat, guideline2,
          thumbnail, tvCanticleNick, viewHymnCat);
    }
    // An absent tv_canticle_nick, for example, leaves id equal to R.id.tv_canticle_nick, so the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
