/*
 * Binds the stanza layout, which has a number label, a body text and a left and right divider, all
 * held as final fields over a ConstraintLayout root. The inflate overloads build the tree and hand
 * it to bind. bind checks each required child in a fixed order and either returns a filled holder
 * or throws an exception naming the first ID it could not find.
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

import valnolor.churchhymnal.R;

public final class LayoutStanzaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stanzaBody;

  @NonNull
  public final View stanzaDividerLeft;

  @NonNull
  public final View stanzaDividerRight;

  @NonNull
  public final TextView stanzaNumber;

  /**
   * Refers to the same object as rootView, which getRoot also returns; it is not looked up as a
   * child.
   */
  @NonNull
  public final ConstraintLayout stanzasContainer;

  private LayoutStanzaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stanzaBody,
      @NonNull View stanzaDividerLeft, @NonNull View stanzaDividerRight,
      @NonNull TextView stanzaNumber, @NonNull ConstraintLayout stanzasContainer) {
    this.rootView = rootView;
    this.stanzaBody = stanzaBody;
    this.stanzaDividerLeft = stanzaDividerLeft;
    this.stanzaDividerRight = stanzaDividerRight;
    this.stanzaNumber = stanzaNumber;
    this.stanzasContainer = stanzasContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStanzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStanzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the root's layout parameters are
    // resolved against the parent while the root itself is returned. addView then attaches it only
    // on request.
    View root = inflater.inflate(R.layout.layout_stanza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStanzaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id still holds the missing view. For example, if stanza_divider_right is absent, the message
    // ends with that resource's name.
    missingId: {
      id = R.id.stanza_body;
      TextView stanzaBody = ViewBindings.findChildViewById(rootView, id);
      if (stanzaBody == null) {
        break missingId;
      }

      id = R.id.stanza_divider_left;
      View stanzaDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (stanzaDividerLeft == null) {
        break missingId;
      }

      id = R.id.stanza_divider_right;
      View stanzaDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (stanzaDividerRight == null) {
        break missingId;
      }

      id = R.id.stanza_number;
      TextView stanzaNumber = ViewBindings.findChildViewById(rootView, id);
      if (stanzaNumber == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than lookup, because
      // findChildViewById searches the root's children and not the root.
      ConstraintLayout stanzasContainer = (ConstraintLayout) rootView;

      return new LayoutStanzaBinding((ConstraintLayout) rootView, stanzaBody, stanzaDividerLeft,
          stanzaDividerRight, stanzaNumber, stanzasContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
