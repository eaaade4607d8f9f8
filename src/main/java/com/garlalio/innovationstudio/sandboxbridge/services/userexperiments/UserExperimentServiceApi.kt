/*
 * HTTP implementation that fetches an athlete's experiments and parses them with Gson. The request
 * goes through HttpUtils.get, and its callback settles the Single with either the parsed list or
 * an error.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.garlalio.innovationstudio.sandboxbridge.services.GenericResponse
import com.garlalio.innovationstudio.sandboxbridge.utils.HttpUtils
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class UserExperimentServiceApi : UserExperimentService {

    companion object {
        private const val TAG = "UserExperimentServiceApi"
    }

    override fun get(athleteId: String): Single<List<Experiment>> {
        // Single.create defers work, so the request starts only on subscribe, and each new
        // subscription sends its own request.
        return Single.create { emitter ->
            HttpUtils.get(Constants.API_URL + "/" + UserExperimentService.resourceName + "/" + athleteId) { callback: GenericResponse<Any> ->
                when(callback.status) {
                    200 -> {
                        try {
                            // The cast and the parse both sit inside the try, so a non-string body
                            // or malformed JSON reaches the subscriber through onError rather than
                            // being thrown.
                            val json = callback.objectData as String
                            val gson = Gson()
                            val userExperiment = gson.fromJson(json, UserExperiment::class.java)

                            // Emits only the list, so a body {"experiments":[]} yields an empty
                            // list and not an error.
                            emitter.onSuccess(userExperiment.experiments)
                        } catch (ex: Exception) {
                            Log.e(TAG, "Unknown error occurred at get().HttpUtils.get()", ex)
                            emitter.onError(ex)
                        }
                    }
                    else -> {
                        // The server's errorMessage becomes the exception message, and the status
                        // code is not included.
                        emitter.onError(Exception(callback.errorMessage))
                    }
                }
            }
        }
    }

}
