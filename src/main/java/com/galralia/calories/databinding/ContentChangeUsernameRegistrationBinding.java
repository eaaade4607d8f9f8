/*
 * Gives typed access to the controls of the content_change_username_registration layout, whose
 * root is a ScrollView. inflate produces the view tree and hands it to bind. bind looks up seven
 * children by id one after another before calling the private constructor, so every field of a
 * returned binding is non-null. The first id that is not found ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ContentChangeUsernameRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton acbSave;

  @NonNull
  public final BTFInputText itUsername;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContentHeadAndBack;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final RelativeLayout vContentInputs;

  private ContentChangeUsernameRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton acbSave, @NonNull BTFInputText itUsername,
      @NonNull ImageButton ivBack, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlContentHeadAndBack, @NonNull TextView tvHeadTitle,
      @NonNull RelativeLayout vContentInputs) {
    this.rootView = rootView;
    this.acbSave = acbSave;
    this.itUsername = itUsername;
    this.ivBack = ivBack;
    this.pbProgress = pbProgress;
    this.rlContentHeadAndBack = rlContentHeadAndBack;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and must be
   * added to a hierarchy by the caller.
   */
  @NonNull
  public static ContentChangeUsernameRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangeUsernameRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root rather than parent.
    // Because of this, a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_change_username_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangeUsernameRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // named, with acb_save checked before it_username and so on.
      id = R.id.acb_save;
      AppCompatButton acbSave = ViewBindings.findChildViewById(rootView, id);
      if (acbSave == null) {
        break missingId;
      }

      id = R.id.it_username;
      // BTFInputText is resolved by id in the same way as the platform widgets. The generic return
      // of findChildViewById is cast at this assignment, so a view of another type under this id
      // fails here with ClassCastException.
      BTFInputText itUsername = ViewBindings.findChildViewById(rootView, id);
      if (itUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_content_head_and_back;
      RelativeLayout rlContentHeadAndBack = ViewBindings.findChildViewById(rootView, id);
      if (rlContentHeadAndBack == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.v_content_inputs;
      RelativeLayout vContentInputs = ViewBindings.findChildViewById(rootView, id);
      if (vContentInputs == null) {
        break missingId;
      }

      // Only this cast assumes the root is a ScrollView, so a root of another type throws
      // ClassCastException here, after all children were found.
      return new ContentChangeUsernameRegistrationBinding((ScrollView) rootView, acbSave, itUsername,
          ivBack, pbProgress, rlContentHeadAndBack, tvHeadTitle, vContentInputs);
    }
    // For example, with pb_progress absent, id was last set to R.id.pb_progress, so the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
