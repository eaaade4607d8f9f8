/*
 * Shows a paginated leaderboard for a chosen metric, period and object type, plus a card with the
 * user's own position. The fragment arguments seed the filters, then ApiFacade fetches pages that
 * createUserGarlalioList parses into the adapter, the top-three podium and the empty view. Page
 * offset, paging flags and the my-position mode live in shared mutable fields; every filter change
 * must call clearLocalData before refreshDisplay so the next request starts again at offset 0.
 * Scroll position drives further page requests and the fading my-position card and scroll-to-top
 * button.
 */
package com.galralia.calories.ui.bettertogether.ranking.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.galralia.calories.R
import com.galralia.calories.common.dialog.BTFSelectObjectTypeDialog
import com.galralia.calories.common.model.UserGarlalio
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.databinding.FragmentRankingBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.bettertogether.filter.fragment.BTFSelectMetricDialog
import com.galralia.calories.ui.bettertogether.filter.fragment.BTFSelectPeriodDialog
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData
import com.galralia.calories.ui.bettertogether.filter.viewmodel.RankingFilterViewModel
import com.galralia.calories.ui.bettertogether.ranking.adapter.MyUserGarlalioRecyclerViewAdapter
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class RankingFragment : Hilt_RankingFragment() {

    /**
     * Scoped to the activity, so the metric, period and object-type dialogs read and write the
     * same filter state that this fragment sets.
     */
    private val filterViewModel: RankingFilterViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; everything after creation reaches views
     * through safe calls, so network callbacks that arrive after the view is gone change nothing
     * on screen.
     */
    private var binding: FragmentRankingBinding? = null

    /**
     * One adapter for the fragment's lifetime; pages are appended to it and it is emptied only by
     * clearLocalData or a my-position request.
     */
    private val myUserGarlalioRecyclerViewAdapter: MyUserGarlalioRecyclerViewAdapter by lazy {
        MyUserGarlalioRecyclerViewAdapter()
    }

    /**
     * Object-type id sent with every leaderboard request and passed to the object-type dialog as
     * the current choice.
     */
    private var idObjectType = 0
    /**
     * Empty until arguments are read; while it stays empty the header icons, titles and metric
     * dialog are not set up.
     */
    private var metricSelected: String = String.empty()
    private var objectTypeSelected: String? = null
    private var nameObjectType: String? = null

    private var myUser: UserGarlalio? = null
    private var periodSelected: PeriodViewData? = null
    /**
     * Offset of the last page accepted, taken from the response's registers_number; 0 means the
     * first page is next, and a response whose value matches the held one is ignored as a
     * duplicate.
     */
    private var lastRegisterNumber = 0

    /**
     * Set while a next-page request is in flight; the scroll-to-top button does nothing while it
     * is true.
     */
    private var isItPaging = false
    private var isEnableObjectTypeDialog = false
    private var isEnablePeriodDialog = false
    /**
     * True after the user asked for their position; configureHeaderOfDisplay then keeps the podium
     * hidden.
     */
    private var isMyPositionActivated = false
    /**
     * True once the user's own row is in the list, either from a my-position request or from a
     * page containing them; it suppresses the sticky card and keeps the scroll-to-top button.
     */
    private var showingMyPosition = false
    /**
     * Updated from next_count on every accepted response; while false, scrolling and retries send
     * no request.
     */
    private var hasMorePages = true
    /**
     * Set just for a my-position response so createUserGarlalioList accepts it even when its
     * registers_number equals the held offset.
     */
    private var isMyPositionApiCall = false

    /**
     * Created on first use and kept, so its selection callback is registered only once.
     */
    private var btfSelectObjectTypeDialog: BTFSelectObjectTypeDialog? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    private fun initViews() {
        binding?.rvRanking?.apply {
            layoutManager = LinearLayoutManager(activity)
            // The list sits inside nsvDisplay, which does the scrolling and page detection, so the
            // list's scroll is nested into it.
            isNestedScrollingEnabled = true
            setHasFixedSize(false)
            adapter = myUserGarlalioRecyclerViewAdapter
        }
        binding?.headerLayout?.ivShared?.gone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()

        arguments?.apply {
            // All five arguments must be present; otherwise no filter is set and no request is
            // made, though the listeners are still installed.
            if (containsKey(EXTRA_DEFAULT_NAME_OBJECT_TYPE) &&
                containsKey(EXTRA_DEFAULT_METRIC) &&
                containsKey(EXTRA_DEFAULT_ID_OBJECT_TYPE) &&
                containsKey(EXTRA_DEFAULT_OBJECT_TYPE) &&
                containsKey(EXTRA_SIZE_OBJECT_TYPE_LIST)
            ) {
                // A metric saved by an earlier choice wins over the default argument; an empty
                // saved value falls back to the argument, then to an empty string.
                metricSelected =
                    SharedPreferencesUtils.getLastMetricSelected(activity).takeIf { it.isNotEmpty() }
                        ?: getString(EXTRA_DEFAULT_METRIC) ?: ""
                // Stored in the shared view model so the empty view can read whether the metric is
                // active.
                filterViewModel.currentMetric = MetricPeriodViewData(
                        metricSelected,
                        SharedPreferencesUtils.getLastMetricSelectedIsActive(activity),
                        mutableListOf()
                    )
                nameObjectType = getString(EXTRA_DEFAULT_NAME_OBJECT_TYPE)
                objectTypeSelected = getString(EXTRA_DEFAULT_OBJECT_TYPE)
                idObjectType = getInt(EXTRA_DEFAULT_ID_OBJECT_TYPE)

                // The object-type dialog is enabled only when more than one type exists, e.g. a
                // list size of 1 leaves the selector inert.
                isEnableObjectTypeDialog = getInt(EXTRA_SIZE_OBJECT_TYPE_LIST) > 1
                isEnablePeriodDialog = true
                // Keeps a period already chosen when the view is recreated for the same fragment
                // instance; otherwise defaults to the current month.
                if (periodSelected == null) selectCurrentMonthAsPeriod()
                showShimmer()
                refreshDisplay()
            }
        }
        initListeners()
    }

    /**
     * Installs every click and scroll handler; run after the arguments so handlers see the initial
     * filters.
     */
    private fun initListeners() = binding?.apply {

        myPositionLayout.root.setOnClickListener {
            getMyPositionLeaderboard()
            eventDispatcher.tapLeaderboardMyPlace()
        }

        nsvDisplay.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, scrollY,
                                                      _, _ ->
                // Request the next page once the bottom of the content is reached
                if (hasMorePages) {
                    // True when the visible bottom reaches the content's bottom, e.g. content
                    // bottom 3000, view height 1800 and scrollY 1200 gives 3000 <= 3000, so the
                    // next page is requested.
                    if (v.getChildAt(0).bottom <= v.height + scrollY) {
                        progress.visible()
                        // This request can fire on every scroll event at the bottom; repeated
                        // responses for the same offset are dropped by the registers_number check
                        // in createUserGarlalioList.
                        isItPaging = true
                        getLeaderboard()
                    }
                }
                // Runs on every scroll change, paging or not, so the card and the scroll-to-top
                // button follow the scroll position.
                manageMyPositionVisibility(scrollY = scrollY)
            }
        )

        headerLayout.fabSelectCause.apply {
            visible()
        }
        headerLayout.fabSelectCause.setOnClickListener {
            showMetricDialog()
            eventDispatcher.tapLeaderboardMetric()
        }

        headerLayout.fabSelectPeriod.setOnClickListener {
            showPeriodDialog()
            eventDispatcher.tapLeaderboardPeriod()
        }

        ivScrollToTopRanking.setOnClickListener {
            if (!isItPaging) {
                // The list built by a my-position request starts at the user's page, so it is
                // cleared and reloaded from offset 0 before scrolling up.
                if (showingMyPosition) {
                    clearLocalData()
                    getLeaderboard()
                }
                scrollToTop()
                hideComponentMyPosition()
            }
            eventDispatcher.tapLeaderboardPageUp()
        }

        headerLayout.cvSelectObjectType.setOnClickListener {
            if (isEnableObjectTypeDialog) showObjectTypeDialog()
        }

        includeErrorViews.btnRetryCallService.setOnClickListener {
            eventDispatcher.appClickErrorRetry(
                ANALYTICS_SCREEN_VIEW_BETTERTOGETHER
            )
            // Shows the loading placeholders again before retrying the request that failed.
            showShimmer()
            getLeaderboard()
        }
    }

    private fun manageMyPositionVisibility(scrollY: Int) {
        // A 200-pixel threshold; at exactly 200 neither branch runs and the current visibility is
        // kept.
        if (scrollY > 200) {
            showComponentMyPosition()
        } else if (scrollY < 200) {
            hideComponentMyPosition()
        }
    }


    /**
     * Replaces the title, podium, list content and error view with two running shimmer
     * placeholders until a response arrives.
     */
    private fun showShimmer() {
        binding?.apply {
            tvRankingMetricPeriodTitle.gone()
            includeErrorViews.root.gone()
            includeRankingComponent.root.gone()

            slRankingComponent.visible()
            slRankingComponent.startShimmer()

            slRecyclerRanking.visible()
            slRecyclerRanking.startShimmer()

            clContentLeaderboard.gone()
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            // Acts only while a shimmer is showing, so page responses after the first do not touch
            // the title or podium visibility again.
            if (slRankingComponent.isVisible || slRecyclerRanking.isVisible) {

                tvRankingMetricPeriodTitle.visible()
                slRankingComponent.stopShimmer()
                slRankingComponent.gone()
                includeRankingComponent.root.visible()

                slRecyclerRanking.stopShimmer()
                slRecyclerRanking.gone()
                clContentLeaderboard.visible()
            }
        }
    }

    /**
     * Header and titles are updated from the current filters before the first page of the new
     * selection is requested.
     */
    private fun refreshDisplay() {
        showFilterDataAndMetricTitleRow()
        getLeaderboard()
    }

    private fun getLeaderboard() {
        if (hasMorePages) {
            // A nonzero offset means a later page, so only those requests are reported as a page
            // scroll.
            if (lastRegisterNumber != 0) eventDispatcher.scrollLeaderboardRequestPage()
            // The request carries the current metric, offset, object type, id and period; the
            // response is handled only when the call succeeds and includes my_position.
            ApiFacade.getLeaderboard(
                activity,
                object : IApiFacadeListener {
                    override fun onSuccess(statusCode: Int, res: String) {
                        try {
                            if (ApiFacade.wasSuccess(activity, res)) {
                                val response = JSONObject(res).getJSONObject("response")
                                if (!response.isNull("my_position")) {
                                    val objectMyPosition = response.getJSONObject(
                                        "my_position"
                                    )
                                    // The parsed own entry fills the sticky card and is passed on
                                    // so list rows can be matched against the user's id.
                                    val tempUserGarlalio =
                                        showMyPositionData(objectMyPosition)
                                    binding?.apply {
                                        if (progress.isVisible)
                                            progress.gone()
                                    }
                                    // This is a normal page, so the duplicate-offset check applies
                                    // again.
                                    isMyPositionApiCall = false
                                    createUserGarlalioList(
                                        listArrayBetterflies = response,
                                        myUserGarlalio = tempUserGarlalio
                                    )
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                        // Clears paging so the scroll-to-top button works again after a failed
                        // page.
                        isItPaging = false
                        binding?.progress?.gone()
                        showErrorView()
                    }

                },
                metricSelected,
                lastRegisterNumber,
                objectTypeSelected,
                idObjectType,
                periodSelected
            )
        }
    }

    private fun showErrorView() {
        binding?.apply {
            // The error view is reported, then the shimmer is hidden; hideShimmer shows the title,
            // so it is hidden again on the next line.
            eventDispatcher.appPageViewErrorRetry(
                ANALYTICS_SCREEN_VIEW_BETTERTOGETHER
            )
            hideShimmer()
            tvRankingMetricPeriodTitle.gone()
            includeEmptyCaseView.root.gone()
            includeErrorViews.root.visible()
        }
    }

    /**
     * Requests the page around the user's own position and replaces the list with it.
     */
    fun getMyPositionLeaderboard() {
        ApiFacade.getLeaderboardMyPosition(
            activity, object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        if (ApiFacade.wasSuccess(
                                activity,
                                res
                            )
                        ) {
                            val response = JSONObject(res).getJSONObject("response")
                            if (!response.isNull("my_position")) {
                                // The list is emptied before the new rows are added, so this page
                                // is not appended to earlier ones.
                                myUserGarlalioRecyclerViewAdapter.clearItems()
                                isMyPositionActivated = true
                                // Set before createUserGarlalioList, which makes it treat the list
                                // as not freshly empty and leave the podium alone.
                                showingMyPosition = true
                                val objectMyPosition = response.getJSONObject("my_position")
                                val tempUserGarlalio = showMyPositionData(objectMyPosition)
                                // Forces createUserGarlalioList to accept this response even if
                                // its registers_number matches the held offset.
                                isMyPositionApiCall = true
                                createUserGarlalioList(
                                    listArrayBetterflies = response,
                                    myUserGarlalio = tempUserGarlalio
                                )
                                // Scrolls up so the new page, which holds the user's row, is shown
                                // from its start.
                                scrollToTop()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    ApiFacade.genericOnFailure(activity, res, t)
                }
            }, metricSelected, 0, objectTypeSelected, idObjectType, periodSelected
        )
    }

    /**
     * Applies one leaderboard response: stores the user's entry, hides the shimmer, updates
     * paging, toggles the empty view and appends the parsed rows.
     */
    private fun createUserGarlalioList(
        listArrayBetterflies: JSONObject?,
        myUserGarlalio: UserGarlalio?,
    ) {
        if (listArrayBetterflies != null) {
            myUser = myUserGarlalio
            hideShimmer()
            // A next_count of 0 marks the last page, which stops further scroll and retry
            // requests.
            hasMorePages = listArrayBetterflies.getInt("next_count") != 0
            val arrayUserGarlalio = listArrayBetterflies.getJSONArray("leaderboard")

            binding?.apply {
                // No rows means nothing to rank: the card, podium and list are hidden and the
                // empty view chosen by the metric's active flag is shown.
                if (arrayUserGarlalio.length() == 0) {
                    myPositionLayout.root.gone()
                    includeRankingComponent.root.gone()
                    clContentLeaderboard.gone()

                    checkTypeOfEmptyViewToShow()
                    eventDispatcher.appElementVisibilityLeaderboardEmpty(
                        periodSelected?.code ?: "", metricSelected
                    )
                } else {
                    clContentLeaderboard.visible()
                    includeEmptyCaseView.root.gone()
                }
            }
            // Only a new offset or a my-position response adds rows, so the same page cannot be
            // appended twice.
            if (lastRegisterNumber != listArrayBetterflies.getInt("registers_number") || isMyPositionApiCall) {
                lastRegisterNumber = listArrayBetterflies.getInt("registers_number")
                // Read before rows are added: true only for the first page of a normal list, the
                // only case in which the podium is filled.
                val isLeaderboardEmpty =
                    myUserGarlalioRecyclerViewAdapter.items.isEmpty() &&
                            !showingMyPosition
                val betterflies: MutableList<UserGarlalio> = ArrayList()
                for (i in 0 until arrayUserGarlalio.length()) {
                    try {
                        val tempUserGarlalio =
                            UserGarlalio.jsonToUserGarlalio(arrayUserGarlalio.getJSONObject(i))
                        // When no own entry is known, isMe is left as parsed.
                        myUser?.let {
                            tempUserGarlalio.setIsMe(
                                myUser != null && tempUserGarlalio.id == it.id
                            )
                        }
                        // Once the user's own row is in the list, the sticky card is no longer
                        // faded in and the scroll-to-top button stays visible.
                        if (tempUserGarlalio.isMe) showingMyPosition = true
                        betterflies.add(tempUserGarlalio)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                myUserGarlalioRecyclerViewAdapter.addItemsToList(betterflies)
                isItPaging = false
                // Runs before the podium choice so my-position mode can hide the podium first.
                configureHeaderOfDisplay()
                if (isLeaderboardEmpty) {
                    // The podium is filled only when the first page has at least three rows; with
                    // fewer it is hidden.
                    if (haveToShowTop3(betterflies)) {
                        showRankingData(betterflies)
                    } else hideRankingData()
                }
            }
        }
    }

    private fun checkTypeOfEmptyViewToShow() =
        binding?.includeEmptyCaseView?.apply {
            // An active metric shows the no-habits picture and the empty-leaderboard text; any
            // other case, including no metric in the view model, shows the inactive picture and a
            // generic message.
            if (filterViewModel.currentMetric?.active == true) {
                this.ivEmptyLeaderboardMetric.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.root.context, R.drawable.rb_ic_empty_state_no_habits
                    ),
                )
                this.tvLeaderboardEmpty.text = this.root.context.getString(R.string.bettertogether_empty)
            } else {
                this.ivEmptyLeaderboardMetric.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.root.context, R.drawable.ic_empty_cause_inactive
                    ),
                )
                this.tvLeaderboardEmpty.text = this.root.context.getString(R.string.error_message_generic_donation)
            }
            this.root.visible()
        }

    /**
     * Fills the three podium avatars from the first rows of the list.
     */
    private fun showRankingData(listUserGarlalio: MutableList<UserGarlalio>) {
        binding?.apply {
            if (activity != null) {
                // The white background goes with a visible podium; hideRankingData switches back
                // to the list background.
                clContentLeaderboard.background =
                    ContextCompat.getDrawable(requireActivity(), R.color.white)
                // Each avatar is reset to the default picture first, so a row without an avatar
                // does not keep the previous ranking's image.
                includeRankingComponent.ivAvatarFirstPosition.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.img_default_person)
                )
                includeRankingComponent.ivAvatarSecondPosition.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.img_default_person)
                )
                includeRankingComponent.ivAvatarThirdPosition.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.img_default_person)
                )
                if (listUserGarlalio.size >= 3) {
                    val first = listUserGarlalio[0]
                    val second = listUserGarlalio[1]
                    val third = listUserGarlalio[2]
                    loadAvatarRanking(
                        first.avatar,
                        first.name,
                        includeRankingComponent.ivAvatarFirstPosition
                    )
                    loadAvatarRanking(
                        second.avatar,
                        second.name,
                        includeRankingComponent.ivAvatarSecondPosition
                    )
                    loadAvatarRanking(
                        third.avatar,
                        third.name,
                        includeRankingComponent.ivAvatarThirdPosition
                    )
                } else if (listUserGarlalio.size == 1) {
                    val first = listUserGarlalio[0]
                    loadAvatarRanking(
                        first.avatar,
                        first.name,
                        includeRankingComponent.ivAvatarFirstPosition
                    )
                } else if (listUserGarlalio.size == 2) {
                    val first = listUserGarlalio[0]
                    val second = listUserGarlalio[1]
                    loadAvatarRanking(
                        first.avatar,
                        first.name,
                        includeRankingComponent.ivAvatarSecondPosition
                    )
                    loadAvatarRanking(
                        second.avatar,
                        second.name,
                        includeRankingComponent.ivAvatarSecondPosition
                    )
                }

            }
        }
    }

    /**
     * Hides the podium only if it is showing and swaps the list background back in its place.
     */
    private fun hideRankingData() {
        if (activity != null) {
            binding?.apply {
                if (includeRankingComponent.root.isVisible) {
                    includeRankingComponent.root.gone()
                    clContentLeaderboard.background = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.bg_better_together_list
                    )
                }
            }
        }
    }

    private fun configureHeaderOfDisplay() {
        binding?.apply {
            // In my-position mode the podium is hidden; otherwise it is shown again with the white
            // background if hidden.
            if (isMyPositionActivated) {
                if (includeRankingComponent.root.isVisible) {
                    hideRankingData()
                }
            } else {
                if (!includeRankingComponent.root.isVisible) {
                    includeRankingComponent.root.visible()
                    if (activity != null) clContentLeaderboard.background =
                        ContextCompat.getDrawable(
                            requireActivity(), R.color.white
                        )
                }
            }
        }
    }

    private fun haveToShowTop3(listUserGarlalio: MutableList<UserGarlalio>): Boolean =
        listUserGarlalio.size >= 3

    private fun showFilterDataAndMetricTitleRow() {
        binding?.apply {
            // The header is built only while the fragment is attached to an activity and a metric
            // is known.
            activity?.let {
                if (metricSelected.isNotEmpty()) {
                    // The metric button keeps its current icon when the metric has none.
                    if (MetricFactory().getMetric(metricSelected)
                            .getIconMetric(it) != null
                    ) headerLayout.fabSelectCause.setImageDrawable(
                        MetricFactory().getMetric(metricSelected)
                            .getIconMetric(
                                it
                            )
                    )

                    if (!nameObjectType.isNullOrEmpty()) {
                        headerLayout.tvRankingType.text = nameObjectType
                    }
                    // The period's date is passed only for users who are not free; otherwise null
                    // is passed.
                    binding?.tvRankingMetricPeriodTitle?.text =
                        MetricFactory().getMetric(metricSelected)
                            .getUpperMetricCategoriesBetterTogether(
                                if (periodSelected != null && !isFreeUser())
                                    periodSelected?.date else null, it
                            )
                    tvTitleMetricsColumn.text =
                        MetricFactory().getMetric(metricSelected)
                            .getUpperMetricBetterTogether(it, true)
                    // The object-type selector's more-options icon appears only when there is more
                    // than one type to choose from.
                    headerLayout.ivMoreOptions.isVisibleOrGone(isEnableObjectTypeDialog)
                }
            }
            // The period selector is hidden for free users, so they stay on the current-month
            // default.
            headerLayout.fabSelectPeriod.isVisibleOrGone(!isFreeUser())

        }
    }

    /**
     * A user counts as free when the selected object type is the literal "general".
     */
    private fun isFreeUser() = objectTypeSelected == "general"

    /**
     * Sets the accessibility description to the name, or an empty string, and loads a
     * round-cropped avatar only when a URL is given, otherwise the image already set is kept.
     */
    private fun loadAvatarRanking(avatar: String?, name: String?, imageView: ImageView?) {
        if (activity != null && imageView != null) {
            imageView.contentDescription = name ?: ""
            if (!avatar.isNullOrEmpty()) {
                BTFGlideApp.with(activity).load(avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.img_default_person).into(imageView)
            }
        }
    }

    /**
     * Parses the own entry, fills the sticky card's position, avatar, level icon, name and metric
     * sum, and returns the parsed user for list matching.
     */
    private fun showMyPositionData(objectMyPosition: JSONObject): UserGarlalio {
        val tempUserGarlalio = UserGarlalio.jsonToUserGarlalio(objectMyPosition)
        binding?.apply {
            if (activity != null) {
                // Position and metric sum both go through the same number formatter with the same
                // key.
                myPositionLayout.tvMyPosition.text = LegacyFormatUtils.getGlobalNumberFormat(
                    tempUserGarlalio.position, "bettercoins_available"
                )
                // Without an avatar URL the default picture is set so a previous user's image is
                // not left behind.
                if (!tempUserGarlalio.avatar.isNullOrEmpty()) {
                    BTFGlideApp.with(activity).load(tempUserGarlalio.avatar)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.img_default_person)
                        .into(myPositionLayout.ivMyAvatar)
                } else if (activity != null) {
                    myPositionLayout.ivMyAvatar.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(), R.drawable.img_default_person
                        )
                    )
                }
                if (!tempUserGarlalio.levelIcon.isNullOrEmpty()) {
                    BTFGlideApp.with(activity).load(tempUserGarlalio.levelIcon)
                        .into(myPositionLayout.ivLevelUser)
                }
                // An empty name leaves the previous username text in place.
                if (!TextUtils.isEmpty(tempUserGarlalio.name)) {
                    myPositionLayout.tvMyUsername.text = tempUserGarlalio.name
                }
                myPositionLayout.tvMyMetric.text = LegacyFormatUtils.getGlobalNumberFormat(
                    tempUserGarlalio.sumMetric, "bettercoins_available"
                )
            }
        }
        return tempUserGarlalio
    }

    /**
     * Hands the current period id, 0 if none, and the metric to the shared view model so the
     * dialog can show them, then on a choice resets and reloads the list.
     */
    private fun showPeriodDialog() {
        if (activity != null && isEnablePeriodDialog) {
            val idCurrentPeriod = periodSelected?.id ?: 0
            val organizationPeriodDialogFragment = BTFSelectPeriodDialog()
            filterViewModel.currentIdPeriod = idCurrentPeriod
            filterViewModel.currentMetricType = metricSelected
            organizationPeriodDialogFragment.itemClickListener = {
                it?.let {
                    eventDispatcher.defineLeaderboardPeriod(it.code)
                    periodSelected = it
                    clearLocalData()
                    refreshDisplay()
                }
            }
            organizationPeriodDialogFragment.show(childFragmentManager, TAG)
        }
    }

    /**
     * On a choice, the metric and its active flag are saved for the next launch, the period resets
     * to the current month and the list reloads from the first page.
     */
    private fun showMetricDialog() {
        activity?.let {
            if (metricSelected.isNotEmpty()) {
                filterViewModel.currentMetricType = metricSelected
                val selectMetricDialog = BTFSelectMetricDialog()
                selectMetricDialog.itemClickListener = {
                    it?.let {
                        eventDispatcher.defineLeaderboardMetric(it.metricType)
                        metricSelected = it.metricType
                        // An empty metric type is not saved, so the stored metric keeps its
                        // earlier value.
                        if (metricSelected.isNotEmpty())
                            SharedPreferencesUtils.saveMetric(
                                activity,
                                metricSelected,
                                it.active
                            )
                        clearLocalData()
                        selectCurrentMonthAsPeriod()
                        refreshDisplay()
                    }
                }
                selectMetricDialog.show(childFragmentManager, TAG)
            }
        }
    }

    /**
     * Builds a period from today's date: DateFormat gives zero-padded strings such as "03", which
     * toInt turns into 3; the year and month are passed with two empty strings and the date is
     * attached for the title.
     */
    private fun selectCurrentMonthAsPeriod() {
        val cal: Date = Date()
        val month = DateFormat.format("MM", cal) as String
        val year = DateFormat.format("yyyy", cal) as String
        periodSelected = PeriodViewData(
            String.empty(),
            String.empty(),
            year.toInt(),
            month.toInt(),
        ).apply {
            date = cal
        }
    }

    /**
     * On a choice the name, type and id are updated, the list is reset and reloaded.
     */
    private fun showObjectTypeDialog() {
        if (activity != null && isEnableObjectTypeDialog) {
            if (btfSelectObjectTypeDialog == null) btfSelectObjectTypeDialog =
                BTFSelectObjectTypeDialog(requireActivity(),
                    {
                        it?.let {
                            nameObjectType = it.name
                            objectTypeSelected = it.objectType
                            idObjectType = it.id
                            clearLocalData()
                            refreshDisplay()
                        }
                    },
                    idObjectType
                )

            // The dialog is reused, so the current id is pushed on every show; the id given to the
            // constructor reflects only the first time.
            btfSelectObjectTypeDialog?.refreshIdCurrentObjectType(idObjectType)
            btfSelectObjectTypeDialog?.show()

        }
    }

    private fun showComponentMyPosition() {
        // The card needs a known own entry with a nonzero id; before the first response this does
        // nothing.
        if (myUser != null && myUser!!.id != 0) {

            binding?.takeIf { !it.myPositionLayout.root.isVisible }?.let {
                // When the user's row is already in the list, the card is not faded in, but the
                // scroll-to-top button still appears.
                if (!showingMyPosition) {
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    it.myPositionLayout.root.visible()
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = ANIMATION_DURATION
                    val animationSet = AnimationSet(false)
                    animationSet.addAnimation(animation)
                    it.myPositionLayout.root.animation = animationSet
                }
                showComponentToShowTopRanking()
            }
        }
    }

    /**
     * Fades the card out when it is visible, then hides the scroll-to-top button unless the own
     * row is in the list.
     */
    private fun hideComponentMyPosition() {
        binding?.apply {
            myPositionLayout.root.takeIf { it.isVisible }
                ?.let {
                    val animation: Animation =
                        AlphaAnimation(1.0f, 0.0f)
                    animation.interpolator = AccelerateInterpolator()
                    animation.duration = ANIMATION_DURATION
                    val animationSet = AnimationSet(false)
                    animationSet.addAnimation(animation)
                    it.animation = animationSet
                    it.gone()
                }
            hideComponentToShowTopRanking()
        }
    }

    private fun showComponentToShowTopRanking() {
        binding?.apply {
            with(ivScrollToTopRanking) {
                if (!isVisible) {
                    val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                    visible()
                    animation.interpolator = DecelerateInterpolator()
                    animation.duration = ANIMATION_DURATION
                    val animationSet = AnimationSet(false)
                    animationSet.addAnimation(animation)
                    ivScrollToTopRanking.animation = animationSet
                }
            }
        }
    }

    private fun hideComponentToShowTopRanking() = binding?.apply {
        // While the own row is in the list, the button stays so the user can reload from the top.
        takeIf { !showingMyPosition && ivScrollToTopRanking.isVisible }?.let {
            val animation: Animation =
                AlphaAnimation(1.0f, 0.0f)
            ivScrollToTopRanking.gone()
            animation.interpolator = AccelerateInterpolator()
            animation.duration = ANIMATION_DURATION
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(animation)
            ivScrollToTopRanking.animation = animationSet
        }
    }

    /**
     * Returns paging to offset 0 and leaves my-position mode; must run before any refresh after a
     * filter change, or the old offset and rows would carry into the new list.
     */
    private fun clearLocalData() {
        isMyPositionActivated = false
        showingMyPosition = false
        lastRegisterNumber = 0
        hasMorePages = true
        myUserGarlalioRecyclerViewAdapter.clearItems()
    }

    private fun scrollToTop() {
        // Scrolls the outer scroll view in 500 ms; the list itself is not scrolled separately.
        binding?.nsvDisplay?.smoothScrollTo(0, 0, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets pending callbacks skip view work once the view is gone.
        binding = null
    }

    companion object {
        /**
         * Also used as the fragment tag for the period and metric dialogs.
         */
        const val TAG = "RankingFragment"
        /**
         * Argument keys read in onViewCreated; all five must be set for the screen to load.
         */
        const val EXTRA_DEFAULT_NAME_OBJECT_TYPE = "name_object_type"
        const val EXTRA_DEFAULT_METRIC = "default_metric"
        const val EXTRA_DEFAULT_OBJECT_TYPE = "organization_challenge"
        const val EXTRA_DEFAULT_ID_OBJECT_TYPE = "id_object_type"
        const val EXTRA_SIZE_OBJECT_TYPE_LIST = "size of list"
        private const val ANIMATION_DURATION = 500L
        /**
         * Screen name sent with the error-view and retry events.
         */
        const val ANALYTICS_SCREEN_VIEW_BETTERTOGETHER = "BetterTogether"
    }
}
