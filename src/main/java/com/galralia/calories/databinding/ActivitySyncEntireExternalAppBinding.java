/*
 * Binds the views of the activity_sync_entire_external_app layout to typed final fields, so
 * callers reach them without repeated lookups. A caller either inflates the layout through
 * inflate, which hands the new tree to bind, or passes an existing tree straight to bind. bind
 * looks up thirty-four child ids in a fixed order and calls the private constructor only when
 * every one is found. The constructor stores the root and each view once. A missing id ends
 * binding with an exception naming that id, so a partly filled binding is never returned.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Holds one reference per required view. Instances exist only through bind, because the
 * constructor is private, and every field is final, so no reference changes after binding.
 */
public final class ActivitySyncEntireExternalAppBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbStart;

  @NonNull
  public final ImageButton huaweiHealthInfoButton;

  @NonNull
  public final ImageView ivFitbit;

  @NonNull
  public final ImageView ivGarmin;

  @NonNull
  public final ImageView ivGoogleFit;

  @NonNull
  public final ImageView ivHuaweiHealth;

  @NonNull
  public final ImageView ivOthersArrow;

  @NonNull
  public final ImageView ivSamsungHealth;

  @NonNull
  public final ImageView ivXiaomi;

  @NonNull
  public final ImageView ivXiaomiArrow;

  /**
   * A nested ConstraintLayout found by id under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout llContentAllDisplay;

  /**
   * The five SwitchCompat fields hold only references. Any checked state is read from and written
   * to the views themselves and is not kept in the binding.
   */
  @NonNull
  public final SwitchCompat switchFitbit;

  @NonNull
  public final SwitchCompat switchGarmin;

  @NonNull
  public final SwitchCompat switchGoogle;

  @NonNull
  public final SwitchCompat switchHuaweiHealth;

  @NonNull
  public final SwitchCompat switchSamsungHealth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionAppDevices;

  @NonNull
  public final TextView tvFitbit;

  @NonNull
  public final TextView tvGarmin;

  @NonNull
  public final TextView tvGoogleFit;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleHuaweiHealth;

  @NonNull
  public final TextView tvTitleOthers;

  @NonNull
  public final TextView tvTitleSamsungHealth;

  @NonNull
  public final TextView tvTitleXiaomi;

  /**
   * The seven separator fields are typed as plain View, so bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorFitbit;

  @NonNull
  public final View viewSeparatorHh;

  @NonNull
  public final View viewSeparatorOthers;

  @NonNull
  public final View viewSeparatorOthersEnd;

  @NonNull
  public final View viewSeparatorSh;

  @NonNull
  public final View viewSeparatorXioami;

  private ActivitySyncEntireExternalAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbStart, @NonNull ImageButton huaweiHealthInfoButton,
      @NonNull ImageView ivFitbit, @NonNull ImageView ivGarmin, @NonNull ImageView ivGoogleFit,
      @NonNull ImageView ivHuaweiHealth, @NonNull ImageView ivOthersArrow,
      @NonNull ImageView ivSamsungHealth, @NonNull ImageView ivXiaomi,
      @NonNull ImageView ivXiaomiArrow, @NonNull ConstraintLayout llContentAllDisplay,
      @NonNull SwitchCompat switchFitbit, @NonNull SwitchCompat switchGarmin,
      @NonNull SwitchCompat switchGoogle, @NonNull SwitchCompat switchHuaweiHealth,
      @NonNull SwitchCompat switchSamsungHealth, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionAppDevices, @NonNull TextView tvFitbit,
      @NonNull TextView tvGarmin, @NonNull TextView tvGoogleFit, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvSkip, @NonNull TextView tvTitleHuaweiHealth,
      @NonNull TextView tvTitleOthers, @NonNull TextView tvTitleSamsungHealth,
      @NonNull TextView tvTitleXiaomi, @NonNull View viewSeparator,
      @NonNull View viewSeparatorFitbit, @NonNull View viewSeparatorHh,
      @NonNull View viewSeparatorOthers, @NonNull View viewSeparatorOthersEnd,
      @NonNull View viewSeparatorSh, @NonNull View viewSeparatorXioami) {
    this.rootView = rootView;
    this.acbStart = acbStart;
    this.huaweiHealthInfoButton = huaweiHealthInfoButton;
    this.ivFitbit = ivFitbit;
    this.ivGarmin = ivGarmin;
    this.ivGoogleFit = ivGoogleFit;
    this.ivHuaweiHealth = ivHuaweiHealth;
    this.ivOthersArrow = ivOthersArrow;
    this.ivSamsungHealth = ivSamsungHealth;
    this.ivXiaomi = ivXiaomi;
    this.ivXiaomiArrow = ivXiaomiArrow;
    this.llContentAllDisplay = llContentAllDisplay;
    this.switchFitbit = switchFitbit;
    this.switchGarmin = switchGarmin;
    this.switchGoogle = switchGoogle;
    this.switchHuaweiHealth = switchHuaweiHealth;
    this.switchSamsungHealth = switchSamsungHealth;
    this.toolbar = toolbar;
    this.tvDescriptionAppDevices = tvDescriptionAppDevices;
    this.tvFitbit = tvFitbit;
    this.tvGarmin = tvGarmin;
    this.tvGoogleFit = tvGoogleFit;
    this.tvHeadTitle = tvHeadTitle;
    this.tvSkip = tvSkip;
    this.tvTitleHuaweiHealth = tvTitleHuaweiHealth;
    this.tvTitleOthers = tvTitleOthers;
    this.tvTitleSamsungHealth = tvTitleSamsungHealth;
    this.tvTitleXiaomi = tvTitleXiaomi;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorFitbit = viewSeparatorFitbit;
    this.viewSeparatorHh = viewSeparatorHh;
    this.viewSeparatorOthers = viewSeparatorOthers;
    this.viewSeparatorOthersEnd = viewSeparatorOthersEnd;
    this.viewSeparatorSh = viewSeparatorSh;
    this.viewSeparatorXioami = viewSeparatorXioami;
  }

  /**
   * Returns the stored root, the same object bind received, so this is the view to attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any parent, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivitySyncEntireExternalAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySyncEntireExternalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false even when parent is given lets LayoutInflater build layout params
    // from parent. It also makes inflate return the layout's own root rather than parent, which
    // bind needs as the view to search and cast.
    View root = inflater.inflate(R.layout.activity_sync_entire_external_app, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same result as attaching during inflation, but keeps
      // root pointing at the inflated view.
      parent.addView(root);
    }
    // A missing id in the freshly inflated tree surfaces from bind as an exception. With
    // attachToParent true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView through ViewBindings.findChildViewById. It returns a
   * binding only when all thirty-four are present and throws otherwise.
   */
  @NonNull
  public static ActivitySyncEntireExternalAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup is what lets the code after the block report the right view.
    // For example, if the first lookup succeeds and the second returns null, id still holds the
    // second id when the break jumps out.
    missingId: {
      id = R.id.acb_start;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id throws a ClassCastException instead of
      // being reported as missing.
      AppCompatButton acbStart = ViewBindings.findChildViewById(rootView, id);
      if (acbStart == null) {
        break missingId;
      }

      id = R.id.huaweiHealthInfoButton;
      ImageButton huaweiHealthInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (huaweiHealthInfoButton == null) {
        break missingId;
      }

      id = R.id.iv_fitbit;
      ImageView ivFitbit = ViewBindings.findChildViewById(rootView, id);
      if (ivFitbit == null) {
        break missingId;
      }

      id = R.id.iv_garmin;
      ImageView ivGarmin = ViewBindings.findChildViewById(rootView, id);
      if (ivGarmin == null) {
        break missingId;
      }

      id = R.id.iv_google_fit;
      ImageView ivGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleFit == null) {
        break missingId;
      }

      id = R.id.iv_huawei_health;
      ImageView ivHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHuaweiHealth == null) {
        break missingId;
      }

      id = R.id.iv_others_arrow;
      ImageView ivOthersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOthersArrow == null) {
        break missingId;
      }

      id = R.id.iv_samsung_health;
      ImageView ivSamsungHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivSamsungHealth == null) {
        break missingId;
      }

      id = R.id.iv_xiaomi;
      ImageView ivXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomi == null) {
        break missingId;
      }

      id = R.id.iv_xiaomi_arrow;
      ImageView ivXiaomiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaomiArrow == null) {
        break missingId;
      }

      id = R.id.ll_content_all_display;
      ConstraintLayout llContentAllDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llContentAllDisplay == null) {
        break missingId;
      }

      id = R.id.switchFitbit;
      SwitchCompat switchFitbit = ViewBindings.findChildViewById(rootView, id);
      if (switchFitbit == null) {
        break missingId;
      }

      id = R.id.switchGarmin;
      SwitchCompat switchGarmin = ViewBindings.findChildViewById(rootView, id);
      if (switchGarmin == null) {
        break missingId;
      }

      id = R.id.switchGoogle;
      SwitchCompat switchGoogle = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogle == null) {
        break missingId;
      }

      id = R.id.switchHuaweiHealth;
      SwitchCompat switchHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchHuaweiHealth == null) {
        break missingId;
      }

      id = R.id.switchSamsungHealth;
      SwitchCompat switchSamsungHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchSamsungHealth == null) {
        break missingId;
      }

      // The same id is bound to a different toolbar class in the terms layout. Here it must be an
      // androidx Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_app_devices;
      TextView tvDescriptionAppDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAppDevices == null) {
        break missingId;
      }

      id = R.id.tv_fitbit;
      TextView tvFitbit = ViewBindings.findChildViewById(rootView, id);
      if (tvFitbit == null) {
        break missingId;
      }

      id = R.id.tv_garmin;
      TextView tvGarmin = ViewBindings.findChildViewById(rootView, id);
      if (tvGarmin == null) {
        break missingId;
      }

      id = R.id.tv_google_fit;
      TextView tvGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleFit == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title_huawei_health;
      TextView tvTitleHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHuaweiHealth == null) {
        break missingId;
      }

      id = R.id.tv_title_others;
      TextView tvTitleOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOthers == null) {
        break missingId;
      }

      id = R.id.tv_title_samsung_health;
      TextView tvTitleSamsungHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSamsungHealth == null) {
        break missingId;
      }

      id = R.id.tv_title_xiaomi;
      TextView tvTitleXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXiaomi == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator_fitbit;
      View viewSeparatorFitbit = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorFitbit == null) {
        break missingId;
      }

      id = R.id.view_separator_hh;
      View viewSeparatorHh = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorHh == null) {
        break missingId;
      }

      id = R.id.view_separator_others;
      View viewSeparatorOthers = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOthers == null) {
        break missingId;
      }

      id = R.id.view_separator_others_end;
      View viewSeparatorOthersEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorOthersEnd == null) {
        break missingId;
      }

      id = R.id.view_separator_sh;
      View viewSeparatorSh = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSh == null) {
        break missingId;
      }

      id = R.id.view_separator_xioami;
      View viewSeparatorXioami = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorXioami == null) {
        break missingId;
      }

      // Reached only when no break above fired. The cast of rootView happens here, after the
      // lookups, so a wrong root type is reported only once all children exist.
      return new ActivitySyncEntireExternalAppBinding((ConstraintLayout) rootView, acbStart,
          huaweiHealthInfoButton, ivFitbit, ivGarmin, ivGoogleFit, ivHuaweiHealth, ivOthersArrow,
          ivSamsungHealth, ivXiaomi, ivXiaomiArrow, llContentAllDisplay, switchFitbit, switchGarmin,
          switchGoogle, switchHuaweiHealth, switchSamsungHealth, toolbar, tvDescriptionAppDevices,
          tvFitbit, tvGarmin, tvGoogleFit, tvHeadTitle, tvSkip, tvTitleHuaweiHealth, tvTitleOthers,
          tvTitleSamsungHealth, tvTitleXiaomi, viewSeparator, viewSeparatorFitbit, viewSeparatorHh,
          viewSeparatorOthers, viewSeparatorOthersEnd, viewSeparatorSh, viewSeparatorXioami);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/acb_start when the first lookup failed, which points the message at the exact layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
