package com.garlalio.innovationstudio.sandboxbridge.usecases.sandbox

import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticEvent
import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticsService
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Experiment
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.UserExperimentService
import com.garlalio.innovationstudio.sandboxbridge.utils.ImageDownloader
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SandboxUseCase(
    private val analyticsSvc: AnalyticsService,
    private val userExperimentSvc: UserExperimentService,
) {
    /**
     * This stays null until initialize() runs and again after clear(). Every publish goes through
     * ?. so it is dropped while no subject exists.
     */
    var experimentsSubject: BehaviorSubject<List<Experiment>>? = null
        private set

    fun clear() {
        experimentsSubject = null
    }

    /**
     * Each call replaces the subject, so subscribers must read experimentsSubject again after
     * calling this.
     */
    fun initialize(appVersion: String, athleteId: String) {
        experimentsSubject = BehaviorSubject.create()

        // The callbacks read experimentsSubject when they run, so a late response goes to
        // whichever subject is current then.
        userExperimentSvc.get(athleteId).timeout(Constants.SERVICE_TIMEOUT, TimeUnit.MILLISECONDS).subscribe(
            { response ->
                // No experiments returned: publish an empty list
                if (response == null || response.isEmpty()) {
                    experimentsSubject?.onNext(listOf())
                    return@subscribe
                }

                // Cards with an icon URL get their icon downloaded as a bitmap before publishing
                for (exp in response) {
                    // This loop publishes once per experiment. Icon cases publish only after their
                    // download completes, so one response can emit several times in any order.
                    if (exp.showCard && exp.card != null && !exp.card?.iconUrl.isNullOrEmpty()) {
                        ImageDownloader.invoke(exp.card!!.iconUrl,
                            complete = { bitmap ->
                                exp.card?.iconBitmap = bitmap
                                experimentsSubject?.onNext(response)
                            },
                            error = { ex ->
                                Log.e(TAG, "Unknown error occurred at ImageDownloader.invoke()", ex)
                                experimentsSubject?.onNext(listOf())
                                analyticsSvc.send(
                                    AnalyticEvent(
                                        "ERROR",
                                        "${TAG}.ImageDownloader.invoke()",
                                        appVersion,
                                        athleteId,
                                        ex.toString()
                                    )
                                )
                            })
                    } else experimentsSubject?.onNext(response)
                }
            },
            { ex: Throwable? ->
                Log.e(TAG, "Unknown error occurred at userExperimentSvc.get()", ex)
                // Errors and timeouts still publish an empty list, so observers always receive a
                // value.
                experimentsSubject?.onNext(listOf())
                analyticsSvc.send(
                    AnalyticEvent(
                        "ERROR",
                        "${TAG}.userExperimentSvc.get()",
                        appVersion,
                        athleteId,
                        ex.toString()
                    )
                )
            }
        )
    }

    companion object {
        private const val TAG = "SandboxUseCase"
    }
}
