/*
 * Holds typed references to the views of the impact screen layout: a scrolling page with a donate
 * button, a nested header binding, header and footer sections, a pager with a dots indicator, a
 * list and several text views. Both inflate methods end in bind, and callers may also pass an
 * already inflated view to bind directly. bind looks up each required id beneath the root in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find, so
 * once an instance exists every public field is non-null.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentImpactBinding implements ViewBinding {
  /**
   * The NestedScrollView at the top of the layout; callers reach it through getRoot rather than
   * through a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDonate;

  /**
   * Not a view but the binding of the included header, built from the view found under
   * header_layout.
   */
  @NonNull
  public final HeaderBetterTogetherBinding headerLayout;

  @NonNull
  public final LinearLayout llFooterWithDonation;

  @NonNull
  public final LinearLayout llHeaderWithDonation;

  @NonNull
  public final LinearLayout llHeaderWithoutDonation;

  /**
   * Nothing in this class connects this indicator to vp2Impact; any pairing must be done by the
   * caller.
   */
  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final RecyclerView rvAssociatedCorporations;

  @NonNull
  public final TextView tvDescriptionTypeDonation;

  @NonNull
  public final TextView tvDescriptionWithoutDonation;

  @NonNull
  public final TextView tvTitleListSponsors;

  @NonNull
  public final TextView tvTitleTypeDonation;

  @NonNull
  public final TextView tvTitleWithoutDonation;

  @NonNull
  public final TextView tvTotalDonation;

  @NonNull
  public final ViewPager2 vp2Impact;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentImpactBinding(@NonNull NestedScrollView rootView, @NonNull Button btnDonate,
      @NonNull HeaderBetterTogetherBinding headerLayout,
      @NonNull LinearLayout llFooterWithDonation, @NonNull LinearLayout llHeaderWithDonation,
      @NonNull LinearLayout llHeaderWithoutDonation, @NonNull DotsIndicator pagerIndicator,
      @NonNull RecyclerView rvAssociatedCorporations,
      @NonNull TextView tvDescriptionTypeDonation,
      @NonNull TextView tvDescriptionWithoutDonation, @NonNull TextView tvTitleListSponsors,
      @NonNull TextView tvTitleTypeDonation, @NonNull TextView tvTitleWithoutDonation,
      @NonNull TextView tvTotalDonation, @NonNull ViewPager2 vp2Impact) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.headerLayout = headerLayout;
    this.llFooterWithDonation = llFooterWithDonation;
    this.llHeaderWithDonation = llHeaderWithDonation;
    this.llHeaderWithoutDonation = llHeaderWithoutDonation;
    this.pagerIndicator = pagerIndicator;
    this.rvAssociatedCorporations = rvAssociatedCorporations;
    this.tvDescriptionTypeDonation = tvDescriptionTypeDonation;
    this.tvDescriptionWithoutDonation = tvDescriptionWithoutDonation;
    this.tvTitleListSponsors = tvTitleListSponsors;
    this.tvTitleTypeDonation = tvTitleTypeDonation;
    this.tvTitleWithoutDonation = tvTitleWithoutDonation;
    this.tvTotalDonation = tvTotalDonation;
    this.vp2Impact = vp2Impact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only shapes the root's layout params and the
    // inflater returns the layout root itself rather than the parent. Attaching, if asked, happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_impact, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Only a run where every lookup succeeds reaches the return
    // inside it.
    missingId: {
      id = R.id.btn_donate;
      // findChildViewById searches beneath rootView for the id; null means the layout has no such
      // view.
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header view is bound into its own binding here, before the remaining lookups. Any
      // exception it raises escapes before the later views are searched.
      HeaderBetterTogetherBinding binding_headerLayout = HeaderBetterTogetherBinding.bind(headerLayout);

      id = R.id.ll_footer_with_donation;
      LinearLayout llFooterWithDonation = ViewBindings.findChildViewById(rootView, id);
      if (llFooterWithDonation == null) {
        break missingId;
      }

      id = R.id.ll_header_with_donation;
      LinearLayout llHeaderWithDonation = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderWithDonation == null) {
        break missingId;
      }

      id = R.id.ll_header_without_donation;
      LinearLayout llHeaderWithoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderWithoutDonation == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_associated_corporations;
      RecyclerView rvAssociatedCorporations = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociatedCorporations == null) {
        break missingId;
      }

      id = R.id.tv_description_type_donation;
      TextView tvDescriptionTypeDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTypeDonation == null) {
        break missingId;
      }

      id = R.id.tv_description_without_donation;
      TextView tvDescriptionWithoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWithoutDonation == null) {
        break missingId;
      }

      id = R.id.tv_title_list_sponsors;
      TextView tvTitleListSponsors = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListSponsors == null) {
        break missingId;
      }

      id = R.id.tv_title_type_donation;
      TextView tvTitleTypeDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeDonation == null) {
        break missingId;
      }

      id = R.id.tv_title_without_donation;
      TextView tvTitleWithoutDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithoutDonation == null) {
        break missingId;
      }

      id = R.id.tv_total_donation;
      TextView tvTotalDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonation == null) {
        break missingId;
      }

      id = R.id.vp2_impact;
      ViewPager2 vp2Impact = ViewBindings.findChildViewById(rootView, id);
      if (vp2Impact == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new FragmentImpactBinding((NestedScrollView) rootView, btnDonate,
          binding_headerLayout, llFooterWithDonation, llHeaderWithDonation,
          llHeaderWithoutDonation, pagerIndicator, rvAssociatedCorporations,
          tvDescriptionTypeDonation, tvDescriptionWithoutDonation, tvTitleListSponsors,
          tvTitleTypeDonation, tvTitleWithoutDonation, tvTotalDonation, vp2Impact);
    }
    // Example: if tv_total_donation is absent, the break leaves id at R.id.tv_total_donation, so
    // the message ends in id/tv_total_donation. Only that first missing id is named, even if later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
