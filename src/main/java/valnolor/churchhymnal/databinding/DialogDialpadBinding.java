/*
 * Wraps the dialog_dialpad layout so callers reach its views through typed fields instead of id
 * lookups. Both inflate methods build the view tree and hand its root to bind. bind finds each
 * required child in a fixed order and wraps the nested dialpad_wrapper view in its own
 * DialpadBinding. It then stores them all through the private constructor, or throws naming the
 * first id it could not find.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class DialogDialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialpadClearChar;

  @NonNull
  public final TextView dialpadDivider;

  /**
   * Same object as rootView, because bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout dialpadHolder;

  @NonNull
  public final EditText dialpadInput;

  @NonNull
  public final ImageView dialpadMore;

  /**
   * A nested binding rather than a raw view, so the dialpad's own children are reached through
   * this field.
   */
  @NonNull
  public final DialpadBinding dialpadWrapper;

  private DialogDialpadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialpadClearChar, @NonNull TextView dialpadDivider,
      @NonNull ConstraintLayout dialpadHolder, @NonNull EditText dialpadInput,
      @NonNull ImageView dialpadMore, @NonNull DialpadBinding dialpadWrapper) {
    this.rootView = rootView;
    this.dialpadClearChar = dialpadClearChar;
    this.dialpadDivider = dialpadDivider;
    this.dialpadHolder = dialpadHolder;
    this.dialpadInput = dialpadInput;
    this.dialpadMore = dialpadMore;
    this.dialpadWrapper = dialpadWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_dialpad, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDialpadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialpad_clear_char;
      ImageView dialpadClearChar = ViewBindings.findChildViewById(rootView, id);
      if (dialpadClearChar == null) {
        break missingId;
      }

      id = R.id.dialpad_divider;
      TextView dialpadDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialpadDivider == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the holder, being the root itself, is
      // taken by casting. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout dialpadHolder = (ConstraintLayout) rootView;

      id = R.id.dialpad_input;
      EditText dialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (dialpadInput == null) {
        break missingId;
      }

      id = R.id.dialpad_more;
      ImageView dialpadMore = ViewBindings.findChildViewById(rootView, id);
      if (dialpadMore == null) {
        break missingId;
      }

      id = R.id.dialpad_wrapper;
      View dialpadWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialpadWrapper == null) {
        break missingId;
      }
      DialpadBinding binding_dialpadWrapper = DialpadBinding.bind(dialpadWrapper);

      return new DialogDialpadBinding((ConstraintLayout) rootView, dialpadClearChar, dialpadDivider,
          dialpadHolder, dialpadInput, dialpadMore, binding_dialpadWrapper);
    }
    // getResourceName turns the int id into a name of the form package:id/dialpad_input. Only the
    // first absent view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
