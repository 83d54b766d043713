/*
 * Binds the root and fourteen child views of the include_menu_layout resource to typed final
 * fields: a divider, six image views, one text view and six plain views. Both inflate overloads
 * build a tree and hand its root to bind, which checks the fourteen ids one after another. The
 * binding is constructed only when all of them are found. The order of checks decides which id an
 * error names, because the first absent one ends the block and becomes the NullPointerException
 * message. The root is cast rather than looked up, so it must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

/**
 * Final, and built only through bind, so none of its public fields is null once an instance
 * exists.
 */
public final class IncludeMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAnglicanism;

  @NonNull
  public final ImageView ivCanticles;

  @NonNull
  public final ImageView ivLitany;

  @NonNull
  public final ImageView ivLiturgy;

  @NonNull
  public final ImageView ivPsalms;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View vAnglicanism;

  @NonNull
  public final View vCanticles;

  @NonNull
  public final View vHymns;

  @NonNull
  public final View vLitany;

  @NonNull
  public final View vLiturgy;

  @NonNull
  public final View vPsalms;

  /**
   * Many parameters share the type View or ImageView. Swapping two of them would still compile, so
   * the call in bind must keep exactly this order.
   */
  private IncludeMenuLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView ivAnglicanism,
      @NonNull ImageView ivCanticles, @NonNull ImageView ivLitany, @NonNull ImageView ivLiturgy,
      @NonNull ImageView ivPsalms, @NonNull TextView textView6, @NonNull View vAnglicanism,
      @NonNull View vCanticles, @NonNull View vHymns, @NonNull View vLitany, @NonNull View vLiturgy,
      @NonNull View vPsalms) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.ivAnglicanism = ivAnglicanism;
    this.ivCanticles = ivCanticles;
    this.ivLitany = ivLitany;
    this.ivLiturgy = ivLiturgy;
    this.ivPsalms = ivPsalms;
    this.textView6 = textView6;
    this.vAnglicanism = vAnglicanism;
    this.vCanticles = vCanticles;
    this.vHymns = vHymns;
    this.vLitany = vLitany;
    this.vLiturgy = vLiturgy;
    this.vPsalms = vPsalms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      // The checks run in the order listed here, so a missing divider is reported ahead of any
      // later missing id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_anglicanism;
      ImageView ivAnglicanism = ViewBindings.findChildViewById(rootView, id);
      if (ivAnglicanism == null) {
        break missingId;
      }

      id = R.id.iv_canticles;
      ImageView ivCanticles = ViewBindings.findChildViewById(rootView, id);
      if (ivCanticles == null) {
        break missingId;
      }

      id = R.id.iv_litany;
      ImageView ivLitany = ViewBindings.findChildViewById(rootView, id);
      if (ivLitany == null) {
        break missingId;
      }

      id = R.id.iv_liturgy;
      ImageView ivLiturgy = ViewBindings.findChildViewById(rootView, id);
      if (ivLiturgy == null) {
        break missingId;
      }

      id = R.id.iv_psalms;
      ImageView ivPsalms = ViewBindings.findChildViewById(rootView, id);
      if (ivPsalms == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.v_anglicanism;
      View vAnglicanism = ViewBindings.findChildViewById(rootView, id);
      if (vAnglicanism == null) {
        break missingId;
      }

      id = R.id.v_canticles;
      View vCanticles = ViewBindings.findChildViewById(rootView, id);
      if (vCanticles == null) {
        break missingId;
      }

      id = R.id.v_hymns;
      View vHymns = ViewBindings.findChildViewById(rootView, id);
      if (vHymns == null) {
        break missingId;
      }

      id = R.id.v_litany;
      View vLitany = ViewBindings.findChildViewById(rootView, id);
      if (vLitany == null) {
        break missingId;
      }

      id = R.id.v_liturgy;
      View vLiturgy = ViewBindings.findChildViewById(rootView, id);
      if (vLiturgy == null) {
        break missingId;
      }

      id = R.id.v_psalms;
      View vPsalms = ViewBindings.findChildViewById(rootView, id);
      if (vPsalms == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new IncludeMenuLayoutBinding((ConstraintLayout) rootView, divider, imageView2,
          ivAnglicanism, ivCanticles, ivLitany, ivLiturgy, ivPsalms, textView6, vAnglicanism,
          vCanticles, vHymns, vLitany, vLiturgy, vPsalms);
    }
    // If only v_hymns were absent, ten lookups would pass, the eleventh would break out, and the
    // message would end in id/v_hymns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
