/*
 * Binds item_notification, whose root is a MaterialCardView holding an image, an overlay view and
 * two text views. The inflate overloads build the view tree and pass it to bind. bind resolves the
 * four children in a fixed order and returns a binding only when all four exist; otherwise it
 * throws, naming the id that failed. getRoot returns the card itself, the same object that bind
 * received.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import valnolor.churchhymnal.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Exposed as plain View, so only generic View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotification;

  private ItemNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivNotification, @NonNull View selectedOverlay,
      @NonNull TextView tvMessage, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.selectedOverlay = selectedOverlay;
    this.tvMessage = tvMessage;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the root is never attached during
    // inflation; the explicit add follows only if attachToParent is set.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent, the exception reports only
      // the earliest of them.
      id = R.id.selected_overlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with a different root type fails here
      // with ClassCastException.
      return new ItemNotificationBinding((MaterialCardView) rootView, ivNotification,
          selectedOverlay, tvMessage, tvNotification);
    }
    // id still holds the value assigned just before the failing lookup, which is why each step
    // writes id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
