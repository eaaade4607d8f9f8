/*
 * Holds the detail response by mapping eight snake_case JSON keys to nullable properties, each
 * defaulting to null, so any key may be absent.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi reads and writes this class through
 * ResponseBetterMeDetailDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ResponseBetterMeDetailData(
    @Json(name = "my_balance")
    val myBalance: MyBalanceData? = null,
    @Json(name = "my_benefits_landing_url")
    val myBenefitsLandingUrl: String? = null,
    @Json(name = "my_better_cover")
    val myBetterCover: MyBetterCoverData? = null,
    @Json(name = "my_habits_records")
    val myHabitsRecords: MyHabitsRecordsData? = null,
    @Json(name = "my_level")
    val myLevel: MyLevelData? = null,
    @Json(name = "my_progress")
    val myProgress: MyProgressData? = null,
    @Json(name = "change_year_modal")
    val yearModal: YearModalData? = null,
    @Json(name = "my_badges")
    val myBadges: MyMedalData? = null
)
