/*
 * Holds one athlete's health-service integration settings as read from or written to JSON with
 * Moshi. It covers per-service connect and sync switches, access tokens, a user id and the time of
 * each service's latest sync. Each property's @Json name maps it to a snake_case key, so the
 * Kotlin names can differ from the wire format.
 */
package com.galralia.calories.data.model.betterme.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills each property from its key. A key that is missing, or set to JSON
 * null, leaves the default null, so callers must treat null as unknown rather than as false or
 * empty. The latest_ fields stay raw strings with no date parsing here, so any format check falls
 * to whoever reads them. Being a data class, copy can change one flag while keeping every other
 * field.
 */
@JsonClass(generateAdapter = true)
data class AthleteIntegrationsData(
    @Json(name = "apple_health_sleep_sync") val appleHealthSleepSync: Boolean? = null,
    @Json(name = "apple_health_steps_sync") val appleHealthStepsSync: Boolean? = null,
    @Json(name = "apple_health_trainings_sync") val appleHealthTrainingsSync: Boolean? = null,
    @Json(name = "fitbit_connect") val fitbitConnect: Boolean? = null,
    @Json(name = "fitbit_token") val fitbitToken: String? = null,
    @Json(name = "garmin_connect") val garminConnect: Boolean? = null,
    @Json(name = "garmin_token") val garminToken: String? = null,
    @Json(name = "garmin_user_id") val garminUserId: String? = null,
    @Json(name = "google_fit_connect") val googleFitConnect: Boolean? = null,
    @Json(name = "google_fit_sleep_connect") val googleFitSleepConnect: Boolean? = null,
    @Json(name = "google_fit_workouts_connect") val googleFitWorkoutsConnect: Boolean? = null,
    @Json(name = "huawei_health_connect") val huaweiHealthConnect: Boolean? = null,
    @Json(name = "huawei_health_steps_connect") val huaweiHealthStepsConnect: Boolean? = null,
    @Json(name = "latest_apple_health_sleep_sync") val latestAppleHealthSleepSync: String? = null,
    @Json(name = "latest_apple_health_steps_sync") val latestAppleHealthStepsSync: String? = null,
    @Json(name = "latest_apple_health_sync") val latestAppleHealthSync: String? = null,
    @Json(name = "latest_fitbit_sync") val latestFitbitSync: String? = null,
    @Json(name = "latest_garmin_sync") val latestGarminSync: String? = null,
    @Json(name = "latest_google_fit_sleep_sync") val latestGoogleFitSleepSync: String? = null,
    @Json(name = "latest_google_fit_sync") val latestGoogleFitSync: String? = null,
    @Json(name = "latest_google_fit_workouts_sync") val latestGoogleFitWorkoutsSync: String? = null,
    @Json(name = "latest_huawei_health_steps_sync") val latestHuaweiHealthStepsSync: String? = null,
    @Json(name = "latest_huawei_health_sync") val latestHuaweiHealthSync: String? = null,
    @Json(name = "latest_native_steps_sync") val latestNativeStepsSync: String? = null,
    @Json(name = "latest_samsung_health_steps_sync") val latestSamsungHealthStepsSync: String? = null,
    @Json(name = "latest_samsung_health_sync") val latestSamsungHealthSync: String? = null,
    @Json(name = "latest_strava_sync") val latestStravaSync: String? = null,
    @Json(name = "native_steps_app") val nativeStepsApp: Boolean? = null,
    @Json(name = "samsung_health_connect") val samsungHealthConnect: Boolean? = null,
    @Json(name = "samsung_health_steps_connect") val samsungHealthStepsConnect: Boolean? = null,
    @Json(name = "strava_connect") val stravaConnect: Boolean? = null,
    @Json(name = "strava_token") val stravaToken: String? = null,
)
