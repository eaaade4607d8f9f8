/*
 * Converts a deactivation response into view data, replacing a null code or message with an empty
 * string, so a missing code makes isSuccess return false.
 */
package com.galralia.calories.ui.platform.mappers

import com.galralia.calories.data.model.platform.DeactivationResponseData
import com.galralia.calories.ui.platform.model.ResponseDeactivationViewData
import com.galralia.calories.utils.Mapper

import javax.inject.Inject

class DeactivationMapper @Inject constructor() : Mapper<ResponseDeactivationViewData, DeactivationResponseData> {

    override fun executeMapping(type: DeactivationResponseData): ResponseDeactivationViewData {
        return ResponseDeactivationViewData(
            type.code ?: "",
            type.message ?: ""
        )
    }
}
