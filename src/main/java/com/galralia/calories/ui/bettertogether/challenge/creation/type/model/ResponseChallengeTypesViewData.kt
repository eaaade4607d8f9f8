/*
 * Carries the challenge-type screen's data: the error fields overridden from `BaseViewData`, a
 * mutable selected key and edit flag, and three read-only lists of metric entries, one each for
 * donation, physical activity and mental wellness.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.type.model

import com.galralia.calories.ui.model.BaseViewData

data class ResponseChallengeTypesViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    var selectedKey: String,
    var canBeEdited: Boolean,
    val donationChallengesList: List<ChallengeTypesMetricViewData>,
    val physicalActivityChallengesList: List<ChallengeTypesMetricViewData>,
    val mentalWellnessChallengesList: List<ChallengeTypesMetricViewData>
) : BaseViewData()
