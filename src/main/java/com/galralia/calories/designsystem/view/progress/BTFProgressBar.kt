/*
 * Progress view that inflates its layout into itself and starts at 0% with an empty bar. From then
 * on setValues drives it, copying one UIProgressBarAttrs into the percentage label, the label's
 * color and size, the bar's progress and the medal icon's visibility.
 */
package com.galralia.calories.designsystem.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galralia.calories.designsystem.databinding.ViewBtfProgressBarBinding
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible

class BTFProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBtfProgressBarBinding

    init {
        init()
    }

    private fun init() {
        binding = ViewBtfProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            tvProgress.text = "0%"
            progressChallenge.setProgress(0)
        }
    }

    /**
     * textColor is a color resource id resolved through ContextCompat, not a packed ARGB value.
     * textSize goes through TextView.setTextSize(float), so it is read as sp. The percentage is
     * not clamped for the label: 75 shows "75%" and sets progress 75, while 120 shows "120%".
     */
    fun setValues(uIProgressBarAttrs: UIProgressBarAttrs) {
        with(binding) {
            tvProgress.text = "${uIProgressBarAttrs.percentage}%"
            tvProgress.setTextColor(ContextCompat.getColor(context, uIProgressBarAttrs.textColor))
            tvProgress.setTextSize(uIProgressBarAttrs.textSize)
            progressChallenge.setProgress(uIProgressBarAttrs.percentage)
            if (uIProgressBarAttrs.showBadge) {
                ivMedalProgressChallenge.visible()
            } else {
                ivMedalProgressChallenge.gone()
            }
        }
    }
}
