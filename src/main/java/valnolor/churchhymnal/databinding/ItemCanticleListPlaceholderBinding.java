/*
 * Binds item_canticle_list_placeholder, a FrameLayout root that contains a card, a guideline, an
 * arrow view, a thumbnail image and a further view. bind looks up the five children in the order
 * the fields are declared and keeps each one with the type its field gives it. When all five are
 * found, it builds the binding around the root cast to FrameLayout. A failed lookup leaves its id
 * in the shared id variable, and the code after the block turns that id into a resource name for
 * the exception message.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class ItemCanticleListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewHymnCat;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as plain View, so callers must cast it before using any image-specific methods.
   */
  @NonNull
  public final View imageViewArrow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View viewHymnCat;

  private ItemCanticleListPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewHymnCat, @NonNull Guideline guideline2,
      @NonNull View imageViewArrow, @NonNull ImageView thumbnail, @NonNull View viewHymnCat) {
    this.rootView = rootView;
    this.cardViewHymnCat = cardViewHymnCat;
    this.guideline2 = guideline2;
    this.imageViewArrow = imageViewArrow;
    this.thumbnail = thumbnail;
    this.viewHymnCat = viewHymnCat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanticleListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanticleListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // so the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_canticle_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanticleListPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView_hymnCat;
      CardView cardViewHymnCat = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHymnCat == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The assignment casts the found view to Guideline, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      View imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_hymnCat;
      View viewHymnCat = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnCat == null) {
        break missingId;
      }

      // Every field is non-null at this point, because any null lookup has already left the block.
      return new ItemCanticleListPlaceholderBinding((FrameLayout) rootView, cardViewHymnCat,
          guideline2, imageViewArrow, thumbnail, viewHymnCat);
    }
    // For example, if the card and guideline are found but imageView_arrow is not, id still equals
    // R.id.imageView_arrow, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
