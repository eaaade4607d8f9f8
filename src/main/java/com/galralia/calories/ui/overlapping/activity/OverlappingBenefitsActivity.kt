/*
 * Loads one collaborator record and shows its benefits, then lets the user continue, either to a
 * contract screen or by accepting insurance on the spot. `viewModel.init()` yields a request, and
 * the request observer stores it and calls `getBenefits`. The first payload entry then sets the
 * shared fields: `onboardingCollaboratorViewData`, `cobranding`, `iconCobranding` and
 * `onboardingCustomerType`. Those fields drive the toolbar, the three-column grid, the title and
 * the continue button. Load failures swap the content for a full-screen error view, whose action
 * either opens wireless settings or retries with the stored request.
 */
package com.galralia.calories.ui.overlapping.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityOverlappingBenefitsBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.ui.onboarding.adapters.MyBenefitRecyclerViewAdapter
import com.galralia.calories.ui.onboarding.models.BenefitOnboardingViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCollaboratorViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.tracking.OmScreen
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingBenefitsViewModel
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates `Hilt_OverlappingBenefitsActivity` from this annotation, and it injects
 * `eventDispatcher` during `super.onCreate`, before the dispatcher is first used in `initViews`.
 */
@AndroidEntryPoint
class OverlappingBenefitsActivity : Hilt_OverlappingBenefitsActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    private lateinit var viewBinding: ActivityOverlappingBenefitsBinding
    private val viewModel: OnboardingBenefitsViewModel by viewModels()

    /**
     * Saved from the first successful request emission and reused by `acceptInsurance` and by the
     * retry in `actionBTFErrorScreen`; it is null until that emission arrives.
     */
    private var request: GenericBodyRequest? = null
    /**
     * Set in `showSuccessView` with `iconCobranding` below, then forwarded both to the toolbar and
     * to the contract screen.
     */
    private var cobranding: Boolean = false
    private var btfLoadingDialog: BTFLoadingDialog? = null
    /**
     * Read by `goToNextActivity` for its `id`, so it has to be assigned by a successful load with
     * a non-null first payload entry before continue is handled.
     */
    private lateinit var onboardingCollaboratorViewData: OnboardingCollaboratorViewData
    /**
     * Stays null until `showSuccessView` runs; while it is null, `goToNextActivity` and
     * `renderText` fall into their empty `else` branches.
     */
    private var onboardingCustomerType: OnboardingCustomerType? = null
    private var iconCobranding : String = String.empty()
    private var partnerName: String = String.empty()

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityOverlappingBenefitsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Pads only the top and bottom to the system bars and keeps the existing left and right
        // padding. Returning `CONSUMED` stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Observers are attached before `initViews` calls `viewModel.init()`, which starts the
        // request, then benefits, chain they react to.
        initObservers()
        initViews()
    }

    private fun initViews() {
        val bundle = intent.extras
        bundle?.apply {
            // `get` returns null when the key is absent, and the non-null cast then throws; that
            // only happens when extras exist at all, because the block is skipped if `extras` is
            // null.
            val name = get("partner_name") as String
            partnerName = name
        }

        // Observers reach the dialog through safe calls, so any event before this assignment
        // simply skips showing or dismissing it.
        btfLoadingDialog = BTFLoadingDialog(this)

        viewBinding.btnContinue.setOnClickListener {
            eventDispatcher.onBoardingClickContinueViewBenefits(OmScreen.Overlapping)
            goToNextActivity()
        }

        eventDispatcher.onBoardingScreenViewBenefits(OmScreen.Overlapping)
        viewModel.init()
    }

    private fun goToNextActivity() {
        // With both `hasBenefits` and `hasInsurance` true, the type is `BENEFITS_AND_INSURANCE`
        // and the contract screen opens. With only `hasBenefits` true, insurance is accepted
        // directly here.
        when (onboardingCustomerType) {
            OnboardingCustomerType.BENEFITS_AND_INSURANCE,
            OnboardingCustomerType.ONLY_INSURANCE -> {

                Intent(this,  OverlappingContractActivity::class.java).apply {
                    putExtra("type", onboardingCustomerType)
                    putExtra("cobranding", cobranding)
                    putExtra("icon", iconCobranding)
                    putExtra("contract_id", onboardingCollaboratorViewData.id)
                    putExtra("partner_name",  partnerName)
                    // Request code 1 is passed, but `onActivityResult` checks only the result
                    // code.
                    startActivityForResult(this, 1)
                }
            }
            OnboardingCustomerType.ONLY_BENEFITS -> {
                // The outcome arrives through `policyAcceptedLiveData`, which shows the loading
                // dialog and finishes this screen on code "200".
                viewModel.acceptInsurance(request, onboardingCollaboratorViewData.id)
            }
            else -> {}
        }
    }

    private fun initObservers() {
        viewModel.benefitsLiveData.observe(this) {
            // `Loading` shows the shimmer and hides any earlier error view, so a retry returns the
            // screen from the error state to the loading state.
            when (it) {
                is Resource.Error -> {
                    stopShimmer()
                    configureBTFErrorDisplay(true)
                }
                is Resource.Loading -> {
                    with(viewBinding) {
                        btfError.gone()
                        clContainer.visible()

                        shimmerBenefits.apply {
                            visible()
                            startShimmer()
                        }
                    }
                }
                is Resource.Success -> {
                    btfLoadingDialog?.dismiss()

                    it.data?.apply {
                        // The code is compared as the string "200"; any other value gets the
                        // generic backend error, whose retry calls `getBenefits` again.
                        if (this.code == "200") {
                            try {
                                when {
                                    // An empty payload makes get(0) throw, which lands in the
                                    // catch below; a null payload or a null first entry takes the
                                    // else branch, which does the same.
                                    this.payload?.get(0) != null -> {
                                        // Only the first collaborator is used, and every other
                                        // entry is ignored.
                                        this.payload!![0]!!.also { onboardingCollaboratore ->
                                            onboardingCollaboratorViewData = onboardingCollaboratore

                                            showSuccessView(onboardingCollaboratore)
                                        }
                                    }
                                    else -> {
                                        // With no usable collaborator, the stored overlapping
                                        // organization is cleared before closing.
                                        SharedPreferencesUtils.saveOverlappingOrganization(this@OverlappingBenefitsActivity, String.empty())
                                        finish()
                                    }
                                }
                            } catch (exception: Exception) {
                                // No collaborator in the payload: clear the stored organization and close
                                SharedPreferencesUtils.saveOverlappingOrganization(this@OverlappingBenefitsActivity, String.empty())
                                finish()
                            }
                        } else {
                            stopShimmer()
                            configureBTFErrorDisplay(false)
                        }
                    }
                }
            }
        }

        // Tracks accepting insurance started from `goToNextActivity`. Errors reuse the full-screen
        // error view rather than a toast or dialog.
        viewModel.policyAcceptedLiveData.observe(this) {
            when (it) {
                is Resource.Error -> {
                    btfLoadingDialog?.dismiss()
                    configureBTFErrorDisplay(true)
                }
                is Resource.Loading -> {
                    btfLoadingDialog?.show()
                }
                is Resource.Success -> {
                    it.data?.apply {
                        btfLoadingDialog?.dismiss()
                        if (this.code == "200") {
                            eventDispatcher.onBoardingClickPolicy(OmScreen.Overlapping)
                            // Clearing the stored organization after a "200" matches what the
                            // benefits path does when no collaborator is found.
                            SharedPreferencesUtils.saveOverlappingOrganization(this@OverlappingBenefitsActivity, String.empty())
                            finish()
                        } else {
                            configureBTFErrorDisplay(false)
                        }
                    }
                }
            }
        }

        // Only `Success` with non-null data acts; `Loading` and `Error` emissions here leave the
        // screen as it is, so the shimmer keeps running.
        viewModel.request.observe(this) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { genericBodyRequest ->
                        request = genericBodyRequest
                        viewModel.getBenefits(genericBodyRequest)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Stops the shimmer animation and also hides the view, so it takes no layout space behind the
     * content or the error view.
     */
    private fun stopShimmer() {
        with(viewBinding.shimmerBenefits) {
            stopShimmer()
            gone()
        }
    }

    /**
     * Hides the whole content container and shows the error view with this activity as listener.
     * The flag picks the content here, and `actionBTFErrorScreen` receives a flag that chooses
     * between wireless settings and a retry.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        viewBinding.clContainer.gone()
        viewBinding.btfError.apply {
            setListener(this@OverlappingBenefitsActivity)
            visible()

            setContentData(
                if (isConnectionError) {
                    UIErrorContent.Connection(
                        getString(R.string.has_a_internet_problem),
                        getString(R.string.internet_problem),
                        getString(R.string.retry),
                        getString(R.string.check_internet_connection),
                        ContextCompat.getDrawable(
                            this@OverlappingBenefitsActivity,
                            R.drawable.rb_ic_error_without_connection
                        )
                    )
                } else {
                    UIErrorContent.Generic(
                        getString(R.string.trouble_loading),
                        getString(R.string.has_a_backend_problem),
                        getString(R.string.retry),
                        getString(R.string.check_internet_connection),
                        ContextCompat.getDrawable(
                            this@OverlappingBenefitsActivity,
                            R.drawable.rb_ic_error_failed_service
                        )
                    )
                }
            )
        }
    }

    private fun showSuccessView(onboardingCollaborator: OnboardingCollaboratorViewData) {
        stopShimmer()
        viewBinding.clContainer.visible()
        viewBinding.clContainerOnboardingBenefits.visible()

        // These must be set before `initToolbar`, because the toolbar config reads `cobranding` at
        // build time and its image lambda reads `iconCobranding`.
        cobranding = onboardingCollaborator.organization.isCoBranding
        iconCobranding = onboardingCollaborator.organization.icon

        // Whenever `hasBenefits` is false the result is `ONLY_INSURANCE`, whatever `hasInsurance`
        // says. For example, both flags false still gives `ONLY_INSURANCE`, which leads to the
        // contract screen.
        onboardingCustomerType = if (onboardingCollaborator.hasBenefits && onboardingCollaborator.hasInsurance) {
            OnboardingCustomerType.BENEFITS_AND_INSURANCE
        } else if (onboardingCollaborator.hasBenefits && !onboardingCollaborator.hasInsurance) {
            OnboardingCustomerType.ONLY_BENEFITS
        } else {
            OnboardingCustomerType.ONLY_INSURANCE
        }

        initToolbar()
        // The collaborator's benefit list fills the grid.
        configureRecyclerView(onboardingCollaborator.benefits)
        // The title is chosen from the type just computed.
        renderText(onboardingCustomerType)
    }

    private fun initToolbar() {
        with(viewBinding.toolbar) {
            // Back fires the return event with the "benefits_overlapping" tag and finishes without
            // setting a result.
            configureToolbar(
                UIContentToolbar.Inverse(
                    onBack = true,
                    onBackClickListener = {
                        eventDispatcher.onReturn("benefits_overlapping")
                        finish()
                    },
                    onRenderCobrandingImageView = {
                        it.loadGlideImage(iconCobranding)
                    },
                    coBranding = cobranding,
                )
            )
            visible()
        }
    }

    /**
     * A null type leaves whatever title the layout already holds.
     */
    private fun renderText(onboardingCustomerType: OnboardingCustomerType?) {
        when (onboardingCustomerType) {
            OnboardingCustomerType.BENEFITS_AND_INSURANCE -> {
                viewBinding.textBenefitsTitle.text = getString(R.string.register_benefits_text_title2)
            }
            OnboardingCustomerType.ONLY_INSURANCE -> {
                viewBinding.textBenefitsTitle.text = getString(R.string.register_case_insurange_title)
            }
            OnboardingCustomerType.ONLY_BENEFITS -> {
                viewBinding.textBenefitsTitle.text =  getString(R.string.register_benefits_text_title)
            }
            else -> {}
        }
    }

    private fun configureRecyclerView(listPartners: List<BenefitOnboardingViewData>) {
        with(viewBinding.rvPartners) {
            // Benefits are laid out three per row. `setHasFixedSize` tells the `RecyclerView` that
            // adapter changes do not change its own size.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)

            val myAdapter = MyBenefitRecyclerViewAdapter().also {
                // The adapter gets a mutable copy, so the collaborator's list object itself is not
                // handed over.
                it.setBenefits(listPartners.toMutableList())
            }
            adapter = myAdapter
        }
    }

    /**
     * The connection case only opens settings and does not reload. The other case retries with the
     * stored request, which is null if no request ever succeeded.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            viewModel.getBenefits(request)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whenever any started activity returns `RESULT_OK`, such as the contract screen, this
        // screen closes too; other results keep it open for another try.
        if(resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
