/*
 * Binds six required children of the input-text layout to typed fields under a LinearLayout root:
 * a Button, a BTFPasswordStrengthChecker, a TextInputEditText with its TextInputLayout, and two
 * TextViews. inflate builds R.layout.view_btf_input_text and defers to bind, which looks up each
 * child and passes them all to the private constructor. bind can be used alone on an existing
 * tree. It throws NullPointerException naming the first ID it cannot find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFPasswordStrengthChecker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBtfInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bExtra;

  @NonNull
  public final BTFPasswordStrengthChecker btfPassStrengthChecker;

  /**
   * Found by its own ID, separately from tilLayout, so both views need IDs in the layout for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText tietVariable;

  @NonNull
  public final TextInputLayout tilLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private ViewBtfInputTextBinding(@NonNull LinearLayout rootView, @NonNull Button bExtra,
      @NonNull BTFPasswordStrengthChecker btfPassStrengthChecker,
      @NonNull TextInputEditText tietVariable, @NonNull TextInputLayout tilLayout,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bExtra = bExtra;
    this.btfPassStrengthChecker = btfPassStrengthChecker;
    this.tietVariable = tietVariable;
    this.tilLayout = tilLayout;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root gets no container-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to shape layout params here. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.view_btf_input_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, which the throw after the block reads.
    missingId: {
      id = R.id.b_extra;
      Button bExtra = ViewBindings.findChildViewById(rootView, id);
      if (bExtra == null) {
        break missingId;
      }

      id = R.id.btf_pass_strength_checker;
      // If the layout has a different class at btf_pass_strength_checker, this assignment throws
      // ClassCastException instead of reaching the null check.
      BTFPasswordStrengthChecker btfPassStrengthChecker = ViewBindings.findChildViewById(rootView, id);
      if (btfPassStrengthChecker == null) {
        break missingId;
      }

      id = R.id.tiet_variable;
      TextInputEditText tietVariable = ViewBindings.findChildViewById(rootView, id);
      if (tietVariable == null) {
        break missingId;
      }

      id = R.id.til_layout;
      TextInputLayout tilLayout = ViewBindings.findChildViewById(rootView, id);
      if (tilLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ViewBtfInputTextBinding((LinearLayout) rootView, bExtra, btfPassStrengthChecker,
          tietVariable, tilLayout, tvError, tvTitle);
    }
    // Example: tiet_variable is present but til_layout is absent. The fourth lookup breaks with id
    // set to R.id.til_layout, and tv_error and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
