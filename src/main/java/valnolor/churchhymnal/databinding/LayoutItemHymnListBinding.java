/*
 * Exposes typed references to every child of the full hymn list row, a ConstraintLayout root. The
 * row holds guidelines, two constraint Groups, icons, a voice image and several text fields.
 * inflate creates the tree and passes it to bind. bind searches seventeen ids in sequence and
 * casts the root once for itemContainer. It constructs the binding only when every lookup
 * succeeds. The first missing id aborts binding with a NullPointerException carrying that id's
 * resource name, so every public field is non-null on any instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import valnolor.churchhymnal.R;

public final class LayoutItemHymnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; unlike itemContainer, it is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout cLay;

  /**
   * Group and groupVoice are constraint helpers found like any other child; bind only requires
   * that they exist.
   */
  @NonNull
  public final Group doneGroup;

  @NonNull
  public final Group groupVoice;

  @NonNull
  public final Guideline hymnLayoutA;

  @NonNull
  public final Guideline hymnLayoutG;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final ImageView imageViewIconFav;

  @NonNull
  public final ShapeableImageView imgVoice;

  /**
   * The root cast to ConstraintLayout rather than a looked-up child, so it equals getRoot().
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

  /**
   * Typed as plain View, so bind accepts any view class under view_voice; only its presence is
   * checked.
   */
  @NonNull
  public final View viewVoice;

  private LayoutItemHymnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLay, @NonNull Group doneGroup, @NonNull Group groupVoice,
      @NonNull Guideline hymnLayoutA, @NonNull Guideline hymnLayoutG, @NonNull ImageView iconBack,
      @NonNull ImageView iconDone, @NonNull ImageView imageViewIconFav,
      @NonNull ShapeableImageView imgVoice, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivAuthor, @NonNull TextView tvAuthor, @NonNull TextView tvAuthorBd,
      @NonNull TextView tvCategory, @NonNull TextView tvHymnNo, @NonNull TextView tvHymnTitle,
      @NonNull Guideline tvIconG, @NonNull TextView tvIconTitle, @NonNull TextView tvMeter,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.cLay = cLay;
    this.doneGroup = doneGroup;
    this.groupVoice = groupVoice;
    this.hymnLayoutA = hymnLayoutA;
    this.hymnLayoutG = hymnLayoutG;
    this.iconBack = iconBack;
    this.iconDone = iconDone;
    this.imageViewIconFav = imageViewIconFav;
    this.imgVoice = imgVoice;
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
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHymnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so no parent LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHymnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent only shapes the LayoutParams; the later
    // addView throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_item_hymn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHymnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seventeen id lookups run in the order written, each storing its id first, so a break leaves
    // id at the first view not found. For example, if only tv_category is missing, the first
    // eleven lookups succeed, id becomes R.id.tv_category, and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.c_lay;
      ConstraintLayout cLay = ViewBindings.findChildViewById(rootView, id);
      if (cLay == null) {
        break missingId;
      }

      id = R.id.done_group;
      Group doneGroup = ViewBindings.findChildViewById(rootView, id);
      if (doneGroup == null) {
        break missingId;
      }

      id = R.id.group_voice;
      Group groupVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupVoice == null) {
        break missingId;
      }

      id = R.id.hymn_layout_a;
      Guideline hymnLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (hymnLayoutA == null) {
        break missingId;
      }

      id = R.id.hymn_layout_g;
      Guideline hymnLayoutG = ViewBindings.findChildViewById(rootView, id);
      if (hymnLayoutG == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_done;
      ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.imageView_iconFav;
      ImageView imageViewIconFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconFav == null) {
        break missingId;
      }

      id = R.id.img_voice;
      // findChildViewById is generic, so the assignment fixes the expected class; a view under
      // this id of an incompatible class fails with ClassCastException rather than the
      // missing-view message.
      ShapeableImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      // Sits between img_voice and iv_author; a non-ConstraintLayout root throws
      // ClassCastException here, after nine lookups have already passed.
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

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // itemContainer.
      return new LayoutItemHymnListBinding((ConstraintLayout) rootView, cLay, doneGroup,
          groupVoice, hymnLayoutA, hymnLayoutG, iconBack, iconDone, imageViewIconFav, imgVoice,
          itemContainer, ivAuthor, tvAuthor, tvAuthorBd, tvCategory, tvHymnNo, tvHymnTitle, tvIconG,
          tvIconTitle, tvMeter, viewVoice);
    }
    // Runs only after a break, when id holds the missing view; the resulting name is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
