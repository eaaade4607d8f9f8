/*
 * Binds the views of the dialog_limit_challenges layout to typed fields, which are set once in the
 * constructor. The inflate overloads create the tree and then call bind. bind resolves ten ids one
 * after another and builds the object only when all of them exist. The first id that cannot be
 * found is turned into its resource name and reported in a thrown exception. getRoot exposes the
 * ScrollView at the top of the tree.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogLimitChallengesBinding implements ViewBinding {
  /**
   * This field is filled by casting bind's argument, so the layout's root must be a ScrollView or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and the two Guidelines are ConstraintLayout helpers rather than visible content, yet
   * bind requires them like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clContentLimitChallengesFinished;

  @NonNull
  public final Guideline glVertical10;

  @NonNull
  public final Guideline glVertical90;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final LinearLayoutCompat llContentText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only from bind, which passes it views that have already been
   * checked for null.
   */
  private DialogLimitChallengesBinding(@NonNull ScrollView rootView, @NonNull Barrier barrierHeader,
      @NonNull Button btnAction, @NonNull ConstraintLayout clContentLimitChallengesFinished,
      @NonNull Guideline glVertical10, @NonNull Guideline glVertical90, @NonNull ImageView ivAlert,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull LinearLayoutCompat llContentText,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnAction = btnAction;
    this.clContentLimitChallengesFinished = clContentLimitChallengesFinished;
    this.glVertical10 = glVertical10;
    this.glVertical90 = glVertical90;
    this.ivAlert = ivAlert;
    this.ivCloseDialog = ivCloseDialog;
    this.llContentText = llContentText;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent and no attaching, so the returned root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself; the attach step below
    // is done by hand.
    View root = inflater.inflate(R.layout.dialog_limit_challenges, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, so a null parent is allowed only when that
      // flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitChallengesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups follow a fixed order and id is overwritten before each one: if barrier_header
    // and btn_action exist but cl_content_limit_challenges_finished does not, the break leaves id
    // at that third id, and it is the one reported.
    missingId: {
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_content_limit_challenges_finished;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      ConstraintLayout clContentLimitChallengesFinished = ViewBindings.findChildViewById(rootView, id);
      if (clContentLimitChallengesFinished == null) {
        break missingId;
      }

      id = R.id.gl_vertical_10;
      Guideline glVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical10 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_90;
      Guideline glVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical90 == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_content_text;
      LinearLayoutCompat llContentText = ViewBindings.findChildViewById(rootView, id);
      if (llContentText == null) {
        break missingId;
      }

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

      // This point is reached only when all ten views were found.
      return new DialogLimitChallengesBinding((ScrollView) rootView, barrierHeader, btnAction,
          clContentLimitChallengesFinished, glVertical10, glVertical90, ivAlert, ivCloseDialog,
          llContentText, tvDescription, tvTitle);
    }
    // This runs only after a break; id is the first id that failed, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
