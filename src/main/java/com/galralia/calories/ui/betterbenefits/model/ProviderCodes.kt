/*
 * Holds string constants that identify two providers by lowercase code.
 */
package com.galralia.calories.ui.betterbenefits.model

object ProviderCodes {
    const val HANUFIT = "hanufit"
    const val ZEN = "zen"
}
