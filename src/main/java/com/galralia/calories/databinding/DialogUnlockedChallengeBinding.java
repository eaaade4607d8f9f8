/*
 * Connects the dialog_unlocked_challenge layout, rooted in a ScrollView, to typed fields for its
 * action button, close icon, image, text block and two vertical guidelines. inflate creates the
 * views, bind resolves them in one pass, and a binding exists only if all eight children were
 * found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogUnlockedChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type kept, so callers can scroll or attach it without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  /**
   * The guidelines are bound even though they only position other children; bind fails if either
   * is removed from the layout.
   */
  @NonNull
  public final Guideline glVertical10;

  @NonNull
  public final Guideline glVertical90;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llContentText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogUnlockedChallengeBinding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull Guideline glVertical10, @NonNull Guideline glVertical90,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat llContentText, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glVertical10 = glVertical10;
    this.glVertical90 = glVertical90;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImage = ivImage;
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
  public static DialogUnlockedChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockedChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attaching happens below, so the value passed to bind
    // is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_unlocked_challenge, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockedChallengeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Eight lookups run in declaration order, each storing its id first; a failed lookup breaks
    // out with id pointing at the missing view, and finding all eight reaches the return inside
    // the block.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // Casting to ScrollView requires the layout's top element to be one; otherwise a
      // ClassCastException is thrown instead of the missing-view message.
      return new DialogUnlockedChallengeBinding((ScrollView) rootView, btnAction, glVertical10,
          glVertical90, ivCloseDialog, ivImage, llContentText, tvDescription, tvTitle);
    }
    // Only a break gets here; getResourceName turns the stored int into a readable name, so a
    // missing iv_image is reported by its package:id/iv_image entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
