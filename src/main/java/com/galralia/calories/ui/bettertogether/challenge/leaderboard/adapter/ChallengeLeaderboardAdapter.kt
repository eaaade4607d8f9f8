/*
 * Shows a mixed leaderboard in a RecyclerView: participant rows, a separator and a row counting
 * further participants. getItemViewType maps each item subclass to a layout resource id, and
 * onCreateViewHolder uses that same id to choose which binding and holder to inflate.
 * onBindViewHolder then casts the item at that position back to the subclass that the holder
 * expects. These three mappings must stay in step: a new item type needs a branch in each, or
 * creation throws or the cast fails. Assigning a new list redraws every row.
 */
package com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemChallengeNextSeparatorBinding
import com.galralia.calories.databinding.ItemChallengeSeparatorBinding
import com.galralia.calories.databinding.ItemRankingBinding
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewHolder.ChallengeNextParticipants
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewHolder.ChallengeSeparatorViewHolder
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewHolder.ParticipantViewHolder
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem.MoreParticipantItem
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem.ParticipantItem
import com.galralia.calories.ui.bettertogether.challenge.leaderboard.adapter.ChallengeLeaderboardViewItem.SeparatorItem

class ChallengeLeaderboardAdapter : RecyclerView.Adapter<ChallengeLeaderboardViewHolder>() {

    /**
     * Mutating a list that is already assigned does not trigger a refresh; only assigning a new
     * list does.
     */
    var items: List<ChallengeLeaderboardViewItem> = emptyList()
        set(value) {
            field = value
            // A full refresh with no diffing, so rows are rebound and no per-item change
            // animations run.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeLeaderboardViewHolder {
        // The layout id doubles as the view type, so a new row layout needs a matching branch here
        // and in getItemViewType.
        return when(viewType) {
            R.layout.item_ranking -> ParticipantViewHolder(
                ItemRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_challenge_separator -> ChallengeSeparatorViewHolder(
                ItemChallengeSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            R.layout.item_challenge_next_separator -> ChallengeNextParticipants(
                ItemChallengeNextSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }

    }

    override fun onBindViewHolder(holder: ChallengeLeaderboardViewHolder, position: Int) {
        // The casts hold because the holder was created from the view type of the same position's
        // item; the separator holder has nothing to bind.
        when (holder) {
            is ParticipantViewHolder -> holder.bind(items[position] as ParticipantItem)
            is ChallengeSeparatorViewHolder -> {}
            is ChallengeNextParticipants -> holder.bind(items[position] as MoreParticipantItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed item class with no else branch, so adding an item subclass
        // fails compilation here until it gets a layout.
        return when (items[position]) {
            is ParticipantItem -> R.layout.item_ranking
            is SeparatorItem -> R.layout.item_challenge_separator
            is MoreParticipantItem -> R.layout.item_challenge_next_separator
        }
    }

    override fun getItemCount(): Int = items.size

}
