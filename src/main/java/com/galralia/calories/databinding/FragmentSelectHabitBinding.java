/*
 * Binds the views of the fragment_select_habit layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload reads the layout and passes the new
 * root to bind. bind looks up ten child views by ID in a fixed order and only then builds the
 * object through the private constructor. If any lookup comes back null, bind throws instead of
 * returning, so every public field of a returned binding holds a view. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSelectHabitBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSaveProgressButton;

  @NonNull
  public final ConstraintLayout clSelectHabitContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressSaveButton;

  @NonNull
  public final RecyclerView rvHabitsList;

  @NonNull
  public final ShimmerFrameLayout shimmerSelectHabit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSaveButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate, and bind has already
   * checked every argument for null by then.
   */
  private FragmentSelectHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSaveProgressButton,
      @NonNull ConstraintLayout clSelectHabitContainer, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar progressSaveButton, @NonNull RecyclerView rvHabitsList,
      @NonNull ShimmerFrameLayout shimmerSelectHabit, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvSaveButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSaveProgressButton = clSaveProgressButton;
    this.clSelectHabitContainer = clSelectHabitContainer;
    this.ivClose = ivClose;
    this.progressSaveButton = progressSaveButton;
    this.rvHabitsList = rvHabitsList;
    this.shimmerSelectHabit = shimmerSelectHabit;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvSaveButton = tvSaveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and its
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand below, so root is always the
    // layout's own root view and can go straight to bind; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_select_habit, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHabitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below sets id before its lookup, so when a break leaves this block, id still names
    // the view that was missing. The lookups run top to bottom, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.cl_save_progress_button;
      ConstraintLayout clSaveProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (clSaveProgressButton == null) {
        break missingId;
      }

      id = R.id.cl_select_habit_container;
      ConstraintLayout clSelectHabitContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSelectHabitContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_save_button;
      ProgressBar progressSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (progressSaveButton == null) {
        break missingId;
      }

      id = R.id.rv_habits_list;
      RecyclerView rvHabitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvHabitsList == null) {
        break missingId;
      }

      id = R.id.shimmer_select_habit;
      ShimmerFrameLayout shimmerSelectHabit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSelectHabit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_save_button;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, and this
      // check is reached only after all ten lookups have passed.
      return new FragmentSelectHabitBinding((ConstraintLayout) rootView, clSaveProgressButton,
          clSelectHabitContainer, ivClose, progressSaveButton, rvHabitsList, shimmerSelectHabit,
          toolbar, tvDescription, tvSaveButton, tvTitle);
    }
    // Gives a name such as "com.galralia.calories:id/tv_title" for the message. Throwing here
    // means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
