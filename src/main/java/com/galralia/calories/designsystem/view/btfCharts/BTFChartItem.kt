package com.galralia.calories.designsystem.view.btfCharts

import android.content.Context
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

    private fun init() {
        binding = ViewBtfChartItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * pbValue is a ProgressBar, which clamps the value to its range.
     */
    fun setValue(value: Int) {
        binding.pbValue.progress = value
    }

    fun setLabel(value: String, isSelected: Boolean = false) {
        binding.tvLabel.text = value
        // The colour only changes when isSelected is true. Passing false leaves the current
        // colour, so an item that was once selected stays greyscale_90.
        if (isSelected) {
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.greyscale_90))
        }
    }

}
