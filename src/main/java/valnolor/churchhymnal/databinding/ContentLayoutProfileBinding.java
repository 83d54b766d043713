package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import valnolor.churchhymnal.R;

/**
 * Holds the views of content_layout_profile, the author profile that fragment_author includes as
 * include_profile_layout: the profile text, the heading of the author's hymns and their list with
 * its shimmer placeholder.
 */
public final class ContentLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewAuthorHymns;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAuthorHymns;

  @NonNull
  public final WebView wvProfile;

  private ContentLayoutProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewAuthorHymns,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAuthorHymns,
      @NonNull WebView wvProfile) {
    this.rootView = rootView;
    this.recyclerViewAuthorHymns = recyclerViewAuthorHymns;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAuthorHymns = tvAuthorHymns;
    this.wvProfile = wvProfile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.recyclerViewAuthorHymns;
      RecyclerView recyclerViewAuthorHymns = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAuthorHymns == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_author_hymns;
      TextView tvAuthorHymns = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorHymns == null) {
        break missingId;
      }

      id = R.id.wv_profile;
      WebView wvProfile = ViewBindings.findChildViewById(rootView, id);
      if (wvProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView. The
      // root's own id does not matter, since the include's id replaces it.
      return new ContentLayoutProfileBinding((NestedScrollView) rootView, recyclerViewAuthorHymns,
          shimmerViewContainer, tvAuthorHymns, wvProfile);
    }
    // The resource name, in package:id/entry form, says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
