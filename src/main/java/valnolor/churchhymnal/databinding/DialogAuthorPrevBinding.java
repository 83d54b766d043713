/*
 * Turns an inflated or existing dialog_author_prev view tree into a DialogAuthorPrevBinding with
 * typed fields. Both inflate overloads end in bind, which looks up the four child views by id in a
 * fixed order and casts the root to LinearLayout. The first id that finds no view stops the
 * lookups and is reported in a NullPointerException, so a binding exists only when every field is
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import valnolor.churchhymnal.R;

/**
 * Holds the views of dialog_author_prev, the author preview dialog: the author's picture, name and
 * years, and a button that closes it.
 */
public final class DialogAuthorPrevBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorBd;

  private DialogAuthorPrevBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btClose,
      @NonNull ImageView imgAuthor, @NonNull TextView tvAuthor, @NonNull TextView tvAuthorBd) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.imgAuthor = imgAuthor;
    this.tvAuthor = tvAuthor;
    this.tvAuthorBd = tvAuthorBd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorPrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so bind receives the layout's
   * own root rather than the parent; passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogAuthorPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_author_prev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorPrevBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // If two views are absent, the error names only the first in this order, for example
      // bt_close before img_author.
      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.img_author;
      ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthor == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAuthorPrevBinding((LinearLayout) rootView, btClose, imgAuthor, tvAuthor,
          tvAuthorBd);
    }
    // The resource name, in package:id/entry form, says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
