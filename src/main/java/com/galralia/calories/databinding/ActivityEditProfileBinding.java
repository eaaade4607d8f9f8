/*
 * Binds the activity_edit_profile layout, whose root is a ConstraintLayout, to typed public
 * fields. The inflate overloads create the layout and hand its root to bind; bind can also be
 * called directly on an existing root. bind looks up fourteen descendant views by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that carries
 * its resource name. The content field is not looked up, because it is the root itself, so content
 * and getRoot() return the same object. Construction happens only through bind, after every lookup
 * has succeeded.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Layout root, also stored as the public content field. Both refer to the same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFInputText b2gItAgeUser;

  @NonNull
  public final BTFInputText b2gItEmailUser;

  @NonNull
  public final BTFInputText b2gItHeightUser;

  @NonNull
  public final BTFInputText b2gItLastNameUser;

  @NonNull
  public final BTFInputText b2gItNameUser;

  @NonNull
  public final BTFInputText b2gItSex;

  @NonNull
  public final BTFInputText b2gItUsername;

  @NonNull
  public final BTFInputText b2gItWeightUser;

  /**
   * The root view itself, not a child. It needs no lookup and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout rlContentAllRegister;

  @NonNull
  public final ScrollView scrollViewRegister;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. It receives views that bind() has already found, and it checks none of them itself.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFInputText b2gItAgeUser, @NonNull BTFInputText b2gItEmailUser,
      @NonNull BTFInputText b2gItHeightUser, @NonNull BTFInputText b2gItLastNameUser,
      @NonNull BTFInputText b2gItNameUser, @NonNull BTFInputText b2gItSex,
      @NonNull BTFInputText b2gItUsername, @NonNull BTFInputText b2gItWeightUser,
      @NonNull ConstraintLayout content, @NonNull ProgressBar progressBarLoading,
      @NonNull RelativeLayout rlContentAllRegister, @NonNull ScrollView scrollViewRegister,
      @NonNull Toolbar toolbar, @NonNull TextView tvOption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.b2gItAgeUser = b2gItAgeUser;
    this.b2gItEmailUser = b2gItEmailUser;
    this.b2gItHeightUser = b2gItHeightUser;
    this.b2gItLastNameUser = b2gItLastNameUser;
    this.b2gItNameUser = b2gItNameUser;
    this.b2gItSex = b2gItSex;
    this.b2gItUsername = b2gItUsername;
    this.b2gItWeightUser = b2gItWeightUser;
    this.content = content;
    this.progressBarLoading = progressBarLoading;
    this.rlContentAllRegister = rlContentAllRegister;
    this.scrollViewRegister = scrollViewRegister;
    this.toolbar = toolbar;
    this.tvOption = tvOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only sizes the root's layout params. With attachToRoot false, the inflater
    // returns the layout's own root, so bind() receives the view that carries the child ids.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The eight input fields are checked first, then the remaining views, in the order written
      // here. Only the first absent id reaches the exception message.
      id = R.id.b2g_it_age_user;
      // If a view with this id exists but is not a BTFInputText, the assignment throws a
      // ClassCastException rather than breaking out of the block.
      BTFInputText b2gItAgeUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItAgeUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_email_user;
      BTFInputText b2gItEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItEmailUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_height_user;
      BTFInputText b2gItHeightUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItHeightUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_last_name_user;
      BTFInputText b2gItLastNameUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItLastNameUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_name_user;
      BTFInputText b2gItNameUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItNameUser == null) {
        break missingId;
      }

      id = R.id.b2g_it_sex;
      BTFInputText b2gItSex = ViewBindings.findChildViewById(rootView, id);
      if (b2gItSex == null) {
        break missingId;
      }

      id = R.id.b2g_it_username;
      BTFInputText b2gItUsername = ViewBindings.findChildViewById(rootView, id);
      if (b2gItUsername == null) {
        break missingId;
      }

      id = R.id.b2g_it_weight_user;
      BTFInputText b2gItWeightUser = ViewBindings.findChildViewById(rootView, id);
      if (b2gItWeightUser == null) {
        break missingId;
      }

      // A cast rather than a lookup: the root is taken as content directly. A root of another type
      // fails here with a ClassCastException, before the later lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rl_content_all_register;
      RelativeLayout rlContentAllRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlContentAllRegister == null) {
        break missingId;
      }

      id = R.id.scrollView_register;
      ScrollView scrollViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as content, so getRoot() and the
      // content field return one object.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, b2gItAgeUser,
          b2gItEmailUser, b2gItHeightUser, b2gItLastNameUser, b2gItNameUser, b2gItSex,
          b2gItUsername, b2gItWeightUser, content, progressBarLoading, rlContentAllRegister,
          scrollViewRegister, toolbar, tvOption, tvTitle);
    }
    // Reached only by a break. id still holds the id assigned just before the failed lookup, so
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
