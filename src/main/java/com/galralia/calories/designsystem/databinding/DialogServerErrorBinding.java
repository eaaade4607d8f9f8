/*
 * Binds the dialog_server_error layout, whose root is a LinearLayout, to nine typed children:
 * retry and settings buttons, two constraint guidelines, an error-type image, two LinearLayout
 * containers and title and description texts. Each inflate overload inflates the layout
 * unattached, optionally adds it to a parent and passes it to bind. bind looks up every id in
 * order and builds the binding only when all are found. Guidelines are bound like any other view,
 * so removing one from the layout makes bind throw even if nothing else reads it.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

/**
 * Layout for a Dialog.
 */
public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Guideline guidelineBegin40dp;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final ImageView ivErrorType;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llContentData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogServerErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull Button btnSettings, @NonNull Guideline guidelineBegin40dp,
      @NonNull Guideline guidelineHorizontal80, @NonNull ImageView ivErrorType,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llContentData,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSettings = btnSettings;
    this.guidelineBegin40dp = guidelineBegin40dp;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.ivErrorType = ivErrorType;
    this.llButtons = llButtons;
    this.llContentData = llContentData;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout the class inflates itself. bind still accepts a root from any layout
    // that contains all nine ids and has a LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      // Adding the view here, not through the inflater, keeps the returned view as the inflated
      // root rather than parent; a true flag with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.guideline_begin_40dp;
      // Lookup order decides which id is reported: when both guidelines are absent, only
      // guideline_begin_40dp appears in the message.
      Guideline guidelineBegin40dp = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin40dp == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.iv_error_type;
      ImageView ivErrorType = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorType == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayout llContentData = ViewBindings.findChildViewById(rootView, id);
      if (llContentData == null) {
        break missingId;
      }

      // R.id.tv_description is one constant that the dialog_btf_simple binding also looks up. The
      // search covers only this root, so a view with the same id outside it is never picked up.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all nine lookups, so a root of another type passes
      // every check and then fails here with a ClassCastException.
      return new DialogServerErrorBinding((LinearLayout) rootView, btnRetry, btnSettings,
          guidelineBegin40dp, guidelineHorizontal80, ivErrorType, llButtons, llContentData,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
