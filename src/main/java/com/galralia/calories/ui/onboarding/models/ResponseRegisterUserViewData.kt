/*
 * Carries a user registration reply, and its payload is required rather than nullable.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseRegisterUserViewData(
    override var message: String,
    override var code: String,
    val payload: RegisterUserViewData,
) : AwsBaseViewData()
