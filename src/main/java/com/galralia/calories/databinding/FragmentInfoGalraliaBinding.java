/*
 * Gives typed access to the fragment_info_galralia layout: a back ImageButton, the
 * ll_content_answers container and three TextViews. Callers get an instance from inflate, which
 * builds the view tree and passes its root to bind, or from bind alone on a tree they already
 * have. bind looks ids up in a fixed order and reports the first one that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Typed view references for fragment_info_galralia, whose root is a RelativeLayout. All five
 * child views must be present.
 */
public final class FragmentInfoGalraliaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llContentAnswers;

  @NonNull
  public final TextView tvOptionContact;

  @NonNull
  public final TextView tvOptionQuestions;

  @NonNull
  public final TextView versionApp;

  private FragmentInfoGalraliaBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivBack,
      @NonNull LinearLayout llContentAnswers, @NonNull TextView tvOptionContact,
      @NonNull TextView tvOptionQuestions, @NonNull TextView versionApp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContentAnswers = llContentAnswers;
    this.tvOptionContact = tvOptionContact;
    this.tvOptionQuestions = tvOptionQuestions;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInfoGalraliaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoGalraliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; when attaching,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_galralia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoGalraliaBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // ids are tried from iv_back to version_app; if, say, tv_option_contact is missing, the two
    // TextViews after it are not looked up and the message names tv_option_contact.
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_answers;
      LinearLayout llContentAnswers = ViewBindings.findChildViewById(rootView, id);
      if (llContentAnswers == null) {
        break missingId;
      }

      id = R.id.tv_option_contact;
      TextView tvOptionContact = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContact == null) {
        break missingId;
      }

      id = R.id.tv_option_questions;
      TextView tvOptionQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionQuestions == null) {
        break missingId;
      }

      id = R.id.version_app;
      TextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when all five children were found.
      return new FragmentInfoGalraliaBinding((RelativeLayout) rootView, ivBack, llContentAnswers,
          tvOptionContact, tvOptionQuestions, versionApp);
    }
    // getResourceName maps the int id to its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
