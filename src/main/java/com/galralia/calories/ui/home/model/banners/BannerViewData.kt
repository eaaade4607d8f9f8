/*
 * Describes a banner with four strings; @Parcelize generates the Parcelable code, so banners can
 * travel in a Bundle.
 */
package com.galralia.calories.ui.home.model.banners

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerViewData(
    val image: String,
    val url: String,
    val expirationDate: String,
    val type: String,
): Parcelable
