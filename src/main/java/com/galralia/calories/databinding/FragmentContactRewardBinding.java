/*
 * Holds typed references to the views of the fragment_contact_reward layout, whose root is a
 * LinearLayout holding three BTFInputText fields, a send button, a back image, a progress bar, a
 * scroll view, two LinearLayouts and a title. Both inflate overloads funnel into bind. bind
 * resolves ten ids below the root in a fixed order and throws a NullPointerException naming the
 * first one that is absent. No view is optional, so a layout variant lacking any of these ids
 * cannot be bound by this class.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class FragmentContactRewardBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton acbSendForm;

  @NonNull
  public final BTFInputText etCompany;

  @NonNull
  public final BTFInputText etMail;

  @NonNull
  public final BTFInputText etName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llContentForm;

  @NonNull
  public final ProgressBar progressBarSendData;

  @NonNull
  public final ScrollView svContentForm;

  @NonNull
  public final TextView tvTitle;

  private FragmentContactRewardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton acbSendForm,
      @NonNull BTFInputText etCompany, @NonNull BTFInputText etMail, @NonNull BTFInputText etName,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llContentForm, @NonNull ProgressBar progressBarSendData,
      @NonNull ScrollView svContentForm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acbSendForm = acbSendForm;
    this.etCompany = etCompany;
    this.etMail = etMail;
    this.etName = etName;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.llContentForm = llContentForm;
    this.progressBarSendData = progressBarSendData;
    this.svContentForm = svContentForm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs; parent
    // only shapes its LayoutParams, and a true attachToParent requires parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_contact_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRewardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Each step stores the id it is about to seek before the lookup, so a break leaves exactly
    // that id for the message. For example, if acb_send_form and et_company are found but et_mail
    // is not, id holds et_mail and et_name is never searched.
    missingId: {
      id = R.id.acb_send_form;
      AppCompatButton acbSendForm = ViewBindings.findChildViewById(rootView, id);
      if (acbSendForm == null) {
        break missingId;
      }

      id = R.id.et_company;
      BTFInputText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_mail;
      BTFInputText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_name;
      BTFInputText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_content_form;
      LinearLayout llContentForm = ViewBindings.findChildViewById(rootView, id);
      if (llContentForm == null) {
        break missingId;
      }

      id = R.id.progress_bar_send_data;
      ProgressBar progressBarSendData = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSendData == null) {
        break missingId;
      }

      id = R.id.sv_content_form;
      ScrollView svContentForm = ViewBindings.findChildViewById(rootView, id);
      if (svContentForm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the child lookups do not look at the root's own
      // type, so a different root fails only here, with ClassCastException.
      return new FragmentContactRewardBinding((LinearLayout) rootView, acbSendForm, etCompany, etMail, etName,
          ivBack, linearLayout3, llContentForm, progressBarSendData, svContentForm, tvTitle);
    }
    // The message carries the resource name, not the raw int, so the missing view can be read
    // directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
