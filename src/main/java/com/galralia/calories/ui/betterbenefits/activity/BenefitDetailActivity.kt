/*
 * Shows the detail screen for one partner benefit. It reads partner ids and flags from the
 * launching intent, builds a session request from stored user preferences, and asks
 * BenefitDetailViewModel for the detail. The actions the view model emits are collected in
 * collectFlows, which is launched before the first fetch. Each loading or success action replaces
 * `benefit`, and updateUI redraws the header, the logo and either the active layout (a what/how
 * toggle and an action button) or the disabled layout from that one field. getActionType picks
 * what the button does from serviceType, isLinkRequiresUserSession and benefitCode, and onResume
 * refetches when needed.
 */
package com.galralia.calories.ui.betterbenefits.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.adapter.MyRecyclerHowToUsePartner
import com.galralia.calories.common.dialog.BTFLoadingDialog
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.databinding.ActivityBenefitDetailBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.setTextFromHTML
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.services.IntercomService
import com.galralia.calories.ui.betterbenefits.action.BenefitDetailAction
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.ui.betterbenefits.model.BenefitStepsViewData
import com.galralia.calories.ui.betterbenefits.viewmodel.BenefitDetailViewModel
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint
class BenefitDetailActivity : Hilt_BenefitDetailActivity() {

    private lateinit var binding: ActivityBenefitDetailBinding
    /**
     * -1 marks an extra that was not supplied. getPartnerDetail accepts a plan id of zero or more
     * but needs a provider service id above zero.
     */
    private var partnerInsuredPlanId = -1L
    private var partnerProviderServiceId = -1L
    private var partnerId: String? = null
    private var isEnablePartner: Boolean = false
    /**
     * Makes tapBenefit fire at most once per activity instance, even though showSuccessView runs
     * again on every reload.
     */
    private var eventSent = false
    private var myRecyclerHowToUsePartner: MyRecyclerHowToUsePartner? = null
    private val listStepToUsePartner: MutableList<BenefitStepsViewData> = mutableListOf()
    private var btfLoadingDialog: BTFLoadingDialog? = null
    /**
     * Once set, later getPartnerDetail calls reuse it and skip reading the user preferences again.
     */
    var request: GenericBodyRequest? = null
    /**
     * Set from EXTRA_PRESS_BUTTON. The first success runs the button action automatically and then
     * clears this, so reloads don't repeat it.
     */
    private var pressButton = false
    /**
     * Lets onResume skip the doc24 reload on the resume that directly follows onCreate.
     */
    private var isFirstAppear = true
    private var expiredBenefitLink: String? = null
    /**
     * Epoch seconds of the last time-based load. onResume compares it with MAX_EXPIRED_SECONDS.
     */
    private var initialTime: Long = 0

    private val viewModel: BenefitDetailViewModel by viewModels()

    /**
     * Current detail, replaced by every loading and success action. Every rendering and action
     * method reads it, so it must be set before updateUI runs.
     */
    private var benefit: BenefitDetailViewData? = null
    private var origin: String? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whole seconds, to match the MAX_EXPIRED_SECONDS comparison in onResume.
        initialTime = System.currentTimeMillis() / 1000
        NavigationUtils.setStatusBarColor(this, android.R.color.transparent)
        binding = ActivityBenefitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets at top and bottom. Returning CONSUMED stops the
        // same insets reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        configureToolbar()
        // Missing extras keep their defaults (-1, null, false). getPartnerDetail treats these as
        // invalid and closes the screen.
        intent?.let { originIntent ->
            partnerInsuredPlanId = originIntent.getLongExtra(EXTRA_PARTNER_INSURED_PLAN_ID, -1L)
            partnerProviderServiceId =
                originIntent.getLongExtra(EXTRA_PARTNER_PROVIDER_SERVICE_ID, -1L)
            partnerId = originIntent.getStringExtra(EXTRA_PARTNER_ID)
            pressButton = originIntent.getBooleanExtra(EXTRA_PRESS_BUTTON, false)
            origin = originIntent.getStringExtra(ORIGIN)
        }
        collectFlows()
        getPartnerDetail()
    }

    override fun onResume() {
        super.onResume()
        // Example: a load at 1000 s and a resume at 2900 s give 1900 > 1800, so the second branch
        // reloads and moves initialTime to 2900.
        val actualTime = System.currentTimeMillis() / 1000
        // Reload the detail when coming back to doc24 or once the loaded data is too old
        if (benefit?.benefitCode.equals("doc24") && !isFirstAppear) {
            // The button stays disabled until the reload's next ShowSuccessView re-enables it. The
            // doc24 branch does not reset initialTime.
            binding.btnAction.isEnabled = false
            binding.btnAction.isClickable = false
            getPartnerDetail()
        } else if ((actualTime - initialTime) > MAX_EXPIRED_SECONDS) {
            binding.btnAction.isEnabled = false
            binding.btnAction.isClickable = false
            getPartnerDetail()
            initialTime = actualTime
        }
        isFirstAppear = false
    }

    override fun onDestroy() {
        // Dismisses the loading-error dialog so it does not stay attached to a destroyed window.
        btfLoadingDialog?.dismiss()
        btfLoadingDialog = null
        super.onDestroy()
    }

    private fun collectFlows(){
        lifecycleScope.launch {
            // Only a success enables the action button; errors, loading and loading errors all
            // disable it. The collector belongs to lifecycleScope and stops when the activity is
            // destroyed.
            viewModel.action.collect { action ->
                when(action){
                    is BenefitDetailAction.Empty -> {}
                    is BenefitDetailAction.ShowSuccessView -> {
                        showSuccessView(action.data)
                        enableBtnMore(true)
                    }
                    is BenefitDetailAction.ShowErrorView -> {
                        showErrorView(action.error)
                        enableBtnMore(false)
                    }
                    is BenefitDetailAction.ShowLoadingView -> {
                        showLoadingView(action.data)
                        enableBtnMore(false)
                    }
                    is BenefitDetailAction.ShowLoadingErrorView ->{
                        showLoadingErrorView(action.error)
                        enableBtnMore(false)
                    }
                }
            }
        }
    }

    private fun configureToolbar() {
        binding.toolbar.configureBackArrow(
            this, R.drawable.rb_ic_over_image_inverse_back,
        ) {
            this.onBackPressed()
        }
    }

    fun showLoadingView(data: BenefitDetailViewData?) {
        // The loading action may carry data to show early. A null here makes updateUI close the
        // screen.
        benefit = data
        this.updateUI()
    }

    fun showLoadingErrorView(result: String) {
        // This dialog stays up until the next ShowSuccessView dismisses it
        btfLoadingDialog?.dismiss()
        // Any earlier dialog is dismissed first, so at most one dialog is referenced here.
        btfLoadingDialog = BTFLoadingDialog(this)
        btfLoadingDialog?.show()
        Log.e(TAG, "showLoadingErrorView: $result")
    }
    fun showErrorView(result: String) {
        Log.e(TAG, "showErrorView: $result")
        // Any error from the view model closes the screen.
        finish()
    }

    fun showSuccessView(data: BenefitDetailViewData?) {

        btfLoadingDialog?.dismiss()
        btfLoadingDialog = null
        benefit = data
        // The auto-press runs before updateUI, so getActionType already sees the new data even
        // though the button is not yet configured.
        if (pressButton) {
            pressButton = false
            this.actionBtnMore()
        }
        this.updateUI()
        sendEventFromList()

        if (expiredBenefitLink != null && expiredBenefitLink != benefit?.link) {
            benefit?.link?.let { url ->
                NavigationUtils.goToPartnerWeb(
                    this,
                    url
                )
            }
        }
    }

    private fun setToolbarImage(){
        // Skips the image load once finish() has been called, for example by updateUI or
        // getPartnerDetail.
        if(!isFinishing) {
            benefit?.squareLogo?.let {
                binding.ivToolbar.loadGlideImage(it, R.drawable.rb_ic_bettercoins_regular_accentuated)
            }
        }
    }

    private fun getPartnerDetail() {

        with(partnerInsuredPlanId) {
            // The fetch needs all three ids. Otherwise the screen is logged and closed.
            if (this >= 0 && partnerProviderServiceId > 0 && !partnerId.isNullOrEmpty()) {
                if (request == null) {
                    lifecycleScope.launch {
                        // The preferences flow keeps emitting. Each emission rebuilds request with
                        // the latest athlete id and session, but only the first emission triggers
                        // a fetch. Later fetches from onResume send whatever request holds by
                        // then.
                        localDataSource.getUserPreferences().collect { userData ->
                            val firstRequest = request == null
                            request = GenericBodyRequest(
                                id = userData.athleteId,
                                session = userData.userSession
                            )
                            if (firstRequest) {
                                request?.let {
                                    // partnerId was checked non-empty above.
                                    viewModel.getPartnerDetail(it, partnerId!!, partnerInsuredPlanId, partnerProviderServiceId)
                                }
                            }
                        }
                    }
                } else {
                    // The request is already set, so it is sent right away
                    request?.let {
                        viewModel.getPartnerDetail(it, partnerId!!, partnerInsuredPlanId, partnerProviderServiceId)
                    }
                }
            } else {
                FirebaseCrashlytics.getInstance().log("partner variables are null!")
                finish()
            }
        }

    }

    private fun sendEventFromList() {
        if (!eventSent) {
            // The flag is set before benefit and origin are checked, so a missing one drops the
            // event instead of retrying it on the next success.
            eventSent = true
            benefit?.let { benefit ->
                origin?.let {
                    eventDispatcher.tapBenefit(benefit, it)
                }

            }

        }
    }

    private fun updateUI() {

        // A null detail closes the screen.
        benefit ?: run {
            finish()
            return
        }

        setToolbarImage()
        showData()
        // A null or empty status triggers a back press. Exactly "enabled" shows the active layout,
        // and any other non-empty value shows the disabled layout.
        if (!benefit?.status.isNullOrEmpty()) {
            isEnablePartner = benefit?.status == "enabled"
            configurePartnerStatus()
        } else {
            onBackPressed()
        }
    }


    private fun showData() {
        binding.tvTitlePartner.text = benefit?.subTitle
        binding.tvSubtitle.text = benefit?.title
        binding.tvTag.text = benefit?.additionalBaseValue

        // True only when icon is non-null and non-empty.
        if (benefit?.icon?.isNullOrEmpty() == false) {
            benefit?.icon?.let {
                binding.ivLogo.loadGlideImage(it, R.drawable.rb_ic_bettercoins_regular)
            }
            // A colour of 0 is treated as unset and falls back to white.
            if (benefit?.colorBackgroundIcon == 0) {
                binding.cvLogo.setCardBackgroundColor(Color.WHITE)
            } else {
                benefit?.let { binding.cvLogo.setCardBackgroundColor(it.colorBackgroundIcon) }
            }
        }


        benefit?.backgroundImage?.let {
            binding.ivHeader.loadGlideImage(it, R.drawable.ic_img_header_default_garlalio)

        }

    }

    private fun configurePartnerStatus() {
        if (isEnablePartner) {
            binding.clActivePartner.visible()
            binding.clDisablePartner.gone()
            if (haveToShowButton()) {
                // The listener and text are set again on every render, so they follow the newest
                // benefit.
                binding.btnAction.setOnClickListener { actionBtnMore() }
                binding.btnAction.text = benefit?.buttonText
                binding.btnAction.visible()
            } else {
                binding.btnAction.gone()
            }
            configureToggleData()
        } else {
            binding.clActivePartner.gone()
            binding.clDisablePartner.visible()
            FormatUtils.translateAndShowHtmlText(
                binding.tvDescriptionDisablePartner,
                benefit?.description
            )
            // Asks the banner MotionLayout to move to its start state and then to its end state
            // each time the disabled layout is shown.
            binding.mlBannerPartner.transitionToStart()
            binding.mlBannerPartner.transitionToEnd()

        }
    }

    private fun configureToggleData() {
        // Every render returns to the "what" tab, scrolled to the top. The toggle listeners send
        // "what" or "how" to tracking.
        showWhatIsItData()
        binding.nsvContentDataActivePartner.scrollTo(0, 0)
        binding.partnerToggleButton.setOnLeftClickListener {
            showWhatIsItData()
            sendTapBenefitEvent("what")
        }

        binding.partnerToggleButton.setOnRightClickListener {
            showHowToUseData()
            sendTapBenefitEvent("how")
        }

    }

    private fun sendTapBenefitEvent(arg: String) {

        benefit?.let { eventDispatcher.tapBenefitInfo(it, arg) }
    }

    private fun showWhatIsItData() {
        binding.llContentHowToUseIt.gone()
        binding.llContentWhatIsIt.visible()
        binding.tvWhatIsIt.setTextFromHTML(benefit?.description, true)
        showOrHideInsuranceData()

    }

    private fun showOrHideInsuranceData() {
        // The insurance totals appear only for an insurance service with an empty link, which is
        // the same case getActionType maps to COVER.
        if (benefit != null && benefit!!.serviceType.isNotEmpty() && benefit!!.serviceType == INSURANCE_PARTNER && benefit!!.link.isEmpty()) {
            benefit?.let {
                binding.includePartnerInsuranceData.tvTotalAccumulated.text =
                    it.additionalTotalValue
                binding.includePartnerInsuranceData.tvTotalBase.text = it.additionalBaseValue
                binding.includePartnerInsuranceData.tvTotalWin.text = it.additionalEarnedValue
                binding.includePartnerInsuranceData.tvFooter.text = it.currencyMessage

                binding.includePartnerInsuranceData.tvFooter.visible()
                binding.includePartnerInsuranceData.root.visible()
            }
        } else {
            binding.includePartnerInsuranceData.root.gone()
        }

    }

    private fun showHowToUseData() {
        binding.llContentHowToUseIt.visible()
        binding.llContentWhatIsIt.gone()

        benefit?.arrayStepsHowToUse?.let {
            // Several steps use the list and exactly one step uses plain text. With zero steps,
            // both views keep their previous visibility.
            if (it.size > 1) {
                binding.rvPartner.visible()
                binding.tvOneStep.gone()
                configureRecycler()
            } else if (it.size == 1) {
                binding.rvPartner.gone()
                binding.tvOneStep.visible()
                binding.tvOneStep.setTextFromHTML(it[0].description, true)
            }
        }

    }

    private fun configureRecycler() {
        // The adapter is created once and keeps a reference to listStepToUsePartner. Later calls
        // refill that same list in place and then notify the adapter.
        if (myRecyclerHowToUsePartner == null) {
            binding.rvPartner.layoutManager = LinearLayoutManager(this)
            binding.rvPartner.setHasFixedSize(true)
            myRecyclerHowToUsePartner = MyRecyclerHowToUsePartner(listStepToUsePartner)
            binding.rvPartner.adapter = myRecyclerHowToUsePartner
            binding.rvPartner.isNestedScrollingEnabled = false
        }
        listStepToUsePartner.clear()
        benefit?.arrayStepsHowToUse?.let {
            for (i: Int in 0..<it.size) {
                try {
                    listStepToUsePartner.add(it[i])
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        myRecyclerHowToUsePartner?.notifyDataSetChanged()
    }

    private fun haveToShowButton(): Boolean {
        // COVER always shows the button. The other types need a non-empty phone number or link;
        // otherwise the button is hidden.
        return when (getActionType()) {
            ActionType.COVER -> true
            ActionType.PHONE ->
                !benefit?.phoneNumber.isNullOrEmpty()

            ActionType.WEB -> {
                !benefit?.link.isNullOrEmpty()
            }

            ActionType.WEB_WITH_SESSION -> {
                !benefit?.link.isNullOrEmpty()
            }
        }
    }

    fun enableBtnMore(isEnable: Boolean) {
        binding.btnAction.isEnabled = isEnable
        binding.btnAction.isClickable = isEnable
    }

    private fun actionBtnMore() {
        when (getActionType()) {
            ActionType.COVER -> {
                NavigationUtils.goToBetterCoverActivity(this)
            }

            ActionType.PHONE -> {
                NavigationUtils.goToPhoneApp(this, benefit?.phoneNumber)
            }

            ActionType.WEB -> {
                NavigationUtils.goToPartnerWeb(this, benefit?.link)
            }

            ActionType.WEB_WITH_SESSION -> {
                val openInBrowser =
                    benefit?.benefitCode == PARTNER_HANUFIT || benefit?.benefitCode == PARTNER_BUSUU
                NavigationUtils.goToPartnerWebWithSessionX(this, benefit?.link, openInBrowser)
            }
        }

        // Tracking and the Intercom updates run after every action type, whatever the navigation
        // call did. The tapBenefitAction event is skipped when origin is null.
        benefit?.let { benefit ->
            origin?.let {
                eventDispatcher.tapBenefitAction(
                    benefit, it
                )
            }
            IntercomService.updateUserLanguage()
            IntercomService.updateBenefitUseDate(benefit)
        }
    }


    private fun getActionType(): ActionType {
        // Precedence: insurance first, then the session flag, then benefitCode. Example:
        // serviceType "insurance" with an empty link gives COVER. benefitCode "legal" without the
        // session flag gives PHONE. Anything else falls back to WEB.
        return if (!benefit?.serviceType.isNullOrEmpty() && benefit?.serviceType == INSURANCE_PARTNER) {
            if (benefit?.link.isNullOrEmpty()) {
                ActionType.COVER
            } else {
                ActionType.WEB
            }
        } else if (benefit?.isLinkRequiresUserSession == true) {
            ActionType.WEB_WITH_SESSION
        } else {
            if (!benefit?.benefitCode.isNullOrEmpty()) {
                if (benefit?.benefitCode == PARTNER_LEGAL_CHILE || benefit?.benefitCode == PARTNER_LEGAL) {
                    ActionType.PHONE
                } else {
                    ActionType.WEB
                }
            } else {
                ActionType.WEB
            }
        }
    }

    /**
     * The four behaviours of the action button, shared by haveToShowButton and actionBtnMore.
     */
    private enum class ActionType {
        COVER,
        PHONE,
        WEB,
        WEB_WITH_SESSION
    }

    companion object {
        private const val TAG = "BenefitDetailActivity"
        const val EXTRA_PARTNER_PROVIDER_SERVICE_ID = "extra_provider_service_id"
        const val EXTRA_PARTNER_INSURED_PLAN_ID = "extra_insured_plan_id"
        const val EXTRA_PARTNER_ID = "extra_id"
        const val EXTRA_IS_FROM_LIST = "extra_is_from_list"
        const val EXTRA_PRESS_BUTTON = "extra_press_button"
        const val ORIGIN = "origin"
        const val ORIGIN_HOME = "Home"
        const val ORIGIN_BETTER_BENEFITS = "BetterBenefits"
        const val ORIGIN_NOTIFICATIONS = "Notifications"
        const val PARTNER_DOC24 = "doc24"
        const val PARTNER_BUSUU = "busuu"
        const val PARTNER_HANUFIT = "hanufit"
        const val PARTNER_LEGAL = "legal"
        const val PARTNER_LEGAL_CHILE = "legal_chile"
        const val INSURANCE_PARTNER = "insurance"
        /**
         * 1800 seconds, compared with the whole-second timestamps used in onCreate and onResume.
         */
        const val MAX_EXPIRED_SECONDS = 30 * 60 //30 minutes
    }
}
