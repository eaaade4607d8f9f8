/*
 * Each row inflates the same two-panel card, and onBindViewHolder picks the panel by the item's
 * runtime type and hides the other. Clicks go to the one listener stored by setOnItemClick, tagged
 * with CARD_BETTERCOINS or CARD_COVERAGE. The coverage card always passes false as the second
 * value.
 */
package com.galralia.calories.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemBettercoinTodayBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.home.model.btccoverage.BettercoinBlueCardViewData
import com.galralia.calories.ui.init.model.CoverageViewData
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.extension.milesFormat

/**
 * The home's blue cards: the bettercoins available (card 1, with the donate button) and, when the
 * user has one, the coverage earned today (card 2). The click listener gets the card number and
 * whether the user has enough bettercoins to donate.
 */
class BtcCoverageTodayAdapter : RecyclerView.Adapter<BtcCoverageTodayAdapter.ViewHolder>() {

    private var items: List<Any?> = emptyList()
    /**
     * Null until setOnItemClick is called; taps before that do nothing.
     */
    private var onItemClick: ((Int, Boolean) -> Unit)? = null

    /**
     * Replaces the whole list; there is no diffing. Items are BettercoinBlueCardViewData or
     * CoverageViewData; anything else shows an empty card.
     */
    fun setItems(list: List<Any?>) {
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (Int, Boolean) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBettercoinTodayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled, so each branch sets the visibility of both panels; a row reused
        // from the other type would otherwise show both.
        when (val item = items[position]) {
            is BettercoinBlueCardViewData -> holder.bindBettercoins(item)
            is CoverageViewData -> holder.bindCoverage(item)
            else -> holder.hideAll()
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemBettercoinTodayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindBettercoins(bettercoins: BettercoinBlueCardViewData) {
            binding.contentCoverage.root.gone()
            binding.contentBettercoin.root.visible()
            binding.contentBettercoin.tvTotalBettercoinsCard.text =
                bettercoins.totalBettercoinsAvailable.milesFormat()
            // Rebound on every bind so the tap reports this item's canDonate, not that of the item
            // the holder showed before.
            binding.contentBettercoin.btnDonateCard.setOnClickListener {
                onItemClick?.invoke(CARD_BETTERCOINS, bettercoins.canDonate)
            }
        }

        fun bindCoverage(coverage: CoverageViewData) {
            binding.contentBettercoin.root.gone()
            binding.contentCoverage.root.visible()
            binding.contentCoverage.tvTotalCoverage.text = FormatUtils.transformCoverageData(coverage)
            binding.contentCoverage.fabShowCoverageCard.setOnClickListener {
                onItemClick?.invoke(CARD_COVERAGE, false)
            }
        }

        /**
         * Needed for reused holders: without it, a null or unknown item would keep the previous
         * row's panel visible.
         */
        fun hideAll() {
            binding.contentBettercoin.root.gone()
            binding.contentCoverage.root.gone()
        }
    }

    companion object {
        /**
         * First argument of the click listener; the bettercoins card is the only one whose second
         * argument can be true.
         */
        const val CARD_BETTERCOINS = 1
        const val CARD_COVERAGE = 2
    }
}
