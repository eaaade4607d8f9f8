/*
 * Feeds a paged list of athlete rows into a RecyclerView, where each item pairs an athlete with
 * pagination info and only the total athlete count is used from that info. The adapter inflates
 * one binding per row and hands both callbacks to each new holder, and the comparator lets paging
 * diff rows by athlete id.
 */
package com.galralia.calories.ui.bettertogether.challenge.invite.dismiss.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.galralia.calories.databinding.ItemChallengeDismissBinding
import com.galralia.calories.ui.bettertogether.challenge.invite.model.AthleteViewData
import com.galralia.calories.ui.bettertogether.challenge.invite.model.PaginationInfoViewData

class ChallengeDismissAdapter :
    PagingDataAdapter<Pair<AthleteViewData, PaginationInfoViewData>, ChallengeDismissItemViewHolder>(
        ITEM_COMPARATOR
    ) {

    /**
     * Read only when a holder is created, so it must be set before the list is shown; a later
     * assignment does not reach holders that already exist.
     */
    var onDismissClickListener: ((AthleteViewData) -> Unit)? = null

    var getTotalAthletes: ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ChallengeDismissItemViewHolder, position: Int) {
        val current = getItem(position)
        // Paging returns null for placeholder positions, and such rows are left unbound.
        if (current != null) {
            holder.bind(current.first, current.second.totalAthletes)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChallengeDismissItemViewHolder {
        return ChallengeDismissItemViewHolder(
            ItemChallengeDismissBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onDismissClickListener,
            getTotalAthletes
        )
    }

    companion object {
        private val ITEM_COMPARATOR =
            object : DiffUtil.ItemCallback<Pair<AthleteViewData, PaginationInfoViewData>>() {
                override fun areItemsTheSame(
                    oldItem: Pair<AthleteViewData, PaginationInfoViewData>,
                    newItem: Pair<AthleteViewData, PaginationInfoViewData>
                ): Boolean =
                    oldItem.first.athleteId == newItem.first.athleteId


                override fun areContentsTheSame(
                    oldItem: Pair<AthleteViewData, PaginationInfoViewData>,
                    newItem: Pair<AthleteViewData, PaginationInfoViewData>
                ): Boolean =
                    oldItem == newItem
            }
    }
}
