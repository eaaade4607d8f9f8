/*
 * Binds each ChallengeViewData into a row: name, a progress bar and percentage text from
 * advancePercentage, a medal image and a bottom spacer. onBindViewHolder tells the holder whether
 * it is the last row. Each row's tap passes its own challenge to the listener set by
 * setOnItemClick, if there is one.
 */
package com.galralia.calories.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galralia.calories.databinding.ItemChallengeHomeBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.home.model.challenges.ChallengeViewData
import com.galralia.calories.utils.extension.numberWithPercentage

/**
 * The home's list of the user's active challenges: medal, name and progress of each. A tapped row
 * is handed to the click listener.
 */
class ChallengesAdapter : RecyclerView.Adapter<ChallengesAdapter.ViewHolder>() {

    private var items: List<ChallengeViewData> = emptyList()
    /**
     * Null until setOnItemClick; taps before then are ignored.
     */
    private var onItemClick: ((ChallengeViewData) -> Unit)? = null

    /**
     * Replaces the whole list; there is no diffing.
     */
    fun setItems(list: List<ChallengeViewData>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (ChallengeViewData) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChallengeHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three items lastIndex is 2, so only position 2 hides its spacer; an empty list
        // binds nothing.
        holder.bind(items[position], position == items.lastIndex)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemChallengeHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(challenge: ChallengeViewData, isLast: Boolean) {
            binding.tvChallengeName.text = challenge.name
            binding.progressChallenge.progress = challenge.advancePercentage
            binding.tvProgressPercentage.text = challenge.advancePercentage.numberWithPercentage()
            if (challenge.medalIcon.isNotEmpty()) {
                BTFGlideApp.with(binding.root.context).load(challenge.medalIcon).into(binding.ivMedal)
            } else {
                // Clears the view so that a recycled row with no medal doesn't keep, or later
                // receive, the previous row's image.
                Glide.with(binding.ivMedal).clear(binding.ivMedal)
            }
            // The spacer separates rows, so the last one has none.
            if (isLast) binding.space.gone() else binding.space.visible()
            // The lambda captures this bind's challenge, so a reused row reports its current item.
            binding.clRow.setOnClickListener { onItemClick?.invoke(challenge) }
        }
    }
}
