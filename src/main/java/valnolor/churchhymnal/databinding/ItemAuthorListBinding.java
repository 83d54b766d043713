/*
 * Holds typed references to the views of the item_author_list layout, built either by inflating
 * that layout or by wrapping a view tree that already exists. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and builds the instance only when
 * every lookup succeeds; otherwise it throws, naming the first id that was absent. The root
 * LinearLayout is stored twice, as the private root and as the public ll field, so both refer to
 * one object.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import valnolor.churchhymnal.R;

public final class ItemAuthorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCat;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final View viewCat;

  private ItemAuthorListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCat,
      @NonNull ShapeableImageView ivAuthor, @NonNull LinearLayout ll, @NonNull TextView tvAuthor,
      @NonNull TextView tvBd, @NonNull View viewCat) {
    this.rootView = rootView;
    this.cvCat = cvCat;
    this.ivAuthor = ivAuthor;
    this.ll = ll;
    this.tvAuthor = tvAuthor;
    this.tvBd = tvBd;
    this.viewCat = viewCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params from the
    // parent without adding the view; the explicit add below then happens at most once, and only
    // on request.
    View root = inflater.inflate(R.layout.item_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_cat;
      CardView cvCat = ViewBindings.findChildViewById(rootView, id);
      if (cvCat == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ShapeableImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      // ll needs no lookup and cannot fail the null check: it is the root itself, so a root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.view_cat;
      View viewCat = ViewBindings.findChildViewById(rootView, id);
      if (viewCat == null) {
        break missingId;
      }

      return new ItemAuthorListBinding((LinearLayout) rootView, cvCat, ivAuthor, ll, tvAuthor,
          tvBd, viewCat);
    }
    // id still holds the id whose lookup returned null, because each id is assigned before its
    // lookup; an absent tv_bd, for example, gives a message ending in a name of the form
    // package:id/tv_bd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
