package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.LikeButton;

import valnolor.churchhymnal.R;

/**
 * Holds the views of hymn_header, which fragment_hymn includes as hymn_header. The root
 * ConstraintLayout is layout_Parent, so layoutParent and getRoot() return the same object. The tune
 * details are a nested binding for the included layout_tune_info.
 */
public final class HymnHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LikeButton favourite;

  @NonNull
  public final ConstraintLayout hiddenView;

  @NonNull
  public final LayoutTuneInfoBinding hymnTuneInfoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView tvHymnAuthor;

  @NonNull
  public final TextView tvHymnBible;

  @NonNull
  public final TextView tvHymnCategory;

  @NonNull
  public final TextView tvHymnNo;

  @NonNull
  public final TextView tvHymnTitle;

  @NonNull
  public final LinearLayout verseLayout;

  private HymnHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LikeButton favourite,
      @NonNull ConstraintLayout hiddenView, @NonNull LayoutTuneInfoBinding hymnTuneInfoContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ConstraintLayout layoutParent,
      @NonNull TextView tvHymnAuthor, @NonNull TextView tvHymnBible,
      @NonNull TextView tvHymnCategory, @NonNull TextView tvHymnNo, @NonNull TextView tvHymnTitle,
      @NonNull LinearLayout verseLayout) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.hiddenView = hiddenView;
    this.hymnTuneInfoContainer = hymnTuneInfoContainer;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutParent = layoutParent;
    this.tvHymnAuthor = tvHymnAuthor;
    this.tvHymnBible = tvHymnBible;
    this.tvHymnCategory = tvHymnCategory;
    this.tvHymnNo = tvHymnNo;
    this.tvHymnTitle = tvHymnTitle;
    this.verseLayout = verseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HymnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HymnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hymn_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HymnHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.favourite;
      LikeButton favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      ConstraintLayout hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout.
      id = R.id.hymn_tune_info_container;
      View hymnTuneInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (hymnTuneInfoContainer == null) {
        break missingId;
      }
      // This throws with its own missing id if a view inside the tune info is absent.
      LayoutTuneInfoBinding binding_hymnTuneInfoContainer = LayoutTuneInfoBinding.bind(hymnTuneInfoContainer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root itself serves as layoutParent and needs no lookup. Inside fragment_hymn the
      // include's id hymn_header replaces the root's id, and this still holds.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.tv_hymn_author;
      TextView tvHymnAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnAuthor == null) {
        break missingId;
      }

      id = R.id.tv_hymn_bible;
      TextView tvHymnBible = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnBible == null) {
        break missingId;
      }

      id = R.id.tv_hymn_category;
      TextView tvHymnCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnCategory == null) {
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

      id = R.id.verse_layout;
      LinearLayout verseLayout = ViewBindings.findChildViewById(rootView, id);
      if (verseLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HymnHeaderBinding((ConstraintLayout) rootView, favourite, hiddenView,
          binding_hymnTuneInfoContainer, ivBack, ivMore, layoutParent, tvHymnAuthor, tvHymnBible,
          tvHymnCategory, tvHymnNo, tvHymnTitle, verseLayout);
    }
    // The resource name, in package:id/entry form, says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
