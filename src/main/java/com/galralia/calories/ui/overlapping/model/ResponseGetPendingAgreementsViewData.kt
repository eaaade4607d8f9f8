/*
 * Carries the response message and code, plus an optional pending-agreements payload that defaults
 * to null.
 */
package com.galralia.calories.ui.overlapping.model

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseGetPendingAgreementsViewData(
    override var message: String,
    override var code: String,
    val payload: PendingAgreementsViewData? = null
) : AwsBaseViewData()
