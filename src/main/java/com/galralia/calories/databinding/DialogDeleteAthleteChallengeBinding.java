/*
 * Binds the dialog_delete_athlete_challenge layout and exposes its ConstraintLayout root plus five
 * children: an action button, a horizontal guideline, a close icon, a title and a description.
 * inflate leads into bind, which finds those children under the root and builds the instance. If a
 * child cannot be found, bind throws a NullPointerException naming the first one.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogDeleteAthleteChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final Guideline glHorizontal40;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteAthleteChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull Guideline glHorizontal40,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glHorizontal40 = glHorizontal40;
    this.ivCloseDialog = ivCloseDialog;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAthleteChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAthleteChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_athlete_challenge, parent, false);
    if (attachToParent) {
      // Adding by hand keeps bind working on the layout root. A true attachToParent with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAthleteChallengeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_action;
      // This generic lookup casts to AppCompatButton, so a view of another class under this id
      // throws ClassCastException rather than being reported as absent.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_40;
      // The guideline is required too. If it is absent, the block exits with id equal to
      // R.id.gl_horizontal_40 and the remaining three lookups are skipped.
      Guideline glHorizontal40 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal40 == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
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

      return new DialogDeleteAthleteChallengeBinding((ConstraintLayout) rootView, btnAction,
          glHorizontal40, ivCloseDialog, tvDescription, tvTitle);
    }
    // Resolves the leftover id to its full name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
