/*
 * Gives typed access to the fragment_join_organization layout, whose ScrollView root holds two
 * Buttons, a CheckBox, a back ImageButton, a LinearLayout, a BTFInputText and three TextViews.
 * inflate builds the tree and delegates to bind. bind resolves the nine child ids in field order
 * and throws a NullPointerException carrying the resource name of the first one it cannot find.
 * The binding only stores references; it sets no listeners or state on the views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFInputText;

public final class FragmentJoinOrganizationBinding implements ViewBinding {
  /**
   * A ScrollView accepts a single direct child, so all nine other views sit deeper in the tree;
   * bind still reaches them because its lookups search the whole subtree below the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbJoinOrganization;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llContentErrorCodeView;

  @NonNull
  public final BTFInputText tietCodeOrganization;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleJoin;

  private FragmentJoinOrganizationBinding(@NonNull ScrollView rootView, @NonNull Button btnDisable,
      @NonNull Button btnNext, @NonNull CheckBox cbJoinOrganization, @NonNull ImageButton ivBack,
      @NonNull LinearLayout llContentErrorCodeView, @NonNull BTFInputText tietCodeOrganization,
      @NonNull TextView tvCheckBox, @NonNull TextView tvDescription, @NonNull TextView tvTitleJoin) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnNext = btnNext;
    this.cbJoinOrganization = cbJoinOrganization;
    this.ivBack = ivBack;
    this.llContentErrorCodeView = llContentErrorCodeView;
    this.tietCodeOrganization = tietCodeOrganization;
    this.tvCheckBox = tvCheckBox;
    this.tvDescription = tvDescription;
    this.tvTitleJoin = tvTitleJoin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent-typed LayoutParams but
    // returns the root itself; the later addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_join_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinOrganizationBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Lookups stop at the first miss; for example, with btn_disable and btn_next found but
    // cb_join_organization absent, id holds cb_join_organization and the remaining six are never
    // searched.
    missingId: {
      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_join_organization;
      CheckBox cbJoinOrganization = ViewBindings.findChildViewById(rootView, id);
      if (cbJoinOrganization == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_error_code_view;
      LinearLayout llContentErrorCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llContentErrorCodeView == null) {
        break missingId;
      }

      id = R.id.tiet_code_organization;
      BTFInputText tietCodeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tietCodeOrganization == null) {
        break missingId;
      }

      id = R.id.tv_checkBox;
      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_join;
      TextView tvTitleJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJoin == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; otherwise it throws ClassCastException
      // after all nine lookups have succeeded.
      return new FragmentJoinOrganizationBinding((ScrollView) rootView, btnDisable, btnNext,
          cbJoinOrganization, ivBack, llContentErrorCodeView, tietCodeOrganization, tvCheckBox,
          tvDescription, tvTitleJoin);
    }
    // The resource name, of the form package:id/entry, makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
