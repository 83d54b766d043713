/*
 * Binds verse_list_item, a LinearLayout root holding the verse text and its number, to typed
 * fields. inflate builds the tree and hands the root to bind. bind casts the root to LinearLayout,
 * then looks up the two text views below it in order, verse first. The first view that is absent
 * ends bind with a NullPointerException carrying its resource name.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class VerseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView verse;

  @NonNull
  public final TextView verseNumber;

  private VerseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView verse,
      @NonNull TextView verseNumber) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.verse = verse;
    this.verseNumber = verseNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verse_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseListItemBinding bind(@NonNull View rootView) {
    // linearLayout is the root itself, not a child, so it is taken by cast before any lookup. A
    // root that is not a LinearLayout throws ClassCastException before any id is checked.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // After a break, id still names the view that was missing. If both views are absent, only
    // verse is reported, because it is searched first.
    int id;
    missingId: {
      id = R.id.verse;
      TextView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      id = R.id.verseNumber;
      TextView verseNumber = ViewBindings.findChildViewById(rootView, id);
      if (verseNumber == null) {
        break missingId;
      }

      // rootView and linearLayout are the same object, so getRoot() and the linearLayout field
      // refer to one view.
      return new VerseListItemBinding((LinearLayout) rootView, linearLayout, verse, verseNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
