/*
 * Binds the media-controls layout: play, stop and repeat floating action buttons and a Group named
 * media_actions, on a ConstraintLayout root also exposed as mediaLayout. inflate creates the tree
 * and calls bind. bind resolves the four children in the order media_actions, play_fab,
 * repeat_fab, stop_fab and throws on the first that is missing; otherwise it returns the holder.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import valnolor.churchhymnal.R;

public final class MediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so
   * toggling this field affects all of them together.
   */
  @NonNull
  public final Group mediaActions;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final FloatingActionButton repeatFab;

  @NonNull
  public final FloatingActionButton stopFab;

  private MediaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group mediaActions,
      @NonNull ConstraintLayout mediaLayout, @NonNull FloatingActionButton playFab,
      @NonNull FloatingActionButton repeatFab, @NonNull FloatingActionButton stopFab) {
    this.rootView = rootView;
    this.mediaActions = mediaActions;
    this.mediaLayout = mediaLayout;
    this.playFab = playFab;
    this.repeatFab = repeatFab;
    this.stopFab = stopFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately by addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the missing view for
    // the message below.
    missingId: {
      id = R.id.media_actions;
      Group mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because child lookup does not match the root. A
      // root of another type throws ClassCastException here, before play_fab is checked.
      ConstraintLayout mediaLayout = (ConstraintLayout) rootView;

      id = R.id.play_fab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.repeat_fab;
      FloatingActionButton repeatFab = ViewBindings.findChildViewById(rootView, id);
      if (repeatFab == null) {
        break missingId;
      }

      id = R.id.stop_fab;
      FloatingActionButton stopFab = ViewBindings.findChildViewById(rootView, id);
      if (stopFab == null) {
        break missingId;
      }

      return new MediaLayoutBinding((ConstraintLayout) rootView, mediaActions, mediaLayout, playFab,
          repeatFab, stopFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
