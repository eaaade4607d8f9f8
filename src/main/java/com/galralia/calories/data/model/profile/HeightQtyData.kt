/*
 * Holds a height quantity under JSON keys f, m and u, each nullable and null when absent.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeightQtyData(

    @Json(name = "f")
    val f: String? = null,

    @Json(name = "m")
    val m: Double? = null,

    @Json(name = "u")
    val u: String? = null

)
