/*
 * Binds the placeholder variant of the category row, a ConstraintLayout root with a tv_title
 * TextView and no separate parent field. inflate creates the tree and passes it to bind. bind
 * requires tv_title and throws a NullPointerException naming it when it is absent.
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

public final class LayoutItemCategoryListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCategoryListPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams from a parent are applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it, and with attachToParent true it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_category_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryListPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only tv_title is searched, so any failure of this block reports that single id.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after tv_title is found, so a wrong root type surfaces as
      // ClassCastException only when the title exists.
      return new LayoutItemCategoryListPlaceholderBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
