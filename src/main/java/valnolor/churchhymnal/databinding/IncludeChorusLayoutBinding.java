/*
 * Ties the views of the include_chorus_layout resource to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id and only then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, and a root that is not a ConstraintLayout fails its cast.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class IncludeChorusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chorus;

  /**
   * Holds the same object as the root, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout chorusContainer;

  @NonNull
  public final View chorusDividerBottom;

  @NonNull
  public final View chorusDividerTop;

  @NonNull
  public final ScrollView chorusScrollView;

  @NonNull
  public final TextView chorusTitle;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Private, so bind is the only way to get an instance, and the fields are set only after every
   * lookup has succeeded.
   */
  private IncludeChorusLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chorus,
      @NonNull ConstraintLayout chorusContainer, @NonNull View chorusDividerBottom,
      @NonNull View chorusDividerTop, @NonNull ScrollView chorusScrollView,
      @NonNull TextView chorusTitle, @NonNull ImageView ivExpand) {
    this.rootView = rootView;
    this.chorus = chorus;
    this.chorusContainer = chorusContainer;
    this.chorusDividerBottom = chorusDividerBottom;
    this.chorusDividerTop = chorusDividerTop;
    this.chorusScrollView = chorusScrollView;
    this.chorusTitle = chorusTitle;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChorusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChorusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params, while
    // attaching is left to the attachToParent flag. When that flag is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_chorus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChorusLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.chorus;
      TextView chorus = ViewBindings.findChildViewById(rootView, id);
      if (chorus == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of any other type throws ClassCastException at
      // this line, after the chorus lookup has passed.
      ConstraintLayout chorusContainer = (ConstraintLayout) rootView;

      id = R.id.chorus_divider_bottom;
      View chorusDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (chorusDividerBottom == null) {
        break missingId;
      }

      id = R.id.chorus_divider_top;
      View chorusDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (chorusDividerTop == null) {
        break missingId;
      }

      id = R.id.chorus_scroll_view;
      ScrollView chorusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chorusScrollView == null) {
        break missingId;
      }

      id = R.id.chorus_title;
      TextView chorusTitle = ViewBindings.findChildViewById(rootView, id);
      if (chorusTitle == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      return new IncludeChorusLayoutBinding((ConstraintLayout) rootView, chorus, chorusContainer,
          chorusDividerBottom, chorusDividerTop, chorusScrollView, chorusTitle, ivExpand);
    }
    // id still holds the value of the lookup that failed; for a missing chorus_title, the message
    // ends in id/chorus_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
