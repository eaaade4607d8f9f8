/*
 * Shows a swipeable carousel of cards with a title and description below it, and a toolbar with
 * points and level. On every resume it asks the view model for a URL response and for toolbar
 * profile data. When the URL response arrives it stops the shimmer, reveals the content and
 * requests the carousel items, whose arrival installs a fresh pager adapter. Errors from either
 * request open a dialog. Selecting a page swaps the text and sends a swipe event: index 0 is the
 * social-cause card, any other index the heroes card.
 */
package com.galralia.calories.ui.betterworld.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.galralia.calories.R
import com.galralia.calories.common.activity.BTFNavBarActivity
import com.galralia.calories.common.model.ToolbarViewData
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentBetterWorldBinding
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.betterworld.model.BetterWorldUrlViewData
import com.galralia.calories.ui.betterworld.viewmodel.BetterWorldViewModel
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.HorizontalMarginItemDecoration
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.ui.betterworld.adapter.MyPagerBetterWorld
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class BetterWorldFragment : Hilt_BetterWorldFragment() {

    /**
     * Set in onCreateView and read only through ?. calls, so calls that run while no view exists
     * do nothing.
     */
    private var binding: FragmentBetterWorldBinding? = null

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    private val viewModel: BetterWorldViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Fires once per view creation, unlike the data requests in onResume.
        eventDispatcher.appScreenViewBaseScreen("BetterWorld")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen re-requests both streams, and each
        // URL Loading emission restarts the shimmer.
        viewModel.getUrlBetterWorld()
        viewModel.getProfileToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentBetterWorldBinding.inflate(inflater, container, false)
        binding?.toolbarBetterworld?.saveFragmentActivityInstance(activity)
        return binding?.root
    }

    private fun initViews() {
        (activity as BTFNavBarActivity).configureToolbarAndBotNav(this)
        configureViewPager2()
    }

    private fun initObservers() {
        // An error with a body opens the server dialog with errorCode, and one without a body
        // opens the generic failure dialog with an empty message. A Success with null data does
        // nothing, so the shimmer keeps running.
        viewModel.betterWorldUrl.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> it.errorTypeData.errorBodyData.let { error ->
                    if (error != null) {
                        showDialogError(error.message, error.errorCode)
                    } else {
                        showErrorView(String.empty())
                    }
                }
                is Resource.Loading -> showLoadingUrlView()
                is Resource.Success -> it.data?.let { urlResponse ->
                    showSuccessView(
                        urlResponse
                    )
                }
            }
        }

        // Error handling matches the URL observer but reads error.code instead of errorCode.
        // Loading is ignored, so the toolbar keeps its previous values meanwhile.
        viewModel.betterWorldToolbar.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error ->
                    it.errorTypeData.errorBodyData.let { error ->
                        if (error != null) {
                            showDialogError(error.message, error.code)
                        } else {
                            showErrorView(String.empty())
                        }
                    }
                is Resource.Loading -> {}
                is Resource.Success ->
                    if (it.data != null) {
                        setToolbarData(it.data)
                    }
            }
        }

        // Each emission builds a new adapter and replaces every page. It is skipped when the
        // fragment has no activity or the data is null.
        viewModel.betterWorldItem.observe(viewLifecycleOwner, {
            activity?.let { activity ->
                it.data?.let { data ->
                    val adapter = MyPagerBetterWorld(activity, data)
                    binding?.vp2Reward?.adapter = adapter
                }
            }
        })
    }

    private fun showLoadingUrlView() {
        startShimmer()
    }

    private fun showErrorView(errorMessage: String) {
        context?.let {
            DialogUtils.genericOnFailure(it, errorMessage, null)
        }
    }

    /**
     * When the message is null or empty, the overload without message and code is used, so
     * errorCode is dropped in that case.
     */
    private fun showDialogError(message: String?, errorCode: Int = 0) {
        context?.let {
            if (message.isNullOrEmpty()) {
                DialogUtils.showErrorServerDialog(it, true)
            } else {
                DialogUtils.showErrorServerDialog(it, message, errorCode, true)
            }
        }
    }

    private fun showSuccessView(urlResponse: BetterWorldUrlViewData) {
        // A missing flag counts as false and a missing URL as an empty string before the items are
        // requested.
        val showBetterHeroes = urlResponse.showBetterHeroes ?: false
        val betterHeroesUrl = urlResponse.betterHeroesUrl ?: ""

        createAdapter(
            showBetterHeroes,
            betterHeroesUrl,
        )
        hideShimmer()
    }

    private fun configureViewPager2() {
        binding?.apply {
            vp2Reward.apply {
                // Keeps one page on each side laid out, so the neighbours exist to be drawn
                // peeking in.
                offscreenPageLimit = 1
                with(resources) {
                    val nextItemVisibleWidth = getDimension(R.dimen.size_24)
                    val currentItemHorizontalMarginWidth = getDimension(R.dimen.size_40)
                    // Lets the neighbouring pages peek in and shrinks them slightly
                    val pageTransformer =
                        ViewPager2.PageTransformer { page: View, position: Float ->
                            page.translationX = -(currentItemHorizontalMarginWidth + nextItemVisibleWidth) * position
                            // Height shrinks by 10% per page of distance, for example 0.9 at
                            // position 1 and 0.95 at position 0.5.
                            page.scaleY = 1 - (0.1f * abs(position))
                        }
                    setPageTransformer(pageTransformer)
                    val itemDecoration =
                        HorizontalMarginItemDecoration(
                            context,
                            R.dimen.size_40,
                        )
                    // Gets the same size_40 resource that the transformer uses as its margin term.
                    addItemDecoration(itemDecoration)
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Text is only updated while the fragment is attached.
                        activity?.let { activity ->
                            when (position) {
                                // Only position 0 is matched, so every other position, including
                                // any beyond 1, shows the heroes text.
                                SOCIAL_CAUSE_INDEX -> {
                                    sendEvent(SOCIAL_CAUSE_INDEX)
                                    tvTitle.text = activity.getString(R.string.title_card_1)
                                    // getText keeps any styled spans from the resource, whereas
                                    // the title uses the plain string.
                                    tvDescription.text = activity.getText(R.string.description_card_1)
                                }
                                else -> {
                                    sendEvent(HEROES_INDEX)
                                    tvTitle.text =
                                        activity.getString(R.string.betterworld_betterheroes_title)
                                    tvDescription.text =
                                        activity.getText(R.string.betterworld_betterheroes_description)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Any value other than SOCIAL_CAUSE_INDEX is reported with the heroes label.
     */
    private fun sendEvent(typeCard: Int) {
        if (typeCard == SOCIAL_CAUSE_INDEX) {
            eventDispatcher.appSwipeBetterWorldSlider("donations")
        } else {
            eventDispatcher.appSwipeBetterWorldSlider("betterheroes")
        }
    }

    private fun createAdapter(
        showBetterHeroes: Boolean,
        betterHeroesUrl: String,
    ) {
        // Sends the server flag and URL together with a local country check. How these combine is
        // decided by the view model.
        viewModel.getItemsCarrousel(showBetterHeroes, betterHeroesUrl, showBetterHeroes())
    }

    private fun showBetterHeroes(): Boolean {
        // True only when the stored acronym is exactly "CL". The comparison is case-sensitive and
        // false for null.
        return SharedPreferencesUtils.getAcronymCountry(context) == "CL"
    }

    private fun setToolbarData(profile: ToolbarViewData?) {
        // Only JSONException is caught and printed, so any other exception from the toolbar
        // setters propagates.
        try {
            binding?.let {
                profile?.let { profile ->
                    profile.availableBtgPoints?.let { points -> it.toolbarBetterworld.setCoins(points) }
                    if (profile.icon != null && profile.levelName != null) {
                        it.toolbarBetterworld.setLevelData(
                            profile.icon,
                            profile.levelName,
                            activity,
                        )
                    }
                }
            }
        } catch (error: JSONException) {
            error.printStackTrace()
        }
    }

    private fun startShimmer() {
        binding?.shimmerBetterWorld?.startShimmer()
    }

    private fun hideShimmer() {
        binding?.let {
            // The shimmer is stopped only if it is running, and then the scroll content is made
            // visible. The shimmer view itself is not hidden here.
            if (it.shimmerBetterWorld.isShimmerStarted) {
                it.shimmerBetterWorld.stopShimmer()
            }
            it.nsvDisplay.visible()
        }
    }

    companion object {
        const val SOCIAL_CAUSE_INDEX = 0
        const val HEROES_INDEX = 1
        const val IS_SOCIAL_CAUSE = "type_card"
        const val EXTRA_HEROES_URL = "url"
    }
}
