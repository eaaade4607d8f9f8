/*
 * Value object pairing a category, state and group flag with a page number.
 */
package com.galralia.calories.utils.remotekey.model

data class RemoteChallengeByCategoryKeyData(
    val categoryIdentifier: Int,
    val currentPage: Int,
    val state: String,
    val isChallengeGroup: Boolean
)
