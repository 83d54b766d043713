/*
 * Binds layout_hymn_header, whose root is a Toolbar containing a favourite image, a linear layout
 * and three text views. bind resolves those children by id in a fixed order and uses the root
 * itself as hymnLayoutHeader, so that field can never be the missing one. When every lookup
 * succeeds, the binding is built around the Toolbar; otherwise an exception carries the resource
 * name of the first absent id. The inflate overloads only inflate, optionally attach and delegate
 * to bind.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class LayoutHymnHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView favourite;

  /**
   * hymnLayoutHeader and getRoot return the same Toolbar instance.
   */
  @NonNull
  public final Toolbar hymnLayoutHeader;

  @NonNull
  public final LinearLayout llTopplayer;

  @NonNull
  public final TextView tvHymnAuthor;

  @NonNull
  public final TextView tvHymnNo;

  @NonNull
  public final TextView tvHymnTitle;

  private LayoutHymnHeaderBinding(@NonNull Toolbar rootView, @NonNull ImageView favourite,
      @NonNull Toolbar hymnLayoutHeader, @NonNull LinearLayout llTopplayer,
      @NonNull TextView tvHymnAuthor, @NonNull TextView tvHymnNo, @NonNull TextView tvHymnTitle) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.hymnLayoutHeader = hymnLayoutHeader;
    this.llTopplayer = llTopplayer;
    this.tvHymnAuthor = tvHymnAuthor;
    this.tvHymnNo = tvHymnNo;
    this.tvHymnTitle = tvHymnTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHymnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHymnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached during inflation; adding happens
    // only through the branch below.
    View root = inflater.inflate(R.layout.layout_hymn_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHymnHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      // hymnLayoutHeader comes from a cast, not a lookup, so a root that is not a Toolbar throws
      // ClassCastException here, after favourite has already been found.
      Toolbar hymnLayoutHeader = (Toolbar) rootView;

      // The id is assigned again before this lookup because favourite's id would otherwise be
      // reported if ll_topplayer were absent.
      id = R.id.ll_topplayer;
      LinearLayout llTopplayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopplayer == null) {
        break missingId;
      }

      id = R.id.tv_hymn_author;
      TextView tvHymnAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnAuthor == null) {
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

      return new LayoutHymnHeaderBinding((Toolbar) rootView, favourite, hymnLayoutHeader,
          llTopplayer, tvHymnAuthor, tvHymnNo, tvHymnTitle);
    }
    // For example, with favourite and ll_topplayer present but tv_hymn_no absent, id equals
    // R.id.tv_hymn_no, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
