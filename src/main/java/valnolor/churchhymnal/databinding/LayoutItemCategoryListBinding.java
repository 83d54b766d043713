/*
 * Binds the category list row, a ConstraintLayout root holding one title TextView. inflate creates
 * the tree and delegates to bind. bind returns a binding only when tv_title is found, and
 * otherwise throws with its resource name.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class LayoutItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lytParent = lytParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before id is first set. It has no id to report: a root of the wrong type
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object as lytParent.
      return new LayoutItemCategoryListBinding((ConstraintLayout) rootView, lytParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
