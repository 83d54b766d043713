/*
 * Binds layout_collect, a ConstraintLayout root with nine required children: three plain views,
 * three text views, two MaterialButtons and a Button. The inflate overloads create the tree, add
 * it to the parent when requested and then call bind. bind resolves the nine ids one after
 * another, assigning each id before its lookup. It constructs the binding only after all nine are
 * found; on the first null it exits the labeled block and throws with that id's resource name.
 */
package valnolor.churchhymnal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import valnolor.churchhymnal.R;

public final class LayoutCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider, divider5 and view are held as plain View, so any class of view under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectSeason;

  @NonNull
  public final TextView tvDate;

  /**
   * vRead and vShare are typed as MaterialButton, so a plain Button under either id fails the cast
   * at its assignment instead of reaching the null check.
   */
  @NonNull
  public final MaterialButton vRead;

  @NonNull
  public final MaterialButton vShare;

  /**
   * Typed only as Button; a MaterialButton under this id would also satisfy the assignment,
   * because MaterialButton extends Button.
   */
  @NonNull
  public final Button vViewAll;

  @NonNull
  public final View view;

  private LayoutCollectBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider5, @NonNull TextView tvCollect, @NonNull TextView tvCollectSeason,
      @NonNull TextView tvDate, @NonNull MaterialButton vRead, @NonNull MaterialButton vShare,
      @NonNull Button vViewAll, @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider5 = divider5;
    this.tvCollect = tvCollect;
    this.tvCollectSeason = tvCollectSeason;
    this.tvDate = tvDate;
    this.vRead = vRead;
    this.vShare = vShare;
    this.vViewAll = vViewAll;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params sized for that parent,
    // while the explicit add below keeps attachment under the caller's control.
    View root = inflater.inflate(R.layout.layout_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order from divider to view, so if both divider5 and tv_date are
      // absent, the message names only divider5.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_season;
      TextView tvCollectSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSeason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_read;
      MaterialButton vRead = ViewBindings.findChildViewById(rootView, id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.v_share;
      MaterialButton vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      id = R.id.v_view_all;
      Button vViewAll = ViewBindings.findChildViewById(rootView, id);
      if (vViewAll == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every one of the nine references is non-null here; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new LayoutCollectBinding((ConstraintLayout) rootView, divider, divider5, tvCollect,
          tvCollectSeason, tvDate, vRead, vShare, vViewAll, view);
    }
    // id holds the last id assigned, and that is exactly the lookup that returned null, because
    // nothing reassigns id after a failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
