/*
 * Shows a partner's contract in a WebView, lets the user accept it, and returns RESULT_OK or
 * RESULT_CANCELED to the caller. onCreate attaches observers to the policy view model first, then
 * initViews reads the intent extras and requests the policy. From then on, LiveData updates from
 * getPolicy and acceptInsurance switch between the shimmer, the contract content, the loading
 * dialog and the error screen. The contract id read from the extras is shared by the first load,
 * the accept call and the retry action. The scroll position of the contract view is turned into
 * 25, 50, 75 and 100 percent milestones and reported through the event dispatcher.
 */
package com.galralia.calories.ui.overlapping.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityOverlappingContractBinding
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.tracking.OmScreen
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingPolicyViewModel
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Contract activity for overlapping benefits scenario.
 * Displays terms and conditions (contract) from another benefits provider.
 */
@AndroidEntryPoint
class OverlappingContractActivity : Hilt_OverlappingContractActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {
    /**
     * ViewBinding for the activity layout.
     */
    private lateinit var viewBinding: ActivityOverlappingContractBinding

    /**
     * ViewModel for policy operations.
     */
    private val viewModel: OnboardingPolicyViewModel by viewModels()

    /**
     * Type of customer flow passed in the extras.
     */
    private var onboardingCustomerType: OnboardingCustomerType? = null

    /**
     * URL of the benefits provider's icon for display in toolbar.
     */
    private var icon: String = ""

    /**
     * Contract identifier for API calls.
     */
    private var contractId: String = ""

    /**
     * Indicates if this is a co-branded contract.
     * Affects toolbar display.
     */
    private var cobranding: Boolean = false

    /**
     * Each counter grows on every scroll callback at or past its threshold, and an event is sent
     * only when it equals 1, so each milestone is reported at most once per activity instance. The
     * counters start at zero and are not saved in instance state.
     */
    var countScroll25 = 0
    var countScroll50 = 0
    var countScroll75 = 0
    var countScroll100 = 0

    /**
     * Read from the "partner_name" extra and sent with every scroll milestone event. It stays
     * empty if the intent has no extras.
     */
    var partnerName: String = ""

    /**
     * Field-injected by Hilt during super.onCreate, so it is ready before initViews dispatches any
     * events.
     */
    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    /**
     * Created in initViews and used only by the acceptance observer, which goes through safe
     * calls.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOverlappingContractBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Pads the root with the top and bottom system bar insets and keeps its own left and right
        // padding. Returning CONSUMED stops the insets from being passed down to child views.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Observers are attached before initViews, which ends by calling getPolicy, so the load's
        // Loading state drives the shimmer.
        initObservers()
        initViews()
    }

    private fun initViews() {
        btfLoadingDialog = BTFLoadingDialog(this)
        // Every extra is cast to a non-null type, so each key must be present with exactly that
        // type or launch fails with a cast exception. If the intent has no extras, all fields keep
        // their defaults.
        intent.extras?.let {
            onboardingCustomerType =
                it["type"] as OnboardingCustomerType
            icon = it["icon"] as String
            cobranding = it["cobranding"] as Boolean
            contractId = it["contract_id"] as String
            partnerName = it["partner_name"] as String
        }
        initToolbar()

        // Continue is enabled only while the acceptance checkbox is checked.
        viewBinding.cbAcceptContract.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.btnContinue.isEnabled = isChecked
        }

        viewBinding.btnContinue.setOnClickListener {
            eventDispatcher.onBoardingClickPolicy(OmScreen.Overlapping)
            // The saved overlapping organization is overwritten before acceptance is requested.
            // The result arrives through policyAcceptedLiveData.
            SharedPreferencesUtils.saveOverlappingOrganization(this, "")
            viewModel.acceptInsurance(contractId)
        }

        // Report each scroll depth milestone only the first time it is reached.
        viewBinding.svPolicy.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            this@OverlappingContractActivity.lifecycleScope.launch {
                // Scrollable distance is the content height minus the viewport height. For
                // example, content 3000 px tall in a 1000 px view gives 2000, and scrollY 1000
                // then yields 50, which passes both the 25 and 50 checks.
                val scrollableHeight = viewBinding.svPolicy.getChildAt(0).measuredHeight - viewBinding.svPolicy.measuredHeight
                // toInt truncates, so 74.9 becomes 74 and the 75 milestone is not reached yet.
                val scrollPercentage = (scrollY.toFloat() / scrollableHeight * 100).toInt()
                // Each milestone counts once the percentage reaches or passes it.
                scrollPercentage.let { percentage ->
                    if (percentage >= 25) {
                        countScroll25++
                        if (countScroll25 == 1) {
                            eventDispatcher.overlapScrollDownInsurancePolicies(
                                partnerName,
                                "25%"
                            )
                        }
                    }

                    if (percentage >= 50) {
                        countScroll50++
                        if (countScroll50 == 1) {
                            eventDispatcher.overlapScrollDownInsurancePolicies(
                                partnerName,
                                "50%"
                            )
                        }
                    }

                    if (percentage >= 75) {
                        countScroll75++
                        if (countScroll75 == 1) {
                            eventDispatcher.overlapScrollDownInsurancePolicies(
                                partnerName,
                                "75%"
                            )
                        }
                    }

                    // 100 is reached only when scrollY equals the full scrollable distance, that
                    // is, at the very bottom.
                    if (percentage >= 100) {
                        countScroll100++
                        if (countScroll100 == 1) {
                            eventDispatcher.overlapScrollDownInsurancePolicies(
                                partnerName,
                                "100%"
                            )
                        }
                    }
                }
            }
        }

        // The activation event is sent on every initViews call, before the policy request starts.
        eventDispatcher.onBoardingOMActivationInsurance(OmScreen.Overlapping)
        viewModel.getPolicy(contractId)
    }

    /**
     * Configures toolbar with benefits provider icon and back navigation.
     */
    private fun initToolbar() {
        // The first lambda reports the return, hands back RESULT_CANCELED with an empty Intent and
        // closes the screen. The second loads the icon URL from the extras into the toolbar image.
        viewBinding.toolbar.configureToolbar(
            UIContentToolbar.Inverse(
                true,
                {
                    eventDispatcher.onReturn("insurance_overlapping")
                    setResult(RESULT_CANCELED, Intent())
                    finish()
                },
                { imageView ->
                    imageView.loadGlideImage(icon)
                },
                cobranding
            )
        )
        viewBinding.toolbar.visible()
    }

    /**
     * Observes policy load and acceptance responses.
     * Success shows the contract or finishes with RESULT_OK, errors show the error state.
     */
    private fun initObservers() {
        // For the policy load, Loading hides the error view and starts the shimmer. Success with
        // code "200" shows the contract, and any other code shows the generic error. Success with
        // null data changes nothing, so the shimmer keeps running.
        viewModel.policyLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    viewBinding.btfError.gone()
                    viewBinding.clContainer.visible()
                    viewBinding.shimmerOnboardingBenefits.visible()
                    viewBinding.shimmerOnboardingBenefits.startShimmer()
                }

                is Resource.Error -> {
                    stopShimmer()
                    // Passing true selects the connection error content and its settings action.
                    configureBTFErrorDisplay(true)
                }

                is Resource.Success -> {
                    resource.data?.let {
                        if (it.code == "200") {
                            showSuccessView(
                                policy = it.payload.policy
                            )
                        } else {
                            stopShimmer()
                            configureBTFErrorDisplay(false)
                        }
                    }
                }

                else -> Unit
            }
        }

        // For acceptance, Loading shows the blocking dialog. Code "200" returns RESULT_OK and
        // finishes, another code shows the generic error, and Error shows the connection error.
        // Every branch except Loading dismisses the dialog when it acts.
        viewModel.policyAcceptedLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    viewBinding.btfError.gone()
                    viewBinding.clContainer.visible()
                    btfLoadingDialog?.show()
                }

                is Resource.Error -> {
                    btfLoadingDialog?.dismiss()
                    configureBTFErrorDisplay(true)
                }

                is Resource.Success -> {
                    resource.data?.let {
                        if (it.code == "200") {
                            btfLoadingDialog?.dismiss()

                            setResult(RESULT_OK, Intent())
                            finish()
                        } else {
                            btfLoadingDialog?.dismiss()
                            configureBTFErrorDisplay(false)
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Displays contract content from HTML.
     */
    private fun showSuccessView(
        policy: String
    ) {
        stopShimmer()
        viewBinding.clContainer.visible()
        viewBinding.clContainerOnboardingBenefits.visible()

        // The wrapped HTML is loaded with a null base URL and a null history URL.
        viewBinding.wbPolicy.loadDataWithBaseURL(
            null,
            FormatUtils.embedIn(
                policy
            ),
            "text/html",
            "UTF-8",
            null
        )
        viewBinding.wbPolicy.setBackgroundColor(
            resources.getColorCompat(
                R.color.background_page_secondary
            )
        )
    }

    /**
     * Shows error state with appropriate message and action.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        // Hiding the content container leaves only the error view on screen. Setting this activity
        // as listener routes the error button to actionBTFErrorScreen.
        viewBinding.clContainer.gone()

        viewBinding.btfError.apply {
            setListener(this@OverlappingContractActivity)
            visible()

            // The two contents differ in title, description and drawable. Both carry the retry and
            // check-connection texts.
            val content = if (isConnectionError) {
                UIErrorContent.Connection(
                    title =
                    getString(
                        R.string.has_a_internet_problem
                    ),
                    description = getString(R.string.internet_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(
                        this@OverlappingContractActivity,
                        R.drawable.rb_ic_error_without_connection
                    )
                )
            } else {
                UIErrorContent.Generic(
                    title = getString(R.string.trouble_loading),
                    description = getString(R.string.has_a_backend_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable =
                    ContextCompat.getDrawable(
                        this@OverlappingContractActivity,
                        R.drawable.rb_ic_error_failed_service
                    )
                )
            }
            setContentData(content)
        }
    }

    /**
     * Stops the animation and hides the shimmer. It runs on every policy load outcome except
     * Loading and null data.
     */
    private fun stopShimmer() {
        viewBinding.shimmerOnboardingBenefits.apply {
            this.stopShimmer()
            this.gone()
        }
    }

    /**
     * Handles error action button clicks.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        // This handler serves errors from both the policy load and acceptance. The connection
        // action opens wireless settings without reloading. The generic action requests the policy
        // again with the same contractId, which emits Loading and restarts the shimmer.
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            viewModel.getPolicy(contractId)
        }
    }
}
