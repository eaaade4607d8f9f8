/*
 * Binds the item_my_progress_how_to layout, whose root is a MaterialCardView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds each of the eight required
 * children by id and hands them to the private constructor. The fields include five
 * MyProgressLevelCardView children from the design-system module, so the layout must declare those
 * ids with that class for the lookups to succeed.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.MyProgressLevelCardView;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyProgressHowToBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnMyProgressMoreInfo;

  @NonNull
  public final MyProgressLevelCardView cvHowtoGiver;

  @NonNull
  public final MyProgressLevelCardView cvHowtoRookie;

  @NonNull
  public final MyProgressLevelCardView cvHowtoSuperGiver;

  @NonNull
  public final MyProgressLevelCardView cvMyLevelBetterflyer;

  @NonNull
  public final MyProgressLevelCardView cvMyLevelUltimateGiver;

  @NonNull
  public final TextView tvHowtoDescription;

  @NonNull
  public final TextView tvHowtoTitle;

  /**
   * Private, so instances come only from bind, with every child already checked to be non-null.
   */
  private ItemMyProgressHowToBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnMyProgressMoreInfo, @NonNull MyProgressLevelCardView cvHowtoGiver,
      @NonNull MyProgressLevelCardView cvHowtoRookie,
      @NonNull MyProgressLevelCardView cvHowtoSuperGiver,
      @NonNull MyProgressLevelCardView cvMyLevelBetterflyer,
      @NonNull MyProgressLevelCardView cvMyLevelUltimateGiver,
      @NonNull TextView tvHowtoDescription, @NonNull TextView tvHowtoTitle) {
    this.rootView = rootView;
    this.btnMyProgressMoreInfo = btnMyProgressMoreInfo;
    this.cvHowtoGiver = cvHowtoGiver;
    this.cvHowtoRookie = cvHowtoRookie;
    this.cvHowtoSuperGiver = cvHowtoSuperGiver;
    this.cvMyLevelBetterflyer = cvMyLevelBetterflyer;
    this.cvMyLevelUltimateGiver = cvMyLevelUltimateGiver;
    this.tvHowtoDescription = tvHowtoDescription;
    this.tvHowtoTitle = tvHowtoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgressHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's parent-dependent layout params are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgressHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent
    // while still returning the root itself. Attaching, if asked for, is done by hand next, and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_progress_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgressHowToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_my_progress_more_info;
      // Lookups follow this order; the first null stops the sequence, so later views are not
      // checked and only that first missing id is reported.
      Button btnMyProgressMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMyProgressMoreInfo == null) {
        break missingId;
      }

      id = R.id.cv_howto_giver;
      // The result is assigned to MyProgressLevelCardView, so a view with this id of another class
      // fails with ClassCastException rather than the missing-view error.
      MyProgressLevelCardView cvHowtoGiver = ViewBindings.findChildViewById(rootView, id);
      if (cvHowtoGiver == null) {
        break missingId;
      }

      id = R.id.cv_howto_rookie;
      MyProgressLevelCardView cvHowtoRookie = ViewBindings.findChildViewById(rootView, id);
      if (cvHowtoRookie == null) {
        break missingId;
      }

      id = R.id.cv_howto_super_giver;
      MyProgressLevelCardView cvHowtoSuperGiver = ViewBindings.findChildViewById(rootView, id);
      if (cvHowtoSuperGiver == null) {
        break missingId;
      }

      id = R.id.cv_my_level_betterflyer;
      MyProgressLevelCardView cvMyLevelBetterflyer = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLevelBetterflyer == null) {
        break missingId;
      }

      id = R.id.cv_my_level_ultimate_giver;
      MyProgressLevelCardView cvMyLevelUltimateGiver = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLevelUltimateGiver == null) {
        break missingId;
      }

      id = R.id.tv_howto_description;
      TextView tvHowtoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHowtoDescription == null) {
        break missingId;
      }

      id = R.id.tv_howto_title;
      TextView tvHowtoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowtoTitle == null) {
        break missingId;
      }

      // Casting rootView requires the root handed to bind to be a MaterialCardView; a different
      // root class throws here after all children were found.
      return new ItemMyProgressHowToBinding((MaterialCardView) rootView, btnMyProgressMoreInfo,
          cvHowtoGiver, cvHowtoRookie, cvHowtoSuperGiver, cvMyLevelBetterflyer,
          cvMyLevelUltimateGiver, tvHowtoDescription, tvHowtoTitle);
    }
    // id is still the value set before the lookup that returned null, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
