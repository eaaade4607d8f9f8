/*
 * Carries the single activation URL returned for the Google Fit integration, null when absent.
 */
package com.galralia.calories.data.model.platform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoogleFitIntegrationUrlResponseData(
    @Json(name = "activationUrl")
    var activationUrl: String? = null
)
