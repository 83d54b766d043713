/*
 * Binds a search suggestion item: a leading icon, a title text and a commit image inside a
 * FrameLayout root. inflate builds the view tree and passes it to bind. bind looks up iv_commit,
 * then iv_suggestion_item_icon, then tv_suggestion_item_title, and throws with the first missing
 * one's resource name. If all are found, it returns a holder whose fields stay fixed for its
 * lifetime.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class SearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivSuggestionItemIcon;

  @NonNull
  public final TextView tvSuggestionItemTitle;

  private SearchSuggestionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCommit,
      @NonNull ImageView ivSuggestionItemIcon, @NonNull TextView tvSuggestionItemTitle) {
    this.rootView = rootView;
    this.ivCommit = ivCommit;
    this.ivSuggestionItemIcon = ivSuggestionItemIcon;
    this.tvSuggestionItemTitle = tvSuggestionItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the item is added to it afterwards, and only
    // if asked.
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // If this block is left early, id keeps the last ID searched. For example, a missing title
    // view leads to a message naming tv_suggestion_item_title.
    missingId: {
      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_suggestion_item_icon;
      ImageView ivSuggestionItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestionItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_item_title;
      TextView tvSuggestionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionItemTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even when all three children were found.
      return new SearchSuggestionItemBinding((FrameLayout) rootView, ivCommit, ivSuggestionItemIcon,
          tvSuggestionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
