/*
 * Holds typed references to every child of the categorised hymn row layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind checks eleven child ids in
 * a fixed order and constructs the binding only if all are present. The root is also exposed as
 * itemContainer, so getRoot and that field return the same view.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class LayoutItemCatHymnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline hymnLayoutG;

  @NonNull
  public final ImageView imageViewIconFav;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorBd;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHymnNo;

  @NonNull
  public final TextView tvHymnTitle;

  @NonNull
  public final Guideline tvIconG;

  @NonNull
  public final TextView tvIconTitle;

  @NonNull
  public final TextView tvMeter;

  private LayoutItemCatHymnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline hymnLayoutG, @NonNull ImageView imageViewIconFav,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAuthor,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorBd, @NonNull TextView tvCategory,
      @NonNull TextView tvHymnNo, @NonNull TextView tvHymnTitle, @NonNull Guideline tvIconG,
      @NonNull TextView tvIconTitle, @NonNull TextView tvMeter) {
    this.rootView = rootView;
    this.hymnLayoutG = hymnLayoutG;
    this.imageViewIconFav = imageViewIconFav;
    this.itemContainer = itemContainer;
    this.ivAuthor = ivAuthor;
    this.tvAuthor = tvAuthor;
    this.tvAuthorBd = tvAuthorBd;
    this.tvCategory = tvCategory;
    this.tvHymnNo = tvHymnNo;
    this.tvHymnTitle = tvHymnTitle;
    this.tvIconG = tvIconG;
    this.tvIconTitle = tvIconTitle;
    this.tvMeter = tvMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCatHymnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the row gets no parent-derived LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCatHymnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView keeps one code path for both cases and
    // throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_item_cat_hymn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCatHymnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the written order and stop at the first failure, so only one missing id is
    // ever reported. For example, if tv_author_bd and tv_meter are both absent, id is left at
    // R.id.tv_author_bd and tv_meter is never searched.
    missingId: {
      id = R.id.hymn_layout_g;
      Guideline hymnLayoutG = ViewBindings.findChildViewById(rootView, id);
      if (hymnLayoutG == null) {
        break missingId;
      }

      id = R.id.imageView_iconFav;
      ImageView imageViewIconFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconFav == null) {
        break missingId;
      }

      // Assigned between lookups but involves no id; a root that is not a ConstraintLayout throws
      // ClassCastException here before iv_author is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_bd;
      TextView tvAuthorBd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorBd == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_hymn_no;
      TextView tvHymnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnNo == null) {
        break missingId;
      }

      id = R.id.tv_hymn_title;
      TextView tvHymnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon_g;
      Guideline tvIconG = ViewBindings.findChildViewById(rootView, id);
      if (tvIconG == null) {
        break missingId;
      }

      id = R.id.tv_icon_title;
      TextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      id = R.id.tv_meter;
      TextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      return new LayoutItemCatHymnListBinding((ConstraintLayout) rootView, hymnLayoutG,
          imageViewIconFav, itemContainer, ivAuthor, tvAuthor, tvAuthorBd, tvCategory, tvHymnNo,
          tvHymnTitle, tvIconG, tvIconTitle, tvMeter);
    }
    // Turns the stored numeric id back into its full resource name, so the exception text names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
