/*
 * Wraps the reply to collaborator ID validation, overriding the base message and code.
 */
package com.galralia.calories.ui.onboarding.models

import com.galralia.calories.ui.model.AwsBaseViewData

data class ResponseOnboardingValidateIdCollaboratorViewData(
    override var message: String,
    override var code: String,
    val payload: UserCreatedViewData? = null,
) :
    AwsBaseViewData()
