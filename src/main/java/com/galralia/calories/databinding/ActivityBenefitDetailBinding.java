/*
 * Maps the activity_benefit_detail layout onto typed, final references so screen code can reach
 * its views without doing its own lookups. Both inflate methods inflate that layout and end in
 * bind, while code that already holds an inflated tree calls bind directly. bind resolves thirty
 * required ids below the root in a fixed order, wraps the included partner data block in a
 * LayoutAccumulatedPartnerDataBinding, and passes everything to the private constructor, which
 * stores the references. The first id that resolves to nothing stops binding with a
 * NullPointerException naming that id, so no caller ever holds a partly filled binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFLockableNestedScrollView;
import com.galralia.calories.designsystem.view.BTFPartnerDetailToggleButton;

/**
 * The constructor is private, so instances come from bind alone; each field is final and assigned
 * once, so a binding keeps pointing at the tree it was built from for its whole life.
 */
public final class ActivityBenefitDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object that was passed to bind,
   * cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout clActivePartner;

  @NonNull
  public final ConstraintLayout clDisablePartner;

  @NonNull
  public final CardView cvContentBanner;

  @NonNull
  public final CardView cvLogo;

  /**
   * The three guidelines are required like every other view here, so removing one from the layout
   * makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline glRootHorizontal20;

  @NonNull
  public final Guideline glRootHorizontal25;

  @NonNull
  public final Guideline glRootHorizontal30;

  /**
   * Unlike its neighbours, this field is a binding rather than a View; it is built by
   * LayoutAccumulatedPartnerDataBinding.bind from the view found under
   * include_partner_insurance_data.
   */
  @NonNull
  public final LayoutAccumulatedPartnerDataBinding includePartnerInsuranceData;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final LinearLayout llContentData;

  @NonNull
  public final LinearLayout llContentHowToUseIt;

  @NonNull
  public final LinearLayout llContentWhatIsIt;

  @NonNull
  public final MotionLayout mlBannerPartner;

  @NonNull
  public final BTFLockableNestedScrollView nsvContentDataActivePartner;

  @NonNull
  public final NestedScrollView nsvContentDescription;

  @NonNull
  public final BTFPartnerDetailToggleButton partnerToggleButton;

  @NonNull
  public final RelativeLayout rlBlur;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescriptionDisablePartner;

  @NonNull
  public final TextView tvOneStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitlePartner;

  @NonNull
  public final TextView tvWhatIsIt;

  @NonNull
  public final View viewTransparentBottom;

  @NonNull
  public final View viewTransparentTop;

  /**
   * Performs no checks of its own: the non-null promise of each parameter rests on bind having
   * rejected every missing view before calling it. Arguments must arrive in declaration order,
   * because many share a type and a swap would still compile.
   */
  private ActivityBenefitDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ConstraintLayout clActivePartner, @NonNull ConstraintLayout clDisablePartner,
      @NonNull CardView cvContentBanner, @NonNull CardView cvLogo,
      @NonNull Guideline glRootHorizontal20, @NonNull Guideline glRootHorizontal25,
      @NonNull Guideline glRootHorizontal30,
      @NonNull LayoutAccumulatedPartnerDataBinding includePartnerInsuranceData,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivToolbar,
      @NonNull LinearLayout llContentData, @NonNull LinearLayout llContentHowToUseIt,
      @NonNull LinearLayout llContentWhatIsIt, @NonNull MotionLayout mlBannerPartner,
      @NonNull BTFLockableNestedScrollView nsvContentDataActivePartner,
      @NonNull NestedScrollView nsvContentDescription,
      @NonNull BTFPartnerDetailToggleButton partnerToggleButton, @NonNull RelativeLayout rlBlur,
      @NonNull RecyclerView rvPartner, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescriptionDisablePartner, @NonNull TextView tvOneStep,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitlePartner,
      @NonNull TextView tvWhatIsIt, @NonNull View viewTransparentBottom,
      @NonNull View viewTransparentTop) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clActivePartner = clActivePartner;
    this.clDisablePartner = clDisablePartner;
    this.cvContentBanner = cvContentBanner;
    this.cvLogo = cvLogo;
    this.glRootHorizontal20 = glRootHorizontal20;
    this.glRootHorizontal25 = glRootHorizontal25;
    this.glRootHorizontal30 = glRootHorizontal30;
    this.includePartnerInsuranceData = includePartnerInsuranceData;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivToolbar = ivToolbar;
    this.llContentData = llContentData;
    this.llContentHowToUseIt = llContentHowToUseIt;
    this.llContentWhatIsIt = llContentWhatIsIt;
    this.mlBannerPartner = mlBannerPartner;
    this.nsvContentDataActivePartner = nsvContentDataActivePartner;
    this.nsvContentDescription = nsvContentDescription;
    this.partnerToggleButton = partnerToggleButton;
    this.rlBlur = rlBlur;
    this.rvPartner = rvPartner;
    this.toolbar = toolbar;
    this.tvDescriptionDisablePartner = tvDescriptionDisablePartner;
    this.tvOneStep = tvOneStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitlePartner = tvTitlePartner;
    this.tvWhatIsIt = tvWhatIsIt;
    this.viewTransparentBottom = viewTransparentBottom;
    this.viewTransparentTop = viewTransparentTop;
  }

  /**
   * Satisfies ViewBinding; the narrower ConstraintLayout return type lets callers use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout parameters from, so
   * layout_ attributes on the root element are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a given parent only supplies layout parameters. Asking
    // inflate to attach would make it return the parent instead of the layout root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_benefit_detail, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it was inflated by the methods
   * above or elsewhere; it creates no views and changes none, only reads them.
   */
  @NonNull
  public static ActivityBenefitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block through break and skips the return, so the
    // code after the block runs only on failure, with id holding the id that came back empty. For
    // example, if btn_action is found but cl_active_partner is not, the block exits with id equal
    // to R.id.cl_active_partner, and the lookups after it are never tried.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which is the case each check tests. Its generic return type supplies the cast, so
      // a view of the wrong class under this id fails with a ClassCastException rather than a
      // null.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_active_partner;
      ConstraintLayout clActivePartner = ViewBindings.findChildViewById(rootView, id);
      if (clActivePartner == null) {
        break missingId;
      }

      id = R.id.cl_disable_partner;
      ConstraintLayout clDisablePartner = ViewBindings.findChildViewById(rootView, id);
      if (clDisablePartner == null) {
        break missingId;
      }

      id = R.id.cv_content_banner;
      CardView cvContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvContentBanner == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_20;
      Guideline glRootHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal20 == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_25;
      Guideline glRootHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal25 == null) {
        break missingId;
      }

      id = R.id.gl_root_horizontal_30;
      Guideline glRootHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (glRootHorizontal30 == null) {
        break missingId;
      }

      id = R.id.include_partner_insurance_data;
      View includePartnerInsuranceData = ViewBindings.findChildViewById(rootView, id);
      if (includePartnerInsuranceData == null) {
        break missingId;
      }
      // The view found under the include id is handed to the nested binding's bind; any problem
      // inside the included layout is reported by that call, not by the missing-id message at the
      // end of this method.
      LayoutAccumulatedPartnerDataBinding binding_includePartnerInsuranceData = LayoutAccumulatedPartnerDataBinding.bind(includePartnerInsuranceData);

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_toolbar;
      ImageView ivToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.ll_content_data;
      LinearLayout llContentData = ViewBindings.findChildViewById(rootView, id);
      if (llContentData == null) {
        break missingId;
      }

      id = R.id.ll_content_how_to_use_it;
      LinearLayout llContentHowToUseIt = ViewBindings.findChildViewById(rootView, id);
      if (llContentHowToUseIt == null) {
        break missingId;
      }

      id = R.id.ll_content_what_is_it;
      LinearLayout llContentWhatIsIt = ViewBindings.findChildViewById(rootView, id);
      if (llContentWhatIsIt == null) {
        break missingId;
      }

      id = R.id.ml_banner_partner;
      MotionLayout mlBannerPartner = ViewBindings.findChildViewById(rootView, id);
      if (mlBannerPartner == null) {
        break missingId;
      }

      id = R.id.nsv_content_data_active_partner;
      BTFLockableNestedScrollView nsvContentDataActivePartner = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentDataActivePartner == null) {
        break missingId;
      }

      id = R.id.nsv_content_description;
      NestedScrollView nsvContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentDescription == null) {
        break missingId;
      }

      id = R.id.partner_toggle_button;
      BTFPartnerDetailToggleButton partnerToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerToggleButton == null) {
        break missingId;
      }

      id = R.id.rl_blur;
      RelativeLayout rlBlur = ViewBindings.findChildViewById(rootView, id);
      if (rlBlur == null) {
        break missingId;
      }

      id = R.id.rv_partner;
      RecyclerView rvPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvPartner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description_disable_partner;
      TextView tvDescriptionDisablePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDisablePartner == null) {
        break missingId;
      }

      id = R.id.tv_one_step;
      TextView tvOneStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOneStep == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_partner;
      TextView tvTitlePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePartner == null) {
        break missingId;
      }

      id = R.id.tv_what_is_it;
      TextView tvWhatIsIt = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsIt == null) {
        break missingId;
      }

      id = R.id.view_transparent_bottom;
      View viewTransparentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBottom == null) {
        break missingId;
      }

      id = R.id.view_transparent_top;
      View viewTransparentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentTop == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded; the cast of rootView assumes the layout's
      // root element is a ConstraintLayout and throws a ClassCastException otherwise.
      return new ActivityBenefitDetailBinding((ConstraintLayout) rootView, btnAction,
          clActivePartner, clDisablePartner, cvContentBanner, cvLogo, glRootHorizontal20,
          glRootHorizontal25, glRootHorizontal30, binding_includePartnerInsuranceData, ivHeader,
          ivLogo, ivToolbar, llContentData, llContentHowToUseIt, llContentWhatIsIt, mlBannerPartner,
          nsvContentDataActivePartner, nsvContentDescription, partnerToggleButton, rlBlur,
          rvPartner, toolbar, tvDescriptionDisablePartner, tvOneStep, tvSubtitle, tvTag,
          tvTitlePartner, tvWhatIsIt, viewTransparentBottom, viewTransparentTop);
    }
    // getResourceName turns the integer id into its package:type/entry name, such as one ending in
    // id/cl_active_partner, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind, and through it
    // the contract of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
