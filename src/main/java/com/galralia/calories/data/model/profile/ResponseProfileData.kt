/*
 * Wraps one required ProfileData under the JSON key profile, with no default.
 */
package com.galralia.calories.data.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseProfileData(
  @Json(name = "profile")
  val profileData: ProfileData
)
