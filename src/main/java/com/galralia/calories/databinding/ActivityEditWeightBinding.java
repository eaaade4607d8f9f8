/*
 * Exposes the nine required child views of the activity_edit_weight layout as public final fields,
 * with a LinearLayout root returned by getRoot(). Creating the layout through either inflate
 * overload leads into bind, which resolves each child by id. When a child is absent, bind does not
 * return a partial binding; it throws a NullPointerException with the resource name of the first
 * missing id. The fixed lookup order in bind decides which id is reported when several are
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class ActivityEditWeightBinding implements ViewBinding {
  /**
   * Private layout root, reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbNext;

  @NonNull
  public final BTFInputText b2gItWeight;

  @NonNull
  public final LinearLayout llContentWeight;

  @NonNull
  public final ProgressBar progressRegister;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionBottom;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final LinearLayout vContentInputs;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private ActivityEditWeightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton acbNext, @NonNull BTFInputText b2gItWeight,
      @NonNull LinearLayout llContentWeight, @NonNull ProgressBar progressRegister,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionBottom, @NonNull TextView tvHeadTitle,
      @NonNull LinearLayout vContentInputs) {
    this.rootView = rootView;
    this.acbNext = acbNext;
    this.b2gItWeight = b2gItWeight;
    this.llContentWeight = llContentWeight;
    this.progressRegister = progressRegister;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDescriptionBottom = tvDescriptionBottom;
    this.tvHeadTitle = tvHeadTitle;
    this.vContentInputs = vContentInputs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root. With true
    // it would return parent, and bind() would then search the wrong view and cast the wrong
    // object.
    View root = inflater.inflate(R.layout.activity_edit_weight, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing acb_next is reported as acb_next even if other ids are
      // also absent.
      id = R.id.acb_next;
      // A view found with this id but of a different type causes a ClassCastException at this
      // assignment, not a break.
      AppCompatButton acbNext = ViewBindings.findChildViewById(rootView, id);
      if (acbNext == null) {
        break missingId;
      }

      id = R.id.b2g_it_weight;
      BTFInputText b2gItWeight = ViewBindings.findChildViewById(rootView, id);
      if (b2gItWeight == null) {
        break missingId;
      }

      id = R.id.ll_content_weight;
      LinearLayout llContentWeight = ViewBindings.findChildViewById(rootView, id);
      if (llContentWeight == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when none of the nine lookups returned null. The root must also be a
      // LinearLayout, or the cast throws a ClassCastException.
      return new ActivityEditWeightBinding((LinearLayout) rootView, acbNext, b2gItWeight,
          llContentWeight, progressRegister, toolbar, tvDescription, tvDescriptionBottom,
          tvHeadTitle, vContentInputs);
    }
    // id still holds the value set before the failing lookup. getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
