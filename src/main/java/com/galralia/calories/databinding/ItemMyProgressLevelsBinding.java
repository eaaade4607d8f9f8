/*
 * Binds the item_my_progress_levels layout, rooted in a MaterialCardView, to typed fields. Five of
 * its children are nested layouts. bind finds each one's root by id and wraps it in a
 * ViewItemProgressLevelBinding. The other children are bound as plain views, and everything found
 * is passed to the private constructor. Building succeeds only if every outer child and every view
 * the nested bindings require is present; otherwise an exception is thrown before any instance
 * exists.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.databinding.ViewItemProgressLevelBinding;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyProgressLevelsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * These five fields hold nested bindings rather than views, so callers reach the nested children
   * through each binding's own fields, one binding per level card.
   */
  @NonNull
  public final ViewItemProgressLevelBinding clLevelBetterflyer;

  @NonNull
  public final ViewItemProgressLevelBinding clLevelGiver;

  @NonNull
  public final ViewItemProgressLevelBinding clLevelRookie;

  @NonNull
  public final ViewItemProgressLevelBinding clLevelSuperGiver;

  @NonNull
  public final ViewItemProgressLevelBinding clLevelUltimateGiver;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references.
   */
  @NonNull
  public final Group groupLastYear;

  @NonNull
  public final TextView tvLevelDescription;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Private, so instances come only from bind, which supplies all eight members non-null.
   */
  private ItemMyProgressLevelsBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewItemProgressLevelBinding clLevelBetterflyer,
      @NonNull ViewItemProgressLevelBinding clLevelGiver,
      @NonNull ViewItemProgressLevelBinding clLevelRookie,
      @NonNull ViewItemProgressLevelBinding clLevelSuperGiver,
      @NonNull ViewItemProgressLevelBinding clLevelUltimateGiver, @NonNull Group groupLastYear,
      @NonNull TextView tvLevelDescription, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.clLevelBetterflyer = clLevelBetterflyer;
    this.clLevelGiver = clLevelGiver;
    this.clLevelRookie = clLevelRookie;
    this.clLevelSuperGiver = clLevelSuperGiver;
    this.clLevelUltimateGiver = clLevelUltimateGiver;
    this.groupLastYear = groupLastYear;
    this.tvLevelDescription = tvLevelDescription;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgressLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so parent-derived layout params for the root are left unset
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgressLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_progress_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgressLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_level_betterflyer;
      // The nested root is fetched as a plain View because the nested binding, not this class,
      // decides what type it must be.
      View clLevelBetterflyer = ViewBindings.findChildViewById(rootView, id);
      if (clLevelBetterflyer == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so a view missing inside this nested layout
      // throws from the nested binding before any later outer lookup runs.
      ViewItemProgressLevelBinding binding_clLevelBetterflyer = ViewItemProgressLevelBinding.bind(clLevelBetterflyer);

      id = R.id.cl_level_giver;
      View clLevelGiver = ViewBindings.findChildViewById(rootView, id);
      if (clLevelGiver == null) {
        break missingId;
      }
      ViewItemProgressLevelBinding binding_clLevelGiver = ViewItemProgressLevelBinding.bind(clLevelGiver);

      id = R.id.cl_level_rookie;
      View clLevelRookie = ViewBindings.findChildViewById(rootView, id);
      if (clLevelRookie == null) {
        break missingId;
      }
      ViewItemProgressLevelBinding binding_clLevelRookie = ViewItemProgressLevelBinding.bind(clLevelRookie);

      id = R.id.cl_level_super_giver;
      View clLevelSuperGiver = ViewBindings.findChildViewById(rootView, id);
      if (clLevelSuperGiver == null) {
        break missingId;
      }
      ViewItemProgressLevelBinding binding_clLevelSuperGiver = ViewItemProgressLevelBinding.bind(clLevelSuperGiver);

      id = R.id.cl_level_ultimate_giver;
      View clLevelUltimateGiver = ViewBindings.findChildViewById(rootView, id);
      if (clLevelUltimateGiver == null) {
        break missingId;
      }
      ViewItemProgressLevelBinding binding_clLevelUltimateGiver = ViewItemProgressLevelBinding.bind(clLevelUltimateGiver);

      // From here on the children are ordinary views, checked the same way as the nested roots but
      // not wrapped.
      id = R.id.group_last_year;
      Group groupLastYear = ViewBindings.findChildViewById(rootView, id);
      if (groupLastYear == null) {
        break missingId;
      }

      id = R.id.tv_level_description;
      TextView tvLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The nested bindings, not the raw nested root views, are stored. A root passed to bind that
      // is not a MaterialCardView fails this cast after every lookup succeeded.
      return new ItemMyProgressLevelsBinding((MaterialCardView) rootView,
          binding_clLevelBetterflyer, binding_clLevelGiver, binding_clLevelRookie,
          binding_clLevelSuperGiver, binding_clLevelUltimateGiver, groupLastYear,
          tvLevelDescription, tvLevelTitle);
    }
    // Reached only when an outer lookup returned null; id then holds that lookup's id, whose
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
