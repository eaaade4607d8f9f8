/*
 * Binds the challenge-goal layout to typed references: a next button, a project date-range picker
 * view, the goal input with its wrapper, a toolbar and a title. inflate builds the tree from
 * R.layout.fragment_challenge_goal and passes its root to bind, which resolves all six children
 * and the ConstraintLayout root before constructing the binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFRangeDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChallengeGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNext;

  /**
   * Project view class from the designsystem package, looked up and typed exactly like the
   * platform widgets.
   */
  @NonNull
  public final BTFRangeDatePicker btfRangeDatePicker;

  /**
   * Wrapper layout of the goal field; the text itself is read from inputGoal, which is found under
   * a separate id.
   */
  @NonNull
  public final TextInputLayout etGoal;

  @NonNull
  public final TextInputEditText inputGoal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentChallengeGoalBinding(@NonNull ConstraintLayout rootView, @NonNull Button bNext,
      @NonNull BTFRangeDatePicker btfRangeDatePicker, @NonNull TextInputLayout etGoal,
      @NonNull TextInputEditText inputGoal, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.btfRangeDatePicker = btfRangeDatePicker;
    this.etGoal = etGoal;
    this.inputGoal = inputGoal;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but the false flag keeps the inflater from
    // attaching it.
    View root = inflater.inflate(R.layout.fragment_challenge_goal, parent, false);
    // Attaching with a null parent is not allowed here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so leaving this block early keeps the id of the missing
    // view for the error message.
    missingId: {
      id = R.id.b_next;
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.btf_range_date_picker;
      BTFRangeDatePicker btfRangeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btfRangeDatePicker == null) {
        break missingId;
      }

      id = R.id.et_goal;
      TextInputLayout etGoal = ViewBindings.findChildViewById(rootView, id);
      if (etGoal == null) {
        break missingId;
      }

      id = R.id.input_goal;
      TextInputEditText inputGoal = ViewBindings.findChildViewById(rootView, id);
      if (inputGoal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentChallengeGoalBinding((ConstraintLayout) rootView, bNext,
          btfRangeDatePicker, etGoal, inputGoal, toolbar, tvTitle);
    }
    // For example, if b_next is missing, the block exits on its first check and the message names
    // b_next, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
