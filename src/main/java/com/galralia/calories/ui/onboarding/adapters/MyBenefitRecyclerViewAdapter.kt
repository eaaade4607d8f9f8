/*
 * Feeds a RecyclerView from a list of BenefitOnboardingViewData, one ItemPartnerBinding row per
 * item. setBenefits replaces the list and refreshes the rows. onBindViewHolder hands the item at
 * each position to ViewHolder.bind, which sets the title, the two colours and the icon image.
 */
package com.galralia.calories.ui.onboarding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galralia.calories.databinding.ItemPartnerBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.onboarding.models.BenefitOnboardingViewData

/**
 * The grid of the benefits the user's organization offers, shown during onboarding: icon on its
 * colour and title in its colour. The rows only inform, so they take no taps.
 */
class MyBenefitRecyclerViewAdapter : RecyclerView.Adapter<MyBenefitRecyclerViewAdapter.ViewHolder>() {

    private var benefits: MutableList<BenefitOnboardingViewData> = mutableListOf()

    /**
     * Keeps the caller's list itself rather than a copy. notifyDataSetChanged then rebinds every
     * row, since nothing records which items changed.
     */
    fun setBenefits(list: MutableList<BenefitOnboardingViewData>) {
        benefits = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPartnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    override fun getItemCount(): Int = benefits.size

    class ViewHolder(private val binding: ItemPartnerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(benefit: BenefitOnboardingViewData) {
            binding.tvSubtitle.text = benefit.title
            binding.tvSubtitle.setTextColor(benefit.colorSubDescription)
            binding.ivIcon.setBackgroundColor(benefit.colorBackgroundIcon)
            // An empty icon URL clears the view's Glide request instead of loading one, so a
            // recycled row keeps no image from the benefit it showed before.
            if (benefit.icon.isNotEmpty()) {
                BTFGlideApp.with(binding.root.context).load(benefit.icon).into(binding.ivIcon)
            } else {
                Glide.with(binding.ivIcon).clear(binding.ivIcon)
            }
            binding.imgRewardIcon.gone()
        }
    }
}
