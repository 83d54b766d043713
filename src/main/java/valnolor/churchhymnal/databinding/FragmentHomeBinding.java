/*
 * Binds the home layout to typed fields. The layout mixes constraint helpers, a ViewPager with a
 * SpringDotsIndicator, a RecyclerView, a GifImageView and three included sub-layouts. inflate
 * builds the tree from R.layout.fragment_home and passes the root to bind. bind checks twenty-nine
 * ids in a fixed order and creates a binding only when all of them are found. The three included
 * sub-layouts are wrapped at once in their own binding classes, so their fields hold bindings
 * rather than views. Callers reach the screen's views only through these final fields, which are
 * set once in the private constructor.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import pl.droidsonroids.gif.GifImageView;

import valnolor.churchhymnal.R;

/**
 * An instance exists only if bind found every required view, so no field here is ever null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers. They are still Views with ids, so
   * bind finds them the same way as visible children.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialButton btnViewFav;

  @NonNull
  public final Group groupCollect;

  @NonNull
  public final Group groupFav;

  @NonNull
  public final Guideline guidelineHeader;

  /**
   * Holds the binding that IncludeMenuLayoutBinding.bind built on the view under
   * include_menu_layout, not the raw view.
   */
  @NonNull
  public final IncludeMenuLayoutBinding includeMenuLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMoreCollect;

  @NonNull
  public final GifImageView ivSeason;

  @NonNull
  public final ImageView ivTheme;

  /**
   * Like includeMenuLayout, this holds the binding built on the view under layout_collect.
   */
  @NonNull
  public final LayoutCollectBinding layoutCollect;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final RelativeLayout notificationView;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvFavourite;

  /**
   * Holds the binding built on the view under secondary_menu, the third included sub-layout.
   */
  @NonNull
  public final IncludeSecondaryMenuLayoutBinding secondaryMenu;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TextView tvChurch;

  @NonNull
  public final TextView tvFavourite;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View tvHymnal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWeeklyCollect;

  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final View vFavourite;

  @NonNull
  public final View vLineCollect;

  /**
   * Takes thirty arguments in the same order as the fields. The three nested bindings come in
   * place of their views, and only bind calls this.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull MaterialButton btnViewFav, @NonNull Group groupCollect, @NonNull Group groupFav,
      @NonNull Guideline guidelineHeader, @NonNull IncludeMenuLayoutBinding includeMenuLayout,
      @NonNull ImageView ivCollect, @NonNull ImageView ivMoreCollect, @NonNull GifImageView ivSeason,
      @NonNull ImageView ivTheme, @NonNull LayoutCollectBinding layoutCollect,
      @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout nativeAdContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationCount,
      @NonNull RelativeLayout notificationView, @NonNull ImageView notifyIcon, @NonNull ViewPager pager,
      @NonNull RecyclerView rvFavourite, @NonNull IncludeSecondaryMenuLayoutBinding secondaryMenu,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull TextView tvChurch,
      @NonNull TextView tvFavourite, @NonNull View tvHymnal, @NonNull TextView tvSubTitle,
      @NonNull TextView tvWeeklyCollect, @NonNull ConstraintLayout vBg, @NonNull View vFavourite,
      @NonNull View vLineCollect) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnViewFav = btnViewFav;
    this.groupCollect = groupCollect;
    this.groupFav = groupFav;
    this.guidelineHeader = guidelineHeader;
    this.includeMenuLayout = includeMenuLayout;
    this.ivCollect = ivCollect;
    this.ivMoreCollect = ivMoreCollect;
    this.ivSeason = ivSeason;
    this.ivTheme = ivTheme;
    this.layoutCollect = layoutCollect;
    this.layoutHeader = layoutHeader;
    this.nativeAdContainer = nativeAdContainer;
    this.nestedScrollView = nestedScrollView;
    this.notificationCount = notificationCount;
    this.notificationView = notificationView;
    this.notifyIcon = notifyIcon;
    this.pager = pager;
    this.rvFavourite = rvFavourite;
    this.secondaryMenu = secondaryMenu;
    this.springDotsIndicator = springDotsIndicator;
    this.tvChurch = tvChurch;
    this.tvFavourite = tvFavourite;
    this.tvHymnal = tvHymnal;
    this.tvSubTitle = tvSubTitle;
    this.tvWeeklyCollect = tvWeeklyCollect;
    this.vBg = vBg;
    this.vFavourite = vFavourite;
    this.vLineCollect = vLineCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so no layout params are taken from one and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // requires. Attaching, when asked for, happens afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so a caller that asks for attaching
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Ids are checked top to bottom. If both iv_theme and pager are absent, the error names
    // iv_theme because it comes first.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById returns whatever type the variable asks for. If the view under this id
      // has another class, the assignment throws ClassCastException before the null check is
      // reached.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btn_view_fav;
      MaterialButton btnViewFav = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFav == null) {
        break missingId;
      }

      id = R.id.group_collect;
      Group groupCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.group_fav;
      Group groupFav = ViewBindings.findChildViewById(rootView, id);
      if (groupFav == null) {
        break missingId;
      }

      id = R.id.guideline_header;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.include_menu_layout;
      // Looked up as plain View because only the nested binding built from it is kept.
      View includeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeMenuLayout == null) {
        break missingId;
      }
      // The included layout is bound immediately, before any later id here is checked. So anything
      // IncludeMenuLayoutBinding.bind throws surfaces ahead of a missing id further down.
      IncludeMenuLayoutBinding binding_includeMenuLayout = IncludeMenuLayoutBinding.bind(includeMenuLayout);

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_more_collect;
      ImageView ivMoreCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCollect == null) {
        break missingId;
      }

      id = R.id.iv_season;
      GifImageView ivSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivSeason == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      View layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }
      // Same pattern as the menu include: the found view is wrapped, and only the wrapper reaches
      // the constructor.
      LayoutCollectBinding binding_layoutCollect = LayoutCollectBinding.bind(layoutCollect);

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notificationView;
      RelativeLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.notifyIcon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_favourite;
      RecyclerView rvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourite == null) {
        break missingId;
      }

      id = R.id.secondary_menu;
      View secondaryMenu = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMenu == null) {
        break missingId;
      }
      // The wrapped view for secondary_menu replaces the raw view in the constructor call, just
      // like the other two includes.
      IncludeSecondaryMenuLayoutBinding binding_secondaryMenu = IncludeSecondaryMenuLayoutBinding.bind(secondaryMenu);

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tv_church;
      TextView tvChurch = ViewBindings.findChildViewById(rootView, id);
      if (tvChurch == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_hymnal;
      // Asked for as View, so any view class under tv_hymnal passes this lookup without a class
      // check.
      View tvHymnal = ViewBindings.findChildViewById(rootView, id);
      if (tvHymnal == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_weekly_collect;
      TextView tvWeeklyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCollect == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_favourite;
      View vFavourite = ViewBindings.findChildViewById(rootView, id);
      if (vFavourite == null) {
        break missingId;
      }

      id = R.id.v_line_collect;
      View vLineCollect = ViewBindings.findChildViewById(rootView, id);
      if (vLineCollect == null) {
        break missingId;
      }

      // The cast requires fragment_home's root to be a ConstraintLayout, or a ClassCastException
      // is thrown here after all twenty-nine lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, barrier2, btnViewFav, groupCollect,
          groupFav, guidelineHeader, binding_includeMenuLayout, ivCollect, ivMoreCollect, ivSeason,
          ivTheme, binding_layoutCollect, layoutHeader, nativeAdContainer, nestedScrollView,
          notificationCount, notificationView, notifyIcon, pager, rvFavourite, binding_secondaryMenu,
          springDotsIndicator, tvChurch, tvFavourite, tvHymnal, tvSubTitle, tvWeeklyCollect, vBg,
          vFavourite, vLineCollect);
    }
    // id still holds the last value assigned before the break, which is the first missing view in
    // the order above. Its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
