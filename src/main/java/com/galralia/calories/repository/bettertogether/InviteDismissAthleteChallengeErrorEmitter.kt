/*
 * Builds a failure handler for a flow of invite/dismiss challenge results: it logs the throwable
 * as a warning and emits one Resource.Error made by errorHandler, a shape that fits Flow.catch.
 */
package com.galralia.calories.repository.bettertogether

import android.util.Log

import com.galralia.calories.data.utils.Resource
import com.galralia.calories.ui.bettertogether.challenge.invite.model.ResponseInviteDismissAthleteChallengeViewData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call returns a new lambda, and the flow collector it runs on receives the emitted error.
 */
fun BetterTogetherRepositoryImpl.emitInviteDismissAthleteChallengeError(
): suspend FlowCollector<Resource<ResponseInviteDismissAthleteChallengeViewData>>.(Throwable) -> Unit = { e ->

    Log.w("NetworkBoundResource", "networkResource: Resource.Error", e)
    emit(
        Resource.Error(
            errorHandler.getError(e)
        )
    )

}
