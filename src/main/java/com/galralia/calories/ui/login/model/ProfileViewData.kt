/*
 * Holds one user profile read from JSON by Gson, as a flat immutable record of identity fields,
 * connection flags and sync timestamps per linked service, running totals, and a few nested
 * view-data objects. Gson fills each property from the JSON key in its @SerializedName annotation,
 * or from the property's own name where there is none. Nested objects such as the level,
 * nationality and the height and weight quantity types are built by Gson from their own JSON
 * objects. Height and weight appear both as plain Double values and as separate quantity objects,
 * each read from its own key.
 */
package com.galralia.calories.ui.login.model

import com.galralia.calories.ui.common.model.LevelViewData
import com.galralia.calories.ui.onboarding.models.ExtraDataInfoViewData
import com.galralia.calories.ui.onboarding.models.HeightQtyViewData
import com.galralia.calories.ui.onboarding.models.LastCountryIpAssignedViewData
import com.galralia.calories.ui.onboarding.models.NationalityViewData
import com.galralia.calories.ui.onboarding.models.WeightQtyViewData
import com.google.gson.annotations.SerializedName

/**
 * Renaming an annotated property is safe for parsing because its JSON key is fixed by the
 * annotation, but renaming an unannotated one, such as age, avatar, gender, height, id, language,
 * provider, user or weight, changes the key Gson looks for. Gson does not use the data-class
 * constructor here, since there is no no-argument one, so Kotlin parameter defaults would not be
 * applied. Being a data class, equals, hashCode, toString and copy are generated over every
 * constructor property, so two profiles are equal only when all fields, nested objects included,
 * are equal.
 */
data class ProfileViewData(
    val age: Int,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("apple_health_sleep_sync")
    val appleHealthSleepSync: Boolean,
    @SerializedName("apple_health_steps_sync")
    val appleHealthStepsSync: Boolean,
    @SerializedName("apple_health_training_sync")
    val appleHealthTrainingsSync: Boolean,
    @SerializedName("apple_id")
    val appleId: String,
    @SerializedName("available_btg_points")
    val availableBtgPoints: Double,
    val avatar: String,
    val birthdate: String,
    val challenge: String,
    @SerializedName("date_confirm_account")
    val dateConfirmAccount: String,
    @SerializedName("extra_data_info")
    val extraDataInfo: ExtraDataInfoViewData,
    @SerializedName("facebook_id")
    val facebookId: String,
    @SerializedName("facebook_token")
    val facebookToken: String,
    @SerializedName("first_login_app")
    val firstLoginApp: Boolean,
    @SerializedName("fitbit_connect")
    val fitbitConnect: Boolean,
    @SerializedName("fitbit_token")
    val fitbitToken: String,
    @SerializedName("garmin_connect")
    val garminConnect: Boolean,
    @SerializedName("garmin_token")
    val garminToken: String,
    @SerializedName("garmin_user_id")
    val garminUserId: String,
    val gender: String,
    @SerializedName("get_unit_system_display")
    val getUnitSystemDisplay: String,
    @SerializedName("google_fit_connect")
    val googleFitConnect: Boolean,
    @SerializedName("google_fit_sleep_connect")
    val googleFitSleepConnect: Boolean,
    @SerializedName("google_fit_workouts_connect")
    val googleFitWorkoutsConnect: Boolean,
    @SerializedName("has_benefits")
    val hasBenefits: Boolean,
    @SerializedName("has_insurance")
    val hasInsurance: Boolean,
    @SerializedName("has_push_user_active")
    val hasPushUserActive: Boolean,
    val height: Double,
    @SerializedName("height_qty")
    val heightQty: HeightQtyViewData,
    @SerializedName("huawei_health_connect")
    val huaweiHealthConnect: Boolean,
    @SerializedName("huawei_health_steps_connect")
    val huaweiHealthStepsConnect: Boolean,
    val id: Int,
    @SerializedName("is_debug_mode")
    val isDebugMode: Boolean,
    @SerializedName("is_owner_groups")
    val isOwnerGroups: Boolean,
    val language: String,
    @SerializedName("last_access_date")
    val lastAccessDate: String,
    @SerializedName("last_call_notification_list")
    val lastCallNotificationList: String,
    @SerializedName("last_country_ip_assigned")
    val lastCountryIpAssigned: LastCountryIpAssignedViewData,
    @SerializedName("last_date_country_ip_assigned")
    val lastDateCountryIpAssigned: String,
    @SerializedName("last_sponsor_assigned")
    val lastSponsorAssigned: String,
    @SerializedName("last_updated_btg_points")
    val lastUpdatedBtgPoints: String,
    @SerializedName("lasted_donated_date")
    val lastedDonatedDate: String,
    @SerializedName("latest_apple_health_sleep_sync")
    val latestAppleHealthSleepSync: String,
    @SerializedName("latest_apple_health_steps_sync")
    val latestAppleHealthStepsSync: String,
    @SerializedName("latest_apple_health_sync")
    val latestAppleHealthSync: String,
    @SerializedName("latest_fitbit_sync")
    val latestFitbitSync: String,
    @SerializedName("latest_garmin_sync")
    val latestGarminSync: String,
    @SerializedName("latest_google_fit_sleep_sync")
    val latestGoogleFitSleepSync: String,
    @SerializedName("latest_google_fit_sync")
    val latestGoogleFitSync: String,
    @SerializedName("latest_google_fit_workouts_sync")
    val latestGoogleFitWorkoutsSync: String,
    @SerializedName("latest_huawei_health_steps_sync")
    val latestHuaweiHealthStepsSync: String,
    @SerializedName("latest_huawei_health_sync")
    val latestHuaweiHealthSync: String,
    @SerializedName("latest_native_steps_sync")
    val latestNativeStepsSync: String,
    @SerializedName("latest_samsung_health_steps_sync")
    val latestSamsungHealthStepsSync: String,
    @SerializedName("latest_samsung_health_sync")
    val latestSamsungHealthSync: String,
    @SerializedName("latest_strava_poll")
    val latestStravaPoll: String,
    @SerializedName("latest_strava_sync")
    val latestStravaSync: String,
    val level: LevelViewData,
    val nationality: NationalityViewData,
    @SerializedName("native_steps_app")
    val nativeStepsApp: Boolean,
    @SerializedName("oauth_token_garmin")
    val oauthTokenGarmin: String,
    @SerializedName("oauth_token_secret_garmin")
    val oauthTokenSecretGarmin: String,
    @SerializedName("original_utc_time")
    val originalUtcTime: String,
    @SerializedName("os_type")
    val osType: String,
    @SerializedName("pending_notifications_count")
    val pendingNotificationsCount: Int,
    val provider: String,
    @SerializedName("samsung_health_connect")
    val samsungHealthConnect: Boolean,
    @SerializedName("samsung_health_steps_connect")
    val samsungHealthStepsConnect: Boolean,
    @SerializedName("set_automatic_country")
    val setAutomaticCountry: Boolean,
    @SerializedName("show_advertising")
    val showAdvertising: Boolean,
    @SerializedName("steps_max")
    val stepsMax: Int,
    @SerializedName("strava_connect")
    val stravaConnect: Boolean,
    @SerializedName("strava_token")
    val stravaToken: String,
    @SerializedName("sum_calories")
    val sumCalories: Double,
    @SerializedName("sum_generic")
    val sumGeneric: Double,
    @SerializedName("sum_kms")
    val sumKms: Double,
    @SerializedName("sum_meals")
    val sumMeals: Double,
    @SerializedName("sum_minutes")
    val sumMinutes: Double,
    @SerializedName("sum_steps")
    val sumSteps: Double,
    @SerializedName("sum_trees")
    val sumTrees: Double,
    @SerializedName("sum_water")
    val sumWater: Double,
    @SerializedName("sum_wellness_education")
    val sumWellnessEducation: Double,
    @SerializedName("unit_system")
    val unitSystem: String,
    val user: Int,
    @SerializedName("user_date_joined")
    val userDateJoined: String,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("user_first_name")
    val userFirstName: String,
    @SerializedName("user_full_name")
    val userFullName: String,
    @SerializedName("user_last_name")
    val userLastName: String,
    @SerializedName("user_username")
    val userUsername: String,
    @SerializedName("utc_time")
    val utcTime: String,
    val weight: Double,
    @SerializedName("weight_qty")
    val weightQty: WeightQtyViewData,
    @SerializedName("show_in_leaderboard")
    val showInLeaderboard: Boolean,
    @SerializedName("days_to_show_in_leaderboard")
    val daysToShowInLeaderboard: Int
)
