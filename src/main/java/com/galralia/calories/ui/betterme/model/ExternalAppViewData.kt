/*
 * Describes an external app by name, last-sync text and a Drawable icon, with separate flags for
 * step, workout and sleep data.
 */
package com.galralia.calories.ui.betterme.model

import android.graphics.drawable.Drawable

data class ExternalAppViewData(
    val name: String,
    val lastSync: String,
    val icon: Drawable,
    val isStep: Boolean,
    val isWorkout: Boolean,
    val isSleep: Boolean,
)
