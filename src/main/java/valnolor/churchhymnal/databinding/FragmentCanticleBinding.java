/*
 * Binds the fragment_canticle layout, a RelativeLayout root holding a ScrollView and a
 * LinearLayout, both found by id in bind. Both inflate overloads lead into bind, and the private
 * constructor is reached only once both lookups succeed, so neither field is null on a returned
 * binding.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import valnolor.churchhymnal.R;

public final class FragmentCanticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView stanzaScrollView;

  @NonNull
  public final LinearLayout stanzasContainer;

  private FragmentCanticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView stanzaScrollView, @NonNull LinearLayout stanzasContainer) {
    this.rootView = rootView;
    this.stanzaScrollView = stanzaScrollView;
    this.stanzasContainer = stanzasContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_canticle, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanticleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.stanza_scroll_view;
      ScrollView stanzaScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stanzaScrollView == null) {
        break missingId;
      }

      // Looked up after the scroll view, so when both are absent the message names
      // stanza_scroll_view.
      id = R.id.stanzas_container;
      LinearLayout stanzasContainer = ViewBindings.findChildViewById(rootView, id);
      if (stanzasContainer == null) {
        break missingId;
      }

      // Unchecked cast: a root other than RelativeLayout throws ClassCastException here.
      return new FragmentCanticleBinding((RelativeLayout) rootView, stanzaScrollView,
          stanzasContainer);
    }
    // Turns the id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
