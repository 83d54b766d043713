/*
 * Binds fragment_categories by id: inflate builds the view tree and hands its root to bind, which
 * looks up four child views in a fixed order and either returns a binding holding all of them or
 * throws for the first one absent. The binding only holds references into that tree, and each
 * inflate call makes a new tree and a new binding.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import valnolor.churchhymnal.R;

/**
 * Holds the views of fragment_categories: the list of categories, the hymns of the chosen one, and
 * a shimmer placeholder for each while they load.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final RecyclerView hymnsRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHymns;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull RecyclerView hymnsRecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainerCategories,
      @NonNull ShimmerFrameLayout shimmerViewContainerHymns) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.hymnsRecycler = hymnsRecycler;
    this.shimmerViewContainerCategories = shimmerViewContainerCategories;
    this.shimmerViewContainerHymns = shimmerViewContainerHymns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, so its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand below keeps the parent's layout params while
    // still returning the layout root, which inflate with attach on would swap for the parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // When several views are missing, the one reported is the first in this order.
      id = R.id.categories_recycler;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id.
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.hymns_recycler;
      RecyclerView hymnsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hymnsRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_categories;
      // The declared type is cast on assignment, so a view with this id that is not a
      // ShimmerFrameLayout throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainerCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerCategories == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_hymns;
      ShimmerFrameLayout shimmerViewContainerHymns = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHymns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, categoriesRecycler,
          hymnsRecycler, shimmerViewContainerCategories, shimmerViewContainerHymns);
    }
    // The resource name, in package:id/entry form, says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
