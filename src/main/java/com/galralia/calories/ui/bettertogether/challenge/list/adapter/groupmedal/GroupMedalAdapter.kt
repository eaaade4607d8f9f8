/*
 * Shows medal summary cards in a RecyclerView, one card per (totalRewards, totalChallenges) pair
 * in items. Assigning items rebinds every row. Each bind fills in the counts, hides any counter
 * that is not positive, and sets up the two cards so that a click sends a tracking event through
 * eventDispatcher and then navigates from the held activity. showGroupCard is fixed at
 * construction and applies to every row.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.adapter.groupmedal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ContentMedalEarnedCardBinding
import com.galralia.calories.designsystem.extension.isVisibleOrGone
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher

class GroupMedalAdapter(
    private val activity: FragmentActivity?,
    private val eventDispatcher: EventDispatcher,
    private val showGroupCard: Boolean
) : RecyclerView.Adapter<GroupMedalAdapter.ViewHolder>() {
    /**
     * The setter calls notifyDataSetChanged, so every assignment redraws all rows, even if only
     * one pair changed.
     */
    var items: List<Pair<Int, Int>> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ContentMedalEarnedCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let {
            // The first value of the pair is the medal count and the second is the challenge
            // count.
            holder.bind(
                totalRewards = it.first,
                totalChallenges = it.second
            )
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(
        private val binding: ContentMedalEarnedCardBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            totalRewards: Int,
            totalChallenges: Int
        ) {
            with(binding) {
                cvGroupChallenge.isVisibleOrGone(showGroupCard)
                // A count that is zero or negative hides its label, so the pair (0, 3) shows only
                // the challenge count.
                tvTotalMedals.isVisibleOrGone(totalRewards > 0)
                tvTotalChallenges.isVisibleOrGone(totalChallenges > 0)
                // Listeners are set again on each bind, replacing the ones from the row's previous
                // item.
                cvMedals.setOnClickListener {
                    eventDispatcher.appClickMyMedals("BetterTogether")
                    NavigationUtils.goToMyMedalsActivity(activity)
                }
                tvTotalMedals.text = totalRewards.toString()
                tvTotalChallenges.text = totalChallenges.toString()
                cvGroupChallenge.setOnClickListener {
                    eventDispatcher.appClickGroupChallenges(
                        screen = "BetterTogether"
                    )
                    NavigationUtils.goToCustomChallengeListActivity(activity)
                }
            }
        }
    }
}
