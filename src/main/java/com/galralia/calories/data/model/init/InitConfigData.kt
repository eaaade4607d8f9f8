/*
 * Describes the init configuration payload: a free-user flag, a level, two cla flags, a coin
 * count, a total coverage and a banner flag, all nullable.
 */
package com.galralia.calories.data.model.init

import com.galralia.calories.data.model.common.LevelData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitConfigData(
    @Json(name = "is_free") val isFreeUser: Boolean? = null,
    @Json(name = "level") val levelData: LevelData? = null,
    @Json(name = "primary_cla") val isPrimaryCla: Boolean? = null,
    @Json(name = "secondary_cla") val isSecondaryCla: Boolean? = null,
    @Json(name = "total_bettercoins_available") val totalBettercoinsAvailable: Int? = null,
    @Json(name = "total_coverage") val totalCoverageData: CoverageData? = null,
    @Json(name = "show_banners") val showBanners: Boolean?
)
