/*
 * Binds the hymn list layout from R.layout.fragment_hymns. inflate creates the tree, and bind
 * finds five required children by id, then keeps them with the root in a new instance. Both
 * inflate overloads end in bind, so a missing id always fails the same way, with a
 * NullPointerException naming that id's resource.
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

public final class FragmentHymnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyHymns;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final EmptiableRecyclerView hymnsRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Called only from bind once all five lookups are non-null, so the fields never hold null.
   */
  private FragmentHymnsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView emptyHymns,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage,
      @NonNull EmptiableRecyclerView hymnsRecycler,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.emptyHymns = emptyHymns;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.hymnsRecycler = hymnsRecycler;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHymnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHymnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. Attaching, if asked
    // for, is done by addView.
    View root = inflater.inflate(R.layout.fragment_hymns, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHymnsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Lookups run in this order. If both empty_icon and hymns_recycler are absent, the error names
    // empty_icon.
    missingId: {
      id = R.id.empty_hymns;
      CardView emptyHymns = ViewBindings.findChildViewById(rootView, id);
      if (emptyHymns == null) {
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

      id = R.id.hymns_recycler;
      EmptiableRecyclerView hymnsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hymnsRecycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentHymnsBinding((ConstraintLayout) rootView, emptyHymns, emptyIcon,
          emptyMessage, hymnsRecycler, shimmerViewContainer);
    }
    // id holds the first missing view's id at this point. getResourceName gives its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
