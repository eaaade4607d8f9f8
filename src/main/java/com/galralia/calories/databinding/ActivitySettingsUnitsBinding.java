/*
 * Binds the unit settings screen under its ConstraintLayout root. There are nine views: the
 * toolbar with its title and save text, and for each unit system a plain View, its name and its
 * check image. inflate builds activity_settings_units and passes its root to bind, and bind can
 * also be called on a view that is already inflated. bind looks up the nine ids in a fixed order,
 * and the binding exists only if every one is present. The first id missing ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Views of activity_settings_units: the toolbar with its title and save action, and one row per
 * unit system (its touch area, name and check mark).
 */
public final class ActivitySettingsUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckImperial;

  @NonNull
  public final ImageView ivCheckMetric;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvImperial;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View rather than a TextView or ImageView; it is typed as View here and in bind.
   */
  @NonNull
  public final View vImperial;

  @NonNull
  public final View vMetric;

  private ActivitySettingsUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckImperial,
      @NonNull ImageView ivCheckMetric,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvImperial,
      @NonNull TextView tvMetric,
      @NonNull TextView tvSave,
      @NonNull TextView tvTitle,
      @NonNull View vImperial,
      @NonNull View vMetric) {
    this.rootView = rootView;
    this.ivCheckImperial = ivCheckImperial;
    this.ivCheckMetric = ivCheckMetric;
    this.toolbar = toolbar;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vImperial = vImperial;
    this.vMetric = vMetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root joins parent only when attachToParent is true,
    // and bind always receives it.
    View root = inflater.inflate(R.layout.activity_settings_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsUnitsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view that is missing.
    missingId: {
      // The lookup order decides which name an error reports. For example, with both tv_save and
      // v_metric missing, the exception names tv_save, because it is looked up earlier.
      id = R.id.iv_check_imperial;
      ImageView ivCheckImperial = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImperial == null) {
        break missingId;
      }

      id = R.id.iv_check_metric;
      ImageView ivCheckMetric = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMetric == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_imperial;
      TextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as View, so any view class carrying this id satisfies the lookup.
      id = R.id.v_imperial;
      View vImperial = ViewBindings.findChildViewById(rootView, id);
      if (vImperial == null) {
        break missingId;
      }

      id = R.id.v_metric;
      View vMetric = ViewBindings.findChildViewById(rootView, id);
      if (vMetric == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySettingsUnitsBinding((ConstraintLayout) rootView, ivCheckImperial, ivCheckMetric, toolbar, tvImperial, tvMetric, tvSave, tvTitle, vImperial, vMetric);
    }
    // The only way here is a break, so id is the lookup that just failed, and getResourceName
    // turns it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
