/*
 * Shows CampaignItem rows through CampaignViewHolder and forwards each click, with its item and
 * position, to itemClickListener.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.campaign.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemSelectWithSubtitleBinding

class SelectCampaignAdapter : RecyclerView.Adapter<CampaignViewHolder>() {

    var itemClickListener: ((View, CampaignItem, Int) -> Unit)? = null
    var items: List<CampaignItem> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Every assignment, even of an equal list, rebinds all rows; because items are
            // immutable, a selection change needs a new list with updated isSelected values.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        val binding = ItemSelectWithSubtitleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampaignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        // Copied on every bind, so recycled holders pick up a listener that was set after they
        // were created.
        holder.itemClickListener = itemClickListener
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
