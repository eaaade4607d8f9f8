/*
 * Shows a policy document in a WebView during onboarding, lets the user accept it, and then moves
 * on to the sign-up confirmation screen. onCreate inflates the binding, applies system-bar
 * padding, registers the two LiveData observers and then runs initViews. initViews reads the
 * intent extras, wires the toolbar, the checkbox-gated continue button and scroll-depth tracking,
 * and requests the policy. The observers switch the screen between shimmer loading, content, a
 * loading dialog and a full-screen error. The error view calls back into actionBTFErrorScreen,
 * which either opens wireless settings or requests the policy again with the same contractId.
 */
package com.galralia.calories.ui.onboarding.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.databinding.ActivityOnboardingPolicyBinding
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.tracking.OmScreen
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingPolicyViewModel
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields during super.onCreate, so eventManager and eventDispatcher are
 * ready by the time initViews runs.
 */
@AndroidEntryPoint
class OnboardingPolicyActivity: Hilt_OnboardingPolicyActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding

    companion object {
        /**
         * Keys for the intent extras read in initViews.
         */
        const val ONBOARDING_CUSTOMER_ICON_COBRANDING = "icon"
        const val ONBOARDING_CUSTOMER_COBRANDING = "cobranding"
        const val ONBOARDING_CONTRACT_ID = "contract_id"
        const val MIME_TYPE = "text/html"
        const val ENCODING = "UTF-8"
        /**
         * Response codes are compared as strings, so only the exact text "200" counts as success.
         */
        const val SUCCESS_RESPONSE = "200"
        /**
         * Labels sent with the scroll-depth tracking event.
         */
        const val SCROLL_DEPTH_100 = "100%"
        const val SCROLL_DEPTH_50 = "50%"
        const val SCROLL_DEPTH_25 = "25%"
        const val SCROLL_DEPTH_75 = "75%"
    }

    /**
     * Created in initViews; until then the observers' calls through ?. do nothing.
     */
    private var btfLoadingDialog : BTFLoadingDialog? = null
    private var binding: ActivityOnboardingPolicyBinding? = null
    /**
     * Only set from the extras; if it stays null, a successful acceptance dismisses the dialog but
     * does not navigate.
     */
    private var onboardingCustomerType: OnboardingCustomerType? = null
    private var cobranding: Boolean = false
    private var icon = String.empty()
    private var contractId = String.empty()

    /**
     * Both view models come from viewModels(), so they are scoped to this activity; changeStatus
     * goes to this activity's OnboardingMainViewModel instance.
     */
    internal val viewModel: OnboardingPolicyViewModel by viewModels()
    private val onboardingMainViewModel: OnboardingMainViewModel by viewModels()

    /**
     * Each counter goes up on every scroll event at or past its milestone, and the event is sent
     * only when the counter equals 1, so each depth is reported once per activity instance.
     */
    var countScroll25: Int = 0
    var countScroll50: Int = 0
    var countScroll75: Int = 0
    var countScroll100: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingPolicyBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.root?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the top and bottom padding follow the system bars; left and right keep
                // their layout values.
                v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
                // Returning CONSUMED stops the insets from being passed on to child views.
                WindowInsetsCompat.CONSUMED
            }
        }

        initObservers()
        initViews()
    }

    private fun initViews() {
        // Logged on every onCreate, including when the activity is recreated.
        eventDispatcher.onBoardingOMActivationInsurance(OmScreen.Activation)
        btfLoadingDialog = BTFLoadingDialog(this)

        binding?.let { binding ->
            intent?.extras?.let { extras ->
                onboardingCustomerType = extras["type"] as OnboardingCustomerType
                icon = extras[ONBOARDING_CUSTOMER_ICON_COBRANDING] as String
                cobranding = extras[ONBOARDING_CUSTOMER_COBRANDING] as Boolean
                contractId = extras[ONBOARDING_CONTRACT_ID] as String
            }

            // Back sends the "insurance" return event before the normal back handling.
            binding.toolbar.configureToolbar(
                UIContentToolbar.Inverse(
                    onBack = true,
                    onBackClickListener = {
                        eventDispatcher.onReturn(
                            "insurance"
                        )
                        onBackPressed()
                    },
                    onRenderCobrandingImageView = {
                        it.loadGlideImage(icon)
                    },
                    coBranding = cobranding
                )
            )

            binding.cbAcceptPolicy.setOnCheckedChangeListener { _, isChecked ->
                binding.btnContinue.apply {
                    // The button follows the checkbox, so continuing is possible only while the
                    // policy box is checked.
                    isEnabled = isChecked
                }
            }

            binding.btnContinue.setOnClickListener {
                eventDispatcher.onBoardingClickPolicy(OmScreen.Activation)
                // The result arrives through policyAcceptedLiveData.
                viewModel.acceptInsurance(contractId)
            }

            binding.svPolicy.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // Each scroll depth milestone is reported only the first time it is reached
                    lifecycleScope.launch {
                        // Scrollable range is the content height minus the viewport height; with
                        // content 3000 px and viewport 1000 px the range is 2000 px, and scrollY
                        // 500 gives progress 25.
                        val totalScrollableHeight =
                            binding.svPolicy.getChildAt(0).measuredHeight - binding.svPolicy.measuredHeight
                        // If the content fits the viewport the range is 0, and 0 / 0 gives NaN,
                        // which toInt turns into 0, so no milestone fires.
                        val scrollProgress = (scrollY.toFloat() / totalScrollableHeight) * 100

                        // toInt truncates, so 25.0 up to 25.99 all count as 25; each milestone
                        // counts once progress reaches or passes it.
                        scrollProgress.toInt().let { progress ->
                            if (progress >= 25) {
                                countScroll25++
                                if (countScroll25 == 1) {
                                    // A single large jump can pass several milestones at once;
                                    // progress 80 sends 25%, 50% and 75% in that order within one
                                    // event.
                                    eventDispatcher.onBoardingScrollDownPolicy(viewModel.request.id, SCROLL_DEPTH_25)
                                }
                            }
                            if (progress >= 50) {
                                countScroll50++
                                if (countScroll50 == 1) {
                                    eventDispatcher.onBoardingScrollDownPolicy(viewModel.request.id, SCROLL_DEPTH_50)
                                }
                            }
                            if (progress >= 75) {
                                countScroll75++
                                if (countScroll75 == 1) {
                                    eventDispatcher.onBoardingScrollDownPolicy(viewModel.request.id, SCROLL_DEPTH_75)
                                }
                            }
                            if (progress >= 100) {
                                countScroll100++
                                if (countScroll100 == 1) {
                                    eventDispatcher.onBoardingScrollDownPolicy(viewModel.request.id, SCROLL_DEPTH_100)
                                }
                            }
                        }
                    }

                }
            })

            // The response is delivered to the policyLiveData observer.
            viewModel.getPolicy(contractId)
        }
        // Sent after getPolicy is called, with whatever id viewModel.request holds at this point.
        eventDispatcher.onBoardingScreenViewPolicy(
           viewModel.request.id
        )
    }

    private fun initObservers() {
        val thisActivity = this
        // Error shows the connection error. Loading hides the error and starts the shimmer.
        // Success with code "200" shows the content, and any other code shows the generic error.
        // Success with null data changes nothing, so the shimmer keeps running.
        viewModel.policyLiveData.observe(thisActivity) { state ->
            when (state) {
                is Resource.Error -> {
                    stopShimmer()
                    configureBTFErrorDisplay(isConnectionError = true)
                }
                is Resource.Loading -> {
                    binding?.apply {
                        btfError.gone()
                        clContainer.visible()
                        shimmerOnboardingBenefits.visible()
                        shimmerOnboardingBenefits.startShimmer()
                    }
                }
                is Resource.Success -> {
                    // Only a response whose code is "200" reaches showSuccessView.
                    state.data?.let { policyResponse ->
                        if (policyResponse.code == SUCCESS_RESPONSE) {
                            showSuccessView(policyResponse.payload.policy)
                        } else {
                            stopShimmer()
                            configureBTFErrorDisplay(isConnectionError = false)
                        }
                    }
                }
            }
        }

        // Acceptance flow: Loading shows the modal dialog. Success with "200" updates the
        // onboarding status and navigates. Errors and other codes dismiss the dialog and show the
        // error view.
        viewModel.policyAcceptedLiveData.observe(thisActivity) { state ->
            when (state) {
                is Resource.Error -> {
                    btfLoadingDialog?.dismiss()
                    configureBTFErrorDisplay(isConnectionError = true)
                }
                is Resource.Loading -> {
                    binding?.apply {
                        btfError.gone()
                        clContainer.visible()
                        btfLoadingDialog?.show()
                    }
                }
                is Resource.Success -> {
                    state.data?.let { policy ->
                        if (policy.code == SUCCESS_RESPONSE) {
                            btfLoadingDialog?.dismiss()
                            // The status is changed before navigating, using the status value of
                            // ACTIVE_MEMBER_WITH_ONBOARDING.
                            onboardingMainViewModel.changeStatus(OnboardingStatusViewData.ACTIVE_MEMBER_WITH_ONBOARDING.status)

                            onboardingCustomerType?.let {
                                // The email passed on comes from the acceptance response, not from
                                // the earlier policy response.
                                NavigationUtils.goToOnboardingSignUpConfirmed(
                                    thisActivity,
                                    it,
                                    policy.payload.policy.userEmail
                                )
                            }

                        } else {
                            btfLoadingDialog?.dismiss()
                            configureBTFErrorDisplay(isConnectionError = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The policy string is wrapped by FormatUtils.embedIn and loaded as HTML with a null base URL
     * and a null history URL.
     */
    private fun showSuccessView(policy: String) {
        binding?.apply {
            stopShimmer()

            clContainer.visible()
            clContainerOnboardingBenefits.visible()

            binding?.wbPolicy?.apply {
                loadDataWithBaseURL(
                    null,
                    FormatUtils.embedIn(policy),
                    MIME_TYPE,
                    ENCODING,
                    null
                )
                // The WebView background is set to the page's secondary colour after loading.
                setBackgroundColor(this@OnboardingPolicyActivity.resources.getColorCompat(R.color.background_page_secondary))
            }
        }

    }

    /**
     * Hides the content and shows the error view with this activity as its listener. The flag
     * selects the connection or generic strings and drawable.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        binding?.apply {
            clContainer.gone()
            btfError.setListener(this@OnboardingPolicyActivity)
            btfError.visible()

            val errorData = if (isConnectionError) {
                UIErrorContent.Connection(
                    title = getString(R.string.has_a_internet_problem),
                    description = getString(R.string.internet_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(this@OnboardingPolicyActivity, R.drawable.rb_ic_error_without_connection),
                )
            } else {
                UIErrorContent.Generic(
                    title = getString(R.string.trouble_loading),
                    description = getString(R.string.has_a_backend_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(this@OnboardingPolicyActivity, R.drawable.rb_ic_error_failed_service)
                )
            }

            btfError.setContentData(
                errorData
            )
        }
    }

    /**
     * Called from the error view. A connection error only opens wireless settings, and the reload
     * is left to later events. A generic error requests the policy again, even when the error came
     * from the acceptance call.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this)
        } else {
            viewModel.getPolicy(contractId)
        }
    }

    /**
     * Used on every path that leaves the policy loading state, so the shimmer is stopped and
     * hidden together.
     */
    private fun stopShimmer() {
        binding?.shimmerOnboardingBenefits?.let {
            it.stopShimmer()
            it.gone()
        }
    }
}
