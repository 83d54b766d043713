/*
 * Binds one row of a search-view suggestion list: two icons, two text lines, an edit-query image
 * and a divider, inside a RelativeLayout root. inflate creates the row and calls bind. bind
 * resolves six children, four of them under the platform's android.R.id values and two under the
 * app's R.id. It returns a holder or throws naming the first ID not found.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class SearchViewSuggestionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editQuery;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final View suggestionDivider;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private SearchViewSuggestionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editQuery, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull View suggestionDivider, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.suggestionDivider = suggestionDivider;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewSuggestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewSuggestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the row root is returned and bound. addView is called
    // separately when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_view_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewSuggestionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_query;
      ImageView editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      // Switching to android.R.id here is deliberate per view; mixing it up with R.id.icon1 would
      // make this lookup return null and bind throw.
      id = android.R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.suggestion_divider;
      View suggestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDivider == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; another root type throws
      // ClassCastException after all six lookups succeed.
      return new SearchViewSuggestionRowBinding((RelativeLayout) rootView, editQuery, icon1, icon2,
          suggestionDivider, text1, text2);
    }
    // getResourceName resolves platform IDs as well, so a missing text2 yields a name in the
    // android package rather than the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
