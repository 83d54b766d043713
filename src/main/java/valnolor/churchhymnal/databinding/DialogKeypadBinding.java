/*
 * Gives typed access to the dialog_keypad layout: twelve MaterialButtons and the selectedHymn text
 * field under a LinearLayout root. The inflate methods create the tree and delegate to bind. bind
 * looks up every child and either builds the binding through the private constructor or throws
 * naming the first missing id. Each field is final and refers to a view inside the tree returned
 * by getRoot, so a binding must be recreated whenever the layout is inflated again.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import valnolor.churchhymnal.R;

public final class DialogKeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnEight;

  @NonNull
  public final MaterialButton btnFive;

  @NonNull
  public final MaterialButton btnFour;

  @NonNull
  public final MaterialButton btnNine;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialButton btnOne;

  @NonNull
  public final MaterialButton btnSeven;

  @NonNull
  public final MaterialButton btnSix;

  @NonNull
  public final MaterialButton btnThree;

  @NonNull
  public final MaterialButton btnTwo;

  @NonNull
  public final MaterialButton btnZero;

  /**
   * The text field that sits alongside the buttons in the same tree.
   */
  @NonNull
  public final EditText selectedHymn;

  private DialogKeypadBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnEight, @NonNull MaterialButton btnFive,
      @NonNull MaterialButton btnFour, @NonNull MaterialButton btnNine,
      @NonNull MaterialButton btnOkay, @NonNull MaterialButton btnOne,
      @NonNull MaterialButton btnSeven, @NonNull MaterialButton btnSix,
      @NonNull MaterialButton btnThree, @NonNull MaterialButton btnTwo,
      @NonNull MaterialButton btnZero, @NonNull EditText selectedHymn) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOkay = btnOkay;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.selectedHymn = selectedHymn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout type, so callers need no cast to use layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static DialogKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
    // parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.dialog_keypad, parent, false);
    // When attaching, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeypadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, which decides which one the exception names. With
      // btn_eight and btn_zero both absent, btn_eight is reported and btn_zero is never looked up.
      id = R.id.btn_clear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      MaterialButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      MaterialButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      MaterialButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      MaterialButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btn_one;
      MaterialButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      MaterialButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      MaterialButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      MaterialButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      MaterialButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      MaterialButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // The field is looked up last, so a missing button is reported before a missing
      // selected_hymn.
      id = R.id.selected_hymn;
      EditText selectedHymn = ViewBindings.findChildViewById(rootView, id);
      if (selectedHymn == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as its parameters. Swapping two
      // same-typed buttons here would compile but wire the wrong views. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new DialogKeypadBinding((LinearLayout) rootView, btnClear, btnEight, btnFive, btnFour,
          btnNine, btnOkay, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, selectedHymn);
    }
    // The numeric id left by the last assignment before the break is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
