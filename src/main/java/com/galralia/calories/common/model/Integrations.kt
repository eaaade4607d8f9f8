/*
 * Turns a response list of integration records into connection flags and last sync strings, one
 * pair per source and activity type, then answers questions about which sources are linked. The
 * constructor walks the list once. setActiveIntegrations routes each active record, by its
 * dataSourceId and activityType, to one flag and its matching lastSync field. The flags are plain
 * mutable vars and the getters below read them on every call, so nothing is cached.
 */
package com.galralia.calories.common.model

import com.galralia.calories.ui.platform.model.IntegrationViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel

/**
 * A null response, a null integrationDataList, or a list with no active records leaves every flag
 * false and every last sync string empty.
 */
class Integrations(list: ResponseIntegrationsViewData?) {
    /**
     * This class only ever sets these flags to true, inside setActiveIntegrations, and never sets
     * one back to false.
     */
    var isGoogleFitStepsConnected = false
    var isGoogleFitExercisesConnected = false
    var isGoogleFitSleepConnected = false
    var isSamsungStepsConnected = false
    var isSamsungExercisesConnected = false
    var isHuaweiStepsConnected = false
    var isHuaweiExercisesConnected = false
    var isStravaConnected = false
    var isGarminExercisesConnected = false
    var isGarminStepsConnected = false
    var isFitbitExercisesConnected = false
    var isFitbitStepsConnected = false

    /**
     * These are declared lateinit but assigned in init, so reading them never throws. Each one
     * holds the raw lastSyncAt string of the record that set its flag, unparsed.
     */
    lateinit var lastSyncGoogleFitSteps: String
    lateinit var lastSyncGoogleFitExercises: String
    lateinit var lastSyncGoogleFitSleep: String
    lateinit var lastSyncStrava: String
    lateinit var lastSyncSamsungExercises: String
    lateinit var lastSyncSamsungSteps: String
    lateinit var lastSyncHuaweiExercises: String
    lateinit var lastSyncHuaweiSteps: String
    lateinit var lastSyncFitbitExercises: String
    lateinit var lastSyncFitbitSteps: String
    lateinit var lastSyncGarminExercises: String
    lateinit var lastSyncGarminSteps: String

    init {
        // The last sync times start empty; the active integrations read below set their own
        lastSyncGoogleFitSteps = ""
        lastSyncGoogleFitExercises = ""
        lastSyncGoogleFitSleep = ""
        lastSyncStrava = ""
        lastSyncSamsungExercises = ""
        lastSyncSamsungSteps = ""
        lastSyncHuaweiExercises = ""
        lastSyncHuaweiSteps = ""
        lastSyncFitbitExercises = ""
        lastSyncFitbitSteps = ""
        lastSyncGarminExercises = ""
        lastSyncGarminSteps = ""

        val integrationDataList = list?.integrationDataList
        if (integrationDataList != null) {
            for (integration in integrationDataList) {
                // Inactive records are skipped entirely, so they neither set a flag nor overwrite
                // a sync time. If two active records map to the same field, the later one in the
                // list supplies the lastSync value.
                if (integration.active) {
                    setActiveIntegrations(integration)
                }
            }
        }
    }

    /**
     * Each of these summaries counts a source as connected when either its exercise flag or its
     * steps flag is set. The sleep flag plays no part in isGoogleFitConnected.
     */
    private val isFitbitConnected: Boolean
        get() = isFitbitExercisesConnected || isFitbitStepsConnected

    private val isGoogleFitConnected: Boolean
        get() = isGoogleFitExercisesConnected || isGoogleFitStepsConnected

    private val isGarminConnected: Boolean
        get() = isGarminExercisesConnected || isGarminStepsConnected

    private val isSamsungConnected: Boolean
        get() = isSamsungExercisesConnected || isSamsungStepsConnected

    /**
     * Reads only the four summaries above and isStravaConnected. A list whose only active records
     * are huawei ones or a google-fit sleep record therefore leaves this false.
     */
    val isSomeExternalAppConnected: Boolean
        get() =
            isFitbitConnected ||
                    isGoogleFitConnected ||
                    isGarminConnected ||
                    isSamsungConnected ||
                    isStravaConnected

    /**
     * Builds a new map on every read with exactly the keys "steps", "workouts" and "sleep". A key
     * with nothing connected still maps to an empty list. Names appear in the order of the checks
     * below.
     */
    val allAppsConnected: Map<String, List<String>>
        get() {
            val steps = ArrayList<String>()
            val workouts = ArrayList<String>()
            val sleep = ArrayList<String>()
            val data: MutableMap<String, List<String>> = HashMap()

            // The fitbit and garmin summaries add the source to both lists, even when only one of
            // its two flags is set. For example, with only isGarminStepsConnected true, the result
            // is steps = [garmin], workouts = [garmin], sleep = [].
            if (isFitbitConnected) {
                steps.add("fitbit")
                workouts.add("fitbit")
            }

            if (isGarminConnected) {
                steps.add("garmin")
                workouts.add("garmin")
            }

            // strava goes into workouts only, whichever activity type set its flag.
            if (isStravaConnected) {
                workouts.add("strava")
            }

            // From here on, each source is listed only under the activity whose own flag is set.
            // google_fit is the only value that can reach the sleep list.
            if (isGoogleFitStepsConnected) {
                steps.add("google_fit")
            }

            if (isGoogleFitExercisesConnected) {
                workouts.add("google_fit")
            }

            if (isGoogleFitSleepConnected) {
                sleep.add("google_fit")
            }

            if (isSamsungStepsConnected) {
                steps.add("samsung_health")
            }

            if (isSamsungExercisesConnected) {
                workouts.add("samsung_health")
            }

            if (isHuaweiStepsConnected) {
                steps.add("huawei_health")
            }

            if (isHuaweiExercisesConnected) {
                workouts.add("huawei_health")
            }

            data["steps"] = steps
            data["workouts"] = workouts
            data["sleep"] = sleep

            return data
        }

    /**
     * Checks all twelve flags one by one, so, unlike isSomeExternalAppConnected, it also returns
     * true for the huawei flags and the google-fit sleep flag.
     */
    fun isUserSyncedWithAService(): Boolean {
        return isGoogleFitStepsConnected ||
                isGoogleFitExercisesConnected ||
                isGoogleFitSleepConnected ||
                isSamsungStepsConnected ||
                isSamsungExercisesConnected ||
                isHuaweiStepsConnected ||
                isHuaweiExercisesConnected ||
                isStravaConnected ||
                isGarminExercisesConnected ||
                isGarminStepsConnected ||
                isFitbitExercisesConnected ||
                isFitbitStepsConnected
    }

    /**
     * Reads only the five steps flags. The strava flag is not included, even when a STEPS record
     * set it.
     */
    val isUserSyncedWithAStepService: Boolean
        get() = isGarminStepsConnected ||
                isFitbitStepsConnected ||
                isGoogleFitStepsConnected ||
                isSamsungStepsConnected ||
                isHuaweiStepsConnected

    private fun setActiveIntegrations(integration: IntegrationViewData) {
        // A dataSourceId that matches none of these six strings is ignored, because the when has
        // no else branch. The match is exact and case sensitive.
        when (integration.dataSourceId) {
            "huawei-health" -> {
                // activityType is compared against the WORKOUT, STEPS and SLEEP constants of
                // SyncExternalAppViewModel. Any other value sets nothing.
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isHuaweiExercisesConnected = true
                    lastSyncHuaweiExercises = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isHuaweiStepsConnected = true
                    lastSyncHuaweiSteps = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {}
            }

            "google-fit" -> {
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isGoogleFitExercisesConnected = true
                    lastSyncGoogleFitExercises = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isGoogleFitStepsConnected = true
                    lastSyncGoogleFitSteps = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {
                    isGoogleFitSleepConnected = true
                    lastSyncGoogleFitSleep = integration.lastSyncAt
                }
            }

            "fitbit" -> {
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isFitbitExercisesConnected = true
                    lastSyncFitbitExercises = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isFitbitStepsConnected = true
                    lastSyncFitbitSteps = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {}
            }

            "garmin" -> {
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isGarminExercisesConnected = true
                    lastSyncGarminExercises = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isGarminStepsConnected = true
                    lastSyncGarminSteps = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {}
            }

            "strava" -> {
                // Both WORKOUT and STEPS records set the single strava flag and lastSyncStrava, so
                // when both are active, the later record's sync time is kept.
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isStravaConnected = true
                    lastSyncStrava = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isStravaConnected = true
                    lastSyncStrava = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {}
            }

            "samsung-health" -> {
                val activityType = integration.activityType
                if (SyncExternalAppViewModel.WORKOUT == activityType) {
                    isSamsungExercisesConnected = true
                    lastSyncSamsungExercises = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.STEPS == activityType) {
                    isSamsungStepsConnected = true
                    lastSyncSamsungSteps = integration.lastSyncAt
                } else if (SyncExternalAppViewModel.SLEEP == activityType) {}
            }
        }
    }
}
