/*
 * Binds the dialog_btf_simple layout, a ConstraintLayout root, to six typed children: two buttons,
 * the LinearLayout that holds them, an inner ConstraintLayout and the title and description texts.
 * Callers get an instance only from bind, either directly or through the inflate overloads. Those
 * overloads inflate the layout without attaching it, then optionally add it to a parent. All six
 * ids must be present under the root, and the first missing one in lookup order is reported.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

/**
 * Layout for a Dialog.
 */
public final class DialogBtfSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNegative;

  @NonNull
  public final Button bPositive;

  /**
   * A ConstraintLayout looked up by the id dialog and stored apart from the root that getRoot
   * returns, although both share the same class.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final LinearLayout tlButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogBtfSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Button bNegative,
      @NonNull Button bPositive, @NonNull ConstraintLayout dialog, @NonNull LinearLayout tlButtons,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNegative = bNegative;
    this.bPositive = bPositive;
    this.dialog = dialog;
    this.tlButtons = tlButtons;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_btf_simple, parent, false);
    // With attachToParent true the parent must be non-null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfSimpleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.b_negative;
      Button bNegative = ViewBindings.findChildViewById(rootView, id);
      if (bNegative == null) {
        break missingId;
      }

      id = R.id.b_positive;
      Button bPositive = ViewBindings.findChildViewById(rootView, id);
      if (bPositive == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.tl_buttons;
      LinearLayout tlButtons = ViewBindings.findChildViewById(rootView, id);
      if (tlButtons == null) {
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

      // The root is cast here only after all six lookups pass, so a wrongly typed root shows up as
      // a ClassCastException, not as a missing-view message.
      return new DialogBtfSimpleBinding((ConstraintLayout) rootView, bNegative, bPositive, dialog,
          tlButtons, tvDescription, tvTitle);
    }
    // The id read here is the one set just before the failing lookup. For example, if tl_buttons
    // is absent the message names ":id/tl_buttons" even when tv_title is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
