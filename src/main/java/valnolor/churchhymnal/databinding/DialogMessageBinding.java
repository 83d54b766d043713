/*
 * Binds the dialog_message layout, whose whole tree is a single MyTextView. inflate creates it and
 * bind wraps it, with no child lookups.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import valnolor.churchhymnal.R;
import valnolor.churchhymnal.view.MyTextView;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  @NonNull
  public final MyTextView message;

  private DialogMessageBinding(@NonNull MyTextView rootView, @NonNull MyTextView message) {
    this.rootView = rootView;
    // message and rootView refer to the same view, as bind passes the root for both.
    this.message = message;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Rejects a null root early with a named NullPointerException, instead of failing later in the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the message view is the root. Any other root type fails here
    // with ClassCastException.
    MyTextView message = (MyTextView) rootView;

    return new DialogMessageBinding((MyTextView) rootView, message);
  }
}
