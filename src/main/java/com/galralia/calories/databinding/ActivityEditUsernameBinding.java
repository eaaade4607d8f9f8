/*
 * Binds the six required child views of the activity_edit_username layout, whose root is a
 * LinearLayout, to public final fields. The inflate overloads create the layout and pass its root
 * to bind. bind resolves each child by id in turn and creates the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityEditUsernameBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot(). The six public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbContinue;

  @NonNull
  public final BTFInputText itUsername;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final RelativeLayout vContentInputs;

  /**
   * Reachable only from bind(), which has already ensured that no argument is null.
   */
  private ActivityEditUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbContinue, @NonNull BTFInputText itUsername,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvHeadTitle,
      @NonNull RelativeLayout vContentInputs) {
    this.rootView = rootView;
    this.acbContinue = acbContinue;
    this.itUsername = itUsername;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. The parent
    // still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.activity_edit_username, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this order. When several ids are absent, the earliest one here is the
      // one reported.
      id = R.id.acb_continue;
      AppCompatButton acbContinue = ViewBindings.findChildViewById(rootView, id);
      if (acbContinue == null) {
        break missingId;
      }

      id = R.id.it_username;
      BTFInputText itUsername = ViewBindings.findChildViewById(rootView, id);
      if (itUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // All six lookups have succeeded by this point. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityEditUsernameBinding((LinearLayout) rootView, acbContinue, itUsername,
          toolbar, tvDescription, tvHeadTitle, vContentInputs);
    }
    // id holds the id of the lookup that returned null. getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
