/*
 * Shows a paged list of athletes, each paired with pagination info, in rows built by
 * ChallengeInviteItemViewHolder. The click callbacks stored on the adapter are passed to each
 * holder when that holder is created. They must therefore be set before the first rows exist,
 * because later changes do not reach holders already made. Rows count as the same item when their
 * athleteId matches, and they are redrawn when the whole pair differs. updateSingleItem changes
 * one loaded athlete's invite state in place and redraws only that row.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.galralia.calories.databinding.ItemChallengeInviteDismissBinding
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData

class ChallengeInviteAdapter : PagingDataAdapter<Pair<AthleteViewData, PaginationInfoViewData>, ChallengeInviteItemViewHolder>(ITEM_COMPARATOR) {

    var onInviteClickListener: ((AthleteViewData) -> Unit)? = null
    var onDismissClickListener: ((AthleteViewData) -> Unit)? = null
    var onUndoClickListener: ((AthleteViewData) -> Unit)? = null
    /**
     * Receives each bound row's minAmountForSearching from the holder.
     */
    var getMinCharacterToSearch: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ChallengeInviteItemViewHolder, position: Int) {
        val item = getItem(position)

        // A null item, such as a placeholder, is not bound, so the holder keeps whatever it showed
        // before.
        item?.let {
            holder.bind(it.first, it.second.minAmountForSearching)
        }
    }

    companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Pair<AthleteViewData, PaginationInfoViewData>>() {
            override fun areItemsTheSame(
                oldItem: Pair<AthleteViewData, PaginationInfoViewData>,
                newItem: Pair<AthleteViewData, PaginationInfoViewData>
            ): Boolean = oldItem.first.athleteId == newItem.first.athleteId


            // Pair equality compares both the athlete and the pagination info with their own
            // equals.
            override fun areContentsTheSame(
                oldItem: Pair<AthleteViewData, PaginationInfoViewData>,
                newItem: Pair<AthleteViewData, PaginationInfoViewData>
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengeInviteItemViewHolder {
        val binding = ItemChallengeInviteDismissBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ChallengeInviteItemViewHolder(
            binding = binding,
            onInviteClickListener = onInviteClickListener,
            onDismissClickListener = onDismissClickListener,
            onUndoClickListener = onUndoClickListener,
            getMinCharacterToSearch = getMinCharacterToSearch
        )
    }

    fun updateSingleItem(athleteViewData: AthleteViewData) {
        // If no athleteId matches, this stays 0 and the id check below skips the update. If
        // several items match, the last one wins.
        var itemPosition = 0

        snapshot().items.forEachIndexed { index, athletePaginationPair ->
            if (athletePaginationPair.first.athleteId == athleteViewData.athleteId) {
                itemPosition = index
            }
        }

        val athletePaginationItem = snapshot()[itemPosition]?.first

        athletePaginationItem?.let {
            if (it.athleteId == athleteViewData.athleteId) {
                // Changes the loaded item object itself, so the redraw below binds it with the new
                // isInvited value.
                it.isInvited = athleteViewData.isInvited

                notifyItemChanged(itemPosition)
            }
        }
    }
}
