/*
 * Binds the dialog_whats_new layout, a ScrollView root containing a LinearLayout holder and two
 * MyTextViews for content and disclaimer. The inflate methods create the tree from the layout
 * resource and then call bind. bind looks up the three children in order, takes the scroll view
 * from the root itself and stores all of them via the private constructor. If a child is missing,
 * it throws with that child's resource name instead.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;
import valnolor.churchhymnal.view.MyTextView;

public final class DialogWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MyTextView whatsNewContent;

  @NonNull
  public final MyTextView whatsNewDisclaimer;

  @NonNull
  public final LinearLayout whatsNewHolder;

  /**
   * Identical to rootView, exposed as a public field, since the scroll view is the layout's root.
   */
  @NonNull
  public final ScrollView whatsNewScrollview;

  private DialogWhatsNewBinding(@NonNull ScrollView rootView,
      @NonNull MyTextView whatsNewContent, @NonNull MyTextView whatsNewDisclaimer,
      @NonNull LinearLayout whatsNewHolder, @NonNull ScrollView whatsNewScrollview) {
    this.rootView = rootView;
    this.whatsNewContent = whatsNewContent;
    this.whatsNewDisclaimer = whatsNewDisclaimer;
    this.whatsNewHolder = whatsNewHolder;
    this.whatsNewScrollview = whatsNewScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_whats_new, parent, false);
    // The root is added only after inflation, and addView needs parent to be non-null whenever
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two text views are looked up before their holder. If both the content view and the
      // holder are missing, the error names whats_new_content.
      id = R.id.whats_new_content;
      MyTextView whatsNewContent = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewContent == null) {
        break missingId;
      }

      id = R.id.whats_new_disclaimer;
      MyTextView whatsNewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDisclaimer == null) {
        break missingId;
      }

      id = R.id.whats_new_holder;
      LinearLayout whatsNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewHolder == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the scroll view is obtained by
      // casting. A root of another type fails with ClassCastException.
      ScrollView whatsNewScrollview = (ScrollView) rootView;

      return new DialogWhatsNewBinding((ScrollView) rootView, whatsNewContent, whatsNewDisclaimer,
          whatsNewHolder, whatsNewScrollview);
    }
    // Converts the failing numeric id into a name such as package:id/whats_new_holder for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
