/*
 * Shows a list of MetricPeriodViewData rows in a RecyclerView, each drawn by an
 * ItemMetricViewHolder. Assigning items replaces the whole list and redraws every row. Each bind
 * copies the adapter's current click callback onto the holder, so a callback changed later only
 * reaches rows as they are bound again.
 */
package com.galralia.calories.ui.bettertogether.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.ItemMetricBetterTogetherBinding
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData

class FilterSelectMetricAdapter : RecyclerView.Adapter<ItemMetricViewHolder>() {

    var itemClickListener: ((View, MetricPeriodViewData, Int) -> Unit)? = null

    var items: List<MetricPeriodViewData> = listOf()
        set(value) {
            field = value
            // Redraws every row, because no difference between the old and new list is worked out.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMetricViewHolder {
        return ItemMetricViewHolder(
            ItemMetricBetterTogetherBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemMetricViewHolder, position: Int) {
        val entry = items[position]
        holder.itemClickListener = itemClickListener
        holder.bind(entry)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
