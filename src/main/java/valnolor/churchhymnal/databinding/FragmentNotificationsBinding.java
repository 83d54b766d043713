/*
 * Binds fragment_notifications by id: inflate builds the tree and passes its root to bind, which
 * finds the empty card, the list and the shimmer container in that order and returns a binding of
 * all three, or throws naming the first id it could not find. The fields are plain references,
 * fixed at construction.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Holds the views of fragment_notifications: the list, the card shown while it is empty, and the
 * shimmer placeholder.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyNotifications;

  /**
   * Typed as EmptiableRecyclerView, so callers reach its own methods without casting.
   */
  @NonNull
  public final EmptiableRecyclerView notificationRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyNotifications, @NonNull EmptiableRecyclerView notificationRecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyNotifications = emptyNotifications;
    this.notificationRecycler = notificationRecycler;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, addView below attaches, and bind still receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.empty_notifications;
      CardView emptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotifications == null) {
        break missingId;
      }

      id = R.id.notification_recycler;
      // Assigning to EmptiableRecyclerView casts the found view, so a plain RecyclerView under
      // this id throws ClassCastException.
      EmptiableRecyclerView notificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycler == null) {
        break missingId;
      }

      // fragment_recent and content_layout_profile bind the same id; the lookup is limited to this
      // root, so the views do not clash.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyNotifications,
          notificationRecycler, shimmerViewContainer);
    }
    // The resource name, in package:id/entry form, says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
