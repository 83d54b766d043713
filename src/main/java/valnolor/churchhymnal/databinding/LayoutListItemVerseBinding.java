/*
 * Binds the verse list item, a layout that is a single TextView. The binding's root and its label
 * field are the same view, so bind does no child lookups; inflate simply creates the view and
 * wraps it.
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

public final class LayoutListItemVerseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private LayoutListItemVerseBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached TextView with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemVerseBinding bind(@NonNull View rootView) {
    // With no child ids to search, this explicit check is the only null guard, and its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label; any non-TextView root fails here with ClassCastException.
    TextView label = (TextView) rootView;

    return new LayoutListItemVerseBinding((TextView) rootView, label);
  }
}
