/*
 * Binds spinner_items_view, a layout whose root is a single TextView, so there are no children to
 * look up: bind only checks for null and casts. tvSpinner and the view returned by getRoot are the
 * same object.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnolor.churchhymnal.R;

public final class SpinnerItemsViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinner;

  private SpinnerItemsViewBinding(@NonNull TextView rootView, @NonNull TextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemsViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time. This check fails at once and names the
    // parameter, instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView tvSpinner = (TextView) rootView;

    return new SpinnerItemsViewBinding((TextView) rootView, tvSpinner);
  }
}
