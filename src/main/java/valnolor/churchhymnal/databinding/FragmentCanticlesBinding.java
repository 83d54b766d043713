/*
 * Binds the fragment_canticles layout: a ConstraintLayout root with a CardView, an ImageView, a
 * TextView, an EmptiableRecyclerView and a ShimmerFrameLayout. The inflate overloads build the
 * tree and pass it to bind, which finds the five children in a fixed order and calls the private
 * constructor only after all are found, so a returned binding never has a null field. The first
 * child not found ends binding with a NullPointerException naming its resource id.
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

/**
 * Every view field is final, so a binding belongs to exactly one inflated tree.
 */
public final class FragmentCanticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyCanticles;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final EmptiableRecyclerView recyclerViewCanticles;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerCanticles;

  private FragmentCanticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyCanticles, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyMessage, @NonNull EmptiableRecyclerView recyclerViewCanticles,
      @NonNull ShimmerFrameLayout shimmerViewContainerCanticles) {
    this.rootView = rootView;
    this.emptyCanticles = emptyCanticles;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.recyclerViewCanticles = recyclerViewCanticles;
    this.shimmerViewContainerCanticles = shimmerViewContainerCanticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_canticles, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; adding after a detached inflate
      // keeps the inflated root as the value bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanticlesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.empty_canticles;
      CardView emptyCanticles = ViewBindings.findChildViewById(rootView, id);
      if (emptyCanticles == null) {
        break missingId;
      }

      // Order matters for the message: if empty_icon and empty_message are both missing, only
      // empty_icon is named.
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

      id = R.id.recyclerViewCanticles;
      // The declared type means a view with this id that is not an EmptiableRecyclerView fails
      // with ClassCastException rather than the missing-view message.
      EmptiableRecyclerView recyclerViewCanticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCanticles == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_canticles;
      ShimmerFrameLayout shimmerViewContainerCanticles = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerCanticles == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCanticlesBinding((ConstraintLayout) rootView, emptyCanticles, emptyIcon,
          emptyMessage, recyclerViewCanticles, shimmerViewContainerCanticles);
    }
    // The id left from the failed step becomes its resource name, such as
    // valnolor.churchhymnal:id/empty_icon when the icon lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
