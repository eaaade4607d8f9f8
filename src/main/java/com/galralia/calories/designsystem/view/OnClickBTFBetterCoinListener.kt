/*
 * Single-method callback interface; the implementer decides what goToMyActivity does.
 */
package com.galralia.calories.designsystem.view

interface OnClickBTFBetterCoinListener {
    fun goToMyActivity()
}
