/*
 * Binds the fragment_answers layout, whose root is a ScrollView, to fields for a close image and
 * three text views. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the four children by id and returns a binding, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentAnswersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final TextView tvAnswerQuestionSelected;

  @NonNull
  public final TextView tvQuestionSelected;

  @NonNull
  public final TextView tvTitleAbout;

  private FragmentAnswersBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivCloseDialog,
      @NonNull TextView tvAnswerQuestionSelected, @NonNull TextView tvQuestionSelected,
      @NonNull TextView tvTitleAbout) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAnswerQuestionSelected = tvAnswerQuestionSelected;
    this.tvQuestionSelected = tvQuestionSelected;
    this.tvTitleAbout = tvTitleAbout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for parent while still
    // returning the root itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. A missing tv_question_selected, for instance, throws after the
    // first two succeed, and tv_title_about is never checked.
    missingId: {
      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_answer_question_selected;
      TextView tvAnswerQuestionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuestionSelected == null) {
        break missingId;
      }

      id = R.id.tv_question_selected;
      TextView tvQuestionSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSelected == null) {
        break missingId;
      }

      id = R.id.tv_title_about;
      TextView tvTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAbout == null) {
        break missingId;
      }

      // A root of any type other than ScrollView fails this cast.
      return new FragmentAnswersBinding((ScrollView) rootView, ivCloseDialog,
          tvAnswerQuestionSelected, tvQuestionSelected, tvTitleAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
