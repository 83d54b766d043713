/*
 * Binds xab_about_layout_card, a CardView built from AutoFitGridLayout, CircleImageView and
 * AppCompat views, to twelve typed fields. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up each child id in turn and stops at the first one missing,
 * throwing a NullPointerException that names it. Otherwise it passes all views to the private
 * constructor. cardHolder is not looked up, because it is the root itself, so it and getRoot()
 * give the same CardView. All fields are final and set once, so a binding always reflects the tree
 * it was built from.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vansuita.materialabout.views.AutoFitGridLayout;
import com.vansuita.materialabout.views.CircleImageView;

import valnolor.churchhymnal.R;

public final class XabAboutLayoutCardBinding implements ViewBinding {
  /**
   * This is the same object as cardHolder; it is kept private and exposed through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoFitGridLayout actions;

  @NonNull
  public final LinearLayoutCompat appHolder;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AutoFitGridLayout links;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final AppCompatTextView subTitle;

  private XabAboutLayoutCardBinding(@NonNull CardView rootView,
      @NonNull AutoFitGridLayout actions, @NonNull LinearLayoutCompat appHolder,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatTextView appName,
      @NonNull AppCompatTextView appTitle, @NonNull AppCompatTextView brief,
      @NonNull CardView cardHolder, @NonNull AppCompatImageView cover,
      @NonNull AutoFitGridLayout links, @NonNull AppCompatTextView name,
      @NonNull CircleImageView photo, @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.actions = actions;
    this.appHolder = appHolder;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appTitle = appTitle;
    this.brief = brief;
    this.cardHolder = cardHolder;
    this.cover = cover;
    this.links = links;
    this.name = name;
    this.photo = photo;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XabAboutLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XabAboutLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated with attach false even when attaching, because inflating with attach
    // true returns the parent instead of the card, and bind has to search the card.
    View root = inflater.inflate(R.layout.xab_about_layout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XabAboutLayoutCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order: actions, app_holder, app_icon, app_name, app_title, brief,
    // cover, links, name, photo, sub_title. If app_icon and photo are both absent, the break
    // happens at app_icon and only that id is reported.
    missingId: {
      id = R.id.actions;
      AutoFitGridLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.app_holder;
      LinearLayoutCompat appHolder = ViewBindings.findChildViewById(rootView, id);
      if (appHolder == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_title;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.brief;
      AppCompatTextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      // cardHolder is the root, so it is cast rather than searched for, since the lookups only
      // cover views below the root. A root that is not a CardView throws ClassCastException here,
      // before cover is looked up.
      CardView cardHolder = (CardView) rootView;

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.links;
      AutoFitGridLayout links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      return new XabAboutLayoutCardBinding((CardView) rootView, actions, appHolder, appIcon,
          appName, appTitle, brief, cardHolder, cover, links, name, photo, subTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
