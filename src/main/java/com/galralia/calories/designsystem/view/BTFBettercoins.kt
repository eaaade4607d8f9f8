/*
 * Shows a formatted bettercoins balance in an inflated layout and forwards taps on its content
 * container to a listener registered through onClick. The layout is inflated once in init, so
 * binding is ready before any setter runs.
 */
package com.galralia.calories.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.galralia.calories.designsystem.databinding.ViewBtfBettercoinsBinding

/**
 * Custom component for showing bettercoins available.
 */
class BTFBettercoins @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBtfBettercoinsBinding

    /**
     * Stays null until onClick is called, so taps before that do nothing because of the safe call.
     */
    private var onClickListenerBTFBetterCoinListener: OnClickBTFBetterCoinListener? = null

    init {
        init()
    }

    private fun init() {
        binding = ViewBtfBettercoinsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The listener field is read at tap time, so a listener set or replaced after construction
        // still gets later taps.
        binding.llContentBettercoins.setOnClickListener {
            onClickListenerBTFBetterCoinListener?.goToMyActivity()
        }
    }

    /**
     * Sets the available bettercoins in the view.
     *
     * @param[availableBetterCoinsFormatted]
     * a [String] value containing bettercoins available balance formatted.
     */
    fun setBetterCoins(availableBetterCoinsFormatted: String) {
        return binding.tvLevelName.setText(availableBetterCoinsFormatted)
    }

    fun onClick(onClickListenerListener: OnClickBTFBetterCoinListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.onClickListenerBTFBetterCoinListener = onClickListenerListener
    }
}
