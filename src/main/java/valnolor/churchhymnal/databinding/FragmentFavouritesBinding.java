/*
 * Binds the favourites layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_favourites and passes its root to bind, which looks up six required children
 * by id and stores them with the root in a new instance. A caller can either inflate here or hand
 * an existing root straight to bind. Both paths end in bind, so both do the same lookups and fail
 * the same way when an id is absent. Every field is final and set once, so an instance either
 * holds all its views or is never created.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import valnolor.churchhymnal.R;
import valnolor.churchhymnal.view.EmptiableRecyclerView;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyFavorites;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final EmptiableRecyclerView favoritesRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyFavorites, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull EmptiableRecyclerView favoritesRecyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyFavorites = emptyFavorites;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching is done by addView below. With
    // attachToRoot true, LayoutInflater would return the parent instead of the layout's own root,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.empty_favorites;
      // findChildViewById searches below rootView, not rootView itself. A null result leaves the
      // block and reaches the throw.
      CardView emptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavorites == null) {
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

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.favorites_recycler_view;
      EmptiableRecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, emptyFavorites, emptyIcon,
          emptyMessage, emptyTitle, favoritesRecyclerView, shimmerViewContainer);
    }
    // getResourceName turns the kept id into its full resource name. For example, if empty_icon is
    // absent, the message ends with that entry's name. The string may reuse the label's name
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
