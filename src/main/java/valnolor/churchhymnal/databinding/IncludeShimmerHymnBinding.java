/*
 * Binds a Guideline and six plain views of the include_shimmer_hymn resource, under a
 * ConstraintLayout root. Only the guideline has a specific type; the other six are held as View,
 * so bind checks their ids but not their widget classes. inflate builds the tree and hands its
 * root to bind, which looks up the seven ids in order. The binding is constructed only when all
 * seven are present; otherwise bind throws a NullPointerException with the first missing id's
 * resource name.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class IncludeShimmerHymnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View viewHymnAuthor;

  @NonNull
  public final View viewHymnCat;

  @NonNull
  public final View viewHymnMeter;

  @NonNull
  public final View viewHymnNumber;

  @NonNull
  public final View viewHymnTitle;

  private IncludeShimmerHymnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull View thumbnail, @NonNull View viewHymnAuthor,
      @NonNull View viewHymnCat, @NonNull View viewHymnMeter, @NonNull View viewHymnNumber,
      @NonNull View viewHymnTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.thumbnail = thumbnail;
    this.viewHymnAuthor = viewHymnAuthor;
    this.viewHymnCat = viewHymnCat;
    this.viewHymnMeter = viewHymnMeter;
    this.viewHymnNumber = viewHymnNumber;
    this.viewHymnTitle = viewHymnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerHymnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerHymnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_shimmer_hymn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerHymnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.guideline_end;
      // The generic lookup result is assigned to a Guideline variable, so a view with this id but
      // of another class throws ClassCastException here. The View-typed lookups below check
      // presence only.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_hymnAuthor;
      View viewHymnAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnAuthor == null) {
        break missingId;
      }

      id = R.id.view_hymnCat;
      View viewHymnCat = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnCat == null) {
        break missingId;
      }

      id = R.id.view_hymnMeter;
      View viewHymnMeter = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnMeter == null) {
        break missingId;
      }

      id = R.id.view_hymnNumber;
      View viewHymnNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnNumber == null) {
        break missingId;
      }

      id = R.id.view_hymnTitle;
      View viewHymnTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHymnTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass; a root of another type throws
      // ClassCastException here.
      return new IncludeShimmerHymnBinding((ConstraintLayout) rootView, guidelineEnd, thumbnail,
          viewHymnAuthor, viewHymnCat, viewHymnMeter, viewHymnNumber, viewHymnTitle);
    }
    // For example, a missing view_hymnMeter lets four lookups pass, and the message ends in
    // id/view_hymnMeter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
