/*
 * Defines the three row holders that the leaderboard adapter creates, each wrapping its view
 * binding. The participant holder fills position, metric, name and two circular images, then
 * colours its card according to whether the row is the current user. The separator holder only
 * shows its static layout, and the next-participants holder shows a plural text. Holders are
 * recycled, so the participant bind sets every colour in both branches to stop a reused row from
 * keeping another row's styling.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemChallengeNextSeparatorBinding
import com.galralia.calories.databinding.ItemChallengeSeparatorBinding
import com.galralia.calories.databinding.ItemRankingBinding
import com.galralia.calories.designsystem.utils.loadGlideCircleImageWithErrorDrawable
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem.MoreParticipantItem
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem.ParticipantItem
import com.galralia.calories.utils.extension.milesFormat
import com.galralia.calories.utils.extension.numberWithPositionMarker

/**
 * Sealed, so the adapter's when over holder types covers every subclass without an else branch.
 */
sealed class ChallengeLeaderboardViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    class ParticipantViewHolder(
        private val binding: ItemRankingBinding
    ) : ChallengeLeaderboardViewHolder(binding) {

        fun bind(item: ParticipantItem) = with(binding) {
            tvPosition.text = item.position.numberWithPositionMarker()
            tvMetric.text = item.sumMetric.milesFormat()
            tvUsername.text = item.name
            // Both images get a local drawable as the second argument, so a row still has a
            // placeholder image when the URL fails to load.
            ivAvatar.loadGlideCircleImageWithErrorDrawable(
                item.avatar,
                AppCompatResources.getDrawable(ivAvatar.context, R.drawable.img_default_person)
            )
            ivLevelUser.loadGlideCircleImageWithErrorDrawable(
                item.levelIcon,
                AppCompatResources.getDrawable(ivLevelUser.context, R.drawable.ic_squared_ranking)
            )
            // Both branches set the same three colours; leaving one out would let a recycled "me"
            // highlight show on another user's row.
            if (item.isMe) {
                cvContentData.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.greyscale_90))
                tvMetric.setTextColor(binding.root.context.resources.getColor(R.color.card_primary))
                tvUsername.setTextColor(binding.root.context.resources.getColor(R.color.card_primary))
            } else {
                cvContentData.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.greyscale_10))
                tvMetric.setTextColor(binding.root.context.resources.getColor(R.color.greyscale_90))
                tvUsername.setTextColor(binding.root.context.resources.getColor(R.color.text_body))
            }
        }

    }

    class ChallengeSeparatorViewHolder(
        binding: ItemChallengeSeparatorBinding
    ) : ChallengeLeaderboardViewHolder(binding) {
    }

    class ChallengeNextParticipants(
        private val binding: ItemChallengeNextSeparatorBinding
    ) : ChallengeLeaderboardViewHolder(binding) {
        fun bind(item: MoreParticipantItem) {
            with(binding) {
                // Text is set only when resources are non-null; otherwise the view keeps whatever
                // text it had before.
                binding.root.context.resources?.let {
                    // The count only selects the plural form; this call passes no format
                    // arguments.
                    tvMoreParticipants.text = it.getQuantityString(
                        R.plurals.leaderboard_more_participants_generic, item.restOfParticipants
                    )
                }
            }
        }
    }
}
