/*
 * Holds one parsed response as nine nullable properties, each bound to a snake_case JSON key and
 * defaulting to null, so a payload missing any key still yields an object.
 */
package com.galralia.calories.data.model.betterme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi read and write this class through the generated
 * ResponseBetterMeDataJsonAdapter instead of by reflection.
 */
@JsonClass(generateAdapter = true)
data class ResponseBetterMeData(
    @Json(name = "actual_level")
    val actualLevel: ActualLevelData? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "b2c_report")
    val b2cReport: B2cReportData? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "next_level")
    val nextLevel: NextLevelData? = null,
    @Json(name = "organization_name")
    val organizationName: String? = null,
    @Json(name = "pending_notifications_count")
    val pendingNotificationsCount: Int? = null,
    @Json(name = "percentage_to_next_level")
    val percentageToNextLevel: Double? = null,
    @Json(name = "win_more_url")
    val winMoreUrl: String? = null
)
