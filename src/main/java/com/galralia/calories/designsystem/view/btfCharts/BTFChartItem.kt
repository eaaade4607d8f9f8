/*
 * One bar of the chart: it inflates a progress bar and a label into this ConstraintLayout.
 * setValue fills the bar, and setLabel switches the label between a highlight colour and the
 * label's original colours.
 */
package com.galralia.calories.designsystem.view.btfCharts

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewBtfChartItemBinding

class BTFChartItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        init()
    }

    private lateinit var binding: ViewBtfChartItemBinding

    /**
     * Captured once in init, before any setLabel call, so it holds the layout's own colours and
     * not the highlight colour.
     */
    private lateinit var defaultLabelColors: ColorStateList

    private fun init() {
        binding = ViewBtfChartItemBinding.inflate(LayoutInflater.from(context), this, true)
        defaultLabelColors = binding.tvLabel.textColors
    }

    /**
     * Written directly to the ProgressBar, which clamps values outside its min..max, so 150 on a
     * bar with max 100 shows as full.
     */
    fun setValue(value: Int) {
        binding.pbValue.progress = value
    }

    /**
     * Because isSelected defaults to false, calling setLabel with only a string also resets the
     * highlight.
     */
    fun setLabel(value: String, isSelected: Boolean = false) {
        binding.tvLabel.text = value
        // A selected item uses greyscale_90; otherwise the label's original colours are restored.
        if (isSelected) {
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.greyscale_90))
        } else {
            binding.tvLabel.setTextColor(defaultLabelColors)
        }
    }

}
