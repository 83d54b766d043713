/*
 * Wraps an inflated fragment_collect layout in one object whose public final fields point straight
 * at its views, so callers reach each view without repeated id lookups. Control enters through
 * either inflate overload, which inflates the layout and hands its root to bind, or through bind
 * directly when a root view already exists. bind looks up every required child id in a fixed order
 * and, only when all are found, passes them to the private constructor, which stores them. Any
 * absent id stops the process with a NullPointerException naming that id, so a binding object
 * either has every field set or is never created.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import valnolor.churchhymnal.R;

/**
 * Implements ViewBinding by returning the layout root from getRoot. The class is final and its
 * constructor private, so instances come only from bind.
 */
public final class FragmentCollectBinding implements ViewBinding {
  /**
   * Private root of the layout, exposed through getRoot. It is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three divider fields are typed as plain View, so bind looks them up without a cast and
   * accepts a view of any class that carries the matching id.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final View DividerI;

  @NonNull
  public final View DividerP2;

  /**
   * The four Guideline fields are cast in bind. A view with one of these ids that is not a
   * Guideline makes the cast throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Image view fields. Like every field here, each is filled from a lookup in bind and is never
   * null once the object exists.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectBg;

  @NonNull
  public final ImageView ivPostS;

  @NonNull
  public final ImageView ivShare;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView. bind finds it by id under
   * the root just as it finds the leaf views.
   */
  @NonNull
  public final ConstraintLayout layoutTheme;

  /**
   * Text view fields run from here to tvTitleTheme. Fields, constructor parameters and bind's
   * lookups all follow the same order, sorted by resource id name.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEpistle;

  @NonNull
  public final TextView tvEpistleAm;

  @NonNull
  public final TextView tvEpistlePm;

  @NonNull
  public final TextView tvEveningPrayer;

  @NonNull
  public final TextView tvGospel;

  @NonNull
  public final TextView tvHolyCommunion;

  @NonNull
  public final TextView tvIntroS;

  @NonNull
  public final TextView tvMorningPrayer;

  @NonNull
  public final TextView tvOldTesta;

  @NonNull
  public final TextView tvOldTestaAm;

  @NonNull
  public final TextView tvOldTestaPm;

  @NonNull
  public final TextView tvPostS;

  @NonNull
  public final TextView tvPsalm;

  @NonNull
  public final TextView tvPsalmAm;

  @NonNull
  public final TextView tvPsalmPm;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitleCollect;

  @NonNull
  public final TextView tvTitleEpistle;

  @NonNull
  public final TextView tvTitleEpistleAm;

  @NonNull
  public final TextView tvTitleEpistlePm;

  @NonNull
  public final TextView tvTitleGospel;

  @NonNull
  public final TextView tvTitleIntroS;

  @NonNull
  public final TextView tvTitleOldTesta;

  @NonNull
  public final TextView tvTitleOldTestaAm;

  @NonNull
  public final TextView tvTitleOldTestaPm;

  @NonNull
  public final TextView tvTitlePostS;

  @NonNull
  public final TextView tvTitlePsalm;

  @NonNull
  public final TextView tvTitlePsalmAm;

  @NonNull
  public final TextView tvTitlePsalmPm;

  @NonNull
  public final TextView tvTitleTheme;

  /**
   * Card fields from the Material Components library. bind casts each lookup result to
   * MaterialCardView, so the layout must declare these ids on that class or a subclass.
   */
  @NonNull
  public final MaterialCardView vCollect;

  @NonNull
  public final MaterialCardView vCollectBg;

  @NonNull
  public final MaterialCardView vEveningPrayer;

  @NonNull
  public final MaterialCardView vHolyCommunion;

  @NonNull
  public final MaterialCardView vIntroS;

  @NonNull
  public final MaterialCardView vMorningPrayer;

  @NonNull
  public final MaterialCardView vPostS;

  /**
   * Private so that only bind, after checking every lookup, can build an instance. Within this
   * class the annotated parameters therefore never receive null.
   */
  private FragmentCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View Divider,
      @NonNull View DividerI, @NonNull View DividerP2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guidelineCenter, @NonNull ImageView ivBack, @NonNull ImageView ivCalender,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCollectBg, @NonNull ImageView ivPostS,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutTheme,
      @NonNull TextView tvCollect, @NonNull TextView tvDate, @NonNull TextView tvEpistle,
      @NonNull TextView tvEpistleAm, @NonNull TextView tvEpistlePm,
      @NonNull TextView tvEveningPrayer, @NonNull TextView tvGospel,
      @NonNull TextView tvHolyCommunion, @NonNull TextView tvIntroS,
      @NonNull TextView tvMorningPrayer, @NonNull TextView tvOldTesta,
      @NonNull TextView tvOldTestaAm, @NonNull TextView tvOldTestaPm, @NonNull TextView tvPostS,
      @NonNull TextView tvPsalm, @NonNull TextView tvPsalmAm, @NonNull TextView tvPsalmPm,
      @NonNull TextView tvSeason, @NonNull TextView tvTheme, @NonNull TextView tvTitleCollect,
      @NonNull TextView tvTitleEpistle, @NonNull TextView tvTitleEpistleAm,
      @NonNull TextView tvTitleEpistlePm, @NonNull TextView tvTitleGospel,
      @NonNull TextView tvTitleIntroS, @NonNull TextView tvTitleOldTesta,
      @NonNull TextView tvTitleOldTestaAm, @NonNull TextView tvTitleOldTestaPm,
      @NonNull TextView tvTitlePostS, @NonNull TextView tvTitlePsalm, @NonNull TextView tvTitlePsalmAm,
      @NonNull TextView tvTitlePsalmPm, @NonNull TextView tvTitleTheme,
      @NonNull MaterialCardView vCollect, @NonNull MaterialCardView vCollectBg,
      @NonNull MaterialCardView vEveningPrayer, @NonNull MaterialCardView vHolyCommunion,
      @NonNull MaterialCardView vIntroS, @NonNull MaterialCardView vMorningPrayer,
      @NonNull MaterialCardView vPostS) {
    // Plain field copies in parameter order. Many parameters share a type, so swapping two
    // TextView arguments here or at the call in bind would still compile yet wire fields to the
    // wrong views.
    this.rootView = rootView;
    this.Divider = Divider;
    this.DividerI = DividerI;
    this.DividerP2 = DividerP2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivCollect = ivCollect;
    this.ivCollectBg = ivCollectBg;
    this.ivPostS = ivPostS;
    this.ivShare = ivShare;
    this.layoutTheme = layoutTheme;
    this.tvCollect = tvCollect;
    this.tvDate = tvDate;
    this.tvEpistle = tvEpistle;
    this.tvEpistleAm = tvEpistleAm;
    this.tvEpistlePm = tvEpistlePm;
    this.tvEveningPrayer = tvEveningPrayer;
    this.tvGospel = tvGospel;
    this.tvHolyCommunion = tvHolyCommunion;
    this.tvIntroS = tvIntroS;
    this.tvMorningPrayer = tvMorningPrayer;
    this.tvOldTesta = tvOldTesta;
    this.tvOldTestaAm = tvOldTestaAm;
    this.tvOldTestaPm = tvOldTestaPm;
    this.tvPostS = tvPostS;
    this.tvPsalm = tvPsalm;
    this.tvPsalmAm = tvPsalmAm;
    this.tvPsalmPm = tvPsalmPm;
    this.tvSeason = tvSeason;
    this.tvTheme = tvTheme;
    this.tvTitleCollect = tvTitleCollect;
    this.tvTitleEpistle = tvTitleEpistle;
    this.tvTitleEpistleAm = tvTitleEpistleAm;
    this.tvTitleEpistlePm = tvTitleEpistlePm;
    this.tvTitleGospel = tvTitleGospel;
    this.tvTitleIntroS = tvTitleIntroS;
    this.tvTitleOldTesta = tvTitleOldTesta;
    this.tvTitleOldTestaAm = tvTitleOldTestaAm;
    this.tvTitleOldTestaPm = tvTitleOldTestaPm;
    this.tvTitlePostS = tvTitlePostS;
    this.tvTitlePsalm = tvTitlePsalm;
    this.tvTitlePsalmAm = tvTitlePsalmAm;
    this.tvTitlePsalmPm = tvTitlePsalmPm;
    this.tvTitleTheme = tvTitleTheme;
    this.vCollect = vCollect;
    this.vCollectBg = vCollectBg;
    this.vEveningPrayer = vEveningPrayer;
    this.vHolyCommunion = vHolyCommunion;
    this.vIntroS = vIntroS;
    this.vMorningPrayer = vMorningPrayer;
    this.vPostS = vPostS;
  }

  /**
   * Returns the root passed to bind, which is the same instance the inflate overloads created.
   * Placing it in a hierarchy therefore places every bound view with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching by delegating with null and false. Without a parent,
   * LayoutInflater cannot build layout parameters for the root from its layout_ attributes, so a
   * caller that later adds the root to a container must supply them.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters of the parent's type for the root,
   * even when attachToParent is false. If attachToParent is true, parent must be non-null, or
   * addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself. Inflating with
    // attach true would return parent instead, and bind would then search from, and cast, the
    // parent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    // Attaching happens only after inflation. addView adds root as the last child of parent, with
    // the layout parameters set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes to bind, so a missing id in the layout fails here with bind's exception.
    // When attachToParent is true, root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, such as one inflated elsewhere.
   * rootView itself must be a ConstraintLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error lines after it. The
    // only way out of the block without a break is the return, so control reaches the error lines
    // only when some id was not found.
    missingId: {
      // id is set before each lookup, so when a check breaks, id holds exactly the resource id
      // that was absent. Moving an assignment after its lookup would report the previous id
      // instead.
      id = R.id._divider;
      // findChildViewById searches the views below rootView, not rootView itself, for one with
      // this id and returns null when there is none.
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps: set id, search, break on null. Adding a required
      // view means adding those steps plus a field, a constructor parameter and a constructor
      // argument, all in matching positions.
      id = R.id._divider_i;
      View DividerI = ViewBindings.findChildViewById(rootView, id);
      if (DividerI == null) {
        break missingId;
      }

      id = R.id._divider_p_2;
      View DividerP2 = ViewBindings.findChildViewById(rootView, id);
      if (DividerP2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The cast only matters for a non-null result. A null stays null and is caught by the check
      // below, while a found view of another class throws ClassCastException on this line.
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_bg;
      ImageView ivCollectBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBg == null) {
        break missingId;
      }

      id = R.id.iv_post_s;
      ImageView ivPostS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostS == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      // Views nested inside this ConstraintLayout are still found from rootView, because the
      // search covers every level below the root.
      ConstraintLayout layoutTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_epistle;
      TextView tvEpistle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpistle == null) {
        break missingId;
      }

      id = R.id.tv_epistle_am;
      TextView tvEpistleAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpistleAm == null) {
        break missingId;
      }

      id = R.id.tv_epistle_pm;
      TextView tvEpistlePm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpistlePm == null) {
        break missingId;
      }

      id = R.id.tv_evening_prayer;
      TextView tvEveningPrayer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEveningPrayer == null) {
        break missingId;
      }

      id = R.id.tv_gospel;
      TextView tvGospel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGospel == null) {
        break missingId;
      }

      id = R.id.tv_holy_communion;
      TextView tvHolyCommunion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHolyCommunion == null) {
        break missingId;
      }

      id = R.id.tv_intro_s;
      TextView tvIntroS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroS == null) {
        break missingId;
      }

      id = R.id.tv_morning_prayer;
      TextView tvMorningPrayer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMorningPrayer == null) {
        break missingId;
      }

      id = R.id.tv_old_testa;
      TextView tvOldTesta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldTesta == null) {
        break missingId;
      }

      id = R.id.tv_old_testa_am;
      TextView tvOldTestaAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldTestaAm == null) {
        break missingId;
      }

      id = R.id.tv_old_testa_pm;
      TextView tvOldTestaPm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldTestaPm == null) {
        break missingId;
      }

      id = R.id.tv_post_s;
      TextView tvPostS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostS == null) {
        break missingId;
      }

      id = R.id.tv_psalm;
      TextView tvPsalm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsalm == null) {
        break missingId;
      }

      id = R.id.tv_psalm_am;
      TextView tvPsalmAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsalmAm == null) {
        break missingId;
      }

      id = R.id.tv_psalm_pm;
      TextView tvPsalmPm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsalmPm == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_title_collect;
      TextView tvTitleCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCollect == null) {
        break missingId;
      }

      id = R.id.tv_title_epistle;
      TextView tvTitleEpistle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEpistle == null) {
        break missingId;
      }

      id = R.id.tv_title_epistle_am;
      TextView tvTitleEpistleAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEpistleAm == null) {
        break missingId;
      }

      id = R.id.tv_title_epistle_pm;
      TextView tvTitleEpistlePm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEpistlePm == null) {
        break missingId;
      }

      id = R.id.tv_title_gospel;
      TextView tvTitleGospel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGospel == null) {
        break missingId;
      }

      id = R.id.tv_title_intro_s;
      TextView tvTitleIntroS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntroS == null) {
        break missingId;
      }

      id = R.id.tv_title_old_testa;
      TextView tvTitleOldTesta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOldTesta == null) {
        break missingId;
      }

      id = R.id.tv_title_old_testa_am;
      TextView tvTitleOldTestaAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOldTestaAm == null) {
        break missingId;
      }

      id = R.id.tv_title_old_testa_pm;
      TextView tvTitleOldTestaPm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOldTestaPm == null) {
        break missingId;
      }

      id = R.id.tv_title_post_s;
      TextView tvTitlePostS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePostS == null) {
        break missingId;
      }

      id = R.id.tv_title_psalm;
      TextView tvTitlePsalm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePsalm == null) {
        break missingId;
      }

      id = R.id.tv_title_psalm_am;
      TextView tvTitlePsalmAm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePsalmAm == null) {
        break missingId;
      }

      id = R.id.tv_title_psalm_pm;
      TextView tvTitlePsalmPm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePsalmPm == null) {
        break missingId;
      }

      id = R.id.tv_title_theme;
      TextView tvTitleTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTheme == null) {
        break missingId;
      }

      // The card lookups come last, and a layout lacking several required ids reports only the
      // first one in this order. For example, a layout missing both tv_date and v_post_s is
      // reported as missing tv_date.
      id = R.id.v_collect;
      MaterialCardView vCollect = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vCollect == null) {
        break missingId;
      }

      id = R.id.v_collect_bg;
      MaterialCardView vCollectBg = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vCollectBg == null) {
        break missingId;
      }

      id = R.id.v_evening_prayer;
      MaterialCardView vEveningPrayer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vEveningPrayer == null) {
        break missingId;
      }

      id = R.id.v_holy_communion;
      MaterialCardView vHolyCommunion = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vHolyCommunion == null) {
        break missingId;
      }

      id = R.id.v_intro_s;
      MaterialCardView vIntroS = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vIntroS == null) {
        break missingId;
      }

      id = R.id.v_morning_prayer;
      MaterialCardView vMorningPrayer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vMorningPrayer == null) {
        break missingId;
      }

      // Last required lookup. Once this check passes, every local holds a non-null view of its
      // expected class.
      id = R.id.v_post_s;
      MaterialCardView vPostS = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (vPostS == null) {
        break missingId;
      }

      // Arguments follow constructor order. rootView is cast to ConstraintLayout here, so a root
      // of another class throws ClassCastException only after all the lookups have succeeded.
      return new FragmentCollectBinding((ConstraintLayout) rootView, Divider, DividerI, DividerP2,
          guideline3, guideline4, guideline5, guidelineCenter, ivBack, ivCalender, ivCollect,
          ivCollectBg, ivPostS, ivShare, layoutTheme, tvCollect, tvDate, tvEpistle, tvEpistleAm,
          tvEpistlePm, tvEveningPrayer, tvGospel, tvHolyCommunion, tvIntroS, tvMorningPrayer,
          tvOldTesta, tvOldTestaAm, tvOldTestaPm, tvPostS, tvPsalm, tvPsalmAm, tvPsalmPm, tvSeason,
          tvTheme, tvTitleCollect, tvTitleEpistle, tvTitleEpistleAm, tvTitleEpistlePm,
          tvTitleGospel, tvTitleIntroS, tvTitleOldTesta, tvTitleOldTestaAm, tvTitleOldTestaPm,
          tvTitlePostS, tvTitlePsalm, tvTitlePsalmAm, tvTitlePsalmPm, tvTitleTheme, vCollect,
          vCollectBg, vEveningPrayer, vHolyCommunion, vIntroS, vMorningPrayer, vPostS);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing tv_date
    // is reported as the app package followed by id/tv_date. getResourceName throws
    // Resources.NotFoundException for an id unknown to these resources, but every id here comes
    // from R.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name. The exception is thrown rather than
    // returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
