/*
 * Drives the app's home screen. It wires the views and click handlers first, then renders athlete
 * profile, bettercoin/coverage card, benefits, banner carousel, daily activity, challenges and
 * platform banners from separate view-model LiveData streams. Each stream moves through Loading,
 * Success and Error: Loading shows that section's shimmer, and the other two hide it and render
 * whatever data arrived. Errors in profile, coverage or benefits replace the whole content with a
 * full-screen error view whose retry reloads. Lifecycle order matters: onCreate starts the
 * integration check, onViewCreated builds views before observers, onStart evaluates one-time
 * modals, and onResume reloads all home data every time.
 */
package com.galralia.calories.ui.home

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlalio.innovationstudio.sandboxbridge.SandboxBridge
import com.galralia.calories.R
import com.galralia.calories.common.activity.ForceMigrationActivity
import com.galralia.calories.common.activity.MainActivity
import com.galralia.calories.common.controller.GlobeController
import com.galralia.calories.common.dialog.BTFOnboardingDialog
import com.galralia.calories.common.model.ProfilingData
import com.galralia.calories.data.api.ServerUrl
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentHomeBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImage
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.view.BTFErrorFullScreen
import com.galralia.calories.designsystem.view.UIErrorContent
import com.galralia.calories.designsystem.view.bottomsheet.BTFSimpleOneActionDialog
import com.galralia.calories.designsystem.view.bottomsheet.OnClickSimpleBottomSheetDialog
import com.galralia.calories.designsystem.view.bottomsheet.UISimpleBottomSheetDialog
import com.galralia.calories.designsystem.view.recyclerview.ItemSpacingDecoration
import com.galralia.calories.services.IntercomService
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.betterbenefits.activity.NewBenefitActivity
import com.galralia.calories.ui.betterme.dialog.TooltipDialog
import com.galralia.calories.ui.home.adapter.BannerAdapter
import com.galralia.calories.ui.home.adapter.BannerViewHolder
import com.galralia.calories.ui.home.adapter.BenefitsAdapter
import com.galralia.calories.ui.home.adapter.BtcCoverageTodayAdapter
import com.galralia.calories.ui.home.adapter.ChallengesAdapter
import com.galralia.calories.ui.home.adapter.PlatformBannerAdapter
import com.galralia.calories.ui.home.model.athleteprofile.AthleteProfileViewData
import com.galralia.calories.ui.home.model.athleteprofile.ResponseAthleteProfileViewData
import com.galralia.calories.ui.home.model.banners.ResponseBannersViewData
import com.galralia.calories.ui.home.model.benefits.ResponseBenefitViewData
import com.galralia.calories.ui.home.model.btccoverage.BtcExpireViewData
import com.galralia.calories.ui.home.model.btccoverage.ResponseBtcCoverageViewData
import com.galralia.calories.ui.home.model.challenges.ResponseChallengesViewData
import com.galralia.calories.ui.home.model.dailyactivity.ResponseDailyActivityViewData
import com.galralia.calories.ui.home.viewmodel.HomeViewModel
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding
import com.galralia.calories.ui.platform.model.BannerViewData
import com.galralia.calories.utils.ExpiredBtcUtils
import com.galralia.calories.utils.FitUtils
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.tracking.LoggerManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), BTFErrorFullScreen.OnBTFErrorScreenListener {
    /**
     * Set in onCreateView; every helper reaches views through safe calls on it, so a call that
     * runs while it is null changes nothing.
     */
    internal var binding: FragmentHomeBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so every observer and refresh action below talks to
     * the same instance.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * The three adapters are created lazily once per fragment instance and reused for every data
     * update, so setting new items replaces the previous list.
     */
    private val btcCoverageAdapter by lazy { BtcCoverageTodayAdapter() }
    private val benefitsAdapter by lazy { BenefitsAdapter() }
    private val challengesAdapter by lazy { ChallengesAdapter() }
    /**
     * Filled from shared preferences in initViews each time the view is built.
     */
    private var hasInsurance = false
    /**
     * Guards the sync-apps bottom sheet in showOnboardDialog so it is shown at most once per
     * fragment instance, even though initViews runs again when the view is recreated.
     */
    private var isShowFirstDonationAndNoSyncAppDialog: Boolean = false
    @Inject
    lateinit var localDataSource: BTFLocalDataSource
    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Used only by showOverlappingModal to report the new-benefits modal.
     */
    @Inject
    lateinit var eventDispatcherOnboarding: EventDispatcherOnboarding

    // region Tracking Scroll variables
    private var countScroll25 = 0
    private var countScroll50 = 0
    private var countScroll75 = 0
    private var countScroll100 = 0
    // endregion

    private var fitUtils: FitUtils? = null
    /**
     * Once set by the first onHaveToSync callback, later callbacks on this instance are ignored,
     * so only one delayed coverage/activity reload is ever scheduled.
     */
    private var sWasOnHaveToSyncCalled: Boolean = false
    /**
     * Milliseconds to wait before that reload; converted to Long for postDelayed.
     */
    private val onHaveToSyncDelayInMillis = 2000
    /**
     * Assigned in initViews; showPlatformBanners uses it, which is why initObservers must run
     * after initViews.
     */
    private lateinit var platformBannerAdapter: PlatformBannerAdapter

    /**
     * Inflates without attaching to the container, as a fragment must; the binding is kept so
     * later helpers can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding?.root
    }

    /**
     * Views and adapters are set up before the observers are registered, so any LiveData value
     * delivered later finds its adapter and listeners in place; the session event is sent only
     * when the view model already has a request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        updateUserProfiling()
        initObservers()
        viewModel.request?.let {
            eventDispatcher.appSessionStartHome(it.id)
        }
        eventDispatcher.appScreenViewBaseScreen("home")
    }

    /**
     * Runs before any view exists, so the integration check can schedule its reload early; the
     * swipe-to-refresh handler repeats the same check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkAthleteIntegrations()
    }

    /**
     * Looks up the tag first so a second copy is not stacked on top of one that is already
     * visible; an existing but hidden sheet does not block a new one.
     */
    private fun showMigrationBottomSheet(banner: BannerViewData) {
        val existingFragment = requireActivity().supportFragmentManager.findFragmentByTag("MigrationModalBottomSheet")
        if (existingFragment != null && existingFragment.isVisible) return

        MigrationBottomSheetDialogFragment.newInstance(banner.link)
            .show(requireActivity().supportFragmentManager, "MigrationModalBottomSheet")
    }

    /**
     * Same duplicate guard as showMigrationBottomSheet, under its own tag, so the two sheets do
     * not block each other.
     */
    private fun showMigrationGarlalioBottomSheet(banner: BannerViewData) {
        val existingFragment = requireActivity().supportFragmentManager.findFragmentByTag("MigrationGarlalioModalBottomSheet")
        if (existingFragment != null && existingFragment.isVisible) return

        MigrationGarlalioBottomSheetDialogFragment.newInstance(banner.link)
            .show(requireActivity().supportFragmentManager, "MigrationGarlalioModalBottomSheet")
    }

    /**
     * Runs on every start, so both modal checks are repeated each time the screen comes back;
     * their own stored flags decide whether anything is shown.
     */
    override fun onStart() {
        super.onStart()
        showAnnualReportDialog()
        showOverlappingModal()
    }

    /**
     * Each resume reloads every home section, which also covers returning from any screen opened
     * from here.
     */
    override fun onResume() {
        super.onResume()
        checkAppVersion()
        viewModel.getAllHomeData()
    }

    /**
     * Only attaches listeners, layout managers and adapters; no section is filled with data here.
     */
    private fun initViews() {
        binding?.apply {
            
            nestedContentDisplay.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                lifecycleScope.launch {
                    // Track scroll depth as a fraction of the scrollable height
                    val scrollableHeight = nestedContentDisplay.getChildAt(0).height - nestedContentDisplay.height
                    // When the content is no taller than the viewport the height is zero or
                    // negative, so no fraction is computed. Example: child 3000 px, viewport 1000
                    // px, scrollY 500 gives 500/2000 = 0.25, which reaches the 25% mark.
                    if (scrollableHeight > 0) {
                        sendScrollEvent(scrollY.toFloat() / scrollableHeight)
                    }
                }
            }

            // The host activity is passed as the context and the sandbox card view as the
            // container the experiments are shown in.
            activity?.apply {// Start Sandbox SDK
                val rootViewAppInstance = this
                SandboxBridge.showAvailableExperiments(
                    context = rootViewAppInstance,
                    newCardView = cvSandboxExperiment,
                    showNewDesign = true
                )
                hasInsurance = SharedPreferencesUtils.hasInsuranceStatus(context)
            }

            // The click event is sent whenever a request exists, but the drawer opens only when
            // the host is a MainActivity; any other host just records the click.
            llContentCustomDrawer.setOnClickListener {
                activity?.let {
                    viewModel.request?.let { request ->
                        eventDispatcher.appClickProfileMenu(request.id)
                    }

                    (it as? MainActivity)?.openDrawer()
                }
            }

            // As with the drawer, navigation happens only when the host is a MainActivity.
            ivNotifications.setOnClickListener {
                activity?.let {
                    viewModel.request?.let { request ->
                        eventDispatcher.appClickNotifications(request.id)
                    }

                    (it as? MainActivity)?.let { mainActivity ->
                        NavigationUtils.goToNotificationScreen(mainActivity)
                    }
                }
            }

            includeBlueCard.apply {
                // Adapter Better Coins / Coverage Today
                rvBettercoinsToday.apply {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Only positions 1 and 2 react; any other position, or a click while
                    // viewModel.request is null, does nothing.
                    btcCoverageAdapter.setOnItemClick { position, hasEnoughBettercoins ->
                        viewModel.request?.let { request ->
                            when (position) {
                                1 -> {
                                    // With enough bettercoins the user goes to donations;
                                    // otherwise a tooltip explains the shortfall and a visibility
                                    // event records it instead of navigating.
                                    if (hasEnoughBettercoins) {
                                        eventDispatcher.tapDonateHome(request.id)
                                        activity?.let {
                                            NavigationUtils.goToMarketDonationActivity(it)
                                        }
                                    } else {
                                        createTooltipDialog(
                                            title = getString(R.string.modal_less_than_300_title),
                                            description = getString(R.string.modal_less_than_300_text),
                                            buttonText = getString(R.string.modal_less_than_300_button),
                                            drawableResource = AppCompatResources.getDrawable(context, R.drawable.rb_ic_bettercoins_regular_accentuated)
                                        )
                                        eventDispatcher.appModalVisibilityNoEnoughBcDonation("not enough bettercoins")
                                    }
                                }
                                // Position 2 always opens the coverage screen; it does not look at
                                // the bettercoin flag.
                                2 -> {
                                    eventDispatcher.bettercoinTapInsurance(request.id)
                                    activity?.let {
                                        NavigationUtils.goToBetterCoverActivity(it)
                                    }
                                }
                            }
                        }
                    }

                    // The click handler is set on the adapter before it is attached, so the first
                    // bound items are already clickable.
                    adapter = btcCoverageAdapter
                }

                // Button Empty (Refresh)
                includeBlueCardEmpty.btnRefreshEmpty.setOnClickListener { viewModel.getBtcCoverageData() }
            }

            // Adapter Benefits
            includeBenefits.apply {
                rvMyBenefits.apply {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    // Opens partner detail from the home origin; providerByService is converted to
                    // Long because the navigation call takes that type.
                    benefitsAdapter.onItemClick = { item, _ ->
                        NavigationUtils.goToPartnerDetailActivity(
                            activity = activity,
                            partnerId = item.code,
                            insuredPlanId = item.insuredPlan,
                            providerByServiceId = item.providerByService.toLong(),
                            fromList = false,
                            origin = "Home"
                        )
                    }
                    adapter = benefitsAdapter
                }

                // Navigation happens even when there is no request; only the analytics event
                // depends on it.
                tvShowMoreBenefits.setOnClickListener {
                    NavigationUtils.goToBenefitsWithAnimation(activity = requireActivity())
                    viewModel.request?.let {
                        eventDispatcher.appClickSeeMoreSection(it.id, "your benefits", FIRST_COMPONENT_YOUR_BENEFITS)
                    }
                }
            }
            
            // Only configures layout and page transforms; the pager adapter is created later by
            // showBannerData.
            configureBannerViewPager()

            includeMyActivity.apply {

                // Both refresh buttons reload only the daily activity section, not the whole
                // screen.
                includeComponentHomeEmpty.btnRefreshEmpty.setOnClickListener { viewModel.getDailyActivityData() }

                includeComponentMyActivity.btnRefreshCache.setOnClickListener { viewModel.getDailyActivityData() }

                tvShowMoreActivity.setOnClickListener {
                    NavigationUtils.goToMyActivityActivity(activity)
                    viewModel.request?.let {
                        eventDispatcher.appClickSeeMoreSection(
                            it.id,
                            "your activities",
                            SECOND_COMPONENT_YOUR_ACTIVITY
                        )
                    }
                }

            }

            // Challenges Component
            includeChallenge.apply {
                // Same destination and event as the empty-state link below, so both entry points
                // report identically.
                tvShowMoreChallenge.setOnClickListener {
                    viewModel.request?.let {
                        eventDispatcher.appClickBettertogetherTabHome(it.id)
                    }
                    NavigationUtils.goToBetterTogetherFragmentWithAnimation(activity)
                }

                rvChallenges.apply {
                    // Vertical list with a fixed size, so item changes do not trigger a re-measure
                    // of the RecyclerView itself.
                    this.layoutManager = LinearLayoutManager(this.context)
                    setHasFixedSize(true)
                    // The challenge id is sent to analytics as a string but passed to navigation
                    // as is; hasToUpdateList = false tells the detail screen not to refresh a
                    // list.
                    challengesAdapter.setOnItemClick { challengeItem ->
                        eventDispatcher.appClickChallengeDetailFromHomeScreen(
                            challengeIdentifier = challengeItem.id.toString(),
                            challengeName = challengeItem.name,
                            clickType = "card",
                            screen = "home"
                        )
                        NavigationUtils.goToChallengeDetail(
                            activity = activity,
                            challengeId = challengeItem.id,
                            hasToUpdateList = false
                        )
                    }
                    this.adapter = challengesAdapter
                }

                // The error card and the cache refresh button both reload only the challenges
                // section.
                includeErrorChallengeData.cvContentRefreshButton.setOnClickListener { viewModel.getChallengesData() }

                btnRefreshCacheChallenge.setOnClickListener { viewModel.getChallengesData() }

                includeEmptyCaseChallenge.tvGoToChallenge.setOnClickListener {
                    viewModel.request?.let {
                        eventDispatcher.appClickBettertogetherTabHome(it.id)
                    }
                    NavigationUtils.goToBetterTogetherFragmentWithAnimation(activity)
                }

            }

            // A pull re-runs the integration check and reloads everything; the spinner is stopped
            // only by the athlete profile observer, on Success or Error.
            swipeRefreshHome.apply {
                setColorSchemeResources(R.color.greyscale_90)
                setOnRefreshListener {
                    checkAthleteIntegrations()
                    viewModel.getAllHomeData()
                }
            }
            
            // Starts with an empty list; showPlatformBanners fills it only when two or more
            // banners arrive.
            platformBannerAdapter = PlatformBannerAdapter(
                platformBanners = arrayListOf(),
                eventDispatcher = eventDispatcher,
                context = requireActivity()
            )

            val viewAdapter = includePlatformBanners.rcvPlatfomrBanners
            viewAdapter.apply {
                // Spacing from R.dimen.size_18 goes between cards in the horizontal list.
                val spaceSize = resources.getDimensionPixelSize(R.dimen.size_18)
                addItemDecoration(ItemSpacingDecoration(spaceSize))
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = platformBannerAdapter
            }

        }
        // Shown on every view creation, independent of the data loading.
        IntercomService.showFloatingNotificationMessenger() // Show Intercom message bubble.

        // Runs last so the banner and bottom sheet it may show find the views already configured.
        showOnboardDialog()
    }

    /**
     * Both containers are hidden first, then at most one is shown. For example, 0 banners leaves
     * both hidden, 1 banner uses the single card, and 3 banners show the horizontal list.
     */
    private fun showPlatformBanners(banners: List<BannerViewData>) {
        hideSingleBanner()
        hideRecyclerViewBanners()
        
        when (banners.size) {
            0 -> return
            1 -> showSingleBanner(banners.first())
            else -> {
                showRecyclerViewBanners()
                // Copies the list into a new ArrayList, the type updateBanners takes.
                platformBannerAdapter.updateBanners(ArrayList(banners))
            }
        }
    }

    /**
     * The same image view shows the banner and takes its clicks; origin = 1 is passed to the
     * shared binding helper used for single banners here.
     */
    private fun showSingleBanner(singleBanner: BannerViewData) {
        binding?.cvSingleBanner?.visible()
        binding?.apply {
            BannerViewHolder.bindItem(
                banner = singleBanner,
                imageView = ivSingleBanner,
                clickableView = ivSingleBanner,
                eventDispatcher = eventDispatcher,
                origin = 1,
                context = requireActivity()
            )
        }
    }

    private fun hideSingleBanner() {
        binding?.cvSingleBanner?.gone()
    }

    private fun hideRecyclerViewBanners() {
        binding?.includePlatformBanners?.rcvPlatfomrBanners?.gone()
    }

    private fun showRecyclerViewBanners() {
        binding?.includePlatformBanners?.rcvPlatfomrBanners?.visible()
    }

    /**
     * Builds the session link by nesting one ServerUrl inside another as the redirect parameter
     * and opens it in the partner web view.
     */
    private fun onChooseFlexibleBenefitsBannerClicked() {
        NavigationUtils.goToPartnerWebWithSessionX(
            context = requireContext(),
            link = ServerUrl.of("https://platform.example/players-auth/api/app/v0/authenticated/set-session?redirectUrl=" + ServerUrl.of("https://benefits.example/#/enrolled/benefits"))
        )
    }

    /**
     * A mark fires once the scroll reaches or passes it. The fraction is multiplied by 100 and
     * truncated, so 0.257 becomes 25 and 0.249 becomes 24. A mark is sent only on the first hit, when its
     * counter goes from 0 to 1. Later hits still increment the counter but send nothing. The
     * counters are fields, so each fragment instance reports each mark at most once.
     */
    internal fun sendScrollEvent(percentage: Float) {
        (percentage * 100).toInt().let { progress ->
            if (progress >= 25 && ++countScroll25 == 1) eventDispatcher.appScrollDownHome("25%")
            // The marks are checked independently, so one big jump fires several at once: a
            // fraction of 0.8 gives progress 80 and sends 25%, 50% and 75% in the same call.
            if (progress >= 50 && ++countScroll50 == 1) eventDispatcher.appScrollDownHome("50%")
            if (progress >= 75 && ++countScroll75 == 1) eventDispatcher.appScrollDownHome("75%")
            if (progress >= 100 && ++countScroll100 == 1) eventDispatcher.appScrollDownHome("100%")
        }
    }

    /**
     * Gives the banner pager a carousel look: pages are laid out with room for their neighbours
     * and then shifted so those neighbours show at the edges.
     */
    private fun configureBannerViewPager() {
        binding?.includeBanners?.apply {
            try {
                // Dimension lookups can throw when the fragment is detached, hence the surrounding
                // catch blocks that only log.
                val offsetPx = resources.getDimensionPixelOffset(R.dimen.size_34)
                val pageMarginPx = resources.getDimensionPixelOffset(R.dimen.size_6)
                vp2Banners.apply {
                    clipToPadding = false
                    clipChildren = false
                    // Keeping three pages on each side built, with child and padding clipping off,
                    // lets shifted pages draw outside their own bounds.
                    offscreenPageLimit = 3
                    // Shift pages so the neighbouring banners peek in from the sides
                    setPageTransformer { page, position ->
                        val offset = position * -(2 * offsetPx + pageMarginPx)
                        try {
                            // In right-to-left layouts the pages run the other way, so the shift
                            // is mirrored.
                            if (ViewCompat.getLayoutDirection(vp2Banners) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                                page.translationX = -offset
                            } else {
                                page.translationX = offset
                            }
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    private fun initObservers() {
        // Free users never see the benefits and challenges sections; the value is re-applied on
        // every emission, so a change of plan shows or hides them again.
        viewModel.isFreeUser.observe(viewLifecycleOwner) { isFreeUser ->
            binding?.apply {
                includeBenefits.root.isVisibleOrGone(!isFreeUser)
                includeChallenge.root.isVisibleOrGone(!isFreeUser)
            }
        }
        // The banner carousel is visible only when the feature flag is enabled and the view model
        // also asks for it; then its banners are asked for too. The flag is delivered through a
        // callback, so it may be applied after this observer returns.
        viewModel.showBannersList.observe(viewLifecycleOwner) { showBanners ->
            FeatureFlagManager.showBannersComponent(BannerVisibilityAction(showBanners, this))
        }
        // Each Success and Error branch turns its shimmer off before rendering, because turning it
        // off makes the content visible again and the render call then hides what does not apply.
        viewModel.responseAthleteProfileLiveData.observe(viewLifecycleOwner) { resource ->
          when (resource) {
            is Resource.Error -> {
              binding?.swipeRefreshHome?.isRefreshing = false
              manageAthleteInfoShimmer(false)
              // Any error that is not a ControlledError counts as a connection error. For example,
              // a network failure shows the connection screen, while a ControlledError shows the
              // generic trouble-loading screen.
              configureBTFErrorDisplay((resource.errorTypeData !is ErrorTypeData.ControlledError))
            }
            is Resource.Loading -> {
              manageAthleteInfoShimmer(true)
            }
            is Resource.Success -> {
              binding?.swipeRefreshHome?.isRefreshing = false
              manageAthleteInfoShimmer(false)
              showSuccessView(resource.data)
              // A later success restores the content and hides the error screen, so one successful
              // section after an error brings the screen back.
              setViewVisibility()
            }
          }
        }
        // Coverage errors go through the same full-screen error path as the profile.
        viewModel.responseBtcCoverageLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    manageCoverageBettercoinsShimmer(false)
                    configureBTFErrorDisplay((resource.errorTypeData !is ErrorTypeData.ControlledError))
                }
                is Resource.Loading -> {
                    manageCoverageBettercoinsShimmer(true)
                }
                is Resource.Success -> {
                    manageCoverageBettercoinsShimmer(false)
                    showBlueCardListView(resource.data)
                    setViewVisibility()
                }
            }
        }
        // Benefits share that full-screen error path as well.
        viewModel.responseBenefitsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    manageBenefitsShimmer(false)
                    configureBTFErrorDisplay((resource.errorTypeData !is ErrorTypeData.ControlledError))
                }
                is Resource.Loading -> {
                    manageBenefitsShimmer(true)
                }
                is Resource.Success -> {
                    manageBenefitsShimmer(false)
                    showListBenefitsView(resource.data)
                    setViewVisibility()
                }
            }
        }
        // Unlike the three observers above, an error here never shows the full-screen error;
        // whatever data the Error carries is rendered like a success.
        viewModel.responseBannersLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    manageBannersShimmer(false)
                    showBannerData(resource.data)
                }
                is Resource.Loading -> manageBannersShimmer(true)
                is Resource.Success -> {
                    manageBannersShimmer(false)
                    showBannerData(resource.data)
                }
            }
        }
        // On error the data carried by the resource is rendered as cached, which shows that
        // section's refresh button.
        viewModel.responseDailyActivityLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Error -> {
                    manageDailyActivityShimmer(false)
                    showDailyActivityView(resource.data, isFromCache = true)
                }
                is Resource.Loading -> {
                    manageDailyActivityShimmer(true)
                }
                is Resource.Success -> {
                    manageDailyActivityShimmer(false)
                    showDailyActivityView(resource.data, isFromCache = false)
                }
            }
        }
        // Same cached-data handling as daily activity: an error shows the refresh button next to
        // whatever list came with it.
        viewModel.responseChallengesLiveData.observe(viewLifecycleOwner) { resource ->
            when(resource) {
                is Resource.Error -> {
                    manageChallengesShimmer(false)
                    showChallengesView(resource.data, isFromCache = true)
                }
                is Resource.Loading -> manageChallengesShimmer(true)
                is Resource.Success -> {
                    manageChallengesShimmer(false)
                    showChallengesView(resource.data, isFromCache = false)
                }
            }
        }
        // The list size decides between the single card and the horizontal list.
        viewModel.platformBannersLiveData.observe(viewLifecycleOwner) {
            showPlatformBanners(it)
        }
        // The screen opens only when the event asks for it.
        viewModel.forceMigrationSingleEvent.observe(viewLifecycleOwner) { forceMigrationData ->
            if (forceMigrationData.showForceMigration) {
                showForceMigrationScreen(forceMigrationData.isBetterflyer)
            }
        }

        // The stored flag is checked and set before the sheet is shown, so a second delivery after
        // it has been recorded does not show it again.
        viewModel.migrationStep1LiveData.observe(viewLifecycleOwner) { banner ->
          if (!SharedPreferencesUtils.migrationStep1HasBeenShown(context)) {
            SharedPreferencesUtils.saveMigrationStep1Showed(context)
            showMigrationBottomSheet(banner)
          }
        }

        // This observer checks and sets the same flag as the step-1 observer above.
        viewModel.migrationGarlalioStep1LiveData.observe(viewLifecycleOwner) { banner ->
            if (!SharedPreferencesUtils.migrationStep1HasBeenShown(context)) {
                SharedPreferencesUtils.saveMigrationStep1Showed(context)
                showMigrationGarlalioBottomSheet(banner)
            }
        }
        // Messages on this bus key reload only the daily activity section; this fragment is passed
        // as the subscription owner.
        LiveDataBus.subscribe("live_data_bus_reload_external_sync", this) { result ->
            result.runAndConsume {
                viewModel.getDailyActivityData()
            }
        }
    }

    /**
     * Starts a separate activity, passing whether the user is a betterflyer.
     */
    private fun showForceMigrationScreen(isBetterflyer: Boolean) = ForceMigrationActivity.startActivity(requireContext(), isBetterflyer)

    /**
     * A null response or a null profile inside it leaves the header unchanged.
     */
    private fun showSuccessView(data: ResponseAthleteProfileViewData?) {
        data?.athleteProfileViewData?.let {
            showUserData(it)
        }
    }

    /**
     * Makes two independent checks: the sync-apps banner check when the activity is not finishing,
     * and the one-time sync-apps bottom sheet.
     */
    private fun showOnboardDialog() {
        activity?.let {
            if (!it.isFinishing) {
                checkingAthleteIntegrations()
            }

            // The sheet needs all three conditions. For example, a user with exactly 1 donation
            // and no synced service sees it once; 0 or 2 donations, or any synced service, never
            // show it.
            if (!isShowFirstDonationAndNoSyncAppDialog && SharedPreferencesUtils.getTotalDonations(it) == 1 && SharedPreferencesUtils.getIntegrations(it).isUserSyncedWithAService().not()) {
                eventDispatcher.appModalVisibilitySyncAppsModal()
                val uiSimpleBottomSheetDialog: UISimpleBottomSheetDialog.UISimpleOneAction = UISimpleBottomSheetDialog.UISimpleOneAction(
                    image =  R.drawable.img_betterme_tooltip_dialog,
                    title = getString(R.string.experimento_v2_text_title),
                    description = getString(R.string.experimento_v2_text_parragraph),
                    textButton = getString(R.string.experimento_v2_action_button),
                    hasCloseButton = false
                )
                val btfSimpleOneActionDialog = BTFSimpleOneActionDialog.newInstance(
                    uiSimpleBottomSheetDialog = uiSimpleBottomSheetDialog,
                    onClickListener = object : OnClickSimpleBottomSheetDialog {
                        override fun onClickMainButton() {
                            eventDispatcher.appClickSyncAppsModal()
                            NavigationUtils.goToSyncExternalAppScreen(it)
                        }
                    }
                )
                // Shown on the parent fragment manager with no tag, so no duplicate lookup is
                // possible; the field below is what prevents a repeat.
                btfSimpleOneActionDialog.show(parentFragmentManager, null)
                // Set after show so that later calls to this method within this instance skip the
                // sheet.
                isShowFirstDonationAndNoSyncAppDialog = true
            }
        }
    }

    private fun showUserData(athleteProfileViewData: AthleteProfileViewData) {
        binding?.apply {
            // An empty name uses the no-name greeting; otherwise the name is put into the welcome
            // format string.
            val name = if(athleteProfileViewData.name.isEmpty()) getString(R.string.home_welcome_title_noname) else getString(R.string.home_welcome_title).format(athleteProfileViewData.name)
            includeAthleteData.tvUserName.text = name
            // An empty avatar leaves whatever image the view already shows.
            if (athleteProfileViewData.avatar.isNotEmpty()) {
                ivUser.loadGlideCircleImage(athleteProfileViewData.avatar)
            }

            activity?.let {
                // The notification icon reflects the profile flag, and it is updated only while an
                // activity is attached.
                val icon = if (athleteProfileViewData.hasNotifications)
                    AppCompatResources.getDrawable(it, R.drawable.ic_notification_on)
                else
                    AppCompatResources.getDrawable(it, R.drawable.ic_notification_off)

                ivNotifications.setImageDrawable(icon)
            }
        }
    }

    /**
     * A null response leaves the section as it was; an empty list hides the content container, and
     * a non-empty one shows it and replaces the adapter items.
     */
    private fun showListBenefitsView(data: ResponseBenefitViewData?) {
        if (data != null) {
            binding?.includeBenefits?.apply {
                clContentBenefitsViews.gone()
                if (data.availableBenefits.listBenefits.isNotEmpty()) {
                    clContentBenefitsViews.visible()
                    benefitsAdapter.items = data.availableBenefits.listBenefits
                }
            }
        }
    }

    private fun showBlueCardListView(data: ResponseBtcCoverageViewData?) {
        binding?.apply {
            // A null response hides the list and the expired-coins component and shows the empty
            // card with its refresh button.
            if (data == null) {
                btfExpiredBettercoins.gone()
                includeBlueCard.rvBettercoinsToday.gone()
                includeBlueCard.includeBlueCardEmpty.root.visible()
            } else {
                includeBlueCard.rvBettercoinsToday.visible()
                includeBlueCard.includeBlueCardEmpty.root.gone()
                // The bettercoin card is always added, even when it is null, so it comes first;
                // the coverage card follows only when present.
                val list = mutableListOf<Any?>()
                list.add(data.bettercoinBlueCard) // Bettercoins
                if (data.coverageBlueCard != null) list.add(data.coverageBlueCard)
                btcCoverageAdapter.setItems(list)
                // The expired-coins component is updated and shown only when the response carries
                // expiry data.
                data.expiredBettercoins?.let {
                    manageExpiredBettercoinsComponent(it)
                }
            }
        }
    }
    
    /**
     * Formats the expired amount, converted with toInt(), and the expiry date with
     * ExpiredBtcUtils; the trailing lambda is the info click, which opens an explanatory tooltip.
     */
    private fun manageExpiredBettercoinsComponent(expireViewData: BtcExpireViewData) {
        binding?.apply {
            btfExpiredBettercoins.visible()
            btfExpiredBettercoins.setData(
                ExpiredBtcUtils.getTotalExpiredBettercoinsFormatted(
                    btfExpiredBettercoins.context,
                    expireViewData.value.toInt()
                ),
                ExpiredBtcUtils.getDateExpiredBettercoinsFormatted(btfExpiredBettercoins.context, expireViewData.expirationDate),
                true
            ) {
                createTooltipDialog(title = getString(R.string.expire_btc_info_title),
                    description = getString(R.string.expire_btc_info_content),
                    buttonText = getString(R.string.ok),
                    drawableResource = AppCompatResources.getDrawable(btfExpiredBettercoins.context, R.drawable.rb_ic_bettercoins_regular_accentuated_alert)
                )
            }
        }
    }
    
    /**
     * Shows the tooltip only when a drawable was resolved; with a null drawable nothing is shown.
     * The screen name "myprogress" and an empty tag are passed to every tooltip.
     */
    private fun createTooltipDialog(
        title: String,
        description: String,
        buttonText: String,
        levelLanding: String = String.empty(),
        drawableResource: Drawable?
    ) {
        if (drawableResource != null) TooltipDialog(title, description, drawableResource, levelLanding, "myprogress", buttonText)
            .show(parentFragmentManager, "")
    }

    private fun showDailyActivityView(data: ResponseDailyActivityViewData?, isFromCache: Boolean = false) {
        binding?.includeMyActivity?.apply {
            // Either a null response or a null inner activity object falls back to the empty state
            // with its refresh button.
            if (data?.dailyActivityViewData == null) {
                includeComponentHomeEmpty.root.visible()
                includeComponentMyActivity.root.gone()
            } else {
                includeComponentHomeEmpty.root.gone()
                includeComponentMyActivity.apply {
                    root.visible()
                    // The refresh button appears only when the data came through the error path,
                    // so fresh data hides it again.
                    btnRefreshCache.isVisibleOrGone(isFromCache)
                    data.dailyActivityViewData.let {
                        circularProgressBar.setProgressWithAnimation(it.percentage.toFloat())
                        // The counters are shown as a gain over the limit. For example, 40 earned
                        // of 100 shows "+40" and "/100", and the ring animates to the percentage
                        // as a float.
                        tvBettercoinsEarned.text = "+${it.earnedPointsToday}"
                        tvMaxBettercoins.text = "/${it.limitDailyPoints}"
                        tvLevel.text = it.levelViewData?.name ?: ""
                        it.levelViewData?.icon?.let { levelIcon ->
                            ivLevel.loadGlideImage(levelIcon)
                        }
                    // The coverage banner is shown only when coverage was earned today; otherwise
                    // it is hidden.
                    if (it.earnedCoverageToday != null) {
                        includeCoverageBanner.root.visible()
                        includeCoverageBanner.tvCoverageToday.text = FormatUtils.transformCoverageData(it.earnedCoverageToday)
                    } else includeCoverageBanner.root.gone()
                    }
                }
            }
        }
    }

    /**
     * A null response changes nothing. An empty or null list hides the pager, and a non-empty list
     * shows it.
     */
    private fun showBannerData(banners: ResponseBannersViewData?) {
        banners?.let {
            binding?.includeBanners?.vp2Banners?.let { viewPager ->
                if (!banners.listBanners.isNullOrEmpty()) {
                    viewPager.visible()
                    // The adapter is created only when the pager has none, so later non-empty
                    // responses change visibility but keep the first adapter and its list.
                    if (viewPager.adapter == null) {
                        activity?.let {
                            viewPager.adapter = BannerAdapter(it, banners.listBanners)
                        }
                    }
                } else viewPager.gone()
            }
        }
    }

    private fun showChallengesView(data: ResponseChallengesViewData?, isFromCache: Boolean = false) {
        binding?.includeChallenge?.apply {
            // A null response leaves the section as it was; otherwise every state view is reset
            // first so only one of error, empty or list ends up visible.
            if(data != null) {
                tvShowMoreChallenge.visible()
                rvChallenges.gone()
                btnRefreshCacheChallenge.gone()
                includeEmptyCaseChallenge.root.gone()
                includeErrorChallengeData.root.gone()
                // A null list means the section failed to load, while an empty list means no
                // challenges. The empty case makes the "see more" link invisible rather than gone,
                // so its space stays.
                if (data.listChallengeViewData == null)
                    includeErrorChallengeData.root.visible()
                else if (data.listChallengeViewData.isEmpty()) {
                    tvShowMoreChallenge.invisible()
                    includeEmptyCaseChallenge.root.visible()
                } else {
                    rvChallenges.visible()
                    // The cache refresh button appears only when the data came through the error
                    // path.
                    btnRefreshCacheChallenge.isVisibleOrGone(isFromCache)
                    challengesAdapter.setItems(data.listChallengeViewData)
                }
            }
        }
    }

    /**
     * Swaps the top bar and the athlete name group for their shimmers; the shimmers are started
     * after being shown and stopped when hidden.
     */
    private fun manageAthleteInfoShimmer(showIt: Boolean) {
        binding?.apply {
            if (showIt) {
                topAppBar.gone()

                shimmerAthleteTopComponent.visible()
                shimmerAthleteTopComponent.startShimmer()

                includeAthleteData.groupAthleteDataContent.gone()
                includeAthleteData.shimmerAthleteNameComponent.visible()
                includeAthleteData.shimmerAthleteNameComponent.startShimmer()
            } else {
                topAppBar.visible()

                shimmerAthleteTopComponent.gone()
                shimmerAthleteTopComponent.stopShimmer()

                includeAthleteData.groupAthleteDataContent.visible()
                includeAthleteData.shimmerAthleteNameComponent.gone()
                includeAthleteData.shimmerAthleteNameComponent.stopShimmer()
            }
        }
    }

    /**
     * Hiding the shimmer always shows the list; showBlueCardListView, called right after on
     * success, switches to the empty card when there is no data.
     */
    private fun manageCoverageBettercoinsShimmer(showIt: Boolean) {
        binding?.includeBlueCard?.apply {
            if (showIt) {
                includeBlueCardEmpty.root.gone()
                rvBettercoinsToday.gone()

                shimmerCoverageBettercoins.visible()
                shimmerCoverageBettercoins.startShimmer()
            } else {
                rvBettercoinsToday.visible()

                shimmerCoverageBettercoins.gone()
                shimmerCoverageBettercoins.stopShimmer()
            }
        }
    }

    /**
     * Shows or hides the shimmer for the benefits group, which contains the content.
     */
    private fun manageBenefitsShimmer(showIt: Boolean) {
        binding?.includeBenefits?.apply {
            if (showIt) {
                groupBenefitsContent.gone()
                shimmerBenefits.visible()
                shimmerBenefits.startShimmer()
            } else {
                groupBenefitsContent.visible()
                shimmerBenefits.gone()
                shimmerBenefits.stopShimmer()
            }
        }
    }

    /**
     * Shows or hides the shimmer for the daily activity group; what ends up inside the group is
     * decided afterwards by showDailyActivityView.
     */
    private fun manageDailyActivityShimmer(showIt: Boolean) {
        binding?.includeMyActivity?.apply {
            if (showIt) {
                groupDailyActivityContent.gone()
                shimmerMyActivity.visible()
                shimmerMyActivity.startShimmer()
            } else {
                groupDailyActivityContent.visible()
                shimmerMyActivity.gone()
                shimmerMyActivity.stopShimmer()
            }
        }
    }

    /**
     * Shows or hides the shimmer for the challenges group; what ends up inside the group is
     * decided afterwards by showChallengesView.
     */
    private fun manageChallengesShimmer(showIt: Boolean) {
        binding?.includeChallenge?.apply {
            if (showIt) {
                groupChallengesContent.gone()
                shimmerChallenges.visible()
                shimmerChallenges.startShimmer()
            } else {
                groupChallengesContent.visible()
                shimmerChallenges.gone()
                shimmerChallenges.stopShimmer()
            }
        }
    }

    /**
     * Turning the shimmer off shows the pager; showBannerData hides it again when the list is
     * empty.
     */
    private fun manageBannersShimmer(showIt: Boolean) {
        binding?.includeBanners?.apply {
            if (showIt) {
                vp2Banners.gone()
                shimmerBanners.visible()
                shimmerBanners.startShimmer()
            } else {
                vp2Banners.visible()
                shimmerBanners.gone()
                shimmerBanners.stopShimmer()
            }
        }
    }

    /**
     * Skipped when no activity is attached; the listener receives both the activity and this
     * fragment.
     */
    private fun checkAppVersion() {
        activity?.let { rootViewAppInstance ->
            ApiFacade.requiresAppUpdate(rootViewAppInstance, AppVersionListener(rootViewAppInstance, this))
        }
    }

    /**
     * Hides the whole content area and shows the error view, with this fragment as its retry
     * listener. The texts and images are set only while an activity is attached.
     */
    private fun configureBTFErrorDisplay(isConnectionError: Boolean) {
        binding?.let { content ->
            content.btfError.apply {
                setListener(this@HomeFragment)
                visible()
            }
            content.clContentAll.gone()
            activity?.let {
                content.btfError.setContentData(
                    if (isConnectionError) {
                        UIErrorContent.Connection(
                            title = getString(R.string.has_a_internet_problem),
                            description = getString(R.string.internet_problem),
                            textRetry = getString(R.string.retry),
                            textCheckConnection = getString(R.string.check_internet_connection),
                            drawable = ContextCompat.getDrawable(it, R.drawable.rb_ic_error_without_connection)
                        )

                    } else {
                        UIErrorContent.Generic(
                            title = getString(R.string.trouble_loading),
                            description = getString(R.string.has_a_backend_problem),
                            textRetry = getString(R.string.retry),
                            textCheckConnection = getString(R.string.check_internet_connection),
                            drawable = ContextCompat.getDrawable(it, R.drawable.rb_ic_error_failed_service)
                        )
                    }
                )
            }
        }
    }

    /**
     * Undoes configureBTFErrorDisplay; it is called after each successful profile, coverage or
     * benefits load and before a generic retry.
     */
    private fun setViewVisibility() {
        binding?.apply {
            clContentAll.visible()
            btfError.gone()
        }
    }

    /**
     * FitUtils is assigned only once. The first onHaveToSync callback posts a reload of coverage
     * and daily activity to the main thread after onHaveToSyncDelayInMillis, and later callbacks
     * are dropped by sWasOnHaveToSyncCalled.
     */
    internal fun checkAthleteIntegrations() {
        fitUtils = fitUtils ?: FitUtils
        LoggerManager(context).track("GF 1 | checkAthleteIntegrations Home")
        fitUtils?.checkAthleteIntegrations(this, object : FitUtils.OnHaveToSyncListener {
            override fun onHaveToSync() {
                if (!sWasOnHaveToSyncCalled) {
                    Log.d(TAG,"athleteIntegrations -> have to sync!")
                    sWasOnHaveToSyncCalled = true
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.getCoverageAndDailyActivity()
                    }, onHaveToSyncDelayInMillis.toLong())
                }
            }
        })
    }

    /**
     * The banner shows only while its own flag is on and the B2C report flag is off, so it never
     * competes with the report dialog.
     */
    internal fun showExternalAppsSyncBanner() {
        if (GlobeController.getShouldBeShown(context, BANNER_EXTERNAL_APPS_COINS) && !GlobeController.getShouldBeShown(context, BTFOnboardingDialog.Type.BETTER_B2C_REPORT.code)) {
            binding?.apply {
                clContentBannerSyncApp.visible()
                // Tapping the banner hides it for good and opens the sync screen; the close icon
                // only hides it.
                clContentBannerSyncApp.setOnClickListener {
                    activity?.let {
                        hideSyncAppBanner()
                        NavigationUtils.goToSyncExternalAppScreen(it)
                    }
                }
                ivCloseBannerExternalsApps.setOnClickListener {
                    hideSyncAppBanner()
                }
            }
        }
    }

    /**
     * Stores the flag as false, so every later showExternalAppsSyncBanner check skips the banner.
     */
    private fun hideSyncAppBanner() {
        binding?.apply {
            GlobeController.setShouldBeShown(clContentBannerSyncApp.context, BANNER_EXTERNAL_APPS_COINS, false)
            clContentBannerSyncApp.gone()
        }
    }

    /**
     * Does nothing while the B2C report is due. Otherwise the integrations check runs in a
     * coroutine tied to the fragment lifecycle, and the banner is shown only when no service is
     * synced.
     */
    private fun checkingAthleteIntegrations(){
        if(!GlobeController.getShouldBeShown(context, BTFOnboardingDialog.Type.BETTER_B2C_REPORT.code)){
            context?.let { currentContext ->
                lifecycleScope.launch {
                    if (!SharedPreferencesUtils.getIntegrations(currentContext).isUserSyncedWithAService()) {
                        showExternalAppsSyncBanner()
                    }
                }
            }
        }
    }

    /**
     * A non-empty organization name reports the modal and opens NewBenefitActivity. The
     * showOverlapping flag is then stored as true on every call, whether or not anything was
     * shown.
     */
    private fun showOverlappingModal(){
        val organizationName = SharedPreferencesUtils.getOverlappingOrganization(context)!!
        if(organizationName.isNotEmpty()){
            eventDispatcherOnboarding.overlapModalVisibilityNewBenefits(organizationName)
            goToNewBenefit(organizationName)
        }
        SharedPreferencesUtils.showOverlapping(context, true)
    }

    /**
     * Both the stored report preference and the onboarding flag must be on before the report
     * dialog is shown and its visibility event is sent.
     */
    private fun showAnnualReportDialog(){
        activity?.let {
            val isShowB2cReport = SharedPreferencesUtils.getShowB2cReport(requireContext())
            if(isShowB2cReport){
                if(GlobeController.getShouldBeShown(it, BTFOnboardingDialog.Type.BETTER_B2C_REPORT.code)){
                    BTFOnboardingDialog(it, BTFOnboardingDialog.Type.BETTER_B2C_REPORT, eventDispatcher).show()
                    eventDispatcher.appElementVisibilityWatchB2CReport()
                }
            }
        }
    }

    /**
     * The partner name travels under the "partner_name" extra.
     */
    private fun goToNewBenefit(partnerName: String){
        val intent = Intent(context, NewBenefitActivity::class.java)
        intent.putExtra("partner_name", partnerName)
        startActivity(intent)
    }

    /**
     * Runs at most once per calendar day. The date is stored before the request, so a failed fetch
     * is not retried until the stored date is no longer today.
     */
    private fun updateUserProfiling() {
        val lastUpdateDate = SharedPreferencesUtils.getProfilingUpdateDate(activity)
        if (DateUtils.isToday(lastUpdateDate)) {
            return
        }

        SharedPreferencesUtils.setProfilingUpdateDate(activity, Date().time)

        ApiFacade.getProfilingData(
            activity,
            object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        val response = JSONObject(res)
                        // A successful envelope with a null "response" field ends quietly; only a
                        // present object is parsed and handed to IntercomService.
                        if (ApiFacade.wasSuccess(activity, res, false)) {
                            if (response.isNull("response")) {
                                return
                            }
                            IntercomService.updateUserFromBackend(
                                ProfilingData.fromJson(
                                    response.getJSONObject("response")
                                )
                            )
                        } else {
                            // A response that was not successful is logged with its error message
                            // if one is present.
                            trackError(response)
                        }
                    } catch (jsonException: JSONException) {
                        // Only JSON parsing errors are caught here, and they are logged as
                        // warnings.
                        Log.w(
                            TAG,
                            "Profiling data parse failed: " + jsonException.message
                        )
                    }
                }

                // Logs the status and body, then passes everything to the shared failure handler.
                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    Log.w(
                        TAG,
                        "Fetching profiling data failed with: $statusCode - $res"
                    )
                    ApiFacade.genericOnFailure(activity, res, t, false)
                }
            })
    }

    /**
     * For example, an error_message of "x" logs "Profiling data fetch failed : x"; a missing
     * message leaves only the base text.
     */
    private fun trackError(response: JSONObject) {
        val extra =
            if (response.isNull("error_message")) "" else ": " + response.getString("error_message")
        Log.w(TAG, "Profiling data fetch failed $extra")
    }

    /**
     * A connection error only opens the wireless settings; when the user comes back, onResume
     * reloads. A generic error restores the content first and then reloads everything, including
     * the integration banner check.
     */
    override fun actionBTFErrorScreen(isConnectionError: Boolean) {
        if (isConnectionError) NavigationUtils.openAndroidWirelessSettings(activity)
        else {
            setViewVisibility()
            viewModel.getAllHomeData()
            checkingAthleteIntegrations()
        }
    }

    companion object {
        /**
         * Section indices sent with the see-more click events.
         */
        private const val FIRST_COMPONENT_YOUR_BENEFITS = 1
        private const val SECOND_COMPONENT_YOUR_ACTIVITY = 2
        private const val THIRD_COMPONENT_CHALLENGES = 3

        private const val TAG = "HomeFragment"
        /**
         * Public key under which GlobeController stores whether the sync-apps banner may still be
         * shown.
         */
        const val BANNER_EXTERNAL_APPS_COINS = "banner sync apps coin"
    }

}
