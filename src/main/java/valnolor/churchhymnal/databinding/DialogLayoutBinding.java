/*
 * Binds the dialog_layout view tree, which holds a close icon, a search box, a list, a title and a
 * card with an icon and texts for the empty case. The inflate methods create the tree from the
 * layout and always pass its root to bind. bind resolves all nine children by id and type in one
 * pass before constructing the binding, so a binding never exists with some views unset. The root
 * must be a LinearLayout.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * The card grouping emptyIcon, emptyTitle and emptyMessage; all four are bound as separate
   * fields.
   */
  @NonNull
  public final CardView emptyLiturgy;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * A LinearLayout found below the root by its own id, distinct from rootView.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final TextView spinnerTitle;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView emptyIcon, @NonNull CardView emptyLiturgy,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull LinearLayout linearMain, @NonNull ListView list, @NonNull EditText searchBox,
      @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.close = close;
    this.emptyIcon = emptyIcon;
    this.emptyLiturgy = emptyLiturgy;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.linearMain = linearMain;
    this.list = list;
    this.searchBox = searchBox;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    // A true flag with a null parent would fail at addView, so callers attaching must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so the declared type here sets the expected class. A view
      // with this id but another class fails at this assignment with ClassCastException rather
      // than being treated as missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_liturgy;
      CardView emptyLiturgy = ViewBindings.findChildViewById(rootView, id);
      if (emptyLiturgy == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The id name is camel-cased in the layout, unlike the snake-case ids around it, so renaming
      // it there requires changing this reference.
      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // Each lookup above must succeed before this line runs, so every field passed here is
      // non-null.
      return new DialogLayoutBinding((LinearLayout) rootView, close, emptyIcon, emptyLiturgy,
          emptyMessage, emptyTitle, linearMain, list, searchBox, spinnerTitle);
    }
    // Produces a name of the form package:id/spinner_title from the last id tried, which
    // identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
