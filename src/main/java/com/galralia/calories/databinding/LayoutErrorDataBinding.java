/*
 * Binds the layout_error_data layout: a ConstraintLayout root with a Button, a Guideline, an
 * ImageView and two TextView views. bind resolves the five ids in the order
 * btn_retry_call_service, guideline_horizontal_12, iv_error, tv_content, tv_title. It returns a
 * binding only when all five are present and reports the first missing one through a
 * NullPointerException. The inflate overloads build the view tree and end in bind.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutErrorDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryCallService;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is bound like
   * any other child and must still be present under its id.
   */
  @NonNull
  public final Guideline guidelineHorizontal12;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutErrorDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryCallService, @NonNull Guideline guidelineHorizontal12,
      @NonNull ImageView ivError, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetryCallService = btnRetryCallService;
    this.guidelineHorizontal12 = guidelineHorizontal12;
    this.ivError = ivError;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the root
    // while keeping the return value the inflated root.
    View root = inflater.inflate(R.layout.layout_error_data, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDataBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out past the return. For example, if the button and guideline resolve
    // but iv_error does not, id is R.id.iv_error at the break, and tv_content and tv_title are not
    // looked up.
    missingId: {
      id = R.id.btn_retry_call_service;
      Button btnRetryCallService = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryCallService == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_12;
      Guideline guidelineHorizontal12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal12 == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a layout with another root type raises
      // ClassCastException here.
      return new LayoutErrorDataBinding((ConstraintLayout) rootView, btnRetryCallService,
          guidelineHorizontal12, ivError, tvContent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the failing int id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
