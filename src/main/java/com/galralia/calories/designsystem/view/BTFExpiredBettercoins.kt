/*
 * Shows an alert with an expired-coins amount and an expiry date placed in either the start slot
 * or the end slot. Construction inflates the layout, and setData then fills the texts, hides
 * unused containers and wires the click.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galralia.calories.designsystem.databinding.WidgetExpiredBettercoinsAlertBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.isNotNullOrEmpty

class BTFExpiredBettercoins @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: WidgetExpiredBettercoinsAlertBinding

    init {
        binding = WidgetExpiredBettercoinsAlertBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(
        totalBettercoinsFormatted: String?,
        dateFormatted: String,
        isStartPosition: Boolean,
        onClickListener: (() -> Unit)? = null,
    ) {
       // A null or empty amount leaves the text the layout already holds.
       if (totalBettercoinsFormatted.isNotNullOrEmpty()) {
           binding.tvExpiredBettercoins.text = totalBettercoinsFormatted
       }
        // A non-empty date goes into the slot chosen by isStartPosition, and the other container
        // is hidden. An empty date hides both containers.
        dateFormatted.takeIf { it.isNotEmpty() }?.let {
            if (isStartPosition) {
                binding.clContentEndExpiredDate.gone()
                binding.tvExpireDateStart.text = it
            } else {
                binding.clContentStartExpiredDate.gone()
                binding.tvExpireDateEnd.text = it
            }
        } ?: run {
            binding.clContentEndExpiredDate.gone()
            binding.clContentStartExpiredDate.gone()
        }
        // The listener is replaced on every call, and with no callback a click does nothing.
        binding.clContentComponent.setOnClickListener {
            onClickListener?.invoke()
        }
    }
}
