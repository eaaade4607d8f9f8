/*
 * Draws one metric row: its icon, its name, and a selected or unselected look chosen by
 * isCurrentMetricSelected. Both branches of bind set the background, check mark and icon tint.
 * Holders are recycled, so this overwrites whatever look the previous item left behind. A click on
 * the row passes the view, the bound item and the holder's current adapter position to the
 * callback the adapter assigned.
 */
package com.galralia.calories.ui.bettertogether.filter.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemMetricBetterTogetherBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettertogether.filter.model.MetricPeriodViewData

class ItemMetricViewHolder(private val binding: ItemMetricBetterTogetherBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemClickListener: ((View, MetricPeriodViewData, Int) -> Unit)? = null

    fun bind(item: MetricPeriodViewData) {
        binding.apply {
            ivMetric.setImageDrawable(item.drawableIcon)
            tvMetric.text = item.name
            if (item.isCurrentMetricSelected) {
                rlContentImageMetric.background = ContextCompat.getDrawable(
                    rlContentImageMetric.context,
                    R.drawable.bg_selected_metric
                )
                ivCheckSelected.visible()
                // MULTIPLY scales the icon's pixels by the colour and keeps their alpha, so
                // transparent areas stay clear while the icon takes the tint.
                ivMetric.setColorFilter(
                    ContextCompat.getColor(ivMetric.context, R.color.greyscale_90),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                rlContentImageMetric.background = ContextCompat.getDrawable(
                    rlContentImageMetric.context,
                    R.drawable.bg_unselected_metric
                )
                ivCheckSelected.gone()
                ivMetric.setColorFilter(
                    ContextCompat.getColor(ivMetric.context, R.color.card_primary),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            clRow.setOnClickListener {
                // The item is fixed when the row is bound, but the position is read at click time,
                // so it follows later moves. It is RecyclerView.NO_POSITION while the holder has
                // no adapter position.
                itemClickListener?.invoke(it, item, bindingAdapterPosition)
            }
        }
    }
}
