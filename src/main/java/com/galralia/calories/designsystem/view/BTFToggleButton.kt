/*
 * A two-segment toggle where exactly one side, tracked by isTvLeft, is shown as checked. Taps on a
 * side report to that side's listener and then move the checked state, but only when the view is
 * enabled and the tapped side was not already checked. setChecked changes the state from code
 * without calling any listener. refreshBackgrounds repaints both segments from isTvLeft and is
 * open so subclasses can restyle.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewBtfToggleButtonBinding
import com.galralia.calories.designsystem.extension.getColorCompat

open class BTFToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var onLeftClickListener: OnClickListener? = null
    private var onRightClickListener: OnClickListener? = null

    protected lateinit var binding: ViewBtfToggleButtonBinding
    /**
     * True means the left segment is checked; starts on the left.
     */
    protected var isTvLeft = true

    init {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        binding = ViewBtfToggleButtonBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        val values = context.obtainStyledAttributes(
            attrs,
            R.styleable.BTFToggleButton,
            defStyle, 0
        )

        val leftText = values.getString(R.styleable.BTFToggleButton_leftText)
        val rightText = values.getString(R.styleable.BTFToggleButton_rightText)
        with(binding) {
            tvLeft.text = leftText
            tvRight.text = rightText
            // A tap on the side already checked does nothing, so each listener fires only on a
            // real switch, and it runs before isTvLeft changes.
            vLeft.setOnClickListener {
                if (this@BTFToggleButton.isEnabled && !isTvLeft) {
                    this@BTFToggleButton.onLeftClickListener?.onClick(it)
                    isTvLeft = true
                    refreshBackgrounds()
                }
            }
            vRight.setOnClickListener {
                if (this@BTFToggleButton.isEnabled && isTvLeft) {
                    this@BTFToggleButton.onRightClickListener?.onClick(it)
                    isTvLeft = false
                    refreshBackgrounds()
                }
            }
        }
        // Paints the initial left-checked state.
        refreshBackgrounds()

        values.recycle()
    }

    /**
     * Sets backgrounds and text colours for both sides on every call, so the result depends only
     * on isTvLeft and not on earlier calls.
     */
    protected open fun refreshBackgrounds() {

        if (isTvLeft && resources != null) {
            binding.vRight.setBackgroundResource(R.drawable.right_b2g_bg_unchecked)
            binding.tvRight.setTextColor(resources.getColorCompat(R.color.greyscale_40))
            binding.vLeft.setBackgroundResource(R.drawable.left_b2g_bg_checked)
            binding.tvLeft.setTextColor(resources.getColorCompat(R.color.greyscale_white))
        } else {
            binding.vRight.setBackgroundResource(R.drawable.right_b2g_bg_checked)
            binding.tvRight.setTextColor(resources.getColorCompat(R.color.greyscale_white))
            binding.vLeft.setBackgroundResource(R.drawable.left_b2g_bg_unchecked)
            binding.tvLeft.setTextColor(resources.getColorCompat(R.color.greyscale_40))
        }
    }

    fun setOnLeftClickListener(onClickListener: OnClickListener) {
        onLeftClickListener = onClickListener
    }

    fun setOnRightClickListener(onClickListener: OnClickListener) {
        onRightClickListener = onClickListener
    }

    /**
     * Does not invoke the click listeners, so it can sync state from code without side effects.
     */
    fun setChecked(checked: Checked) {
        isTvLeft = checked == Checked.LEFT
        refreshBackgrounds()
    }

    fun isLeftChecked() = isTvLeft
    fun isRightChecked() = !isTvLeft

    enum class Checked {
        LEFT, RIGHT
    }
}
