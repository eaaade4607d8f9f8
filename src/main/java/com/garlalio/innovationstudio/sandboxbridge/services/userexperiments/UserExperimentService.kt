/*
 * Service contract for fetching an athlete's experiments as an Rx Single. The companion's invoke
 * lets callers write UserExperimentService() and get either the mock or the HTTP implementation.
 */
package com.garlalio.innovationstudio.sandboxbridge.services.userexperiments

import com.garlalio.innovationstudio.sandboxbridge.Constants
import io.reactivex.rxjava3.core.Single

interface UserExperimentService {
    companion object{
        /**
         * The API implementation uses this as the URL path segment before the athlete id.
         */
        var resourceName: String = "userExperiments"
        /**
         * Constants.DEMO_MODE is checked on every call, so each call builds a new instance.
         */
        operator fun invoke(): UserExperimentService {
            return when {
                Constants.DEMO_MODE -> {
                    UserExperimentServiceMock()
                }
                else -> {
                    UserExperimentServiceApi()
                }
            }
        }
    }

    fun get(athleteId: String): Single<List<Experiment>>
}
