package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnolor.churchhymnal.R;

/**
 * Binding for R.layout.fragment_psalm, which binds no view but its ScrollView root. PsalmFragment
 * finds the verse_container row list inside it by id.
 */
public final class FragmentPsalmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentPsalmBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsalmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsalmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_psalm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsalmBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // root is null. Here it fails at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPsalmBinding((ScrollView) rootView);
  }
}
