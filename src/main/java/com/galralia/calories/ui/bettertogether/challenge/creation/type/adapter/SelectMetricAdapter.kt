/*
 * Displays a mixed list of heading rows and selectable metric rows in a RecyclerView. The subclass
 * of each item decides its view type, which picks the layout and holder to create, and binding
 * then casts the item back to that same subclass. A single click listener held here is handed to
 * each holder as it binds, so clicks on metric rows reach whoever set it.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galralia.calories.R
import com.galralia.calories.databinding.ItemSelectBinding
import com.galralia.calories.databinding.ItemTitleSelectBinding
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewHolder.MetricViewHolder
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem.MetricItem
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem.TitleMetricItem

class SelectMetricAdapter(
) : RecyclerView.Adapter<SelectMetricRecyclerViewHolder>() {

    /**
     * Assigning a new list redraws every row at once with no diffing, so callers replace the whole
     * list rather than editing it in place.
     */
    var items: List<SelectMetricRecyclerViewItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemClickListener: ((View, SelectMetricRecyclerViewItem, Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectMetricRecyclerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_select -> SelectMetricRecyclerViewHolder.MetricViewHolder(
                ItemSelectBinding.inflate(layoutInflater, parent, false)
            )

            R.layout.item_title_select -> SelectMetricRecyclerViewHolder.TitleViewHolder(
                ItemTitleSelectBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onBindViewHolder(holder: SelectMetricRecyclerViewHolder, position: Int) {
        // Copied onto the holder at each bind, so a listener set later only reaches rows bound
        // after the change.
        holder.itemClickListener = itemClickListener
        when (holder) {
            is SelectMetricRecyclerViewHolder.TitleViewHolder -> holder.bind(items[position] as TitleMetricItem)
            is MetricViewHolder -> holder.bind(items[position] as MetricItem)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate by
     * matching on it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is TitleMetricItem -> R.layout.item_title_select
            is MetricItem -> R.layout.item_select
        }
    }
}
