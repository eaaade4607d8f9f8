/*
 * Shows a list of PeriodViewData rows in a RecyclerView through ItemPeriodViewHolder. Assigning
 * items swaps the whole list and triggers a full redraw. Each bind hands the adapter's current
 * click callback to the holder, so clicks use whatever callback was set when that row was last
 * bound.
 */
package com.galralia.calories.ui.bettertogether.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemPeriodBinding
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData

class FilterSelectPeriodAdapter : RecyclerView.Adapter<ItemPeriodViewHolder>() {

    var itemClickListener: ((View, PeriodViewData, Int) -> Unit)? = null

    var items: List<PeriodViewData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPeriodViewHolder {
        return ItemPeriodViewHolder(
            ItemPeriodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemPeriodViewHolder, position: Int) {
        val entry = items[position]
        // Set on every bind because a recycled holder may still carry a callback from earlier;
        // while it is null, clicks on the row do nothing.
        holder.itemClickListener = itemClickListener
        holder.bind(entry)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
