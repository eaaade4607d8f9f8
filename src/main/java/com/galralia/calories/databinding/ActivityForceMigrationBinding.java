/*
 * Wraps the activity_force_migration layout so callers get its views as typed, non-null fields
 * instead of looking each one up by id. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree that is already inflated. bind resolves every
 * required id in a fixed order and builds the holder only when all are found. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException, so a returned
 * binding always has every field set.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityForceMigrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRoundedTop;

  @NonNull
  public final AppCompatButton bttnGo;

  /**
   * Same object as the root view: bind casts the root instead of searching for a child, so content
   * and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView imgAnimation;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtContent2;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewHelper;

  private ActivityForceMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRoundedTop, @NonNull AppCompatButton bttnGo,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView imgAnimation,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtContent2, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewHelper) {
    this.rootView = rootView;
    this.bgRoundedTop = bgRoundedTop;
    this.bttnGo = bttnGo;
    this.content = content;
    this.imgAnimation = imgAnimation;
    this.imgClose = imgClose;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewHelper = viewHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand below; a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_force_migration, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceMigrationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below, while id
    // keeps the last id tried, which is the one reported.
    missingId: {
      id = R.id.bg_rounded_top;
      View bgRoundedTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRoundedTop == null) {
        break missingId;
      }

      id = R.id.bttn_go;
      AppCompatButton bttnGo = ViewBindings.findChildViewById(rootView, id);
      if (bttnGo == null) {
        break missingId;
      }

      // If the tree's root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.img_animation;
      AppCompatImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content_2;
      AppCompatTextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_helper;
      View viewHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewHelper == null) {
        break missingId;
      }

      return new ActivityForceMigrationBinding((ConstraintLayout) rootView, bgRoundedTop, bttnGo,
          content, imgAnimation, imgClose, txtContent, txtContent2, txtSubtitle, txtTitle,
          viewHelper);
    }
    // Turns the failed id into its resource name for the message. For example, if bg_rounded_top
    // is found but bttn_go is absent, id still holds R.id.bttn_go and that name is reported, and
    // later views such as img_close are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
