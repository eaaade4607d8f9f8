/*
 * Parcelable group that pairs a metric string with the badges listed under it.
 */
package com.galralia.calories.ui.betterme.mymedals.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyMedalsViewData(
        val metric: String,
        val badges: List<BadgesViewData>,
) : Parcelable
