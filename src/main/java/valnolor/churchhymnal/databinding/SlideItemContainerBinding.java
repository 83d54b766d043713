/*
 * Binds the slide_item_container layout to typed fields. inflate turns the layout into a view
 * tree, then bind looks up the Lottie icon and the two text views under the root. It hands them,
 * with the root cast to ConstraintLayout, to the private constructor. Callers either inflate a
 * fresh tree or call bind on a view they already hold. Each view is looked up once and kept in a
 * final field, so later access needs no findViewById. A missing child stops bind with a
 * NullPointerException naming that view's resource id.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import valnolor.churchhymnal.R;

public final class SlideItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageSlideIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private SlideItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageSlideIcon, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageSlideIcon = imageSlideIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and adds the view by hand afterwards. The parent
    // still supplies layout params, and bind receives the new root rather than the parent, which
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.slide_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageSlideIcon;
      LottieAnimationView imageSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSlideIcon == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root of another type fails
      // here with ClassCastException.
      return new SlideItemContainerBinding((ConstraintLayout) rootView, imageSlideIcon,
          textDescription, textTitle);
    }
    // For example, if imageSlideIcon exists but textDescription is absent, id still holds
    // R.id.textDescription, and this turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
