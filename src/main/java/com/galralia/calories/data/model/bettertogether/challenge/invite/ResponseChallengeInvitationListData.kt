package com.galralia.calories.data.model.bettertogether.challenge.invite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response data class for challenge invitation list.
 */
@JvmSuppressWildcards
@JsonClass(generateAdapter = true)
data class ResponseChallengeInvitationListData(
    @Json(name = "athlete_list")
    val athleteList: List<AthleteData>? = null,
    @Json(name = "pagination_info")
    val paginationInfo: PaginationInfoData? = null,
    @Json(name = "min_amount_of_characters_for_searching")
    val minAmountOfCharactersForSearching: Int? = null
)
