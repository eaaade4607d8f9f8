/*
 * Pairs an AthleteProfileViewData with the error, code, message, id and showError fields it
 * overrides from BaseViewData; the profile is never null.
 */
package com.galralia.calories.ui.home.model.athleteprofile

import com.galralia.calories.ui.model.BaseViewData

data class ResponseAthleteProfileViewData(
    override var error: Boolean,
    override var errorCode: Int,
    override var errorMsg: String,
    override var id: Int,
    override var showError: Boolean,
    val athleteProfileViewData: AthleteProfileViewData
): BaseViewData()
