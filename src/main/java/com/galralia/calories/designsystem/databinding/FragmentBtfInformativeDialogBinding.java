/*
 * Binds the fragment_btf_informative_dialog layout, a ConstraintLayout root, to a close button, a
 * ScrollView, a bottom Space and three texts for title, subtitle and body. inflate and bind form
 * one path. Inflation yields an unattached root, the optional attach adds it to a parent, and bind
 * resolves the six ids in order before calling the private constructor.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

/**
 * Holds references to the views only; it sets no text and no listener on any of them.
 */
public final class FragmentBtfInformativeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  /**
   * The ScrollView is a child, not the root; getRoot returns the ConstraintLayout around it.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * A Space is bound and checked like the other views, so removing it from the layout makes bind
   * throw even though it shows nothing.
   */
  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private FragmentBtfInformativeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull ScrollView scroll, @NonNull Space spacerBottom,
      @NonNull TextView textBody, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.scroll = scroll;
    this.spacerBottom = spacerBottom;
    this.textBody = textBody;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtfInformativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the root in XML are not turned into
    // LayoutParams here, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtfInformativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_btf_informative_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtfInformativeDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      // Lookups follow the order of the constructor's parameters. If btn_close_dialog is missing,
      // no other id is tried and the message names it.
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.spacer_bottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentBtfInformativeDialogBinding((ConstraintLayout) rootView, btnCloseDialog,
          scroll, spacerBottom, textBody, textSubTitle, textTitle);
    }
    // For a missing text_body the message reads "Missing required view with ID: " followed by the
    // package-qualified name ending in ":id/text_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
