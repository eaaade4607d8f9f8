/*
 * Binds the dialog_btf layout, whose root is a ScrollView, to six typed child views: two buttons,
 * their container, an icon and the title and description texts. Instances come only from bind,
 * called directly or from either inflate overload, so every public field is set once and holds a
 * view found under the root. Lookups run in a fixed order. The first absent id ends the search
 * with an exception, even if later ids are absent too.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

/**
 * Layout for a Dialog.
 */
public final class DialogBtfBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, so callers reach the ScrollView as the
   * ViewBinding root rather than as a field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bNegative;

  @NonNull
  public final Button bPositive;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogBtfBinding(@NonNull ScrollView rootView, @NonNull Button bNegative,
      @NonNull Button bPositive, @NonNull LinearLayoutCompat buttonsContainer,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bNegative = bNegative;
    this.bPositive = bPositive;
    this.buttonsContainer = buttonsContainer;
    this.ivIcon = ivIcon;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root gets no
    // layout parameters from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_btf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.b_negative;
      // If a view with this id exists but is not a Button, the assignment fails with a
      // ClassCastException rather than the missing-view message.
      Button bNegative = ViewBindings.findChildViewById(rootView, id);
      if (bNegative == null) {
        break missingId;
      }

      id = R.id.b_positive;
      Button bPositive = ViewBindings.findChildViewById(rootView, id);
      if (bPositive == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogBtfBinding((ScrollView) rootView, bNegative, bPositive, buttonsContainer,
          ivIcon, tvDialogDescription, tvDialogTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing title yields a
    // message ending in ":id/tv_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
