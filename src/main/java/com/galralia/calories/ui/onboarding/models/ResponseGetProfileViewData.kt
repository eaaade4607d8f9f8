/*
 * Overrides AwsBaseViewData's mutable message and code and carries a non-null GetProfileViewData
 * payload.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseGetProfileViewData(
    override var message: String,
    override var code: String,
    val payload: GetProfileViewData
) : AwsBaseViewData()
