/*
 * Shows a horizontal-style list of benefit cards in a RecyclerView. Setting items swaps the list
 * and redraws every row. Each bind loads the icon, name and colors, adds edge spacing for the
 * first and last card, and may show a reward icon. A tap hands the benefit and its position to
 * onItemClick, if one is set.
 */
package com.galralia.calories.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galralia.calories.databinding.ItemMyBenefitBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.toColor
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.settings.statsig.benefitMustShowRewardIconFromExperiment
import com.galralia.calories.ui.home.model.benefits.BenefitViewData

class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {

    var items: List<BenefitViewData> = emptyList()
        set(value) {
            // There is no diffing: every row is rebound, whatever changed.
            field = value
            notifyDataSetChanged()
        }

    /**
     * While null, taps on a card do nothing.
     */
    var onItemClick: ((BenefitViewData, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ItemMyBenefitBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemBenefit: BenefitViewData, position: Int) {
            // The listener is set again on every bind, so it always captures the item and position
            // of the current binding.
            binding.cvBenefit.setOnClickListener {
                onItemClick?.invoke(itemBenefit, position)
            }
            configureSpaceViews(binding, position)
            // An empty icon clears the image view, so a recycled holder does not keep the last
            // one; the same holds for an empty name.
            if (itemBenefit.icon.isNotEmpty()) {
                BTFGlideApp
                    .with(binding.root.context)
                    .load(itemBenefit.icon)
                    .into(binding.ivBenefitIcon)
            } else {
                Glide.with(binding.ivBenefitIcon).clear(binding.ivBenefitIcon)
            }
            if (itemBenefit.name.isNotEmpty()) {
                binding.tvBenefitName.text = itemBenefit.name
            } else {
                binding.tvBenefitName.text = ""
            }
            // Colors are applied only when both strings are non-empty; otherwise the card and text
            // keep whatever colors they already had.
            if (itemBenefit.backgroundColor.isNotEmpty() && itemBenefit.textColor.isNotEmpty()) {
                binding.cvBenefit.setCardBackgroundColor(itemBenefit.backgroundColor.toColor())
                binding.tvBenefitName.setTextColor(itemBenefit.textColor.toColor())
            }

            showRewardIcon(itemBenefit)
        }

        private fun showRewardIcon(benefit: BenefitViewData) {
            // With the experiment flag off, the reward icon's visibility is left untouched.
            if(!benefitMustShowRewardIconFromExperiment) return

            binding.imgRewardIcon.visibility = if(benefit.mustShowRewardIcon()
            ){
                View.VISIBLE
            }else{
                // INVISIBLE keeps the icon's space in the layout, so cards stay the same size
                // whether or not it shows.
                View.INVISIBLE
            }
        }

        private fun configureSpaceViews(binding: ItemMyBenefitBinding, position: Int) {
            binding.spaceStart.run {
                // With four items, position 0 gets the start space and position 3 the end space. A
                // single item gets both, so the first and last cards get edge padding.
                if (position == FIRST_ITEM) visible() else gone()
            }
            binding.spaceEnd.run {
                if (position == items.size - 1) visible() else gone()
            }
        }
    }

    companion object {
        private const val FIRST_ITEM = 0
    }

}
