/*
 * Callback through which the implementer receives the add and subtract buttons' enabled states and
 * a total passed as a string.
 */
package com.galralia.calories.designsystem.view

interface OnDoActionListener {
    fun setStatusButtonToAddDonation(enableAddButton: Boolean, enableSubtractButton: Boolean)
    fun setTotalBetterCoinsUsed(stringBetterCoins: String)
}
