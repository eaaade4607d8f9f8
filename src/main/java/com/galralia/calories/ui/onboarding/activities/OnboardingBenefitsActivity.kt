/*
 * Shows a collaborator's onboarding benefits screen and routes the user onward once the data has
 * loaded. Loading runs as a chain of LiveData observers: viewModel.init yields a request, which
 * fetches benefits, then terms, then the privacy policy, and only then the success view is drawn.
 * While the chain runs, a shimmer is shown; a failed step swaps the content for a full-screen
 * error whose retry comes back through actionBTFErrorScreen. The fields request,
 * onboardingCollaboratorViewData, terms, privacyPolicy and onboardingCustomerType are filled step
 * by step and read by later steps and click handlers. The Continue button either opens the
 * insurance screen or accepts the policy through the view model, whose result leads to the sign-up
 * confirmation.
 */
package com.galralia.calories.ui.onboarding.activities

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.ActivityOnboardingBenefitsBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.bottomsheet.BTFInformativeDialog
import com.galralia.calories.designsystem.view.bottomsheet.UIInformativeDialog
import com.galralia.calories.designsystem.view.toolbar.UIContentToolbar
import com.galralia.calories.ui.onboarding.adapters.MyBenefitRecyclerViewAdapter
import com.galralia.calories.ui.onboarding.models.BenefitOnboardingViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCollaboratorViewData
import com.galralia.calories.ui.onboarding.models.OnboardingCustomerType
import com.galralia.calories.ui.onboarding.models.OnboardingStatusViewData
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.onboarding.tracking.OmModal
import com.galralia.calories.ui.onboarding.tracking.OmScreen
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingBenefitsViewModel
import com.galralia.calories.ui.onboarding.viewmodels.OnboardingMainViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.LoggerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingBenefitsActivity : Hilt_OnboardingBenefitsActivity(), BTFErrorFullScreen.OnBTFErrorScreenListener {
    companion object {
        /**
         * Number of columns in the benefits grid built by configureRecyclerView.
         */
        const val BENEFITS_COLUMN_COUNTER = 3
    }

    /**
     * Stays null until onCreate inflates it. Every view access goes through binding?.let or
     * binding?.apply, so view work is skipped while it is null.
     */
    private var binding: ActivityOnboardingBenefitsBinding? = null
    /**
     * Created in initViews. It is shown and dismissed only around the policy-acceptance request.
     */
    private var btfLoadingDialog: BTFLoadingDialog? = null
    @Inject
    lateinit var btfLocalDataSource: BTFLocalDataSource
    /**
     * Stays null until showSuccessView derives it from the collaborator flags. Until then, the
     * Continue button does nothing and renderText has no branch to take.
     */
    private var onboardingCustomerType: OnboardingCustomerType? = null
    /**
     * Read from the collaborator's organization in showSuccessView, then passed to the toolbar and
     * to the insurance screen navigation.
     */
    private var cobranding = false
    /**
     * Starts as the empty string and takes the organization icon in showSuccessView. The toolbar
     * image lambda reads it.
     */
    private var iconCobranding = String.empty()
    /**
     * Assigned only when the benefits response succeeds with a non-empty payload. The terms and
     * policy observers and navigateTo read its id, so they must not run before that assignment.
     */
    private lateinit var onboardingCollaboratorViewData: OnboardingCollaboratorViewData
    @Inject
    lateinit var eventDispatcher: EventDispatcherOnboarding
    /**
     * Filled by the terms observer. The terms span's click handler reads it as the dialog body.
     */
    private lateinit var terms: String
    /**
     * Filled by the privacy-policy observer. The policy span's click handler reads it as the
     * dialog body.
     */
    private lateinit var privacyPolicy: String
    /**
     * Activity-scoped view model that drives the whole loading chain and the insurance acceptance.
     */
    private val viewModel: OnboardingBenefitsViewModel by viewModels()
    /**
     * Used here only to record the member status after the policy is accepted.
     */
    private val onboardingMainViewModel: OnboardingMainViewModel by viewModels()
    /**
     * Taken from the view model's request LiveData. It is reused for every later call in the chain
     * and for the generic-error retry, so those calls receive null until it arrives.
     */
    private var request: GenericBodyRequest? = null
    /**
     * Observers are attached in initObservers before initViews calls viewModel.init, which starts
     * the chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBenefitsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.let { mBinding ->
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Pads the root by the system bar heights at the top and bottom and keeps the
                // existing left and right padding, so content does not sit under the status or
                // navigation bar.
                v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, systemBarsInsets.bottom)
                // Returning CONSUMED stops the insets from being dispatched further to child
                // views.
                WindowInsetsCompat.CONSUMED
            }
        }
        initObservers()
        initViews()
    }
    private fun initViews() {
        binding?.let {
            btfLoadingDialog = BTFLoadingDialog(this@OnboardingBenefitsActivity)
            // The second and fourth strings become the tappable terms and privacy links inside one
            // sentence. The first and third are plain text.
            twoTextClickables(
                textView = it.tvTermsAndCondition,
                key1 = getString(R.string.register_tc_data_treatment_privacy_1),
                key2 = getString(R.string.register_tc_data_treatment_privacy_2),
                key3 = getString(R.string.register_tc_data_treatment_privacy_3),
                key4 = getString(R.string.register_tc_data_treatment_privacy_4),
                getColor(R.color.text_body)
            )
            // Logs the continue click every time. Navigation happens only once showSuccessView has
            // set the customer type.
            it.btnContinue.setOnClickListener {
                eventDispatcher.onBoardingClickContinueViewBenefits(OmScreen.Activation)
                onboardingCustomerType?.let { it1 -> navigateTo(it1) }
            }
        }
        // Starts the chain. The request observer below receives the result and triggers the
        // benefits fetch.
        viewModel.init()
    }
    private fun initObservers() {
        // First loaded step. Loading turns on the shimmer that the later steps keep running until
        // showSuccessView or an error stops it.
        viewModel.benefitsLiveData.observe(this@OnboardingBenefitsActivity) {
            when (it) {
                is Resource.Error -> {
                    stopShimmer()
                    // A failed call is treated as a connectivity problem, so the retry action
                    // opens the wireless settings instead of reloading.
                    configureBTFErrorDisplay(isConnectionError = true)
                    LoggerManager(this@OnboardingBenefitsActivity).track(
                        "benefitsLiveData is Resource.Error: ${it.errorTypeData.errorBodyData}",
                        null
                    )
                }
                is Resource.Loading -> {
                    binding?.apply {
                        // Clears any earlier error screen, so a retry from the generic error shows
                        // the content area and the shimmer again.
                        btfError.gone()
                        clContainer.visible()
                        shimmerOnboardingBenefits.visible()
                        shimmerOnboardingBenefits.startShimmer()
                    }
                }
                is Resource.Success -> {
                    // A success with null data changes nothing, so the shimmer keeps running.
                    it.data?.let { response ->
                        if (response.code == "200") {
                            // Only the first collaborator of the payload is used
                            try {
                                // Loading runs as a chain: benefits, then terms, then privacy
                                // policy. Only this first collaborator's id is carried forward.
                                // The terms and policy observers read
                                // onboardingCollaboratorViewData, so it must be assigned here
                                // before getTerms is called. A null or empty payload throws
                                // IndexOutOfBoundsException, which the catch below handles.
                                response.payload.orEmpty()[0].let { _onboardingCollaboratorViewData ->
                                    onboardingCollaboratorViewData = _onboardingCollaboratorViewData
                                    viewModel.getTerms(request, _onboardingCollaboratorViewData.id)
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                // An empty payload ends the chain here. A server error dialog is
                                // shown instead of the full-screen error view.
                                LoggerManager(this@OnboardingBenefitsActivity).track("Agreement error", null)
                                DialogUtils.showErrorServerDialog(
                                    this@OnboardingBenefitsActivity,
                                    getString(R.string.snackbar_error_text)
                                )
                            }
                        } else {
                            // A response whose code is not "200" counts as a backend problem. Its
                            // retry calls getBenefits again with the stored request.
                            stopShimmer()
                            configureBTFErrorDisplay(isConnectionError = false)
                        }
                    }
                }
                else -> {
                    // No - op
                }
            }
        }
        // Second step. Loading needs no handling because the shimmer started by the benefits step
        // is still visible.
        viewModel.termsLiveData.observe(this@OnboardingBenefitsActivity) { when (it) {
            is Resource.Error -> {
                stopShimmer()
                configureBTFErrorDisplay(isConnectionError = true)
                LoggerManager(this@OnboardingBenefitsActivity).track(
                    "termsLiveData is Resource.Error: ${it.errorTypeData.errorBodyData}",
                    null
                )
            }
            is Resource.Loading -> {
                }
            is Resource.Success -> {
                it.data?.let { response ->
                    if (response.code == "200") {
                        // The terms are stored before the next request, so the terms link has a
                        // body once the screen appears.
                        terms = response.payload.terms
                        // Continues the chain with the same request and the collaborator id saved
                        // by the benefits step.
                        viewModel.getPrivacyPolicy(request, onboardingCollaboratorViewData.id)
                    } else {
                        stopShimmer()
                        configureBTFErrorDisplay(isConnectionError = false)
                    }
                }
            }
            else -> {
                // No - op
            }
        } }
        // Last step in the chain. Only its success reveals the benefits content.
        viewModel.privacyPolicyLiveData.observe(this@OnboardingBenefitsActivity) {
            when (it) {
                is Resource.Error -> {
                    stopShimmer()
                    configureBTFErrorDisplay(isConnectionError = true)
                    LoggerManager(this@OnboardingBenefitsActivity).track(
                        "privacyPolicyLiveData is Resource.Error: ${it.errorTypeData.errorBodyData}",
                        null
                    )
                }
                is Resource.Loading -> {
                    }
                is Resource.Success -> {
                    it.data?.let { response ->
                        if (response.code == "200") {
                            privacyPolicy = response.payload.policy
                            // Passes the collaborator saved in the benefits step, which drives the
                            // grid, the toolbar and the texts.
                            showSuccessView(onboardingCollaboratorViewData)
                        } else {
                            stopShimmer()
                            configureBTFErrorDisplay(isConnectionError = false)
                        }
                    }
                }
                else -> {
                    // No - op
                }
            }
        }
        // Carries the result of acceptInsurance, which navigateTo calls only for ONLY_BENEFITS
        // customers.
        viewModel.policyAcceptedLiveData.observe(this@OnboardingBenefitsActivity) {
            when (it) {
                is Resource.Error -> {
                    // The loading dialog is closed before the error view replaces the content.
                    btfLoadingDialog?.dismiss()
                    configureBTFErrorDisplay(isConnectionError = true)
                    LoggerManager(this@OnboardingBenefitsActivity).track(
                        "policyAcceptedLiveData is Resource.Error: ${it.errorTypeData.errorBodyData}",
                        null
                    )
                }
                is Resource.Loading -> binding?.let {
                    // The dialog is shown only while a binding exists, matching the rest of the
                    // view work.
                    btfLoadingDialog?.show()
                }
                is Resource.Success -> {
                    it.data?.let { response ->
                        btfLoadingDialog?.dismiss()
                        if (response.code == "200") {
                            // The status is changed first, then the user is sent to the
                            // confirmation screen with the email from the response.
                            onboardingMainViewModel.changeStatus(OnboardingStatusViewData.ACTIVE_MEMBER_WITH_ONBOARDING.status)
                            onboardingCustomerType?.let { type ->
                                NavigationUtils.goToOnboardingSignUpConfirmed(this@OnboardingBenefitsActivity, type, response.payload.policy.userEmail)
                            }
                        } else {
                            // Unlike the loading steps, this branch has no shimmer to stop.
                            configureBTFErrorDisplay(isConnectionError = false)
                        }
                    }
                }
                else -> {
                    // No - op
                }
            }
        }
        // Entry point of the chain fed by viewModel.init. Only a success with data stores the
        // request, fetches the benefits and logs the screen view.
        viewModel.request.observe(this@OnboardingBenefitsActivity) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { data ->
                        request = it.data
                        viewModel.getBenefits(data)
                        eventDispatcher.onBoardingScreenViewBenefits(OmScreen.Activation)
                    }
                }
                else -> {
                    // No - op
                }
            }
        }
    }
    /**
     * Hides the content and shows the error view with matching texts and image. The flag picks
     * between two layouts: true gives the Connection content with the no-connection icon, and
     * false gives the Generic content with the failed-service icon.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        binding?.let { mBinding ->
            mBinding.clContainer.gone()
            // Re-registered on each error, so retry taps reach actionBTFErrorScreen.
            mBinding.btfError.listener = this@OnboardingBenefitsActivity
            mBinding.btfError.visible()

            val contentData = if (isConnectionError) {
                UIErrorContent.Connection(
                    title = getString(R.string.has_a_internet_problem),
                    description = getString(R.string.internet_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(this@OnboardingBenefitsActivity, R.drawable.rb_ic_error_without_connection)
                )
            } else {
                UIErrorContent.Generic(
                    title = getString(R.string.trouble_loading),
                    description = getString(R.string.has_a_backend_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(this@OnboardingBenefitsActivity, R.drawable.rb_ic_error_failed_service)
                )
            }
            mBinding.btfError.setContentData(contentData)
        }
    }

    /**
     * Stops the shimmer animation and also hides the shimmer view, so it does not take space above
     * the real content.
     */
    private fun stopShimmer() {
        binding?.let { mBinding ->
            mBinding.shimmerOnboardingBenefits?.let { shimmer ->
                shimmer.stopShimmer()
                shimmer.gone()
            }
        }
    }

    /**
     * Reveals the loaded content and derives the customer type from the collaborator's flags. A
     * null argument leaves the type null, and the screen shows its containers without data.
     */
    private fun showSuccessView(data: OnboardingCollaboratorViewData?) {
        binding?.let {
            stopShimmer()
            it.clContainer.visible()
            it.clContainerOnboardingBenefits.visible()
            data?.let { clientData ->
                cobranding = clientData.organization.isCoBranding
                iconCobranding = clientData.organization.icon
                // Insurance is assumed whenever benefits are absent. For example,
                // hasBenefits=false with hasInsurance=false still yields ONLY_INSURANCE.
                onboardingCustomerType = if (clientData.hasBenefits && clientData.hasInsurance) {
                    OnboardingCustomerType.BENEFITS_AND_INSURANCE
                } else if (clientData.hasBenefits && !clientData.hasInsurance) {
                    OnboardingCustomerType.ONLY_BENEFITS
                } else {
                    OnboardingCustomerType.ONLY_INSURANCE
                }
                // Inverse toolbar. When cobranding is on, the toolbar's image is filled from
                // iconCobranding through Glide.
                it.toolbar.configureToolbar(
                    uiContentToolbar = UIContentToolbar.Inverse(
                        false,
                        onRenderCobrandingImageView = {
                            it.loadGlideImage(iconCobranding)
                        },
                        coBranding = cobranding
                    )
                )
                configureRecyclerView(clientData.benefits)
                // Must run after the type is set above, since renderText picks its strings from
                // that type.
                renderText(onboardingCustomerType)
            }
        }
    }
    /**
     * Both benefits types share one title but use different descriptions. Insurance-only has its
     * own title and text, and a null type leaves the texts untouched.
     */
    private fun renderText(onboardingCustomerType: OnboardingCustomerType?) {
        binding?.apply {
            when (onboardingCustomerType) {
                OnboardingCustomerType.BENEFITS_AND_INSURANCE -> {
                    tvOnboardingBenefitsTitle.text = getString(R.string.register_benefits_text_title)
                    tvOnboardingBenefitsDescription.text = getString(R.string.register_benefits_text_paragraph)
                }
                OnboardingCustomerType.ONLY_BENEFITS -> {
                    tvOnboardingBenefitsTitle.text = getString(R.string.register_benefits_text_title)
                    tvOnboardingBenefitsDescription.text = getString(R.string.register_case_benefits_text)
                }
                OnboardingCustomerType.ONLY_INSURANCE -> {
                    tvOnboardingBenefitsTitle.text = getString(R.string.register_case_insurange_title)
                    tvOnboardingBenefitsDescription.text = getString(R.string.register_case_insurange_text)
                }
                else -> {
                    // No - op
                }
            }
        }
    }
    /**
     * Types that include insurance go to the insurance screen with the cobranding data and the
     * collaborator id. ONLY_BENEFITS skips that screen and accepts right away, and the outcome
     * arrives in policyAcceptedLiveData.
     */
    private fun navigateTo(onboardingCustomerType: OnboardingCustomerType) {
        when (onboardingCustomerType) {
            OnboardingCustomerType.BENEFITS_AND_INSURANCE, OnboardingCustomerType.ONLY_INSURANCE -> {
                NavigationUtils.goToOnboardingInsurance(
                    this@OnboardingBenefitsActivity,
                    onboardingCustomerType,
                    cobranding,
                    iconCobranding,
                    onboardingCollaboratorViewData.id
                )
            }
            OnboardingCustomerType.ONLY_BENEFITS -> {
                // The stored request is passed as is, so acceptance uses the same request as the
                // loading chain.
                viewModel.acceptInsurance(request, onboardingCollaboratorViewData.id)
            }
            else -> {
                // No - op
            }
        }
    }
    /**
     * Lays the benefits out in a grid of BENEFITS_COLUMN_COUNTER columns. For example, 7 benefits
     * fill rows of 3, 3 and 1.
     */
    private fun configureRecyclerView(list: List<BenefitOnboardingViewData>) {
        binding?.let { binding ->
            binding.rvPartners?.let { recyclerView ->
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, BENEFITS_COLUMN_COUNTER)
                // Tells the RecyclerView that its own size does not depend on the adapter's
                // contents.
                recyclerView.setHasFixedSize(true)
                // A new adapter is built on each call from a mutable copy of the list.
                val adapter = MyBenefitRecyclerViewAdapter().apply { setBenefits(list.toMutableList()) }
                recyclerView.adapter = adapter
            }
        }
    }
    /**
     * A connection error only opens the system wireless settings and does not reload. A generic
     * error restarts the whole chain from the benefits step with the stored request.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(this@OnboardingBenefitsActivity)
        } else {
            viewModel.getBenefits(request)
        }
    }
    /**
     * Joins key1 to key4 into one string and makes key2 and key4 tappable. Each span's range is
     * taken from the builder's length right after its key is appended. Example: with lengths 10,
     * 5, 4 and 6, the terms span covers 10 to 15 and the policy span covers 19 to 25.
     */
    fun twoTextClickables(textView: TextView, key1: String, key2: String, key3: String, key4: String, color: Int) {
        val ssb = SpannableStringBuilder()
        val key2Int = key2.length
        val key4Int = key4.length
        ssb.append(key1)
        ssb.append(key2)
        ssb.setSpan(
            object : ClickableSpan() {
                // Opens the terms dialog with the stored terms and logs the click, the dialog's
                // visibility and the close action.
                override fun onClick(p0: View) {
                    eventDispatcher.onBoardingClickTermsViewBenefits()
                    BTFInformativeDialog.newInstance(
                        UIInformativeDialog.UITermAndConditions(
                            title = getString(R.string.register_tc_text_title),
                            body = terms,
                            textButton = getString(R.string.register_privacity_action_button),
                            onDismissClickListener = {
                                eventDispatcher.omClickCloseModal(OmModal.TermsAndConditions, "understand")
                            }
                        )
                    )
                        .show(supportFragmentManager, String.empty())
                    eventDispatcher.onBoardingModalTermsVisibility()
                }

                // Replaces the default link look with fake-bold text in the given color and no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.run {
                        isFakeBoldText = true
                        setColor(color)
                        isUnderlineText = false
                    }
                }
            },
            /* start */
            ssb.length - key2Int,
            /* end */
            ssb.length,
            /* flags */
            0
        )
        ssb.append(key3)
        ssb.append(key4)
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    eventDispatcher.onBoardingAppClickOmPrivacyPolicy()
                    // The policy dialog opens only once request has been received. Otherwise the
                    // tap is logged and nothing else happens.
                    this@OnboardingBenefitsActivity.request?.let { request ->
                        BTFInformativeDialog.newInstance(
                            UIInformativeDialog.UIPrivacyPolicy(
                                title = getString(R.string.register_privacity_text_title),
                                body = privacyPolicy,
                                textButton = getString(R.string.register_privacity_action_button),
                                onDismissClickListener = {
                                    eventDispatcher.omClickCloseModal(OmModal.PrivacyPolicy, "understand")
                                }
                            )
                        )
                            .show(supportFragmentManager, String.empty())
                        eventDispatcher.omModalVisibilityPrivacyPolicy()
                    }
                }

                // Uses the same styling as the terms link, so both links look alike.
                override fun updateDrawState(ds: TextPaint) {
                    ds.run {
                        isFakeBoldText = true
                        setColor(color)
                        isUnderlineText = false
                    }
                }
            },
            /* start */
            ssb.length - key4Int,
            /* end */
            ssb.length,
            /* flags */
            0
        )
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // The text is set as SPANNABLE, so the spans are kept on the TextView.
        textView.setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
