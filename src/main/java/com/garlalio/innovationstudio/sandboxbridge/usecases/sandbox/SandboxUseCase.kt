package com.garlalio.innovationstudio.sandboxbridge.usecases.sandbox

import android.util.Log
import com.garlalio.innovationstudio.sandboxbridge.Constants
import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticEvent
import com.garlalio.innovationstudio.sandboxbridge.services.analytics.AnalyticsService
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.Experiment
import com.garlalio.innovationstudio.sandboxbridge.services.userexperiments.UserExperimentService
import com.garlalio.innovationstudio.sandboxbridge.utils.ImageDownloader
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SandboxUseCase(
    private val analyticsSvc: AnalyticsService,
    private val userExperimentSvc: UserExperimentService,
) {
    /**
     * This stays null until initialize() runs and again after clear(). Each publish goes only to
     * the subject created by the initialize() call that requested it.
     */
    var experimentsSubject: BehaviorSubject<List<Experiment>>? = null
        private set

    private var disposable: Disposable? = null

    fun clear() {
        disposable?.dispose()
        experimentsSubject = null
    }

    /**
     * Each call replaces the subject, so subscribers must read experimentsSubject again after
     * calling this.
     */
    fun initialize(appVersion: String, athleteId: String) {
        disposable?.dispose()
        val subject = BehaviorSubject.create<List<Experiment>>()
        experimentsSubject = subject

        // The callbacks publish to the subject created by this call, so a late response never
        // reaches a later subject.
        disposable = userExperimentSvc.get(athleteId).timeout(Constants.SERVICE_TIMEOUT, TimeUnit.MILLISECONDS).subscribe(
            { response ->
                // No experiments returned: publish an empty list
                if (response == null || response.isEmpty()) {
                    subject.onNext(listOf())
                    return@subscribe
                }
                val pending = AtomicInteger(response.size)

                // Cards with an icon URL get their icon downloaded as a bitmap before publishing
                for (exp in response) {
                    // The response is published once, after every experiment and icon download
                    // has finished.
                    if (exp.showCard && exp.card != null && !exp.card?.iconUrl.isNullOrEmpty()) {
                        ImageDownloader.invoke(exp.card!!.iconUrl,
                            complete = { bitmap ->
                                exp.card?.iconBitmap = bitmap
                                if (pending.decrementAndGet() == 0) subject.onNext(response)
                            },
                            error = { ex ->
                                Log.e(TAG, "Unknown error occurred at ImageDownloader.invoke()", ex)
                                if (pending.decrementAndGet() == 0) subject.onNext(response)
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
                    } else if (pending.decrementAndGet() == 0) subject.onNext(response)
                }
            },
            { ex: Throwable? ->
                Log.e(TAG, "Unknown error occurred at userExperimentSvc.get()", ex)
                // Errors and timeouts still publish an empty list, so observers always receive a
                // value.
                subject.onNext(listOf())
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
