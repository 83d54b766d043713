/*
 * Binds the item_author_placeholder layout, whose ConstraintLayout root holds three required
 * children that callers receive only as plain View. inflate builds the tree and hands it to bind,
 * which resolves the three ids in order and fails on the first one that is absent.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class ItemAuthorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cvAuthor1;

  @NonNull
  public final View cvAuthor2;

  @NonNull
  public final View cvAuthor3;

  private ItemAuthorPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View cvAuthor1,
      @NonNull View cvAuthor2, @NonNull View cvAuthor3) {
    this.rootView = rootView;
    this.cvAuthor1 = cvAuthor1;
    this.cvAuthor2 = cvAuthor2;
    this.cvAuthor3 = cvAuthor3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when a lookup returns null; a full run returns from
    // inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.cv_author1;
      View cvAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthor1 == null) {
        break missingId;
      }

      id = R.id.cv_author2;
      View cvAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthor2 == null) {
        break missingId;
      }

      id = R.id.cv_author3;
      View cvAuthor3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthor3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, not the
      // missing-view exception.
      return new ItemAuthorPlaceholderBinding((ConstraintLayout) rootView, cvAuthor1, cvAuthor2,
          cvAuthor3);
    }
    // Because each id is set before its lookup, the message names the first absent view among
    // cv_author1, cv_author2 and cv_author3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
