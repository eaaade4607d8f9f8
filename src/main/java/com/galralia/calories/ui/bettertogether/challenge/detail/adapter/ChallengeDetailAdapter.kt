/*
 * Lists the rewards of a challenge, one row per RewardDetailViewData, diffed by ListAdapter. The
 * three nullable challenge-state flags are public fields on the adapter, but they are copied into
 * each view holder when it is created. Holders built before a flag changes keep the old value, so
 * the flags need setting before rows are first created. Binding runs bind, then
 * configureStatusItem, then setRewardStatusData, which chooses the badge image, medal views and
 * texts, and the last row's separator is painted white.
 */
package com.galralia.calories.ui.bettertogether.challenge.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemChallengeRewardBinding
import com.galralia.calories.designsystem.extension.getResourceDrawable
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.loadGlideImage
import com.galralia.calories.ui.bettertogether.challenge.detail.model.detail.RewardDetailViewData
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.metric.MetricFactory

class ChallengeDetailAdapter(val fragmentActivity: FragmentActivity) :
    ListAdapter<RewardDetailViewData, ChallengeDetailAdapter.ChallengeDetailViewHolder>(ChallengeDetailAdapter.ChallengeDetailListComparator()) {

    companion object {
        const val MAX_WORDS_TO_SPLIT_FOR_DIFFERENT_COLOR = 3
    }

    /**
     * Read only in onCreateViewHolder, so a change affects only holders created afterwards.
     */
    var isChallengeActive: Boolean? = null
    var isFutureChallenge: Boolean? = null
    var isChallengeFinishedAndHasOneReward: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeDetailViewHolder {

        val binding = ItemChallengeRewardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChallengeDetailViewHolder(binding, fragmentActivity, isChallengeActive, isFutureChallenge, isChallengeFinishedAndHasOneReward)
    }

    override fun onBindViewHolder(holder: ChallengeDetailViewHolder, position: Int) {
        val item = getItem(position)
        // Only the final position passes true, which turns its separator white.
        item?.let { holder.bind(it, (position == itemCount - 1)) }
    }

    class ChallengeDetailListComparator : DiffUtil.ItemCallback<RewardDetailViewData>() {
        override fun areItemsTheSame(
            oldItem: RewardDetailViewData,
            newItem: RewardDetailViewData
        ): Boolean {
            // Rows are identified by btgPoints, so two rewards with equal points count as the same
            // item during diffing.
            return oldItem.btgPoints == newItem.btgPoints
        }

        override fun areContentsTheSame(
            oldItem: RewardDetailViewData,
            newItem: RewardDetailViewData
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ChallengeDetailViewHolder(private val binding: ItemChallengeRewardBinding,
                                    private val fragmentActivity: FragmentActivity,
                                    private val isChallengeActive: Boolean?,
                                    private val isFutureChallenge: Boolean?,
                                    private val isChallengeFinishedAndHasOneReward: Boolean?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A fresh copy of the separator's original drawable, kept so a recycled holder that was
         * last (white) can get its normal look back.
         */
        private val defaultSeparatorBackground = binding.viewSeparator.background?.constantState?.newDrawable()

        fun bind(item: RewardDetailViewData, isLastItem: Boolean) {
            configureStatusItem(item)
            if (isLastItem) {
                binding.viewSeparator.setBackgroundColor(fragmentActivity.getColor(R.color.white))
            } else {
                binding.viewSeparator.background = defaultSeparatorBackground?.constantState?.newDrawable()
            }
        }

        fun configureStatusItem(item: RewardDetailViewData) {
            // Visibility is reset because a recycled holder may have hidden these views in an
            // earlier bind.
            binding.tvTotalDonations.visible()
            binding.tvTotalBettercoins.visible()

            setRewardStatusData(item, isChallengeActive, isFutureChallenge)
        }

        fun setRewardStatusData(item: RewardDetailViewData, isChallengeActive: Boolean?, isFutureChallenge: Boolean?) {
            val context = binding.root.context
            val iconBadgeReference = binding.root.context.getResourceDrawable(R.drawable.ic_badge_disabled_challenge)

            // Challenge has finished and user HAS ONE REWARD
            if (isChallengeFinishedAndHasOneReward == true) {
                binding.ivReward.loadGlideImage(iconBadgeReference)
                binding.llMedal.gone()
                binding.tvTotalBettercoins.gone()
                binding.tvTotalDonations.text = fragmentActivity.getString(R.string.challenge_reward_finished_text)
                return
            }

            binding.ivReward.loadGlideImage(item.image)
            // A special medal hides the medal row and bettercoins and shows the earned label
            // instead.
            if (item.medal == MedalType.SPECIAL_MEDAL.code) {
                binding.llMedal.gone()
                binding.tvTotalBettercoins.gone()
                binding.tvMedalEarned.visible()
            } else {
                binding.llMedal.visible()
                binding.tvTotalBettercoins.visible()
                binding.tvMedalEarned.gone()
            }

            val totalDonationsText = when (item.wonChallenge) {

                // User HAS REWARD
                true -> {
                    MetricFactory()
                        .getMetric(item.goalMetric)
                        .getTypeRewardAccomplished(fragmentActivity, item.objectiveValue)
                }

                // User DIDN'T HAVE REWARD
                false -> {
                    // Replaces the reward image loaded above with the disabled badge.
                    binding.ivReward.loadGlideImage(iconBadgeReference)

                    // Only when both flags are explicitly false does the row say what would have
                    // been won; with null active and false future it falls to getDonationTitle.
                    when(isChallengeActive == false && isFutureChallenge == false) {
                        true -> {
                            MetricFactory()
                                .getMetric(item.goalMetric)
                                .getTypeRewardYouWouldHaveWon(fragmentActivity, item.objectiveValue)
                        }
                        false -> getDonationTitle(item)
                    }
                }
            }

            // Reward badge
            val tvMedal = context.getString(MedalType.find(item.medal).stringRes)
            binding.tvTotalDonations.text = totalDonationsText
            binding.tvMedal.text = tvMedal

            // Bettercoins
            binding.tvTotalBettercoins.text =
                String.format(
                    fragmentActivity.getString(R.string.challenge_reward_bettercoins),
                    item.btgPoints.milesFormat()
                )
        }

        /**
         * The plain reward text from the goal metric, used when the reward was not won and the
         * challenge is still running or has not started.
         */
        fun getDonationTitle(
            item: RewardDetailViewData
        ): String = MetricFactory()
            .getMetric(item.goalMetric)
            .getTypeReward(fragmentActivity, item.objectiveValue)
    }
}
