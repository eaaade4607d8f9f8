/*
 * Connects the dialog_onboarding_calories layout to a binding with eight required child views
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves each child id in turn and, if all resolve, calls the private constructor.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name. Callers
 * reach the children through the public fields and the top view through getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogOnboardingCaloriesBinding implements ViewBinding {
  /**
   * Private, so the top view is reached only through getRoot, which returns the narrower
   * ConstraintLayout type rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterActivity;

  @NonNull
  public final Button btnSyncExternalsApps;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRegisterActivity;

  @NonNull
  public final LinearLayout llSyncExternalsApps;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View viewTopReference;

  private DialogOnboardingCaloriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterActivity, @NonNull Button btnSyncExternalsApps,
      @NonNull LinearLayout dialog, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRegisterActivity, @NonNull LinearLayout llSyncExternalsApps,
      @NonNull TextView tvDescription, @NonNull View viewTopReference) {
    this.rootView = rootView;
    this.btnRegisterActivity = btnRegisterActivity;
    this.btnSyncExternalsApps = btnSyncExternalsApps;
    this.dialog = dialog;
    this.ivClose = ivClose;
    this.llRegisterActivity = llRegisterActivity;
    this.llSyncExternalsApps = llSyncExternalsApps;
    this.tvDescription = tvDescription;
    this.viewTopReference = viewTopReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and attaching is done separately
    // below. Passing attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.dialog_onboarding_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingCaloriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step first stores the id it is about to look up, so a break leaves id naming exactly
    // the missing view. For example, a layout lacking iv_close fails on that id after the three
    // earlier lookups succeed, and the last four are skipped.
    missingId: {
      id = R.id.btn_register_activity;
      Button btnRegisterActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterActivity == null) {
        break missingId;
      }

      id = R.id.btn_sync_externals_apps;
      Button btnSyncExternalsApps = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncExternalsApps == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_register_activity;
      LinearLayout llRegisterActivity = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterActivity == null) {
        break missingId;
      }

      id = R.id.ll_sync_externals_apps;
      LinearLayout llSyncExternalsApps = ViewBindings.findChildViewById(rootView, id);
      if (llSyncExternalsApps == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_top_reference;
      View viewTopReference = ViewBindings.findChildViewById(rootView, id);
      if (viewTopReference == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // would throw ClassCastException here even after all children were found.
      return new DialogOnboardingCaloriesBinding((ConstraintLayout) rootView, btnRegisterActivity,
          btnSyncExternalsApps, dialog, ivClose, llRegisterActivity, llSyncExternalsApps,
          tvDescription, viewTopReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
