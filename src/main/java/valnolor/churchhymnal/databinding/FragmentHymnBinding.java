/*
 * Binds the hymn page layout. inflate builds R.layout.fragment_hymn and passes the root to bind.
 * bind looks up twelve ids in a fixed order and wraps the one included header in its own binding.
 * It then stores the results with the root in a new instance. Both entry paths end in bind, so a
 * missing id fails the same way from either, with a NullPointerException naming the resource.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

/**
 * Every public field is final and set once in the private constructor. A caller that holds an
 * instance can rely on all twelve views plus the root being present.
 */
public final class FragmentHymnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chorus;

  @NonNull
  public final ConstraintLayout chorusContainer;

  @NonNull
  public final View chorusDividerBottom;

  @NonNull
  public final View chorusDividerTop;

  @NonNull
  public final ScrollView chorusScrollView;

  @NonNull
  public final TextView chorusTitle;

  /**
   * Holds the binding that HymnHeaderBinding.bind built on the view under hymn_header, rather than
   * that view itself.
   */
  @NonNull
  public final HymnHeaderBinding hymnHeader;

  @NonNull
  public final TextView inlineHelp;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ScrollView stanzaScrollView;

  @NonNull
  public final LinearLayout stanzasContainer;

  @NonNull
  public final ConstraintLayout viewMedia;

  /**
   * Arguments follow the field order, with the header's binding in place of its view. bind is the
   * only caller.
   */
  private FragmentHymnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chorus,
      @NonNull ConstraintLayout chorusContainer, @NonNull View chorusDividerBottom,
      @NonNull View chorusDividerTop, @NonNull ScrollView chorusScrollView,
      @NonNull TextView chorusTitle, @NonNull HymnHeaderBinding hymnHeader,
      @NonNull TextView inlineHelp, @NonNull ImageView ivExpand,
      @NonNull ScrollView stanzaScrollView, @NonNull LinearLayout stanzasContainer,
      @NonNull ConstraintLayout viewMedia) {
    this.rootView = rootView;
    this.chorus = chorus;
    this.chorusContainer = chorusContainer;
    this.chorusDividerBottom = chorusDividerBottom;
    this.chorusDividerTop = chorusDividerTop;
    this.chorusScrollView = chorusScrollView;
    this.chorusTitle = chorusTitle;
    this.hymnHeader = hymnHeader;
    this.inlineHelp = inlineHelp;
    this.ivExpand = ivExpand;
    this.stanzaScrollView = stanzaScrollView;
    this.stanzasContainer = stanzasContainer;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHymnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHymnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root for bind. Attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_hymn, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHymnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // With several ids missing, only the first in this order is reported. For example, if
    // chorus_title and view_media are both absent, id still holds chorus_title's value when the
    // block is left.
    missingId: {
      id = R.id.chorus;
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      TextView chorus = ViewBindings.findChildViewById(rootView, id);
      if (chorus == null) {
        break missingId;
      }

      id = R.id.chorus_container;
      ConstraintLayout chorusContainer = ViewBindings.findChildViewById(rootView, id);
      if (chorusContainer == null) {
        break missingId;
      }

      id = R.id.chorus_divider_bottom;
      View chorusDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (chorusDividerBottom == null) {
        break missingId;
      }

      id = R.id.chorus_divider_top;
      View chorusDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (chorusDividerTop == null) {
        break missingId;
      }

      id = R.id.chorus_scroll_view;
      ScrollView chorusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chorusScrollView == null) {
        break missingId;
      }

      id = R.id.chorus_title;
      TextView chorusTitle = ViewBindings.findChildViewById(rootView, id);
      if (chorusTitle == null) {
        break missingId;
      }

      id = R.id.hymn_header;
      // Fetched as plain View because only the header binding built from it is stored.
      View hymnHeader = ViewBindings.findChildViewById(rootView, id);
      if (hymnHeader == null) {
        break missingId;
      }
      // Runs before inline_help and the later ids are checked, so anything HymnHeaderBinding.bind
      // throws comes first.
      HymnHeaderBinding binding_hymnHeader = HymnHeaderBinding.bind(hymnHeader);

      id = R.id.inline_help;
      TextView inlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (inlineHelp == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.stanza_scroll_view;
      ScrollView stanzaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stanzaScrollView == null) {
        break missingId;
      }

      id = R.id.stanzas_container;
      LinearLayout stanzasContainer = ViewBindings.findChildViewById(rootView, id);
      if (stanzasContainer == null) {
        break missingId;
      }

      id = R.id.view_media;
      ConstraintLayout viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      // The cast requires fragment_hymn's root to be a ConstraintLayout. Any other root class
      // throws ClassCastException instead of returning.
      return new FragmentHymnBinding((ConstraintLayout) rootView, chorus, chorusContainer,
          chorusDividerBottom, chorusDividerTop, chorusScrollView, chorusTitle, binding_hymnHeader,
          inlineHelp, ivExpand, stanzaScrollView, stanzasContainer, viewMedia);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
