/*
 * Holds the optional subtitle, icon and icon background colour, each defaulting to null when its
 * JSON key is missing.
 */
package com.galralia.calories.data.model.betterbenefit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitServiceDetailData(
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "colorbackgroundicon")
    val colorBackgroundIcon: String? = null
)
