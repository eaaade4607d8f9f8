/*
 * Shows a challenge's ranking screen, with a three-avatar podium and a scrolling list of
 * participants, driven by a ChallengeDetailViewModel shared at activity scope. When the view is
 * created it logs a page view, wires the toolbar, the retry button, the list and scroll tracking,
 * then subscribes to the leaderboard LiveData before asking the view model to load it. Loading
 * swaps in shimmer placeholders, errors replace the scroll content with a retry view, and success
 * fills the header, podium and list. The binding exists only between onCreateView and
 * onDestroyView, and each helper reaches it through a null-safe call.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.databinding.FragmentChallengeLeaderboardBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideCircleImageWithErrorDrawable
import com.galralia.calories.ui.bettertogether.challenge.detail.viewmodel.ChallengeDetailViewModel
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardAdapter
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.model.ResponseChallengeLeaderboardViewData
import com.galralia.calories.utils.metric.MetricFactory
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeLeaderboardFragment : Hilt_ChallengeLeaderboardFragment() {

    /**
     * Scoped to the activity, so this instance and its state, such as challengeName and
     * isLeaderboardScrollTracked, are shared with other fragments of the same activity and outlive
     * this fragment's view.
     */
    private val viewModel: ChallengeDetailViewModel by activityViewModels()
    /**
     * Nullable so the view tree can be released in onDestroyView; any call that runs after that
     * finds null and does nothing.
     */
    private var binding: FragmentChallengeLeaderboardBinding? = null
    /**
     * Built once per fragment instance and reattached to each new RecyclerView, so items set on an
     * earlier view are kept.
     */
    private val challengeLeaderboardAdapter: ChallengeLeaderboardAdapter by lazy { ChallengeLeaderboardAdapter() }

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChallengeLeaderboardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackPageView()
        initViews()
        // A new LiveData observer also receives the latest value already held, so the observer is
        // attached before the request is issued.
        initObservers()
        viewModel.getChallengeLeaderboard()
    }

    private fun trackPageView() {
        // A missing challenge identifier is sent as an empty string.
        eventDispatcher.appPageViewChallengeDetailRanking(
            challengeIdentifier = viewModel.challengeIdentifier.orEmpty(),
            challengeName = viewModel.challengeName,
            metric = viewModel.challengeMetric,
            position = viewModel.challengerPosition
        )
    }

    private fun initViews() {
        binding?.apply {
            toolbarChallengeLeaderboard.configureBackArrow(activity as AppCompatActivity) {
                findNavController().popBackStack()
            }

            // The header shows the view model's name at once; showSuccessData overwrites it with
            // the name from the response.
            tvRankingType.text = viewModel.challengeName

            // Retry reruns the same request; the observer then moves from the error view to the
            // shimmer when Loading arrives.
            includeErrorViews.btnRetryCallService.setOnClickListener {
                viewModel.getChallengeLeaderboard()
            }

            rvChallengeRanking.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = challengeLeaderboardAdapter
            }

            // Only the first scroll is tracked
            nsvChallengeRanking.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (!viewModel.isLeaderboardScrollTracked) {
                    eventDispatcher.appScrollChallengeDetailRanking(
                        challengeIdentifier = viewModel.challengeIdentifier.orEmpty(),
                        challengeName = viewModel.challengeName,
                        metric = viewModel.challengeMetric,
                        position = viewModel.challengerPosition
                    )
                    // The flag lives on the activity-scoped view model, so leaving and reopening
                    // this screen within the same activity sends no second scroll event.
                    viewModel.isLeaderboardScrollTracked = true
                }
            })
        }
    }

    private fun initObservers() {
        viewModel.responseChallengeLeaderboardLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideShimmer()
                    showErrorView()
                }
                is Resource.Loading -> {
                    hideErrorView()
                    showShimmer()
                }
                is Resource.Success -> {
                    hideShimmer()
                    showSuccessData(it.data)
                }
            }
        }
    }

    private fun showSuccessData(data: ResponseChallengeLeaderboardViewData?) {
        // A Success that carries null data is shown as an error.
        data?.let {
            binding?.tvRankingType?.text = it.challengeName
            prepareLeaderboardView(it)
            prepareItemsForAdapter(it)
        } ?: showErrorView()
    }

    private fun prepareItemsForAdapter(it: ResponseChallengeLeaderboardViewData) {
        // The column title comes from the view model's metric, not from the response.
        binding?.tvTitleMetricsColumn?.text =
            MetricFactory().getMetric(viewModel.challengeMetric)
                .getUpperMetricBetterTogether(context, true)
        // The view model turns the response into adapter cells; assigning items replaces the whole
        // list.
        val dataCellList = viewModel.parseLeaderboardItemToList(it)
        challengeLeaderboardAdapter.items = dataCellList
    }

    private fun prepareLeaderboardView(data: ResponseChallengeLeaderboardViewData) {

        binding?.includeRankingComponent?.apply {
            // Only indexes 0 to 2 get avatars and later entries are skipped. With fewer than three
            // entries, or a null leaderboard, the unused podium images keep whatever they showed
            // before. If an avatar fails to load, the default person drawable is used.
            data.leaderboard?.forEachIndexed { index, item ->
                when (index) {
                    0 -> ivAvatarFirstPosition.loadGlideCircleImageWithErrorDrawable(
                        item.avatar,
                        AppCompatResources.getDrawable(
                            ivAvatarFirstPosition.context,
                            R.drawable.img_default_person
                        )
                    )
                    1 -> ivAvatarSecondPosition.loadGlideCircleImageWithErrorDrawable(
                        item.avatar,
                        AppCompatResources.getDrawable(
                            ivAvatarSecondPosition.context,
                            R.drawable.img_default_person
                        )
                    )
                    2 -> ivAvatarThirdPosition.loadGlideCircleImageWithErrorDrawable(
                        item.avatar,
                        AppCompatResources.getDrawable(
                            ivAvatarThirdPosition.context,
                            R.drawable.img_default_person
                        )
                    )
                }
            }
        }
    }

    private fun showErrorView() {
        binding?.apply {
            // Hides the whole scroll view, the podium and the list together, behind the retry
            // view.
            nsvChallengeRanking.gone()
            includeErrorViews.root.visible()
        }
    }

    private fun hideErrorView() {
        binding?.apply {
            // Called only on Loading, so the error view stays up until a retry actually starts.
            nsvChallengeRanking.visible()
            includeErrorViews.root.gone()
        }
    }

    private fun showShimmer() {
        binding?.apply {
            slRankingComponent.startShimmer()
            slRankingComponent.visible()
            includeRankingComponent.root.gone()

            slRecyclerChallengeRanking.startShimmer()
            slRecyclerChallengeRanking.visible()
            groupRankingContent.gone()
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            // Acts only while a shimmer is visible, so a Success or Error that arrives without a
            // Loading before it, for example two errors in a row, leaves the content visibility
            // unchanged.
            if (slRankingComponent.visibility == View.VISIBLE
                || slRecyclerChallengeRanking.visibility == View.VISIBLE
            ) {

                slRankingComponent.stopShimmer()
                slRankingComponent.gone()
                includeRankingComponent.root.visible()

                slRecyclerChallengeRanking.stopShimmer()
                slRecyclerChallengeRanking.gone()
                groupRankingContent.visible()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding here keeps the old view tree
        // from being held.
        binding = null
    }
}
