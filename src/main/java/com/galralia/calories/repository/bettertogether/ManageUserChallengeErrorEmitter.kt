/*
 * Builds a failure handler for create-user-challenge result flows: it logs the throwable as a
 * warning and emits one Resource.Error made by errorHandler.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.creation.customize.model.ResponseCreateUserChallengeViewData

import kotlinx.coroutines.flow.FlowCollector

/**
 * The element type matches the flow from emitManageUserChallenge, so this lambda can be chained
 * onto that flow.
 */
fun BetterTogetherRepositoryImpl.emitManageUserChallengeError(
): suspend FlowCollector<Resource<ResponseCreateUserChallengeViewData>>.(Throwable) -> Unit = { e ->

    Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
    emit(
        Resource.Error(
            errorHandler.getError(e)
        )
    )

}
