/*
 * Draws one period row with its name. When isCurrentPeriod is true, the row also gets a
 * highlighted background, text style and check mark. Both branches set every one of these, because
 * a recycled holder would otherwise keep the previous row's look. A click on the row container
 * passes the view, the item and the current adapter position to the callback set by the adapter.
 */
package com.galralia.calories.ui.bettertogether.filter.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.databinding.ItemPeriodBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.bettertogether.filter.model.PeriodViewData

class ItemPeriodViewHolder(private val binding: ItemPeriodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemClickListener: ((View, PeriodViewData, Int) -> Unit)? = null

    fun bind(item: PeriodViewData) {
        binding.apply {
            tvPeriod.text = item.name
            // Highlight the currently selected period
            if (item.isCurrentPeriod) {
                clContentPeriod.background = ContextCompat.getDrawable(
                    clContentPeriod.context,
                    R.drawable.bg_select_organization
                )
                tvPeriod.setTextAppearance(R.style.SXS_Highlight_Body2)
                // This must come after setTextAppearance. If the style carries a text colour, that
                // colour would replace an earlier setTextColor, so the explicit colour is applied
                // last.
                tvPeriod.setTextColor(binding.tvPeriod.context.getColor(R.color.greyscale_90))
                ivCheck.visible()
            } else {
                clContentPeriod.background = ContextCompat.getDrawable(
                    clContentPeriod.context,
                    R.drawable.bg_unselected_organization
                )
                tvPeriod.setTextAppearance(R.style.SXS_Body2)
                tvPeriod.setTextColor(binding.tvPeriod.context.getColor(R.color.card_primary))
                ivCheck.gone()
            }
        }

        //Handle Event Click
        binding.clContentPeriod.setOnClickListener {
            // The item is captured at bind time, while the position is read when the click
            // happens.
            itemClickListener?.invoke(it, item, bindingAdapterPosition)
        }
    }
}
