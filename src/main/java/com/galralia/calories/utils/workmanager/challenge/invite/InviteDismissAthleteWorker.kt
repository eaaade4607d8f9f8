/*
 * Runs as a coroutine background job that rebuilds a challenge request from its input data, waits
 * an optional delay, then sends it through the repository's invite-dismiss call. The request
 * arrives as JSON under one key, while the challenge and athlete IDs arrive as separate ints and
 * replace the request's args. The work's result follows the last Error or Success state the
 * repository flow emits, and on success the serialized athlete data is returned as output.
 */
package com.galralia.calories.utils.workmanager.challenge.invite

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.bettertogether.BetterTogetherRepository
import com.galralia.calories.utils.extension.serializeObject
import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay

class InviteDismissAthleteWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    val repository: BetterTogetherRepository
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val KEY_CHALLENGE_REQUEST_ARG = "challengeRequest"
        const val KEY_CHALLENGE_REQUEST_CHALLENGE_ID = "keyChallengeId"
        const val KEY_CHALLENGE_REQUEST_ATHLETE_ID = "keyAthleteId"
        const val KEY_WORKER_DELAY = "workerDelay"

        const val KEY_RESULT = "result"
    }

    override suspend fun doWork(): Result {
        // Starts as failure, so a missing request, or a flow that emits only Loading, still ends
        // the work as failed.
        var workerResult: Result = Result.failure()

        val request = inputData.getString(KEY_CHALLENGE_REQUEST_ARG)?.let {
            Gson().fromJson(
                it,
                GenericBodyRequest::class.java
            )
        }

        // A missing ID reads as 0 instead of failing the work.
        val challengeId = inputData.getInt(KEY_CHALLENGE_REQUEST_CHALLENGE_ID, 0)
        val athleteId = inputData.getInt(KEY_CHALLENGE_REQUEST_ATHLETE_ID, 0)

        request?.args = mapOf(
            "challenge_id" to challengeId,
            "athlete_id" to athleteId,
        )

        val workerDelay = inputData.getLong(
            KEY_WORKER_DELAY,
            0
        )

        // The delay is in milliseconds and is 0 when none was given.
        delay(workerDelay)

        request?.let { bodyRequest ->
            repository.inviteDismissAthleteToChallenge(bodyRequest).collect {
                when (it) {
                    is Resource.Error -> {
                        workerResult = Result.failure()
                    }
                    is Resource.Loading -> {
                        // do nothing
                    }
                    is Resource.Success -> {
                        val serializedAthleteViewData =
                            it.data?.athleteViewData?.let { it1 -> it1.serializeObject() }

                        val outputData = Data.Builder()
                            .put(KEY_RESULT, serializedAthleteViewData)
                            .build()

                        workerResult = Result.success(outputData)
                    }
                }
            }
        }

        return workerResult
    }
}
