/*
 * Parcelable row for one badge, holding its name, icon string and quantity.
 */
package com.galralia.calories.ui.betterme.mymedals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgesViewData(
        val name: String,
        val icon: String,
        val quantity: Int,
) : Parcelable
