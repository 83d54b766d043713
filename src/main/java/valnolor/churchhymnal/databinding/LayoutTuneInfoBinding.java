/*
 * Binds the tune-information layout, which has four Group views, a Guideline, a heading text view
 * and label/data text-view pairs for title, composer, key and meter. inflate creates the tree and
 * delegates to bind. bind looks up the fourteen children by ID in a fixed order and stops at the
 * first one missing, throwing an exception with its resource name. Otherwise it builds one
 * immutable holder whose public fields expose every view, with the root exposed both through
 * getRoot and as tuneInfo.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import valnolor.churchhymnal.R;

public final class LayoutTuneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper: setting its visibility applies that visibility to every
   * view it references. Changing one of these four therefore shows or hides all of its referenced
   * views together.
   */
  @NonNull
  public final Group groupComposer;

  @NonNull
  public final Group groupKey;

  @NonNull
  public final Group groupMeter;

  @NonNull
  public final Group groupTune;

  /**
   * A Guideline is an invisible positioning anchor. It is still required here, so a layout without
   * it makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Refers to the same object as rootView; the root's own ID would not be found by the child
   * search used in bind.
   */
  @NonNull
  public final ConstraintLayout tuneInfo;

  /**
   * Fields ending in Data pair with the label field of the same stem, for composer, key, meter and
   * title.
   */
  @NonNull
  public final MaterialTextView tvTuneComposer;

  @NonNull
  public final MaterialTextView tvTuneComposerData;

  @NonNull
  public final MaterialTextView tvTuneInfo;

  @NonNull
  public final MaterialTextView tvTuneKey;

  @NonNull
  public final MaterialTextView tvTuneKeyData;

  @NonNull
  public final MaterialTextView tvTuneMeter;

  @NonNull
  public final MaterialTextView tvTuneMeterData;

  @NonNull
  public final MaterialTextView tvTuneTitle;

  @NonNull
  public final MaterialTextView tvTuneTitleData;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private LayoutTuneInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupComposer,
      @NonNull Group groupKey, @NonNull Group groupMeter, @NonNull Group groupTune,
      @NonNull Guideline guideline, @NonNull ConstraintLayout tuneInfo,
      @NonNull MaterialTextView tvTuneComposer, @NonNull MaterialTextView tvTuneComposerData,
      @NonNull MaterialTextView tvTuneInfo, @NonNull MaterialTextView tvTuneKey,
      @NonNull MaterialTextView tvTuneKeyData, @NonNull MaterialTextView tvTuneMeter,
      @NonNull MaterialTextView tvTuneMeterData, @NonNull MaterialTextView tvTuneTitle,
      @NonNull MaterialTextView tvTuneTitleData) {
    this.rootView = rootView;
    this.groupComposer = groupComposer;
    this.groupKey = groupKey;
    this.groupMeter = groupMeter;
    this.groupTune = groupTune;
    this.guideline = guideline;
    this.tuneInfo = tuneInfo;
    this.tvTuneComposer = tvTuneComposer;
    this.tvTuneComposerData = tvTuneComposerData;
    this.tvTuneInfo = tvTuneInfo;
    this.tvTuneKey = tvTuneKey;
    this.tvTuneKeyData = tvTuneKeyData;
    this.tvTuneMeter = tvTuneMeter;
    this.tvTuneMeterData = tvTuneMeterData;
    this.tvTuneTitle = tvTuneTitle;
    this.tvTuneTitleData = tvTuneTitleData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTuneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTuneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the result is the layout
    // root whether or not it is attached. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_tune_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTuneInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return, so the only path past the block is
    // the throw below. At that point id holds whichever ID was being searched.
    missingId: {
      id = R.id.group_composer;
      Group groupComposer = ViewBindings.findChildViewById(rootView, id);
      if (groupComposer == null) {
        break missingId;
      }

      id = R.id.group_key;
      Group groupKey = ViewBindings.findChildViewById(rootView, id);
      if (groupKey == null) {
        break missingId;
      }

      id = R.id.group_meter;
      Group groupMeter = ViewBindings.findChildViewById(rootView, id);
      if (groupMeter == null) {
        break missingId;
      }

      id = R.id.group_tune;
      Group groupTune = ViewBindings.findChildViewById(rootView, id);
      if (groupTune == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the text views are checked.
      ConstraintLayout tuneInfo = (ConstraintLayout) rootView;

      id = R.id.tv_tune_composer;
      MaterialTextView tvTuneComposer = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneComposer == null) {
        break missingId;
      }

      id = R.id.tv_tune_composer_data;
      MaterialTextView tvTuneComposerData = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneComposerData == null) {
        break missingId;
      }

      id = R.id.tv_tune_info;
      MaterialTextView tvTuneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneInfo == null) {
        break missingId;
      }

      id = R.id.tv_tune_key;
      MaterialTextView tvTuneKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneKey == null) {
        break missingId;
      }

      id = R.id.tv_tune_key_data;
      MaterialTextView tvTuneKeyData = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneKeyData == null) {
        break missingId;
      }

      id = R.id.tv_tune_meter;
      MaterialTextView tvTuneMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneMeter == null) {
        break missingId;
      }

      id = R.id.tv_tune_meter_data;
      MaterialTextView tvTuneMeterData = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneMeterData == null) {
        break missingId;
      }

      id = R.id.tv_tune_title;
      MaterialTextView tvTuneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tune_title_data;
      MaterialTextView tvTuneTitleData = ViewBindings.findChildViewById(rootView, id);
      if (tvTuneTitleData == null) {
        break missingId;
      }

      return new LayoutTuneInfoBinding((ConstraintLayout) rootView, groupComposer, groupKey,
          groupMeter, groupTune, guideline, tuneInfo, tvTuneComposer, tvTuneComposerData, tvTuneInfo,
          tvTuneKey, tvTuneKeyData, tvTuneMeter, tvTuneMeterData, tvTuneTitle, tvTuneTitleData);
    }
    // getResourceName turns the integer ID into a name of the form package:id/tv_tune_key for the
    // message. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
