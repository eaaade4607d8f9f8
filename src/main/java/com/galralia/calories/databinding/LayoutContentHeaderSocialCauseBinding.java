/*
 * Holds typed references to the eighteen child views of the layout_content_header_social_cause
 * layout under its ConstraintLayout root. Among them are three nested ConstraintLayout containers,
 * a Toolbar, four image views, eight TextView views and one view each of the BTFBettercoins and
 * BTFPeople types. inflate builds the view tree and hands it to bind, which resolves each id in
 * declaration order and constructs the binding only when every lookup succeeds. The first missing
 * id aborts with a NullPointerException that names it. Callers then read the public final fields
 * directly, and nothing is looked up again after binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFBettercoins;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

public final class LayoutContentHeaderSocialCauseBinding implements ViewBinding {
  /**
   * getRoot returns this same instance, which is the whole inflated layout and not one of the
   * nested containers held in the fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BTFBettercoins, so the view found for btf_bettercoins must be an instance of it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BTFBettercoins btfBettercoins;

  @NonNull
  public final BTFPeople btfPeople;

  @NonNull
  public final ConstraintLayout clContentCauseHeader;

  @NonNull
  public final ConstraintLayout clContentDialog;

  @NonNull
  public final ConstraintLayout clContentDrawHeader;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so the view with id iv_cause_icon
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivCauseIcon;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCauseDescription;

  @NonNull
  public final TextView tvCauseName;

  @NonNull
  public final TextView tvDescriptionBanner;

  @NonNull
  public final TextView tvDrawDate;

  @NonNull
  public final TextView tvDrawName;

  @NonNull
  public final TextView tvDrawSponsor;

  @NonNull
  public final TextView tvLeftDrawDays;

  @NonNull
  public final TextView tvTitleBanner;

  /**
   * Private, so instances exist only after bind has found every view; the arguments map one-to-one
   * onto the final fields.
   */
  private LayoutContentHeaderSocialCauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFBettercoins btfBettercoins, @NonNull BTFPeople btfPeople,
      @NonNull ConstraintLayout clContentCauseHeader, @NonNull ConstraintLayout clContentDialog,
      @NonNull ConstraintLayout clContentDrawHeader, @NonNull AppCompatImageView ivCauseIcon,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivHeader, @NonNull ImageView ivTicket,
      @NonNull Toolbar toolbar, @NonNull TextView tvCauseDescription,
      @NonNull TextView tvCauseName, @NonNull TextView tvDescriptionBanner,
      @NonNull TextView tvDrawDate, @NonNull TextView tvDrawName, @NonNull TextView tvDrawSponsor,
      @NonNull TextView tvLeftDrawDays, @NonNull TextView tvTitleBanner) {
    this.rootView = rootView;
    this.btfBettercoins = btfBettercoins;
    this.btfPeople = btfPeople;
    this.clContentCauseHeader = clContentCauseHeader;
    this.clContentDialog = clContentDialog;
    this.clContentDrawHeader = clContentDrawHeader;
    this.ivCauseIcon = ivCauseIcon;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHeader = ivHeader;
    this.ivTicket = ivTicket;
    this.toolbar = toolbar;
    this.tvCauseDescription = tvCauseDescription;
    this.tvCauseName = tvCauseName;
    this.tvDescriptionBanner = tvDescriptionBanner;
    this.tvDrawDate = tvDrawDate;
    this.tvDrawName = tvDrawName;
    this.tvDrawSponsor = tvDrawSponsor;
    this.tvLeftDrawDays = tvLeftDrawDays;
    this.tvTitleBanner = tvTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes from XML are not turned into LayoutParams
   * until the caller adds the view to a container.
   */
  @NonNull
  public static LayoutContentHeaderSocialCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentHeaderSocialCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build LayoutParams for the root;
    // attaching happens below, which keeps the return value the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_content_header_social_cause, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentHeaderSocialCauseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, with id still set to the id
    // that failed. For example, if btf_bettercoins through iv_ticket resolve but toolbar does not,
    // the break fires with id equal to R.id.toolbar and the message names toolbar.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: only the first
      // failure is named, and the ids after it are not looked up.
      id = R.id.btf_bettercoins;
      BTFBettercoins btfBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (btfBettercoins == null) {
        break missingId;
      }

      id = R.id.btf_people;
      BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.cl_content_cause_header;
      ConstraintLayout clContentCauseHeader = ViewBindings.findChildViewById(rootView, id);
      if (clContentCauseHeader == null) {
        break missingId;
      }

      id = R.id.cl_content_dialog;
      ConstraintLayout clContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (clContentDialog == null) {
        break missingId;
      }

      id = R.id.cl_content_draw_header;
      ConstraintLayout clContentDrawHeader = ViewBindings.findChildViewById(rootView, id);
      if (clContentDrawHeader == null) {
        break missingId;
      }

      id = R.id.iv_cause_icon;
      AppCompatImageView ivCauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCauseIcon == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cause_description;
      TextView tvCauseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseDescription == null) {
        break missingId;
      }

      id = R.id.tv_cause_name;
      TextView tvCauseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseName == null) {
        break missingId;
      }

      id = R.id.tv_description_banner;
      TextView tvDescriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBanner == null) {
        break missingId;
      }

      id = R.id.tv_draw_date;
      TextView tvDrawDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawDate == null) {
        break missingId;
      }

      id = R.id.tv_draw_name;
      TextView tvDrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawName == null) {
        break missingId;
      }

      id = R.id.tv_draw_sponsor;
      TextView tvDrawSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawSponsor == null) {
        break missingId;
      }

      id = R.id.tv_left_draw_days;
      TextView tvLeftDrawDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawDays == null) {
        break missingId;
      }

      id = R.id.tv_title_banner;
      TextView tvTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new LayoutContentHeaderSocialCauseBinding((ConstraintLayout) rootView, btfBettercoins,
          btfPeople, clContentCauseHeader, clContentDialog, clContentDrawHeader, ivCauseIcon,
          ivCloseDialog, ivHeader, ivTicket, toolbar, tvCauseDescription, tvCauseName,
          tvDescriptionBanner, tvDrawDate, tvDrawName, tvDrawSponsor, tvLeftDrawDays,
          tvTitleBanner);
    }
    // Reached only through a break; getResourceName converts the failing int id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
