/*
 * Binds nine views of the include_footer_layout resource (three image views, three text views and
 * three card views) to typed fields. Unlike the other bindings in this package, its layout is
 * inflated straight into a parent supplied by the caller. That parent becomes the binding's root,
 * so getRoot returns a view the binding did not create. bind searches the given view for each
 * child id in turn and throws a NullPointerException naming the first one absent.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class IncludeFooterLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class, because bind accepts any view that contains
   * the nine children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final CardView vFeedback;

  @NonNull
  public final CardView vMore;

  @NonNull
  public final CardView vRate;

  private IncludeFooterLayoutBinding(@NonNull View rootView, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivMoreApp, @NonNull ImageView ivRate, @NonNull TextView tvFeedback,
      @NonNull TextView tvMoreApps, @NonNull TextView tvRate, @NonNull CardView vFeedback,
      @NonNull CardView vMore, @NonNull CardView vRate) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.ivMoreApp = ivMoreApp;
    this.ivRate = ivRate;
    this.tvFeedback = tvFeedback;
    this.tvMoreApps = tvMoreApps;
    this.tvRate = tvRate;
    this.vFeedback = vFeedback;
    this.vMore = vMore;
    this.vRate = vRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit test gives a null parent a
    // NullPointerException with message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so bind must then search
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.include_footer_layout, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any view that holds all nine ids binds.
   */
  @NonNull
  public static IncludeFooterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_more_app;
      ImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_more_apps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.v_feedback;
      CardView vFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vFeedback == null) {
        break missingId;
      }

      id = R.id.v_more;
      CardView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.v_rate;
      CardView vRate = ViewBindings.findChildViewById(rootView, id);
      if (vRate == null) {
        break missingId;
      }

      return new IncludeFooterLayoutBinding(rootView, ivFeedback, ivMoreApp, ivRate, tvFeedback,
          tvMoreApps, tvRate, vFeedback, vMore, vRate);
    }
    // For example, a layout without v_more passes the first seven lookups and reports a name
    // ending in id/v_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
