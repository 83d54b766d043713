/*
 * Binds the fragment_author layout, a ConstraintLayout root holding one included profile layout.
 * inflate builds the tree and calls bind, which finds the included view by id and hands it to
 * ContentLayoutProfileBinding.bind, so this binding exposes a nested binding rather than single
 * views.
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

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included profile; that layout's views are reached through this field.
   */
  @NonNull
  public final ContentLayoutProfileBinding includeProfileLayout;

  private FragmentAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLayoutProfileBinding includeProfileLayout) {
    this.rootView = rootView;
    this.includeProfileLayout = includeProfileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so bind receives the layout root rather than
    // the parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the included layout if it is missing.
    int id;
    missingId: {
      id = R.id.include_profile_layout;
      View includeProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileLayout == null) {
        break missingId;
      }
      // Any exception the nested bind throws passes straight out, bypassing this method's
      // missing-id message.
      ContentLayoutProfileBinding binding_includeProfileLayout = ContentLayoutProfileBinding.bind(includeProfileLayout);

      // The root is cast without a check, so a root other than ConstraintLayout fails with
      // ClassCastException.
      return new FragmentAuthorBinding((ConstraintLayout) rootView, binding_includeProfileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
