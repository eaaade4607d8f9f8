/*
 * Gives typed access to the views of the activity_edit_height layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind; a caller holding an already inflated root can call bind directly. bind looks up eleven
 * descendant views by id and calls the private constructor only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id. A built instance never changes,
 * because every field is final.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.designsystem.view.BTFToggleButton;

public final class ActivityEditHeightBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot(), while each
   * child view below is a public final field set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbNext;

  @NonNull
  public final BTFInputText b2gItHeightImperialFt;

  @NonNull
  public final BTFInputText b2gItHeightImperialIn;

  @NonNull
  public final BTFInputText b2gItHeightMetric;

  @NonNull
  public final BTFToggleButton b2gTbUnitSystem;

  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final LinearLayout vContentInputs;

  @NonNull
  public final ConstraintLayout vHeightImperial;

  /**
   * Private, so bind() is the only way to build an instance. bind() passes views it has already
   * null-checked, and the constructor adds no checks of its own.
   */
  private ActivityEditHeightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbNext, @NonNull BTFInputText b2gItHeightImperialFt,
      @NonNull BTFInputText b2gItHeightImperialIn, @NonNull BTFInputText b2gItHeightMetric,
      @NonNull BTFToggleButton b2gTbUnitSystem, @NonNull ProgressBar progressRegister,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescriptionBottom,
      @NonNull TextView tvHeadTitle, @NonNull LinearLayout vContentInputs,
      @NonNull ConstraintLayout vHeightImperial) {
    this.rootView = rootView;
    this.acbNext = acbNext;
    this.b2gItHeightImperialFt = b2gItHeightImperialFt;
    this.b2gItHeightImperialIn = b2gItHeightImperialIn;
    this.b2gItHeightMetric = b2gItHeightMetric;
    this.b2gTbUnitSystem = b2gTbUnitSystem;
    this.progressRegister = progressRegister;
    this.toolbar = toolbar;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
    this.vHeightImperial = vHeightImperial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. attachToRoot is false so
    // that the inflater returns the layout root itself rather than the parent, which is what
    // bind() needs. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_edit_height, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order. If both acb_next and toolbar are absent, the
      // message names acb_next only.
      id = R.id.acb_next;
      // Returns null when no descendant carries the id. If a view with the id exists but has
      // another type, the assignment fails with a ClassCastException instead of reaching the
      // break.
      AppCompatButton acbNext = ViewBindings.findChildViewById(rootView, id);
      if (acbNext == null) {
        break missingId;
      }

      id = R.id.b2g_it_height_imperial_ft;
      BTFInputText b2gItHeightImperialFt = ViewBindings.findChildViewById(rootView, id);
      if (b2gItHeightImperialFt == null) {
        break missingId;
      }

      id = R.id.b2g_it_height_imperial_in;
      BTFInputText b2gItHeightImperialIn = ViewBindings.findChildViewById(rootView, id);
      if (b2gItHeightImperialIn == null) {
        break missingId;
      }

      id = R.id.b2g_it_height_metric;
      BTFInputText b2gItHeightMetric = ViewBindings.findChildViewById(rootView, id);
      if (b2gItHeightMetric == null) {
        break missingId;
      }

      id = R.id.b2g_tb_unit_system;
      BTFToggleButton b2gTbUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (b2gTbUnitSystem == null) {
        break missingId;
      }

      id = R.id.progress_register;
      ProgressBar progressRegister = ViewBindings.findChildViewById(rootView, id);
      if (progressRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_bottom;
      TextView tvDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.v_content_inputs;
      LinearLayout vContentInputs = ViewBindings.findChildViewById(rootView, id);
      if (vContentInputs == null) {
        break missingId;
      }

      id = R.id.v_height_imperial;
      ConstraintLayout vHeightImperial = ViewBindings.findChildViewById(rootView, id);
      if (vHeightImperial == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a LinearLayout fails here
      // with a ClassCastException, not with the missing-view error.
      return new ActivityEditHeightBinding((LinearLayout) rootView, acbNext, b2gItHeightImperialFt,
          b2gItHeightImperialIn, b2gItHeightMetric, b2gTbUnitSystem, progressRegister, toolbar,
          tvDescriptionBottom, tvHeadTitle, vContentInputs, vHeightImperial);
    }
    // Reached only through break, with id holding the first missing view. Its resource name, such
    // as com.galralia.calories:id/toolbar, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
