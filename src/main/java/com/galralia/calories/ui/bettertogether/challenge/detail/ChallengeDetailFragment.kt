/*
 * Shows one challenge's detail screen and turns each loaded result into visible sections, menu
 * items and dialogs. onViewCreated wires listeners and LiveData observers, then asks the
 * activity-scoped view model to load the detail. Each successful response passes through
 * showSuccessView. It caches the detail, banner and product id in fields, then fans out to the
 * configure methods. Because the options menu is then invalidated, onCreateOptionsMenu filters its
 * items against those cached fields. Leaving the screen, deleting, or closing a limit or access
 * dialog publishes LiveDataBus events built from view model flags, then finishes the whole
 * activity.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.common.activity.MainNavigationType
import com.galralia.calories.common.model.AthleteChallengeReward
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.utils.ErrorTypeData
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeDetailBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.disableView
import com.galralia.calories.designsystem.extension.enableView
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.invisible
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.isVisibleOrInvisible
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.designsystem.extension.setProgressColor
import com.galralia.calories.designsystem.extension.showErrorSnackBar
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.designsystem.utils.loadGlideImageWithOverrideSize
import com.galralia.calories.designsystem.view.bottomsheet.BTFManualHabitRegisteredDialog
import com.galralia.calories.designsystem.view.bottomsheet.UIRegisteredManualHabit
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.ChallengeDetailAdapter
import com.galralia.calories.ui.bettertogether.challenge.detail.adapter.MedalType
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.DeleteChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LeaveChallengeDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.LimitChallengesDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.dialog.RewardLevelUpDialog
import com.galralia.calories.ui.bettertogether.challenge.detail.model.MainChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.BannerDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.CampaignBannerViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeStateType
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ChallengeSubscriptionViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.DonationSectionViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ProviderButtonInfoViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.RankingResumeViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.ResponseChallengeDetailViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.model.organization.ResponseOrganizationChallengeSumViewData
import com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.extension.numberWithPercentage
import com.galralia.calories.utils.messagebus.ConsumableEvent
import com.galralia.calories.utils.messagebus.LiveDataBus
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt-injected fragment. The fields below hold the state of the last successful response, and
 * menu handling, click listeners and later re-renders read that state rather than the view model.
 */
@AndroidEntryPoint
class ChallengeDetailFragment : Hilt_ChallengeDetailFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentChallengeDetailBinding? = null
    /**
     * Recomputed by initControllerSyncApps on each render. The participate button reads it to
     * choose between the sync-steps sheet and joining straight away.
     */
    private var showSyncAppsDialog: Boolean = false

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Set right after the sync-steps sheet is shown. onResume uses it to join automatically once
     * the user comes back synced, then clears it so the join runs only once.
     */
    private var isDialogShowed = false

    /**
     * Kotlin's lazy caches whatever the first access returns, including null. It is first touched
     * in initViews, while the fragment is attached to its activity.
     */
    private val challengeDetailAdapter: ChallengeDetailAdapter? by lazy {
        activity?.let { ChallengeDetailAdapter(it) }
    }

    /**
     * Null until the first successful response. Until then, menu filtering, tracking and most
     * click handlers skip their work.
     */
    private var challengeDetailViewData: ChallengeDetailViewData? = null
    /**
     * A non-null banner hides the leave action in onCreateOptionsMenu.
     */
    private var bannerDetailViewData: BannerDetailViewData? = null
    /**
     * Holds the limit dialog currently built. While it is non-null, configureLimitChallengesDialog
     * creates no second one. The second lambda passed to the dialog sets it back to null.
     */
    private var limitChallengesDialog: LimitChallengesDialog? = null
    /**
     * Taken from the donation section, falling back to INVALID_PRODUCT_ID. The donate button opens
     * the product detail only when this is above that value, for example 42; otherwise it opens
     * the general donation market.
     */
    private var productId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentChallengeDetailBinding.inflate(
            inflater,
            container,
            false,
        )

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)

        return binding?.root
    }

    private var isLeaveChallenge: Boolean = false

    /**
     * activityViewModels scopes the view model to the host activity. Its flags and identifiers
     * therefore outlive this view and are shared with other fragments of the same activity, such
     * as the leaderboard and invite screens reached by navigation.
     */
    internal val viewModel: ChallengeDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up before the load is requested, so the first Loading
        // state already finds them in place.
        initViews()
        initObservers()
        viewModel.getChallengeDetail()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Only acts after this screen opened the sync-steps sheet and the stored integrations
            // now report a step service, meaning the user synced elsewhere and came back.
            if (isDialogShowed && SharedPreferencesUtils.getIntegrations(it).isUserSyncedWithAStepService) {
                joinAChallenge()
                isDialogShowed = false
            }
        }
    }

    /**
     * Runs on first creation and again after each refreshMenuToolbar. Before any data is cached,
     * the let block is skipped and every item stays as declared in the menu resource.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_challenge, menu)

        challengeDetailViewData?.let {
            val isChallengerInactive = !it.isAthleteInChallenge
            val isChallengeFinished = (it.state == ChallengeStateType.FINISH.type)
            val isChallengeWon = it.wonChallenge
            val isBannerHasToBeShowed = bannerDetailViewData != null
            val isChallengeOwner = it.isTheOwner
            val totalParticipants = it.totalParticipants

            // A finished challenge can no longer be edited or deleted, and the menu_challenge item
            // is hidden too.
            if (isChallengeFinished) {
                menu.findItem(R.id.menu_challenge).isVisible = false
                menu.findItem(R.id.action_delete).isVisible = false
                menu.findItem(R.id.action_edit).isVisible = false
            }

            // Leave is offered only to a participant who has not won, has no banner and is not the
            // owner. For example, the owner of an active challenge never sees leave.
            if (isChallengerInactive || isChallengeWon || isBannerHasToBeShowed || isChallengeOwner) {
                menu.findItem(R.id.action_leave).isVisible = false
            }

            // Invite, removing participants, deleting and editing are owner-only actions.
            if (!isChallengeOwner) {
                menu.findItem(R.id.action_invite).isVisible = false
                menu.findItem(R.id.action_delete_athlete).isVisible = false
                menu.findItem(R.id.action_delete).isVisible = false
                menu.findItem(R.id.action_edit).isVisible = false
            }

            // With one participant or fewer, there is nobody to remove. For example, an owner
            // alone in the challenge loses that item.
            if (totalParticipants <= 1) {
                menu.findItem(R.id.action_delete_athlete).isVisible = false
            }
        }

        // Passes the toolbar to the localisation library so the menu titles just inflated get
        // translated. The cast throws ClassCastException if the resources are not
        // LokaliseResources.
        binding?.toolbar?.let {
            (resources as LokaliseResources).translateToolbarItems(it)
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean

        // Every matched id reports the click as handled. Any other id tracks a generic menu click
        // and lets the superclass decide.
        when (item.itemId) {
            R.id.action_edit -> {
                challengeDetailViewData?.let {
                    // Passes whether the challenge is active together with its dates and name, so
                    // the edit screen knows the current state.
                    NavigationUtils.goToEditChallenge(
                        activity,
                        it.id,
                        it.state == ChallengeStateType.ACTIVE.type,
                        it.startDate,
                        it.endDate,
                        it.name,
                    )
                }
                handled = true
            }
            R.id.action_leave -> {
                showLeaveChallengeDialog()
                handled = true
            }
            R.id.action_delete -> {
                showDeleteChallengeDialog()
                handled = true
            }
            R.id.action_share -> {
                // The share intent is started whether or not the detail is loaded. The extra
                // tracking event needs the cached detail.
                shareChallengeLink()
                challengeDetailViewData?.let {
                    eventDispatcher.appClickChallengeShare(
                        challengeIdentifier = it.id.toString(),
                        challengeName = it.name,
                        isCustom = it.isChallengeGroup,
                    )
                }
                handled = true
            }
            R.id.action_delete_athlete -> {
                navigateToDeleteAthleteChallenge()
                handled = true
            }
            R.id.action_invite -> {
                // The "kebab" position is only recorded in tracking, and separates this entry from
                // the "card" button in initViews.
                navigateToChallengeInvite("kebab")
                handled = true
            }
            else -> {
                challengeDetailViewData?.let {
                    eventDispatcher.appClickChallengeKebabMenu(
                        challengeIdentifier = it.id.toString(),
                        challengeName = it.name,
                        challengeStatus = it.state
                    )
                }
                handled = super.onOptionsItemSelected(item)
            }
        }

        return handled
    }

    /**
     * The confirm callback requests the leave and sets hasToUpdateList, so the back event later
     * tells the challenge list to refresh. The outcome arrives through
     * responseLeaveChallengeDetailViewData.
     */
    private fun showLeaveChallengeDialog() {
        // The name is captured once, when the dialog is built, and is reused by all three
        // callbacks.
        val challengeName = challengeDetailViewData?.name.orEmpty()
        LeaveChallengeDialog(
            onCreateDialogTracking = {
                eventDispatcher.appModalVisibilityLeftChallenge(
                    viewModel.challengeIdentifier.orEmpty(),
                    challengeName
                )
            },
            actionOnClickListener = {
                isLeaveChallenge = true
                viewModel.leaveChallenge(viewModel.challengeId)
                eventDispatcher.appButtonLeftChallengeConfirm(
                    viewModel.challengeIdentifier.orEmpty(),
                    challengeName
                )
                viewModel.hasToUpdateList = true
            },
            onBackOnClickListener = {
                eventDispatcher.appButtonLeftChallengeBack(
                    viewModel.challengeIdentifier.orEmpty(),
                    challengeName
                )
            }
        ).show(childFragmentManager, TAG)
    }

    /**
     * Confirming only asks the view model to delete. The responseDeleteChallengeViewData observer
     * finishes the activity when the delete succeeds.
     */
    private fun showDeleteChallengeDialog() {
        DeleteChallengeDialog(
            actionOnClickListener = {
                viewModel.deleteChallenge()
            },
        ).show(childFragmentManager, TAG)
    }

    @Suppress("DEPRECATION")
    private fun initViews() {
        // Reset on every new view because the activity-scoped view model survives the view being
        // destroyed and recreated.
        viewModel.isLeaderboardScrollTracked = false

        // System back publishes the list event, tracks the return and finishes the whole activity
        // instead of popping a fragment. The callback is tied to viewLifecycleOwner, so it is
        // removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            publishLiveDataBusOnBackEvent()
            viewModel.challengeIdentifier?.let {
                eventDispatcher.appClickChallengeReturn(it, viewModel.challengeName)
            }

            @Suppress("DEPRECATION")
            activity?.finish()
        }

        binding?.apply {
            // The toolbar arrow repeats the same three steps as system back, so both exits leave
            // the challenge list in the same state.
            toolbar.configureBackArrow(
                activity as AppCompatActivity,
                R.drawable.rb_ic_over_image_inverse_back,
            ) {
                publishLiveDataBusOnBackEvent()
                viewModel.challengeIdentifier?.let {
                    eventDispatcher.appClickChallengeReturn(it, viewModel.challengeName)
                }

                activity?.finish()
            }

            // The listener receives the binding and is called whenever the app bar's collapse
            // offset changes.
            appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

            with(includeChallengeDetail) {
                with(rvChallengeRewards) {
                    adapter = challengeDetailAdapter

                    layoutManager = LinearLayoutManager(context)
                }

                // Opens the info screen with the whole cached detail object and tracks the click
                // with the challenge state.
                btnShowMore.setOnClickListener {
                    challengeDetailViewData?.let {
                        NavigationUtils.goToInfoChallengeActivity(activity, challengeDetailViewData = it)
                        eventDispatcher.appClickChallengeDetailViewMore(it.id.toString(), it.state)
                    }
                }

                // Owners go to the invite screen, tracked as "card". Everyone else gets the plain
                // share intent.
                btnShareInvite.setOnClickListener {
                    if (challengeDetailViewData?.isTheOwner == true) {
                        navigateToChallengeInvite("card")
                    } else {
                        shareChallengeLink()
                    }
                }

                btnShowRanking.setOnClickListener {
                    // challengeIdentifier is set only in showSuccessView, so the ranking button
                    // does nothing before a successful load.
                    viewModel.challengeIdentifier?.let {
                        eventDispatcher.appClickChallengeDetailRanking(
                            challengeIdentifier = it,
                            challengeStatus = challengeDetailViewData?.state.orEmpty(),
                        )
                        navigateToRanking()
                    }
                }
            }

            // This runs on the view's lifecycleScope, so the collection stops when the view is
            // destroyed and a new one starts with each recreated view.
            viewLifecycleOwner.lifecycleScope.launch {
                localDataSource.getUserPreferences().collect(PreferencesRequestCollector(this@ChallengeDetailFragment))
            }

            // Retrying reloads the detail. The Loading state that follows hides the error view
            // behind the shimmer.
            includeErrorViews.btnRetryCallService.setOnClickListener { viewModel.getChallengeDetail() }

            includeChallengeDetail.includeDonateComponent.btnGoToCauses.setOnClickListener {
                challengeDetailViewData?.let {
                    eventDispatcher.appClickChallengeDetailDonate(
                        challengeIdentifier = it.id.toString(),
                        challengeName = it.name,
                    )
                    // Example: productId 0 (INVALID_PRODUCT_ID) falls through to the donation
                    // market, while any positive id opens that product.
                    if (productId > INVALID_PRODUCT_ID) {
                        @Suppress("DEPRECATION")
                        NavigationUtils.goToProductDetailActivity(activity, productId)
                    } else {
                        @Suppress("DEPRECATION")
                        NavigationUtils.goToMarketDonationActivity(activity)
                    }
                }
            }
        }
    }

    /**
     * Sends two flags from the view model on the challenge list subject, wrapped in a
     * ConsumableEvent so a subscriber handles it once. Any flag changes must be made before this
     * call, because the values are read when the event is published.
     */
    private fun publishLiveDataBusOnBackEvent() {
        LiveDataBus.publish(
            "live_data_bus_challenge_list_action",
            ConsumableEvent(
                JSONObject()
                    .put("is_next_challenge", viewModel.isNextChallenge)
                    .put("has_to_update", viewModel.hasToUpdateList)
            )
        )
    }

    /**
     * Used just before finishing from the limit dialog, so the list side is told to show upcoming
     * challenges.
     */
    private fun publishLiveDataBusShowNextChallengeEvent() {
        LiveDataBus.publish(
            "live_data_bus_challenge_list_action_next_challenges",
            ConsumableEvent(true)
        )
    }

    private fun navigateToRanking() {
        // The generated direction carries no arguments.
        val action = ChallengeDetailFragmentDirections.actionChallengeDetailFragmentToChallengeLeaderboardFragment()

        findNavController().navigate(action)
    }

    /**
     * Does nothing before the detail is loaded. When it is loaded, the invite screen receives the
     * challenge id and name, and invitePosition is only passed to tracking.
     */
    private fun navigateToChallengeInvite(invitePosition: String) {
        challengeDetailViewData?.let {
            eventDispatcher.appClickChallengeInvite(
                challengeIdentifier = it.id.toString(),
                challengeName = it.name,
                challengeStatus = it.state,
                invitePosition = invitePosition,
            )

            val action = ChallengeDetailFragmentDirections.actionChallengeDetailFragmentToChallengeInviteFragment(
                it.id,
                it.name,
            )

            findNavController().navigate(action)
        }
    }

    /**
     * Tracking needs the cached detail, but the navigation to the dismiss screen runs even without
     * it.
     */
    private fun navigateToDeleteAthleteChallenge() {
        challengeDetailViewData?.let {
            eventDispatcher.appClickRemoveParticipants(
                challengeIdentifier = it.id.toString(),
                typeChallenge = it.goalMetric,
            )
        }

        val action = ChallengeDetailFragmentDirections.actionChallengeDetailFragmentToChallengeDismissFragment()

        findNavController().navigate(action)
    }

    /**
     * Fills the share message resource's placeholder with a challenge link that ends in
     * viewModel.challengeId.
     */
    private fun createTextToShare(): String {
        return String.format(
            getString(R.string.challenge_social_share_message),
            "https://www.challenges.example/mobile/action/better_together_challenge/${viewModel.challengeId}"
        )
    }

    /**
     * Needs both data and an attached context. Besides the header, it stores the name on the view
     * model, where the return, meditate and medal tracking calls read it.
     */
    private fun configureToolbar(data: ResponseChallengeDetailViewData?) {
        binding?.apply {
            data?.challengeDetailViewData?.let {
                context?.let { ctx ->
                    cpToolbarLayout.title = it.name

                    viewModel.challengeName = it.name

                    ivCollapsingToolbar.loadGlideImage(it.image)

                    tvSubtitleToolbar.text = String.format(
                        ctx.getString(R.string.challenge_detail_header_subtitle),
                        it.createdBy,
                    )
                }
            }
        }
    }

    /**
     * Every result stream follows the same pattern. Error and Success-with-error-flag lead to
     * error UI, Loading shows the shimmer, and only a clean Success renders. The full error view
     * is used only for the first load; the action results use a snackbar so the detail already on
     * screen stays.
     */
    private fun initObservers() {
        viewModel.responseChallengeDetailViewData.observe(viewLifecycleOwner) {
            when {
                it is Resource.Error -> {
                    // Only controlled errors carry a server error code. A missing code becomes 0,
                    // which handleAccessChallengeError sends to the generic error view.
                    if (it.errorTypeData is ErrorTypeData.ControlledError) {
                        handleAccessChallengeError(
                            it.errorTypeData.errorBodyData?.errorCode ?: 0,
                            viewModel.challengeIdentifier.orEmpty(),
                        )
                    } else {
                        showErrorView()
                    }
                }

                it is Resource.Loading -> showShimmer()

                it is Resource.Success -> {
                    // A successful call can still carry an error flag in its body. It is handled
                    // the same way as a controlled error, using the id from the body.
                    if (it.data?.responseChallengeDetailViewData?.error == true) {
                        hideShimmer()

                        handleAccessChallengeError(
                            it.data?.responseChallengeDetailViewData?.errorCode ?: 0,
                            it.data?.responseChallengeDetailViewData?.challengeDetailViewData?.id.toString(),
                        )
                    } else {
                        showSuccessView(it.data)
                        // Only the initial load rebuilds the menu. The join, leave and delete
                        // results below do not.
                        refreshMenuToolbar()
                    }
                }
            }
        }

        // Delivers the outcome of joinAChallenge's setChallengeDetail call and re-renders the
        // whole detail on success.
        viewModel.responseSetChallengeDetailViewData.observe(viewLifecycleOwner) {
            when {
                it is Resource.Error -> showSnackBarErrorView()

                it is Resource.Loading -> showShimmer()

                it is Resource.Success -> {
                    if (it.data?.responseChallengeDetailViewData?.error == true) {
                        showSnackBarErrorView()
                    } else {
                        showSuccessView(it.data)
                    }
                }
            }
        }

        viewModel.pageViewChallengeDetailLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                eventDispatcher.appPageViewChallengeDetail(
                    challengeIdentifier = it.challengeDetailViewData.id.toString(),
                    challengeStatus = it.challengeDetailViewData.state,
                    challengeName = it.challengeDetailViewData.name,
                    isCustom = it.challengeDetailViewData.isChallengeGroup,
                )
            }
        }

        // The leave outcome re-renders the detail in place. It does not close the screen.
        viewModel.responseLeaveChallengeDetailViewData.observe(viewLifecycleOwner) {
            when {
                it is Resource.Error -> showSnackBarErrorView()

                it is Resource.Loading -> showShimmer()

                it is Resource.Success -> {
                    if (it.data?.responseChallengeDetailViewData?.error == true) {
                        showSnackBarErrorView()
                    } else {
                        showSuccessView(it.data)
                    }
                }
            }
        }

        viewModel.responseDeleteChallengeViewData.observe(viewLifecycleOwner) {
            when {
                it is Resource.Error -> showSnackBarErrorView()

                // Loading is ignored here, so the detail stays visible while the delete runs.
                it is Resource.Loading -> Unit

                it is Resource.Success -> {
                    if (it.data?.success == true) {
                        // The flag is set before publishing, because publishLiveDataBusOnBackEvent
                        // reads it when the event is built.
                        viewModel.hasToUpdateList = true
                        publishLiveDataBusOnBackEvent()

                        @Suppress("DEPRECATION")
                        activity?.finish()
                    } else {
                        showSnackBarErrorView()
                    }
                }
            }
        }

        // This subscription is bound to the fragment's own lifecycle, not the view's. Each event
        // is run and consumed through a ChallengeDetailBusHandler that receives the event and this
        // fragment.
        LiveDataBus.subscribe(
            subject = "live_data_bus_challenge_detail_action",
            lifecycle = this,
            action = {
                it.runAndConsume(ChallengeDetailBusHandler(it, this))
            },
        )
    }

    /**
     * Two server codes replace the screen with the not-authorized overlay, with different texts
     * and exit targets. Any other code, including the 0 fallback, shows the generic error view.
     */
    private fun handleAccessChallengeError(errorCode: Int, id: String) {
        when (errorCode) {
            USER_NOT_AUTHORIZED_CODE -> {
                binding?.includeNotAuthorizedUser?.apply {
                    with(root) {
                        visible()
                        // The not-available page view is tracked each time the overlay is shown.
                        eventDispatcher.appPageViewChallengeNotAvailable(challengeIdentifier = id)
                    }

                    tvTitle.text = getString(R.string.challenge_error_non_available_title)
                    tvDescription.text = getString(R.string.challenge_error_non_available_text)
                    btnGoToChallenge.text = getString(R.string.challenge_error_non_available_button)
                    btnGoToChallenge.setOnClickListener {
                        eventDispatcher.appClickNotFoundChallenges(challengeIdentifier = id, notFoundChallenge = "challenges")
                        // Asks the main screen to return to the challenges section, then finishes
                        // this activity.
                        LiveDataBus.publish(
                            "live_data_bus_main_return_action",
                            ConsumableEvent(MainNavigationType.BETTER_TOGETHER)
                        )

                        @Suppress("DEPRECATION")
                        activity?.finish()
                    }
                }
            }
            USER_HAS_NOT_CHALLENGES_CODE -> {
                binding?.includeNotAuthorizedUser?.apply {
                    with(root) {
                        visible()
                        eventDispatcher.appPageViewChallengeNotAvailable(challengeIdentifier = id)
                    }

                    tvTitle.text = getString(R.string.challenge_error_feature_title)
                    tvDescription.text = getString(R.string.challenge_error_feature_text)
                    btnGoToChallenge.text = getString(R.string.challenge_error_feature_button)
                    btnGoToChallenge.setOnClickListener {
                        // Here tracking records "app", and the main screen is sent to HOME instead
                        // of the challenges section.
                        eventDispatcher.appClickNotFoundChallenges(challengeIdentifier = id, notFoundChallenge = "app")
                        LiveDataBus.publish(
                            "live_data_bus_main_return_action",
                            ConsumableEvent(MainNavigationType.HOME)
                        )

                        @Suppress("DEPRECATION")
                        activity?.finish()
                    }
                }
            }
            else -> showErrorView()
        }
    }

    private fun refreshMenuToolbar() {
        // Invalidating makes the system call onCreateOptionsMenu again, which now sees the freshly
        // cached detail.
        activity?.invalidateOptionsMenu()
    }

    private fun showSnackBarErrorView() {
        // hideShimmer brings back the app bar and content, so the snackbar appears over the detail
        // already rendered.
        hideShimmer()

        view?.showErrorSnackBar(getString(R.string.routine_alert_error), true)
    }

    private fun showErrorView() {
        binding?.let {
            hideShimmer()

            it.includeErrorViews.root.visible()
        }
    }

    /**
     * The fields and view model values are assigned before any configure call, because those calls
     * read them. initControllerSyncApps reads challengeDetailViewData, the ranking card reads
     * isTheOwner, and configureChallengeGoalDisplay reads challengeMetric.
     */
    private fun showSuccessView(data: MainChallengeDetailViewData?) {
        hideShimmer()

        data?.responseChallengeDetailViewData?.let {
            challengeDetailViewData = it.challengeDetailViewData
            bannerDetailViewData = it.bannerDetail
            // With no donation section, or no product id in it, the field is reset to
            // INVALID_PRODUCT_ID, so an earlier response's product is not reused.
            productId = it.donationSectionViewData?.productId ?: INVALID_PRODUCT_ID

            binding?.apply {
                includeErrorViews.root.gone()
                includeChallengeDetail.root.visible()

                // Hands the response to the view model, which emits the one-shot event observed by
                // pageViewChallengeDetailLiveData.
                viewModel.setPageViewChallengeDetailData(it)
                viewModel.challengeIdentifier = it.challengeDetailViewData.id.toString()
                viewModel.challengeMetric = it.challengeDetailViewData.goalMetric

                configureToolbar(it)
                configureChallengeDisplay(it)
                configureRewardLevelUpDialog(it)
                configureLimitChallengesDialog(
                    viewModel.challengeIdentifier.orEmpty(),
                    it.challengeSubscriptionViewData,
                    it.showThirdJoined,
                )
                configureChallengeGoalDisplay(data.responseOrganizationChallengeSumViewData)
                configureCampaignBanner(it.donationSectionViewData?.campaignBannerViewData)
            }
        }
    }

    /**
     * Only fills and shows the campaign block when banner data exists. A missing banner leaves the
     * block in its previous state.
     */
    private fun configureCampaignBanner(campaignBannerViewData: CampaignBannerViewData?) {
        campaignBannerViewData?.let {
            binding?.let { fragmentBinding ->
                with(fragmentBinding.includeChallengeDetail) {
                    tvCampaignName.text = it.campaignName

                    tvFoundationName.text = it.foundationName

                    with(BTFGlideApp.with(ivFoundation.context)) {
                        load(it.foundationIcon).into(ivFoundation)
                    }

                    llContentCampaignDetail.visible()
                }
            }
        }
    }

    /**
     * The counter is hidden on error. It is shown only when the sum is strictly above
     * ORGANIZATION_MINIMUM_SUM_VALUE. For example, a sum of 1 hides it, while 5 shows a plural
     * text built by the metric for challengeMetric.
     */
    private fun configureChallengeGoalDisplay(data: ResponseOrganizationChallengeSumViewData) {
        val metric = data.organizationSum
        if (data.error) {
            binding?.let {
                with(it.includeChallengeDetail) {
                    clChallengeGoalCounter?.gone()
                }
            }
        } else {
            context?.let { ctx ->
                binding?.let {
                    with(it.includeChallengeDetail) {
                        if (metric > ORGANIZATION_MINIMUM_SUM_VALUE) {
                            clChallengeGoalCounter.visible()

                            tvTitleChallengeGoalCounter.text = MetricFactory().getMetric(viewModel.challengeMetric)
                                                                              .getChallengePlurals(ctx, metric)
                        } else {
                            clChallengeGoalCounter.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows at most one limit dialog at a time. The third-joined case wins over the
     * non-subscribable case. With no subscription data and no third-joined flag, nothing is shown.
     * Both dialogs' main action publishes the next-challenges event and finishes the activity.
     */
    private fun configureLimitChallengesDialog(id: String, data: ChallengeSubscriptionViewData?, showThirdCase: Boolean) {
        if (limitChallengesDialog == null) {
            if (showThirdCase) {
                limitChallengesDialog = LimitChallengesDialog(id, true, {
                    publishLiveDataBusShowNextChallengeEvent()
                    @Suppress("DEPRECATION")
                    activity?.finish()
                }, { limitChallengesDialog = null }, null)

                limitChallengesDialog?.show(childFragmentManager, TAG)
            } else if (data?.subscriptable == false) {
                limitChallengesDialog = LimitChallengesDialog(id, false, {
                    publishLiveDataBusShowNextChallengeEvent()
                    @Suppress("DEPRECATION")
                    activity?.finish()
                }, { limitChallengesDialog = null }, data.canLeaveAChallenge)

                limitChallengesDialog?.show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * The block runs with the possibly null won-medal data as its receiver. The reward object is
     * built first, with 0, 0.0 and empty-string fallbacks, and used only when a medal exists. The
     * view model flag ensures the celebration appears once per view model lifetime, even though
     * every re-render calls this method.
     */
    private fun configureRewardLevelUpDialog(data: ResponseChallengeDetailViewData) {
        with(data.wonMedalDetailViewData) {
            val challengeLevelUpData = AthleteChallengeReward(
                data.challengeDetailViewData.goalMetric,
                data.wonMedalDetailViewData?.objectiveValue ?: 0,
                data.wonMedalDetailViewData?.btgPoints ?: 0.0,
                data.challengeDetailViewData.id,
                data.challengeDetailViewData.name,
                data.wonMedalDetailViewData?.medalIcon.orEmpty(),
                data.wonMedalDetailViewData?.medalName.orEmpty(),
                true
            )

            this?.let {
                val challengeName = data.challengeDetailViewData.name
                val wonMedal = it.medalName.lowercase(Locale.ROOT)
                val medalType = MedalType.find(it.medalName)

                if (!viewModel.isRewardLevelUpDialogShowed) {
                    viewModel.isRewardLevelUpDialogShowed = true
                    // Winning a medal also marks the list for refresh on the next back event.
                    viewModel.hasToUpdateList = true

                    // Gold or unrecognised medals open the full success screen, except when the
                    // user came from their activity. Every other medal gets the in-place
                    // RewardLevelUpDialog instead.
                    if (medalType == MedalType.GOLD_MEDAL || medalType == MedalType.DEFAULT) {
                        if (!viewModel.isFromMyActivity) {
                            @Suppress("DEPRECATION")
                            NavigationUtils.goToSuccessfulChallengeActivity(activity, challengeLevelUpData)
                        }
                    } else {
                        // The dialog tracks its appearance, share and return with the lowercase
                        // medal name. Its share action opens the same success screen as the gold
                        // path.
                        RewardLevelUpDialog(
                            medalDetailViewData = it,
                            goalMetric = data.challengeDetailViewData.goalMetric,
                            challengeName = challengeName,
                            onCreateDialogTracking = { eventDispatcher.appPageViewEarnedMedalModal(viewModel.challengeIdentifier.orEmpty(), challengeName, wonMedal)},
                            actionOnClickListener = { @Suppress("DEPRECATION") NavigationUtils.goToSuccessfulChallengeActivity(activity, challengeLevelUpData)
                                            eventDispatcher.appClickEarnedMedalShare(viewModel.challengeIdentifier.orEmpty(), challengeName, wonMedal)},
                            onBackOnClickListener = { eventDispatcher.appClickEarnedMedalReturn(viewModel.challengeIdentifier.orEmpty(), challengeName, wonMedal)}).show(
                            childFragmentManager,
                            TAG
                        )
                    }
                }
            }
        }
    }

    /**
     * Branches on challenge state and membership to choose which cards and buttons show. It then
     * always sets up the header and footer, and sets up the ranking card only when membership is
     * known.
     */
    private fun configureChallengeDisplay(data: ResponseChallengeDetailViewData?) {
        binding?.includeChallengeDetail?.apply {
            val isAthleteInChallenge = data?.challengeDetailViewData?.isAthleteInChallenge
            val isChallengeActive = (data?.challengeDetailViewData?.state == ChallengeStateType.ACTIVE.type)
            val isChallengeFinished = (data?.challengeDetailViewData?.state == ChallengeStateType.FINISH.type)
            val isChallengeWon = data?.challengeDetailViewData?.wonChallenge == true
            val isChallengeFinishedAndNotWon = isChallengeFinished && !isChallengeWon
            val isFutureChallenge = data?.challengeDetailViewData?.state == ChallengeStateType.FUTURE.type

            // Must run after showSuccessView has cached the new detail, because it reads that
            // field to decide the participate button's behaviour.
            initControllerSyncApps()
            // The donation and meditate buttons start hidden on each render. Only the
            // active-member branch can show them again.
            includeDonateComponent.clContentComponentDonateButton.gone()
            btnMeditate.gone()

            // Active challenge, not joined: show the participants row and the participate button,
            // and hide the progress card.
            if (isChallengeActive && isAthleteInChallenge == false) {
                cvChallengeAchieved.gone()
                setBtfPeopleAndParticipateButton(data)
                cvFutureChallenge.gone()
                includeProgressChallenge.clContentProgressChallenge.gone()
            } else if (isChallengeActive && isAthleteInChallenge == true) {
                cvChallengeAchieved.gone()
                btfPeople.gone()
                btnParticipate.gone()
                cvFutureChallenge.gone()
                includeProgressChallenge.clContentProgressChallenge.visible()
                setChallengeDescription(data?.challengeDetailViewData?.challengeDescription.orEmpty())
                configureDonationSectionComponent(
                    donationSectionViewData = data?.donationSectionViewData,
                    goalMetric = data?.challengeDetailViewData?.goalMetric.orEmpty()
                )
                configureMeditationButton(data?.providerButtonInfoViewData)
            } else if (!isChallengeActive) {
                btfPeople.gone()
                tvChallengeDescription.gone()
                btnParticipate.gone()
                cvFutureChallenge.gone()
                includeProgressChallenge.clContentProgressChallenge.visible()
                if (isFutureChallenge) {
                    if (data != null) {
                        tvFutureChallengeDescription.text = getChallengeStartMessage(
                            data.challengeDetailViewData.daysToStart,
                        )
                        // This shows the participate button. A member's branch then hides it
                        // again, so the order of these calls matters.
                        setBtfPeopleAndParticipateButton(data)
                    }
                    // Example: a future challenge the user already joined shows the countdown card
                    // and no participate button. A non-member sees the participate button.
                    if (isAthleteInChallenge == true) {
                        includeProgressChallenge.clContentProgressChallenge.gone()
                        setChallengeDescription(data?.challengeDetailViewData?.challengeDescription.orEmpty())
                        cvFutureChallenge.visible()
                        btnParticipate.gone()
                    } else {
                        includeProgressChallenge.clContentProgressChallenge.gone()
                        btnParticipate.visible()
                    }
                }
            }

            configureChallengeHeader(
                data = data,
                isChallengeActive = isChallengeActive,
                isChallengeFinishedAndNotWon = isChallengeFinishedAndNotWon,
                isChallengeWon = isChallengeWon,
                isChallengeFinished = isChallengeFinished,
                isAthleteInChallenge = isAthleteInChallenge,
            )

            configureFooter(data, isChallengeActive, isFutureChallenge, isChallengeFinished, isChallengeWon)

            // The ranking card is skipped while membership is unknown, for example when the detail
            // flag is null.
            if (isAthleteInChallenge != null && data != null) {
                configureRankingCard(
                    ranking = data.challengeDetailViewData.ranking,
                    isAthleteInChallenge = isAthleteInChallenge,
                    isChallengeActive = isChallengeActive,
                )
            }
        }
    }

    /**
     * The feature flag answer arrives in a callback, so the binding is looked up again inside it.
     * When the flag is on but no provider info exists, the button stays hidden from
     * configureChallengeDisplay.
     */
    private fun configureMeditationButton(providerButtonInfoViewData: ProviderButtonInfoViewData?) {
        FeatureFlagManager.Companion.isChallengeDetailMeditationButtonEnabled { isMeditationButtonEnabled ->
            binding?.includeChallengeDetail?.apply {
                if (isMeditationButtonEnabled) {
                    providerButtonInfoViewData?.let {
                        btnMeditate.visible()
                        btnMeditate.setOnClickListener {
                            eventDispatcher.appClickChallengeDetailMeditate(
                                challengeIdentifier = viewModel.challengeIdentifier.orEmpty(),
                                challengeName = viewModel.challengeName,
                            )
                            // Opens the link from the provider info captured when the listener was
                            // set.
                            InAppBrowserUtils.openInAppBrowser(context, providerButtonInfoViewData.link)
                        }
                    }
                } else {
                    btnMeditate.gone()
                }
            }
        }
    }

    private fun setChallengeDescription(challengeDescription: String) {
        binding?.includeChallengeDetail?.tvChallengeDescription?.apply {
            // An empty description hides the text view completely rather than leaving a blank gap.
            isVisibleOrGone(challengeDescription.isNotEmpty())

            text = challengeDescription
        }
    }

    /**
     * Shows the donation block and the user's balance when data exists. The feature-flag callback
     * then receives the binding, goal metric and data to settle what stays visible.
     */
    private fun configureDonationSectionComponent(donationSectionViewData: DonationSectionViewData?, goalMetric: String) {
        donationSectionViewData?.let {
            binding?.includeChallengeDetail?.apply {
                includeDonateComponent.clContentComponentDonateButton.visible()

                with(includeDonateComponent) {
                    tvTotalAvailableBettercoins.text = it.availableBtgPoints.milesFormat()
                }

                FeatureFlagManager.Companion.isChallengeDetailDonationButtonActivated(
                    listener = DonationSectionVisibilityCallback(
                        goalMetric = goalMetric,
                        binding = this,
                        donationData = donationSectionViewData,
                    )
                )
            }
        }
    }

    /**
     * Fills the header: the achieved card, metric icon, goal text and dates. It then renders the
     * progress card before adjusting the pending-days row and the info rows by state and
     * membership.
     */
    private fun configureChallengeHeader(
        data: ResponseChallengeDetailViewData?,
        isChallengeActive: Boolean,
        isChallengeFinishedAndNotWon: Boolean,
        isChallengeWon: Boolean,
        isChallengeFinished: Boolean,
        isAthleteInChallenge: Boolean?,
    ) {
        val metricType = data?.challengeDetailViewData?.goalMetric.orEmpty()
        val objectiveValue = data?.challengeDetailViewData?.objectiveValue
        val startDate = data?.challengeDetailViewData?.startDate
        val endDate = data?.challengeDetailViewData?.endDate

        binding?.includeChallengeDetail?.apply {
            // Shown only for a won challenge, but setProgressChallenge can show it again when a
            // banner exists.
            cvChallengeAchieved.isVisibleOrGone(isChallengeWon)

            // Example: with exactly one reward, a special current medal picks the special-medal
            // text and any other picks the last-reward text. With zero, two or more rewards, or
            // none at all, the gold text is used.
            val showUnlockModalRewardText =
                if (data?.rewardDetailViewData?.size == 1) {
                    if (data.challengeDetailViewData.currentMedal == MedalType.SPECIAL_MEDAL.code) {
                        context?.getString(R.string.challenge_message_especial_medal)
                    } else {
                        context?.getString(R.string.challenge_message_earned_last_reward)
                    }
                } else {
                    context?.getString(R.string.challenge_message_earned_gold)
                }

            tvChallengeAchieved.text = showUnlockModalRewardText
            // Uses the image of the last reward, or an empty string when there are none.
            ivChallengeAchieved.loadGlideImage(data?.rewardDetailViewData?.lastOrNull()?.image.orEmpty())

            with(MetricFactory().getMetric(metricType)) {
                with(getIconMetric(context)) {
                    // The icon is replaced only when the metric returns one, so a null result
                    // keeps the previous drawable.
                    if (this != null) {
                        ivMetric.setImageDrawable(this)
                    }
                }
            }

            tvTotalDonations.text = MetricFactory().getMetric(metricType).getTypeChallengeMetric(
                objectiveValue,
                activity,
            )

            tvDate.text = FormatUtils.getFormatChallengeDate(startDate, endDate, activity)

            setProgressChallenge(data, isChallengeActive, isChallengeFinishedAndNotWon, isChallengeWon, isChallengeFinished)

            // invisible keeps the row's space in the layout. Setting it here overrides
            // setProgressChallenge, which had based it only on whether the challenge was won.
            if (isChallengeFinished) {
                includeProgressChallenge.clContentPendingDays.invisible()
            }

            // An active challenge that is already won still shows its remaining days.
            if (isChallengeActive && isChallengeWon) {
                includeProgressChallenge.clContentPendingDays.visible()
            }

            // Members see the date row. Non-members see the total goal and the info row instead.
            if (isAthleteInChallenge == true) {
                clTotalDonations.gone()
                clDateOfChallenge.visible()
            } else {
                clTotalDonations.visible()
                llChallengeInfo.visible()
            }
        }
    }

    private fun configureFooter(
        data: ResponseChallengeDetailViewData?,
        isChallengeActive: Boolean,
        isFutureChallenge: Boolean,
        isChallengeFinished: Boolean,
        wonChallenge: Boolean,
    ) {
        binding?.apply {
            // An empty or missing reward list hides the whole footer.
            if (data?.rewardDetailViewData.isNullOrEmpty()) {
                includeChallengeDetail.llContentFooterDetail.gone()
            } else {
                includeChallengeDetail.llContentFooterDetail.visible()

                with(challengeDetailAdapter) {
                    // The adapter flags are set before submitList, so rows bound from the new list
                    // see the current state.
                    this?.isChallengeActive = isChallengeActive
                    this?.isFutureChallenge = isFutureChallenge
                    // True only for a finished challenge with exactly one reward that was not won.
                    // For example, finished with one reward and not won gives true; with two
                    // rewards it gives false.
                    this?.isChallengeFinishedAndHasOneReward = isChallengeFinished &&
                            data?.rewardDetailViewData?.size == 1 &&
                            !wonChallenge

                    this?.submitList(data?.rewardDetailViewData)
                }
            }
        }
    }

    /**
     * With more than one participant, the ranking is shown. Otherwise, and also when ranking is
     * null, only the share card is considered. Example: a single member of an active challenge
     * sees the share card and no ranking.
     */
    private fun configureRankingCard(
        ranking: RankingResumeViewData?,
        isAthleteInChallenge: Boolean,
        isChallengeActive: Boolean,
    ) {
        ranking?.let { rankingResumeViewData ->
            if (rankingResumeViewData.totalParticipants > 1) {
                showRankingCardContent(rankingResumeViewData)
            } else {
                checkIsAthleteInChallenge(isAthleteInChallenge && isChallengeActive)
            }
        } ?: checkIsAthleteInChallenge(isAthleteInChallenge && isChallengeActive)
    }

    /**
     * The parameter arrives already combined with the active state. The share card is also kept
     * for owners in any state.
     */
    private fun checkIsAthleteInChallenge(isAthleteInChallenge: Boolean) {
        binding?.includeChallengeDetail?.apply {
            clShareChallenge.isVisibleOrGone(
                isAthleteInChallenge || challengeDetailViewData?.isTheOwner == true
            )
            clRankingComponent.gone()
        }
    }

    private fun showRankingCardContent(ranking: RankingResumeViewData) {
        binding?.includeChallengeDetail?.apply {
            clRankingComponent.visible()
            // With a visible ranking, only owners keep the share card next to it.
            clShareChallenge.isVisibleOrGone(challengeDetailViewData?.isTheOwner == true)
            // Stored on the shared view model so the position is available beyond this view.
            viewModel.challengerPosition = ranking.position
            // Fills the ranking string with position and total, for example 3 and 10.
            tvRankingPositionContent.text = String.format(
                getString(R.string.challenge_detail_ranking_number),
                ranking.position,
                ranking.totalParticipants,
            )
        }
    }

    /**
     * The sheet is needed only for steps challenges when no step service is synced. If the
     * activity or the cached detail is missing, the previous value stays.
     */
    private fun initControllerSyncApps() {
        activity?.let {
            challengeDetailViewData?.let { challengeDetailViewData ->
                showSyncAppsDialog =
                    !SharedPreferencesUtils.getIntegrations(it).isUserSyncedWithAStepService && FormatUtils.isStepsChallenge(
                        challengeDetailViewData.goalMetric,
                    )
            }
        }
    }

    private fun setBtfPeopleAndParticipateButton(data: ResponseChallengeDetailViewData?) {
        binding?.includeChallengeDetail?.apply {
            data?.let {
                setChallengeDescription(data.challengeDetailViewData.challengeDescription)
                btnParticipate.visible()
                // The button is enabled only when the challenge accepts subscriptions and the user
                // was not uninvited. It is shown either way.
                if (data.challengeSubscriptionViewData?.subscriptable == true &&
                    !data.challengeDetailViewData.userWasUnInvited
                ) {
                    btnParticipate.enableView()
                } else {
                    btnParticipate.disableView()
                }

                btnParticipate.setOnClickListener {
                    // The flag is read at click time, not when the listener is set, so the latest
                    // render's value applies.
                    if (showSyncAppsDialog) {
                        showSheetDialogSyncApps()
                    } else {
                        joinAChallenge()
                    }
                }

                val participantsImages = ArrayList(it.challengeDetailViewData.imageAvatars)
                val totalParticipants = it.challengeDetailViewData.totalParticipants
                // getQuantityString picks the plural form from the count, and String.format then
                // inserts the same count. For example, 1 selects the singular pattern. If the
                // fragment has no context, the text is null.
                val participants = context?.resources?.getQuantityString(
                    R.plurals.challenge_detail_participants,
                    totalParticipants,
                )?.let { i -> String.format(i, totalParticipants) }

                getContext()?.getColorCompat(R.color.text_body)?.let {
                    btfPeople.setParticipantTextColor(it)
                }
                btfPeople.setBtfPeopleVisibility(ArrayList(participantsImages), participants, totalParticipants, 1)
            }
        }
    }

    /**
     * Requests the join, whose result comes back through responseSetChallengeDetailViewData. It
     * marks the list for refresh and records whether this was a future challenge, so the back
     * event reports a next challenge.
     */
    private fun joinAChallenge() {
        challengeDetailViewData?.let {
            viewModel.setChallengeDetail(it.id)
            eventDispatcher.appClickJoinChallenge(
                challengeIdentifier = it.id.toString(),
                challengeName = it.name,
                isCustom = it.isChallengeGroup,
                screenView = "detail",
            )
            viewModel.hasToUpdateList = true
            viewModel.isNextChallenge = it.state == ChallengeStateType.FUTURE.type
        }
    }

    /**
     * Tracks the sheet, then shows it through the parent fragment manager. Closing it is only
     * tracked, while the main action opens the external sync screen. isDialogShowed then lets
     * onResume finish the join after the user returns.
     */
    private fun showSheetDialogSyncApps() {
        activity?.let { fragmentActivity ->
            challengeDetailViewData?.let {
                val challengeId = it.id.toString()
                val challengeName = it.name
                eventDispatcher.appModalVisibilityChallengeSyncSteps(
                    challengeIdentifier = challengeId,
                    challengeName = challengeName,
                )

                val title = fragmentActivity.getString(R.string.modal_sync_steps_title)
                val description = fragmentActivity.getString(R.string.modal_sync_steps_text)
                val buttonText = fragmentActivity.getString(R.string.modal_sync_steps_button)
                val closeButtonAction: () -> Unit = {
                    eventDispatcher.appButtonChallengeSyncClose(challengeId, challengeName)
                }
                val mainActionButtonAction: () -> Unit = {
                    eventDispatcher.appButtonChallengeSyncSteps(challengeId, challengeName)
                    NavigationUtils.goToSyncExternalAppScreen(fragmentActivity)
                }
                BTFManualHabitRegisteredDialog.newInstance(
                    UIRegisteredManualHabit.UISyncExternalsApp(
                        title,
                        description,
                        buttonText,
                        closeButtonAction,
                        mainActionButtonAction,
                    ),
                ).show(parentFragmentManager, String.empty())

                isDialogShowed = true
            }
        }
    }

    /**
     * Works out the progress card's title and colour in order, and later assignments override
     * earlier ones. It then fills days left, the progress bar, the user's total and the medal
     * image. Nothing happens without data, a binding or a context.
     */
    private fun setProgressChallenge(
        data: ResponseChallengeDetailViewData?,
        isChallengeActive: Boolean,
        isChallengeFinishedAndNotWon: Boolean,
        isChallengeWon: Boolean,
        isChallengeFinished: Boolean,
    ) {
        data?.let {
            binding?.includeChallengeDetail?.includeProgressChallenge?.apply {
                context?.let { ctx ->
                    clContentPendingDays.isVisibleOrInvisible(!isChallengeWon)
                    ivProgressChallenge.visible()

                    var titleProgressTextSpan = String.empty()
                    var titleColor: Int? = null

                    // Active: the default progress title in the brand colour, replaced by the
                    // earned-medal title when already won.
                    if (isChallengeActive) {
                        titleProgressTextSpan = ctx.getString(
                            R.string.challenge_detail_progress_card_title,
                        )
                        titleColor = ctx.resources.getColorCompat(R.color.brand_primary)

                        if (isChallengeWon) {
                            titleProgressTextSpan = getProgressTextIsChallengeWon(it, ctx)
                            titleColor = ctx.resources.getColorCompat(R.color.brand_primary)
                        }
                    } else {
                        if (isChallengeWon) {
                            titleProgressTextSpan = getProgressTextIsChallengeWon(it, ctx)
                            titleColor = ctx.resources.getColorCompat(R.color.brand_primary)
                        }

                        if (isChallengeFinishedAndNotWon) {
                            titleProgressTextSpan = ctx.getString(
                                R.string.challenge_detail_finished_card_title,
                            )
                            titleColor = ctx.resources.getColorCompat(R.color.greyscale_40)
                            ivProgressChallenge.gone()
                        }
                    }

                    // When a banner exists, it overrides the achieved card text and image and also
                    // replaces the title and colour chosen above.
                    val bannerDetail = it.bannerDetail
                    bannerDetail?.let { banner ->
                        with(banner) {
                            binding?.includeChallengeDetail?.let { includeChallengeDetail ->
                                with(includeChallengeDetail) {
                                    val wonMedal = MedalType.find(wonMedalName)
                                    val currentMedal = MedalType.find(currentMedalName)
                                    val amount = remainingAmount
                                    val amountFloat = remainingAmountFloat

                                    val singleBannerWon = ctx.getString(
                                        wonMedal.rewardEarnedTextRes,
                                        ctx.getString(wonMedal.stringRes),
                                    )

                                    // The remaining amount to the next medal is turned into text
                                    // by the metric for this goal.
                                    val remainingAchievedGoal =
                                        MetricFactory().getMetric(
                                            it.challengeDetailViewData.goalMetric,
                                        ).getTypeGoalRewardBannerDetail(
                                            amount,
                                            amountFloat,
                                            activity,
                                        )

                                    val singleBannerNextText = String.format(
                                        ctx.getString(wonMedal.rewardNextTextRes),
                                        ctx.getString(currentMedal.stringRes).lowercase(Locale.ROOT),
                                    )

                                    val singleBannerNotAchievedText = String.format(
                                        ctx.getString(wonMedal.rewardNotAchievedTextRes),
                                        ctx.getString(currentMedal.stringRes).lowercase(Locale.ROOT),
                                    )

                                    // Pieces are joined with single spaces. An active challenge
                                    // gets won text, remaining amount and next-medal text;
                                    // otherwise won text followed by the not-achieved text.
                                    val singleBannerTextSpan = "$singleBannerWon $remainingAchievedGoal $singleBannerNextText"
                                    val singleBannerNotWonTextSpan = "$singleBannerWon $singleBannerNotAchievedText"

                                    val finalMessageSingleBanner =
                                        if (isChallengeActive) singleBannerTextSpan else singleBannerNotWonTextSpan

                                    cvChallengeAchieved.visible()
                                    ivProgressChallenge.visible()
                                    tvChallengeAchieved.text = finalMessageSingleBanner

                                    ivChallengeAchieved.loadGlideImage(wonMedalIcon)

                                    // Finished without a win keeps the finished title. Otherwise
                                    // the title names the current medal in lowercase.
                                    if (isChallengeFinishedAndNotWon) {
                                        titleColor = ctx.resources.getColorCompat(R.color.greyscale_40)
                                        titleProgressTextSpan = ctx.getString(
                                            R.string.challenge_detail_finished_card_title,
                                        )
                                    } else {
                                        titleColor = ctx.resources.getColorCompat(R.color.chart_primary)
                                        titleProgressTextSpan = String.format(
                                            ctx.getString(R.string.challenge_detail_progress_medal),
                                            ctx.getString(currentMedal.stringRes).lowercase(Locale.ROOT),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    configureProgressComponent(titleProgressTextSpan, titleColor)

                    // The plural form is chosen by daysToEnd, and the same number is inserted. For
                    // example, 1 gives the singular pattern.
                    tvPendingDays.text = String.format(
                        ctx.resources.getQuantityString(
                            R.plurals.challenge_detail_card_days_left,
                            it.challengeDetailViewData.daysToEnd,
                        ),
                        it.challengeDetailViewData.daysToEnd,
                    )

                    binding?.includeChallengeDetail?.let { includeChallengeDetail ->
                        includeChallengeDetail.cvChallengeNotAchieved.isVisibleOrGone(isChallengeFinishedAndNotWon && bannerDetail == null)
                    }

                    val advancePercentage = it.challengeDetailViewData.advancePercentage

                    // The same percentage drives the bar and, through numberWithPercentage, the
                    // text below it.
                    progressChallenge.progress = advancePercentage
                    // The metric builds the user's total from the integer and float sums and the
                    // objective, and the finished flag is passed in as well.
                    tvUserDonations.text = MetricFactory().getMetric(it.challengeDetailViewData.goalMetric)
                        .getTypeChallengeUserDonations(
                            it.challengeDetailViewData.sumObjectiveValue,
                            it.challengeDetailViewData.sumObjectiveValueFloat,
                            it.challengeDetailViewData.objectiveValue,
                            isChallengeFinished,
                            activity
                        )
                    // The medal image is loaded with an override size of 200.
                    ivProgressChallenge.loadGlideImageWithOverrideSize(
                        imageUrl = it.challengeDetailViewData.currentMedalImage,
                        resourceSize = 200,
                    )
                    tvProgressChallengePercentage.text = advancePercentage.numberWithPercentage()
                }
            }
        }
    }

    private fun getProgressTextIsChallengeWon(
        data: ResponseChallengeDetailViewData,
        ctx: Context,
    ): String {
        // A special current medal gets the special earned text. Any other medal gets the gold
        // earned text.
        return if (data.challengeDetailViewData.currentMedal == MedalType.SPECIAL_MEDAL.code) {
            ctx.getString(
                R.string.challenge_detail_progress_earned_especial,
            )
        } else {
            ctx.getString(
                R.string.challenge_detail_progress_earned_gold,
            )
        }
    }

    private fun configureProgressComponent(
        progressText: String,
        progressColor: Int?,
    ) {
        binding?.includeChallengeDetail?.includeProgressChallenge?.apply {
            tvTitleProgress.text = progressText

            // A null colour leaves the progress bar's current colour untouched.
            progressColor?.let {
                progressChallenge.setProgressColor(it)
            }
        }
    }

    private fun shareChallengeLink() {
        activity?.let {
            val challengeId = viewModel.challengeIdentifier

            // Tracking needs the identifier set by a successful load. The share intent is still
            // sent without it, using the garlalio string resource and the generated message.
            if (challengeId != null) {
                val state = challengeDetailViewData?.state ?: ""
                val challengeName = challengeDetailViewData?.name ?: ""

                eventDispatcher.appClickChallengeDetailInvite(
                    challengeIdentifier = challengeId,
                    challengeStatus = state,
                    challengeName = challengeName,
                )
            }

            NavigationUtils.sharedIntentWithExtra(
                it,
                getString(R.string.garlalio),
                createTextToShare(),
            )
        }
    }

    /**
     * While loading, only the shimmer is shown; the app bar, error view and content are hidden.
     */
    private fun showShimmer() {
        binding?.apply {
            appBar.gone()
            includeErrorViews.root.gone()
            includeChallengeDetail.root.gone()

            shimmerChallengeDetail.visible()
            shimmerChallengeDetail.startShimmer()
        }
    }

    private fun hideShimmer() {
        // This does not hide the error view. showErrorView calls it first and then shows the error
        // view itself.
        binding?.apply {
            appBar.visible()
            includeChallengeDetail.root.visible()

            shimmerChallengeDetail.stopShimmer()
            shimmerChallengeDetail.gone()
        }
    }

    /**
     * The plural form is chosen by daysToStart. formatUsingLocaleNumber is applied to that pattern
     * before it is formatted with the default locale. For example, 3 days picks the plural pattern
     * for 3.
     */
    private fun getChallengeStartMessage(daysToStart: Int): String {
        return String.format(
            Locale.getDefault(),
            resources.getQuantityString(R.plurals.challenge_start_message, daysToStart).formatUsingLocaleNumber(),
            daysToStart,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected. Later callbacks then find null and do
        // nothing.
        binding = null
    }

    companion object {
        const val EXTRA_CHALLENGE_DETAIL = "parcelable_challenge_detail"
        /**
         * Matched against the server error code in handleAccessChallengeError, and chooses the
         * not-authorized overlay's challenges exit.
         */
        const val USER_NOT_AUTHORIZED_CODE = 5009
        /**
         * Chooses the overlay variant whose button returns to the home section.
         */
        const val USER_HAS_NOT_CHALLENGES_CODE = 5010
        private val TAG = "ChallengeDetailFragment"
        const val TOTAL_BETTERCOINS_TO_DONATE: Double = 300.0
        /**
         * Used as the fallback product id, and as the limit that productId must exceed before the
         * product detail opens.
         */
        const val INVALID_PRODUCT_ID: Int = 0
        /**
         * The organisation sum must be strictly greater than this for the goal counter to show.
         */
        const val ORGANIZATION_MINIMUM_SUM_VALUE = 1
    }
}
