/*
 * Gives typed references to the ten required views of the fragment_manual_habit layout, two of
 * them ConstraintLayout Groups. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up the ids in order, throws at the first one absent, and otherwise fills the private
 * constructor's fields once. Because the fields are final and set only there, a binding always
 * reflects the tree it was bound to, which getRoot returns.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentManualHabitBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only way to read it; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvRegisterHabit;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this
   * field's or groupEditState's visibility shows or hides several views together.
   */
  @NonNull
  public final Group groupAddEmptyState;

  @NonNull
  public final Group groupEditState;

  @NonNull
  public final ImageView ivEditHabit;

  @NonNull
  public final ImageView ivEmptyActivity;

  @NonNull
  public final LinearLayout linearEditHabit;

  @NonNull
  public final RecyclerView rvHabits;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each view, so no field is ever null.
   */
  private FragmentManualHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvRegisterHabit, @NonNull Group groupAddEmptyState,
      @NonNull Group groupEditState, @NonNull ImageView ivEditHabit,
      @NonNull ImageView ivEmptyActivity, @NonNull LinearLayout linearEditHabit,
      @NonNull RecyclerView rvHabits, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRegisterHabit = cvRegisterHabit;
    this.groupAddEmptyState = groupAddEmptyState;
    this.groupEditState = groupEditState;
    this.ivEditHabit = ivEditHabit;
    this.ivEmptyActivity = ivEmptyActivity;
    this.linearEditHabit = linearEditHabit;
    this.rvHabits = rvHabits;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams; pass a
    // parent through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root rather than the parent; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_manual_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualHabitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // id is updated before every lookup so that after a break it still holds the id that failed;
    // if toolbar and tv_title were both absent, toolbar is the one reported.
    missingId: {
      id = R.id.cv_register_habit;
      CardView cvRegisterHabit = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterHabit == null) {
        break missingId;
      }

      id = R.id.group_add_empty_state;
      Group groupAddEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupAddEmptyState == null) {
        break missingId;
      }

      id = R.id.group_edit_state;
      Group groupEditState = ViewBindings.findChildViewById(rootView, id);
      if (groupEditState == null) {
        break missingId;
      }

      id = R.id.iv_edit_habit;
      ImageView ivEditHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivEditHabit == null) {
        break missingId;
      }

      id = R.id.iv_empty_activity;
      ImageView ivEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyActivity == null) {
        break missingId;
      }

      id = R.id.linear_edit_habit;
      LinearLayout linearEditHabit = ViewBindings.findChildViewById(rootView, id);
      if (linearEditHabit == null) {
        break missingId;
      }

      id = R.id.rv_habits;
      RecyclerView rvHabits = ViewBindings.findChildViewById(rootView, id);
      if (rvHabits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view is cast to AppCompat's Toolbar on assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws after all ten lookups
      // succeeded.
      return new FragmentManualHabitBinding((ConstraintLayout) rootView, cvRegisterHabit,
          groupAddEmptyState, groupEditState, ivEditHabit, ivEmptyActivity, linearEditHabit,
          rvHabits, toolbar, tvDescription, tvTitle);
    }
    // This runs only after a break, and reports the name in package:id/entry form, such as
    // com.galralia.calories:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
