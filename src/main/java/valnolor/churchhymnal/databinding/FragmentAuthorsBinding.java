/*
 * Binds the fragment_authors layout: a FrameLayout root with a CardView, an ImageView, a TextView,
 * an EmptiableRecyclerView and a ShimmerFrameLayout. Both inflate overloads end in bind, which
 * resolves the five children by id in a fixed order and only then calls the private constructor,
 * so a returned binding has every field set. The first child not found stops binding with an
 * exception naming its resource.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import valnolor.churchhymnal.R;
import valnolor.churchhymnal.view.EmptiableRecyclerView;

/**
 * Fields are final and public, so callers read the views directly but cannot rebind them; an
 * instance stays tied to one inflated tree.
 */
public final class FragmentAuthorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView emptyAuthors;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final EmptiableRecyclerView recyclerViewAuthor;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentAuthorsBinding(@NonNull FrameLayout rootView, @NonNull CardView emptyAuthors,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage,
      @NonNull EmptiableRecyclerView recyclerViewAuthor,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyAuthors = emptyAuthors;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerViewAuthor = recyclerViewAuthor;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authors, parent, false);
    if (attachToParent) {
      // parent must be non-null here; adding after inflation keeps the layout root as the value
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id the exception names: if both empty_icon and
      // shimmer_view_container are missing, only empty_icon is reported.
      id = R.id.empty_authors;
      CardView emptyAuthors = ViewBindings.findChildViewById(rootView, id);
      if (emptyAuthors == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view_author;
      // Typed as EmptiableRecyclerView, so a view of another class with this id fails with
      // ClassCastException instead of the missing-view message.
      EmptiableRecyclerView recyclerViewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAuthor == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentAuthorsBinding((FrameLayout) rootView, emptyAuthors, emptyIcon,
          emptyMessage, recyclerViewAuthor, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
