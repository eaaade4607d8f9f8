/*
 * Shows paged challenge cards in a RecyclerView. The comparator lets the paging library match
 * items by challengeIdentifier and redraw a matched card only when its data differs. The adapter
 * hands its click callbacks to each view holder at creation time.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.galralia.calories.databinding.ContentChallengeCardBinding
import com.galralia.calories.ui.bettertogether.challenge.list.model.category.ChallengeByCategoryViewData

class ChallengeAdapter :
    PagingDataAdapter<ChallengeByCategoryViewData, ChallengeViewHolder>(CHALLENGE_COMPARATOR) {

    companion object {
        val CHALLENGE_COMPARATOR =
            object : DiffUtil.ItemCallback<ChallengeByCategoryViewData>() {
                // Identity check: two items with the same challengeIdentifier are one row, so a
                // changed card updates in place rather than being removed and reinserted.
                override fun areItemsTheSame(
                    oldItem: ChallengeByCategoryViewData,
                    newItem: ChallengeByCategoryViewData
                ): Boolean =
                    oldItem.challengeIdentifier == newItem.challengeIdentifier

                // Content check uses the item type's equals, so any differing field triggers a
                // rebind.
                override fun areContentsTheSame(
                    oldItem: ChallengeByCategoryViewData,
                    newItem: ChallengeByCategoryViewData
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * Set both listeners before views are created, because onCreateViewHolder copies their current
     * values and holders created earlier keep the old callbacks.
     */
    var onItemClickListener: ((ChallengeByCategoryViewData) -> Unit)? = null
    var onJoinClickListener: ((ChallengeByCategoryViewData) -> Unit)? = null

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and those rows are skipped without
        // binding.
        getItem(position)?.let { challengeData ->
            holder.bind(challengeData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemBinding = ContentChallengeCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChallengeViewHolder(
            binding = itemBinding,
            onItemClickListener = onItemClickListener,
            onJoinClickListener = onJoinClickListener
        )
    }
}
