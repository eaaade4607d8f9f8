/*
 * Binds the donate_in_challenge layout to typed fields for a barrier, a causes button, two text
 * views and the root container itself. inflate builds the tree and passes it to bind, which
 * resolves four children by id and stores the root twice, once as rootView and once as
 * clContentComponentDonateButton.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DonateInChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final AppCompatButton btnGoToCauses;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clContentComponentDonateButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAvailableBettercoins;

  private DonateInChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHorizontal, @NonNull AppCompatButton btnGoToCauses,
      @NonNull ConstraintLayout clContentComponentDonateButton,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalAvailableBettercoins) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.btnGoToCauses = btnGoToCauses;
    this.clContentComponentDonateButton = clContentComponentDonateButton;
    this.tvTitle = tvTitle;
    this.tvTotalAvailableBettercoins = tvTotalAvailableBettercoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateInChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateInChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is this layout; a non-null parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.donate_in_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateInChallengeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and store id before each search, so a break leaves id on the
    // first view not found.
    missingId: {
      id = R.id.barrier_horizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_go_to_causes;
      AppCompatButton btnGoToCauses = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCauses == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root is taken by a
      // direct cast with no null check. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before tv_title is searched.
      ConstraintLayout clContentComponentDonateButton = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_available_bettercoins;
      AppCompatTextView tvTotalAvailableBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAvailableBettercoins == null) {
        break missingId;
      }

      return new DonateInChallengeBinding((ConstraintLayout) rootView, barrierHorizontal,
          btnGoToCauses, clContentComponentDonateButton, tvTitle, tvTotalAvailableBettercoins);
    }
    // Example: with barrier_horizontal and btn_go_to_causes present but tv_title absent, id holds
    // R.id.tv_title and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
