/*
 * Binds the dialog_challenge_content_review layout and gives typed access to its ScrollView root
 * and eight children: two vertical guidelines, an alert image, a close icon, a text container, a
 * RecyclerView for rules, a title and a description. inflate feeds the new view tree to bind. bind
 * finds each child under the root in turn and passes them to the private constructor, failing with
 * a NullPointerException on the first id it cannot find. All fields are final and set once, so the
 * binding keeps pointing at the tree it was built from.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogChallengeContentReviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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
  public final RecyclerView rvRulesChallenge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogChallengeContentReviewBinding(@NonNull ScrollView rootView,
      @NonNull Guideline glVertical10, @NonNull Guideline glVertical90, @NonNull ImageView ivAlert,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull LinearLayoutCompat llContentText,
      @NonNull RecyclerView rvRulesChallenge, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glVertical10 = glVertical10;
    this.glVertical90 = glVertical90;
    this.ivAlert = ivAlert;
    this.ivCloseDialog = ivCloseDialog;
    this.llContentText = llContentText;
    this.rvRulesChallenge = rvRulesChallenge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeContentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeContentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always gets the ScrollView root; the parent, if any,
    // only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_challenge_content_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeContentReviewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.gl_vertical_10;
      // Lookup order fixes which view is named when several are absent: with iv_alert and tv_title
      // both gone, the chain stops at iv_alert and never checks tv_title.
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

      id = R.id.rv_rules_challenge;
      RecyclerView rvRulesChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvRulesChallenge == null) {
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

      return new DialogChallengeContentReviewBinding((ScrollView) rootView, glVertical10,
          glVertical90, ivAlert, ivCloseDialog, llContentText, rvRulesChallenge, tvDescription,
          tvTitle);
    }
    // The message joins a fixed prefix with the full resource name of the leftover id, for example
    // one ending in id/rv_rules_challenge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
