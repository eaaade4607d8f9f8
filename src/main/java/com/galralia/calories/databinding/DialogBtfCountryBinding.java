/*
 * Binds the dialog_btf_country layout: a RelativeLayout root and three descendants, an inner
 * ConstraintLayout, an image and a text view, exposed as final fields. inflate creates the tree
 * and passes its root to bind. bind resolves the three IDs in order and throws on the first absent
 * one; otherwise it builds the binding through the private constructor.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogBtfCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private DialogBtfCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dialog, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, so the inflater uses parent only for the root's layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_btf_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog;
      // The result is cast to ConstraintLayout at this assignment, so a view with this ID of
      // another class throws ClassCastException instead of breaking out.
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root here is a RelativeLayout, unlike the ConstraintLayout child in dialog; a root of
      // any other class throws ClassCastException at this cast.
      return new DialogBtfCountryBinding((RelativeLayout) rootView, dialog, ivIcon, tvTitle);
    }
    // id is the last ID tried, so getResourceName reports exactly the lookup that returned null,
    // for example iv_icon when dialog was found but iv_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
