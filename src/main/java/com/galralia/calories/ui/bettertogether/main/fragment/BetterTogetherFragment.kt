/*
 * Hosts the Better Together screen, which swaps between a shimmer, a full-screen error and the
 * real content. Each resume asks the view model for the initial ranking data, and the LiveData
 * observer routes the result. A failure shows the error view. A success fills the toolbar, may
 * show a one-time onboarding dialog, builds the tabbed pager once, and runs a throttled
 * integrations check that may reveal a sync banner. The state shared across these steps is a
 * nullable binding that is cleared with the view, the tab and filter arguments read before the
 * pager exists, and the throttle timestamp and job of the integrations check.
 */
package com.galralia.calories.ui.bettertogether.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.activity.BTFNavBarActivity
import com.galralia.calories.common.controller.GlobeController
import com.galralia.calories.common.dialog.BTFOnboardingDialog
import com.galralia.calories.common.dialog.centered.BTFGenericCenteredData
import com.galralia.calories.common.dialog.centered.BTFGenericCenteredDialog
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.common.model.ObjectTypeTogether
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentBetterTogetherBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.bettertogether.main.adapter.BetterTogetherViewPagerAdapter
import com.galralia.calories.ui.bettertogether.main.model.initialranking.InitialRankingViewData
import com.galralia.calories.ui.bettertogether.main.viewmodel.BetterTogetherViewModel
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.tracking.LoggerManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Acting as the error screen's listener routes its button back to actionBTFErrorScreen. The
 * MainScope delegation lets the fragment launch coroutines on the main thread; that scope is
 * cancelled only in onDestroy, not with the view.
 */
@AndroidEntryPoint
class BetterTogetherFragment :
    Hilt_BetterTogetherFragment(),
    BTFErrorFullScreen.OnBTFErrorScreenListener,
    CoroutineScope by MainScope() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every later use goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: FragmentBetterTogetherBinding? = null

    /**
     * Page index to select on the first pager setup. It defaults to TAB_CHALLENGES (0) and may be
     * replaced from the arguments.
     */
    private var extraArgsPage = TAB_CHALLENGES
    /**
     * Passed unchanged to the pager adapter when it is first created.
     */
    private var extraChallengeFilter: String = String.empty()

    private val viewModel: BetterTogetherViewModel by viewModels()

    @Inject lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment returns the root
        // itself.
        binding = FragmentBetterTogetherBinding.inflate(inflater, container, false)
        // Only a BTFNavBarActivity host gets its toolbar and bottom navigation configured; any
        // other host skips this step.
        if (activity is BTFNavBarActivity) {
            (activity as BTFNavBarActivity).configureToolbarAndBotNav(this)
        }
        // Hands the toolbar the hosting activity.
        binding?.toolbarTogether?.saveFragmentActivityInstance(activity)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, the arguments are not read and the defaults stay in
        // place.
        activity?.let { activity ->
            arguments?.let { args ->
                extraArgsPage = args.getInt(EXTRA_TAB, TAB_CHALLENGES)
                extraChallengeFilter = args.getString(EXTRA_CHALLENGE_FILTER, String.empty())
            }
            // The title is replaced only when the flag callback reports true; otherwise the
            // toolbar keeps its layout title.
            FeatureFlagManager.Companion.isBetterTogetherItemChangeNameActivated { isActivate ->
                if (isActivate) {
                    binding?.toolbarTogether?.apply {
                        setTitleText(FormatUtils.setBetterTogetherNavBarText(context))
                    }
                }
            }
        }
        // The observer is registered here, and the first load is requested in onResume, which runs
        // later, so no result arrives before anything is observing.
        initViews()
        initObservers()
        eventDispatcher.appScreenViewBaseScreen("BetterTogether")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example when returning from another screen. Repeat successes
        // re-enter setInitialRankingData, where the pager setup returns early and the integrations
        // check is throttled.
        viewModel.getInitialRankingData()
    }

    private fun initViews() {
        binding?.vp2BetterTogether?.apply {
            // With swiping off, the tabs are the only way to change page.
            isUserInputEnabled = false // Disable swiping
            setPageTransformer(ZoomOutPageTransformer())
        }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Loading
        // only hides the error view and does not touch the shimmer.
        viewModel.initialRankingLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Error) {
                showErrorView()
            } else if (response is Resource.Loading) {
                hideErrorView()
            } else if (response is Resource.Success) {
                hideErrorView()
                setInitialRankingData(response.data)
            }
        }
    }

    private fun hideErrorView() {
        binding?.apply {
            clContentAll.visible()
            btfError.gone()
        }
    }

    /**
     * A Success that carries null data is shown the same way as an error.
     */
    private fun setInitialRankingData(data: InitialRankingViewData?) {
        if (data == null) {
            showErrorView()
            return
        }
        // The challenge tab needs both the flag and the server's showChallengeTab. With the flag
        // on and showChallengeTab false, the result is false; with the flag off, the server value
        // is never read.
        FeatureFlagManager.Companion.isChallengesActivated { isChallengesActivate ->
            var isShowChallengeTab = isChallengesActivate
            if (isShowChallengeTab) {
                isShowChallengeTab = data.showChallengeTab
            }
            // The stored flag is keyed by the onboarding type code, and showOnBoardingDialog
            // clears it, so the dialog appears once.
            val shouldShowDialog = GlobeController.getShouldBeShown(context, BTFOnboardingDialog.Type.BETTER_TOGETHER.code)
            showOnBoardingDialog(isShowChallengeTab, shouldShowDialog)
            hideShimmer()
            setToolbarData(data)
            // Create ViewPager
            if (data.comboLeaderboard != null && data.goalMetric != null) {
                createViewPager2(
                    data.goalMetric?.name,
                    ObjectTypeTogether.viewDataToRankingType(data.comboLeaderboard!!),
                    data.totalComboOptions,
                    isShowChallengeTab
                )
            }

            // Throttle integration checks to at most one per second
            if (activity != null && !requireActivity().isFinishing && System.currentTimeMillis() - lastIntegrationCall > 1000L) {
                // The timestamp is stamped before the check starts. A success at 5000 ms runs the
                // check, one at 5600 ms skips it (600 < 1000), and one at 6200 ms runs it again.
                lastIntegrationCall = System.currentTimeMillis()
                checkAthleteIntegrations()
            }
        }
    }

    /**
     * A connection error opens the system wireless settings; any other error retries the same
     * load.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) {
            NavigationUtils.openAndroidWirelessSettings(activity)
        } else {
            viewModel.getInitialRankingData()
        }
    }

    /**
     * If the fragment is detached, it returns right after hiding the shimmer and leaves the views
     * as they were, because the drawable below needs the activity.
     */
    private fun showErrorView() {
        binding?.apply {
            hideShimmer()
            if (activity == null) return
            btfError.setListener(this@BetterTogetherFragment)
            clContentAll.gone()
            btfError.visible()
            val data =
                UIErrorContent.Generic(
                    title = getString(R.string.trouble_loading),
                    description = getString(R.string.has_a_backend_problem),
                    textRetry = getString(R.string.retry),
                    textCheckConnection = getString(R.string.check_internet_connection),
                    drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.rb_ic_error_failed_service)
                )
            btfError.setContentData(data)
        }
    }

    /**
     * Coins are converted with toInt, which truncates any fraction. The level block is skipped
     * when the level is null.
     */
    private fun setToolbarData(response: InitialRankingViewData?) {
        if (response != null) {
            binding?.let { binding ->
                binding.toolbarTogether.setCoins(response.availableBtgPoints.toInt())
                response.level?.let { level ->
                    binding.toolbarTogether.setLevelData(level.icon, level.name, activity)
                }
            }
        }
    }

    /**
     * Starts at 0, so the first check always passes the one-second throttle.
     */
    private var lastIntegrationCall: Long = 0
    /**
     * The previous job is cancelled before a new one starts, so at most one integrations collector
     * is live.
     */
    private var integrationsJob: Job? = null
    /**
     * Reads the athlete id and session from the preferences flow and requests the active
     * integrations. It stores the result and shows the sync banner when no external app is
     * connected. The job runs in lifecycleScope, so it is bound to the fragment's lifecycle rather
     * than the view's.
     */
    private fun checkAthleteIntegrations() {
        // The context is captured up front so the coroutine keeps using it even if the fragment
        // detaches later.
        val contextSafe = context ?: return
        integrationsJob?.cancel()
        integrationsJob = lifecycleScope.launch {
            contextSafe.let {
                // collect handles every emission of the preferences flow, so each preference
                // change sends a new integrations request with a freshly built repository.
                PreferencesManager(it).userPreferencesFlow.collect { preferences ->
                    val request =
                        GenericBodyRequest(
                            id = preferences.athleteId,
                            session = preferences.userSession
                        )
                    val platformRepository =
                        PlatformRepositoryImpl(
                            PlatformRemoteDataSource.build(it),
                            ErrorHandlerImpl(),
                            PlatformMapperFacadeImpl.build()
                        )
                    platformRepository.getActiveIntegrations(request).collect { result ->
                        when (result) {
                            is Resource.Loading -> {}
                            is Resource.Error -> {
                                // Errors are only logged; the screen does not change.
                                LoggerManager(it).track("getActiveIntegrations | BetterTogether: ${result.errorTypeData.errorBodyData}")
                            }
                            is Resource.Success -> {
                                // A Success with null data stores nothing and shows no banner.
                                result.data?.let { integrations ->
                                    SharedPreferencesUtils.setIntegrations(it, integrations)
                                    LoggerManager(it).track("Call integrations?active=true | BetterTogether SUCCESS - response: $integrations")
                                    if (!Integrations(integrations).isSomeExternalAppConnected) {
                                        // The view may have been destroyed by now; the banner
                                        // method checks the binding before touching views.
                                        showExternalAppsSyncBanner()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showExternalAppsSyncBanner() {
        // Both the banner click and the close button clear this stored flag, so once handled the
        // banner stays hidden.
        if (GlobeController.getShouldBeShown(context, BANNER_EXTERNAL_APPS_TOGETHER)) {
            binding?.let { binding ->
                binding.clContentBannerSyncApp.visible()
                binding.clContentBannerSyncApp.setOnClickListener {
                    // When the fragment is detached, a click neither clears the flag nor
                    // navigates, and the banner stays visible.
                    if (activity != null) {
                        GlobeController.setShouldBeShown(context, BANNER_EXTERNAL_APPS_TOGETHER, false)
                        NavigationUtils.goToSyncExternalAppScreen(activity)
                        binding.clContentBannerSyncApp.gone()
                    }
                }
                binding.ivCloseDialog.setOnClickListener {
                    GlobeController.setShouldBeShown(context, BANNER_EXTERNAL_APPS_TOGETHER, false)
                    binding.clContentBannerSyncApp.gone()
                }
            }
        }
    }

    /**
     * Does nothing unless the metric, the ranking type and the activity are all present.
     */
    private fun createViewPager2(
        metric: String?,
        objectTypeTogether: ObjectTypeTogether?,
        sizeObjectTypeList: Int,
        isShowChallengeTab: Boolean
    ) {
        if (metric != null && objectTypeTogether != null && activity != null) {
            try {
                binding?.let { binding ->
                    if (binding.vp2BetterTogether.adapter != null) return@let
                    binding.vp2BetterTogether.adapter =
                        BetterTogetherViewPagerAdapter(
                            activity = activity!!,
                            defaultMetric = metric,
                            defaultObjectType = objectTypeTogether.objectType,
                            defaultObjectTypeId = objectTypeTogether.id,
                            defaultNameObjectType = objectTypeTogether.name,
                            sizeObjectTypeList = sizeObjectTypeList,
                            showChallengeTab = isShowChallengeTab,
                            extraChallengeFilter = extraChallengeFilter
                        )
                    // Labels depend on whether the challenge tab is shown. With it: 0 Challenges,
                    // 1 Ranking, 2 Impact. Without it: 0 Ranking, 1 Impact. Any other position
                    // gets an empty label.
                    TabLayoutMediator(binding.tlBetterTogether, binding.vp2BetterTogether) { tab, position ->
                        tab.text = when (position) {
                            TAB_CHALLENGES ->
                                if (isShowChallengeTab) {
                                    getString(R.string.bettertogether_tab_challenges)
                                } else {
                                    getString(R.string.ranking)
                                }

                            TAB_RANKING ->
                                if (isShowChallengeTab) {
                                    getString(R.string.ranking)
                                } else {
                                    getString(R.string.impact)
                                }

                            TAB_IMPACT -> getString(R.string.impact)
                            else -> String.empty()
                        }
                    }.attach()
                    // Tab positions are reported through sendEvent, which applies the same shifted
                    // mapping as the labels.
                    binding.tlBetterTogether.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            sendEvent(tab.position, isShowChallengeTab)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    })
                    // Runs as a separate main-thread coroutine, so the page switch happens after
                    // the mediator has attached. Only the first pager setup selects
                    // extraArgsPage.
                    launch {
                        // The index is read as a raw position, so with the challenge tab hidden,
                        // an EXTRA_TAB of 1 opens Impact.
                        binding.vp2BetterTogether.setCurrentItem(extraArgsPage)
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The event names follow the visible labels. Without the challenge tab, position 0 reports
     * "ranking", position 1 reports "impact", and position 2 sends nothing.
     */
    private fun sendEvent(tabSelected: Int, isShowChallengeTab: Boolean) {
        if (isShowChallengeTab) {
            when (tabSelected) {
                TAB_CHALLENGES -> eventDispatcher.appClickBetterTogetherTab("challenge")
                TAB_RANKING -> eventDispatcher.appClickBetterTogetherTab("ranking")
                TAB_IMPACT -> eventDispatcher.appClickBetterTogetherTab("impact")
            }
        } else {
            when (tabSelected) {
                TAB_CHALLENGES -> eventDispatcher.appClickBetterTogetherTab("ranking")
                TAB_RANKING -> eventDispatcher.appClickBetterTogetherTab("impact")
            }
        }
    }

    private fun showShimmer(data: InitialRankingViewData?) {
        if (data != null) {
            setInitialRankingData(data)
        } else {
            binding?.let {
                if (binding?.shimmerBetterTogether?.visibility != View.VISIBLE) {
                    binding?.shimmerBetterTogether?.visible()
                }
                binding?.shimmerBetterTogether?.startShimmer()
            }
        }
    }

    /**
     * Visibility is checked first, so repeated calls only stop the animation again.
     */
    private fun hideShimmer() {
        binding?.let {
            if (binding?.shimmerBetterTogether?.visibility == View.VISIBLE) {
                binding?.shimmerBetterTogether?.gone()
            }
            binding?.shimmerBetterTogether?.stopShimmer()
        }
    }

    /**
     * Runs only when attached and when the stored flag allows it. The flag is cleared before the
     * dialog is built, so a dismissed dialog does not return.
     */
    private fun showOnBoardingDialog(isShowChallengeTab: Boolean, shouldShowDialog: Boolean) {
        if (activity != null && shouldShowDialog) {
            GlobeController.setShouldBeShown(activity, BTFOnboardingDialog.Type.BETTER_TOGETHER.code, false)
            // The four lists are parallel: index i gives one page's image, title, description and
            // tracking value. There are three pages with the challenge tab and two without.
            val listImages: List<Int>
            val titles: List<String>
            val descriptions: List<String>
            val trackingValues: List<String>
            if (isShowChallengeTab) {
                listImages =
                    listOf(
                        R.drawable.rb_img_bg_modal_onboarding_challenge,
                        R.drawable.rb_img_bg_modal_onboarding_ranking,
                        R.drawable.rb_img_bg_modal_onboarding_impact
                    )
                titles =
                    listOf(
                        activity!!.getString(R.string.modal_onboarding_challenges_title),
                        activity!!.getString(R.string.modal_onboarding_ranking_title),
                        activity!!.getString(R.string.modal_onboarding_impact_title)
                    )
                descriptions =
                    listOf(
                        activity!!.getString(R.string.modal_onboarding_challenges_text),
                        activity!!.getString(R.string.modal_onboarding_ranking_text),
                        activity!!.getString(R.string.modal_onboarding_impact_text)
                    )
                trackingValues = listOf("challenge", "ranking", "impact")
            } else {
                listImages =
                    listOf(
                        R.drawable.rb_img_bg_modal_onboarding_ranking,
                        R.drawable.rb_img_bg_modal_onboarding_impact
                    )
                titles =
                    listOf(
                        activity!!.getString(R.string.modal_onboarding_ranking_title),
                        activity!!.getString(R.string.modal_onboarding_impact_title)
                    )
                descriptions =
                    listOf(
                        activity!!.getString(R.string.modal_onboarding_ranking_text),
                        activity!!.getString(R.string.modal_onboarding_impact_text)
                    )
                trackingValues = listOf("ranking", "impact")
            }

            // Moving to the next page and dismissing both report through
            // appClickBetterTogetherModalNextButton with the current page's tracking value.
            BTFGenericCenteredData(
                drawableList = listImages,
                titleList = titles,
                descriptionList = descriptions,
                backgroundColorResId = R.color.card_tertiary,
                trackingValuesList = trackingValues,
                onCreateDialogTracking = {
                    eventDispatcher.appElementVisibilityBetterTogetherModal()
                },
                onNextPageDialogTracking = { trackingValue ->
                    eventDispatcher.appClickBetterTogetherModalNextButton(trackingValue)
                },
                onDismissDialogTracking = { trackingValue ->
                    eventDispatcher.appClickBetterTogetherModalNextButton(trackingValue)
                }
            ).let { data ->
                BTFGenericCenteredDialog()
                    .newInstance(data)
                    .show(childFragmentManager, BETTER_TOGETHER_TAG)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Async callbacks that arrive later see null and skip their UI
        // work.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which drops a pending setCurrentItem launch if it has not run
        // yet.
        cancel()
    }

    companion object {
        const val BETTER_TOGETHER_TAG = "BetterTogetherFragment"
        /**
         * These positions name the tabs when the challenge tab is shown; without it, each index
         * maps to the next tab's content.
         */
        const val TAB_CHALLENGES = 0
        const val TAB_RANKING = 1
        const val TAB_IMPACT = 2
        const val FILTER_CHALLENGE_FINISHED = "finished"
        const val FILTER_CHALLENGE_FUTURE = "future"
        /**
         * Stored-flag key that controls whether the external apps sync banner may appear.
         */
        const val BANNER_EXTERNAL_APPS_TOGETHER = "externals app together"
        const val EXTRA_TAB = "extra_tab"
        const val EXTRA_CHALLENGE_FILTER = "extra_challenge_filter"
    }

    /**
     * Pages within one page-width of the centre shrink to at least 85% and fade to at least 50%
     * opacity; pages farther away become invisible.
     */
    class ZoomOutPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            val pageHeight = view.height

            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                }
                position <= 1 -> { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor = max(MIN_SCALE, 1 - Math.abs(position))
                    // For a 1000 x 2000 page at scale 0.9, vertMargin = 100 and horzMargin = 50.
                    // The resulting shift is -50 + 50 = 0 at position 0.1, and 50 - 50 = 0 at
                    // position -0.1.
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2
                    if (position < 0) {
                        view.translationX = horzMargin - vertMargin / 2
                    } else {
                        view.translationX = -horzMargin + vertMargin / 2
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor

                    // Fade the page relative to its size.
                    view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                }
            }
        }

        companion object {
            /**
             * Opacity never goes below this for a page in [-1, 1].
             */
            private const val MIN_ALPHA = 0.5f
            /**
             * Floor for scaleFactor, so pages never shrink below 85%.
             */
            private const val MIN_SCALE = 0.85f
        }
    }
}
