/*
 * Shows a number that steps up or down by one unit with a vertical slide animation, limited by a
 * coin budget and a minimum. setInitValue must run first. It stores the budget, the minimum and
 * the increment, and it fills both text views. addUnit and subtractUnit then read the displayed
 * number and check the limit. If the step is allowed, they slide the next value into place and
 * commit it when the animation ends. Each step reports button states and coins used (units times
 * increment) to the registered OnDoActionListener. isAvailable is false while a step animation
 * runs.
 */
package com.galralia.calories.designsystem.view

import android.animation.Animator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.galralia.calories.designsystem.R
import com.galralia.calories.designsystem.databinding.ViewBtfDigitCounterBinding
import com.galralia.calories.designsystem.extension.getNumber
import java.util.Locale
import kotlin.math.abs

class BTFDigitalCounter @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Receives button-state and coins-used updates. It stays null until onDoAction is called, and
     * until then every update is dropped by the safe calls.
     */
    private var onDoActionListener : OnDoActionListener? = null
    private lateinit var binding: ViewBtfDigitCounterBinding

    /**
     * Coin budget that units times incrementValue must not pass when adding.
     */
    private var totalBetterCoins : Int = 0
    /**
     * subtractUnit refuses a step whose units times incrementValue equals this value exactly.
     */
    private var minValue : Int = 0
    /**
     * Coins per unit. It stays 0 until setInitValue runs, and while both it and the budget are 0
     * every add passes the budget check.
     */
    private var incrementValue : Int = 0

    /**
     * Cleared when a step starts. Set again when the step is refused or its animation ends. Read
     * through isCounterAvailable.
     */
    @VisibleForTesting
    internal var isAvailable : Boolean = false

    init {
        if (rootView != null) {
            // Inflates and attaches the layout so that binding exists before any public method is
            // used.
            binding =
                ViewBtfDigitCounterBinding.inflate(LayoutInflater.from(context), this, true)
            // Parks the incoming text out of place. addUnit and subtractUnit reset this offset
            // before each animation.
            binding.tvNextValue.translationY = height.toFloat()
            isAvailable = true
        }

    }

    /**
     * Add One Unit to the Digital Counter
     */

    fun addUnit(){
        // An empty current value means no value is set yet, so the tap is ignored and isAvailable
        // is left unchanged.
        if(TextUtils.isEmpty(binding.tvCurrentValue.text.toString()))
            return
        isAvailable = false
        // The count is parsed back from the displayed text, so that text is the only record of the
        // current count.
        val currentTickets : Int = binding.tvCurrentValue.getNumber()
        val nextTickets : Int = currentTickets.plus(1)

        // Refuses a step that would exceed the budget. Example: 4 units at increment 50 is 200,
        // which is more than a budget of 150. The buttons are then refreshed for the unchanged
        // count.
        if(nextTickets.times(incrementValue) > totalBetterCoins){
            isAvailable = true
            setStatusActionButton(currentTickets)
            return
        }
        // Buttons are set for the target count before the slide starts.
        setStatusActionButton(nextTickets)

        binding.tvNextValue.text = getFormatValue(nextTickets)
        binding.tvCurrentValue.animate()
            .translationY(height.toFloat())
            .setDuration(ANIMATION_DURATION.toLong())
            .start()

        // The incoming text starts one text-view height above its rest position and drops in while
        // the current text moves down.
        binding.tvNextValue.translationY = - binding.tvNextValue.height.toFloat()
        binding.tvNextValue.animate()
            .translationY(0.0f)
            .setDuration(ANIMATION_DURATION.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The new count reaches tvCurrentValue only here, so getNumber keeps returning
                    // the old count until the animation ends.
                    binding.tvCurrentValue.text = getFormatValue(currentTickets.plus(1))
                    isAvailable = true
                    // Passes the old count with true, so the reported coins are (count + 1) times
                    // increment. Example: going from 2 to 3 units at 50 reports 150.
                    refreshBetterCoinsUsed(currentTickets, true)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            }).start()
    }

    /**
     * Remove One Unit to the Digital Counter
     */

    fun subtractUnit() {
        if (TextUtils.isEmpty(binding.tvCurrentValue.text.toString()))
            return
        isAvailable = false
        val currentTickets : Int = binding.tvCurrentValue.getNumber()
        val nextTickets : Int = currentTickets.minus(1)

        // The check uses equality, so only a coin total exactly equal to minValue stops the step.
        // Example: with minValue 0 and increment 50, stepping down from 1 unit is refused.
        if(nextTickets.times(incrementValue) == minValue){
            isAvailable = true
            setStatusActionButton(currentTickets)
            return
        }

        setStatusActionButton(nextTickets)


        binding.tvNextValue.text = getFormatValue(nextTickets)
        binding.tvCurrentValue.animate()
            .translationY(- height.toFloat())
            .setDuration(ANIMATION_DURATION.toLong())
            .start()

        // The incoming text starts one height below its rest position and rises while the current
        // text moves up.
        binding.tvNextValue.translationY = binding.tvNextValue.height.toFloat()
        binding.tvNextValue.animate()
            .translationY(0.0f)
            .setDuration(ANIMATION_DURATION.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Commits only once the animator reports it is no longer running.
                    if(!animation.isRunning) {

                        isAvailable = true


                        binding.tvCurrentValue.text = getFormatValue(currentTickets.minus(1 ))
                        // Reports (count - 1) times increment as coins used.
                        refreshBetterCoinsUsed(currentTickets, false)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            }).start()
    }

    /**
     * Set the initial value for Digital Counter
     */
    fun setInitValue(initialValue : Int, totalBetterCoins : Int, minValue : Int, incrementValue : Int){

        // These bounds are read by every later step and by every button-state check.
        this.totalBetterCoins = totalBetterCoins
        this.minValue = minValue
        this.incrementValue = incrementValue

        // Both views get the same text, so the first slide starts from matching values.
        binding.tvCurrentValue.text = getFormatValue(initialValue)
        binding.tvNextValue.text = getFormatValue(initialValue)

        // An initial value of -1 turns both buttons off. The text still shows 1, because
        // getFormatValue formats the absolute value.
        if(initialValue == MINUS_ONE){
            disableValue(initialValue)
            refreshStatusButton(false, false)
        }

        else{
            setStatusActionButton(initialValue)
        }


    }

    /**
     * Return true if Digital Counter is available
     */

    fun isCounterAvailable() : Boolean {
        return isAvailable
    }

    /**
     * Set a listener notified of button status and used coins changes
     */

    fun onDoAction(onDoActionListener: OnDoActionListener){
        this.onDoActionListener = onDoActionListener
    }


    /**
     * Branches are tested in order. Example with increment 50 and budget 200: count 3 gives 200 <=
     * 200, so both buttons are enabled. Count 4 gives 250, so only subtract is enabled. Count 1
     * with a budget under 100 disables both buttons.
     */
    private fun setStatusActionButton(currentTickets: Int) {


        when {
            currentTickets > ONE && (currentTickets.times(incrementValue).plus(incrementValue)
                    ) <= totalBetterCoins -> {
                enableValue()
                refreshStatusButton(true, true)
            }
            currentTickets <= ONE && (incrementValue.times(2)>totalBetterCoins) -> {
                disableValue(currentTickets)

                refreshStatusButton(enableAddButton = false, enableSubtractButton = false)
            }
            currentTickets <= ONE -> {
                if(incrementValue.times(2) > totalBetterCoins) {
                    disableValue(currentTickets)
                    refreshStatusButton(enableAddButton = false, enableSubtractButton = false)
                }else{
                    enableValue()
                    refreshStatusButton(enableAddButton = true, enableSubtractButton = false)
                }
            }
            (currentTickets.times(incrementValue).plus(incrementValue)
                    ) >= totalBetterCoins -> {
                enableValue()
                refreshStatusButton(enableAddButton = false, enableSubtractButton = true)
            }
            else -> {
                disableValue(currentTickets)
                refreshStatusButton(enableAddButton = false, enableSubtractButton = false)
            }

        }

    }


    @VisibleForTesting
    internal fun refreshBetterCoinsUsed(currentValue : Int, isAddAction: Boolean) {
        // Coins used are the adjusted count times incrementValue, formatted without a sign.
        onDoActionListener?.setTotalBetterCoinsUsed(
            getFormatValue((currentValue.plus(if (isAddAction) 1 else -1)).times(incrementValue))
        )
    }

    private fun refreshStatusButton(enableAddButton : Boolean, enableSubtractButton : Boolean){
        onDoActionListener?.setStatusButtonToAddDonation(enableAddButton, enableSubtractButton)
    }

    /**
     * Colours both texts with the body text colour.
     */
    private fun enableValue(){
        if (context!= null) {
            binding.tvCurrentValue.setTextColor(
                context.getColor(R.color.text_body)
            )
            binding.tvNextValue.setTextColor(
                context.getColor(R.color.text_body)
            )
        }
    }

    private fun disableValue(currentTickets: Int){
        if (context!= null) {
            // Returns early, leaving the colour unchanged, for exactly one unit within budget when
            // increment is positive. Example: count 1, increment 50, budget 100.
            if(currentTickets > 0 &&
                (currentTickets.times(incrementValue)
                        ) <= incrementValue
                && (currentTickets.times(incrementValue)
                        ) <= totalBetterCoins) {

                return
            }

            binding.tvCurrentValue.setTextColor(
                context.getColor(R.color.text_body)
            )
            binding.tvNextValue.setTextColor(
                context.getColor(R.color.text_body)
            )
        }
    }

    @VisibleForTesting
    internal fun getFormatValue(value : Int) : String{
        return String.format(
            Locale.getDefault(),
            "%d",
            abs(value)
        )
    }

    companion object {
        /**
         * Slide duration in milliseconds, as passed to setDuration.
         */
        private const val ANIMATION_DURATION = 200
        private const val MINUS_ONE = -1
        private const val ONE = 1
    }
}
