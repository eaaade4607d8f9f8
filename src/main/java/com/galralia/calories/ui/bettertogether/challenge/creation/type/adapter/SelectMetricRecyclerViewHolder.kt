/*
 * Holds the two row views for the metric list: a heading that shows an icon and text from
 * resources, and a metric row whose background shows whether it is selected. Only the metric row
 * reacts to clicks. It passes the clicked view, its item and its current position to the listener
 * that the adapter assigns before each bind.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter

import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.galralia.calories.R
import com.galralia.calories.databinding.ItemSelectBinding
import com.galralia.calories.databinding.ItemTitleSelectBinding
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem.MetricItem
import com.galralia.calories.ui.bettertogether.challenge.creation.type.adapter.SelectMetricRecyclerViewItem.TitleMetricItem

sealed class SelectMetricRecyclerViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Assigned by the adapter before each bind; while it is null, clicks do nothing.
     */
    var itemClickListener: ((View, SelectMetricRecyclerViewItem, Int) -> Unit)? =
        null

    class TitleViewHolder(private val binding: ItemTitleSelectBinding) :
        SelectMetricRecyclerViewHolder(binding) {
        fun bind(titleMetricItem: TitleMetricItem) {
            binding.tvTitle.setText(titleMetricItem.nameResource)
            binding.ivTitle.setImageResource(titleMetricItem.iconResource)
        }
    }

    class MetricViewHolder(private val binding: ItemSelectBinding) :
        SelectMetricRecyclerViewHolder(binding) {
        fun bind(metricItem: MetricItem) {
            binding.tvSelectTitle.text = metricItem.metricTitle
            // Both branches apply the same text style, so only the background marks the selected
            // row.
            if (metricItem.isSelected) {
                binding.root.background = AppCompatResources
                    .getDrawable(
                        binding.root.context,
                        R.drawable.bg_selected_item_select_habit
                    )
                binding.tvSelectTitle
                    .setTextAppearance(R.style.SXS_Body2)
            } else {
                binding.root.background = AppCompatResources
                    .getDrawable(
                        binding.root.context,
                        R.drawable.rb_bg_card_primary_rounded
                    )
                binding.tvSelectTitle
                    .setTextAppearance(R.style.SXS_Body2)
            }
            // Replaced on every bind, so a recycled holder reports its newest item. The position
            // is read at click time and can be RecyclerView.NO_POSITION if the row is no longer in
            // the adapter.
            binding.root.setOnClickListener {
                itemClickListener?.invoke(it, metricItem, bindingAdapterPosition)
            }
        }
    }
}
