/*
 * Binds four child views of the include_notification_placeholder resource, under a
 * ConstraintLayout root. Every child field is typed as plain View, so code that needs
 * widget-specific calls must cast the field itself. inflate builds the tree and passes its root to
 * bind. bind finds the four ids in turn and throws a NullPointerException naming the first one
 * missing.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class IncludeNotificationPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so bind checks only that a view with this id exists, not what widget type it
   * is.
   */
  @NonNull
  public final View ivNotification;

  @NonNull
  public final View tvMessage;

  @NonNull
  public final View tvMessage2;

  @NonNull
  public final View tvNotification;

  private IncludeNotificationPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivNotification, @NonNull View tvMessage, @NonNull View tvMessage2,
      @NonNull View tvNotification) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotificationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // leaving attachment to the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_notification_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotificationPlaceholderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_notification;
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_message;
      View tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      View tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      View tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast runs after all four lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeNotificationPlaceholderBinding((ConstraintLayout) rootView, ivNotification,
          tvMessage, tvMessage2, tvNotification);
    }
    // For example, a missing tv_message2 lets two lookups pass, and the message ends in
    // id/tv_message2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
