/*
 * Binds the dialog_btf_survey layout, whose ScrollView root holds a button, an image and a text
 * view. inflate leads to bind, which looks up those three children by id. bind then returns a
 * filled instance, or throws a NullPointerException that names the first child it could not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogBtfSurveyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSurveyDialog;

  @NonNull
  public final ImageView ivSurveyDialog;

  @NonNull
  public final TextView tvSurveyText;

  private DialogBtfSurveyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSurveyDialog, @NonNull ImageView ivSurveyDialog,
      @NonNull TextView tvSurveyText) {
    this.rootView = rootView;
    this.btnSurveyDialog = btnSurveyDialog;
    this.ivSurveyDialog = ivSurveyDialog;
    this.tvSurveyText = tvSurveyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the ScrollView itself; attaching to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_btf_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfSurveyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_survey_dialog;
      // If this button is absent the later lookups never run, so a layout lacking all three views
      // reports only btn_survey_dialog.
      Button btnSurveyDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveyDialog == null) {
        break missingId;
      }

      id = R.id.iv_survey_dialog;
      ImageView ivSurveyDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyDialog == null) {
        break missingId;
      }

      id = R.id.tv_survey_text;
      TextView tvSurveyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyText == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong type surfaces as ClassCastException
      // only when every child was present.
      return new DialogBtfSurveyBinding((ScrollView) rootView, btnSurveyDialog, ivSurveyDialog,
          tvSurveyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
