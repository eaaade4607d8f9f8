/*
 * Binds one CampaignItem to a two-line row, with the campaign as title, the foundation as subtitle
 * and a background chosen by isSelected. Clicks go to a listener that the adapter assigns before
 * each bind.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemSelectWithSubtitleBinding

class CampaignViewHolder(private val binding: ItemSelectWithSubtitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var itemClickListener: ((View, CampaignItem, Int) -> Unit)? = null
    fun bind(campaignItem: CampaignItem) {
        binding.apply {
            tvSelectTitle.text = campaignItem.campaignName
            tvSelectSubtitle.text = campaignItem.foundationName
            // Both branches set the background, so a recycled row never keeps the previous item's
            // drawable.
            if (campaignItem.isSelected) {
                root.background = AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.bg_selected_item_select_habit
                )
            } else {
                root.background = AppCompatResources.getDrawable(
                    root.context,
                    R.drawable.rb_bg_card_primary_rounded
                )
            }

            // The position is read when the click happens, so it follows later moves; it is
            // RecyclerView.NO_POSITION if the row is no longer bound.
            root.setOnClickListener { itemClickListener?.invoke(it, campaignItem, bindingAdapterPosition) }
        }
    }
}
