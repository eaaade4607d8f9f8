/*
 * Holds a country record under keys code, flag_code, id, name and utc_time; every property is
 * nullable and defaults to null, so any key may be absent.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastCountryIpAssignedData(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "flag_code")
    val flagCode: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "utc_time")
    val utcTime: String? = null

)
