/*
 * Wraps the process-wide Intercom SDK client. It covers start-up, athlete identity, launcher and
 * in-app message visibility, push routing, and custom user attributes. initialize must run before
 * any other method, because each of them goes through Intercom.client(). login identifies the user
 * by the stored athlete id. It then pushes profile attributes and asks the backend asynchronously
 * for an identity-verification hash, which is set on the client once the reply parses. Most
 * attribute writes go through updateUserCustomAttribute, which sends one single-attribute update
 * per call. logout turns the session back into an anonymous visitor.
 */
package com.galralia.calories.services

import android.app.Application
import android.content.Context
import android.util.Log

import com.galralia.calories.common.model.IntercomProfilingMapper
import com.galralia.calories.common.model.ProfilingData
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.ui.betterbenefits.model.BenefitDetailViewData
import com.galralia.calories.utils.Constants
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

object IntercomService {

    /**
     * One push client is shared by token registration, push detection and push handling.
     */
    private val intercomPushClient = IntercomPushClient()

    fun initialize(appContext: Application) {
        Intercom.initialize(appContext, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        // In-app messages start hidden and stay hidden until showFloatingNotificationMessenger is
        // called.
        hideFloatingNotificationMessenger()
    }

    fun login(context: Context) {
        val userId: Int = SharedPreferencesUtils.getAthleteId(context)
        val registrationForAthlete: Registration =
            Registration.create().withUserId(userId.toString())
        // The user is identified first, so the attribute updates and the hash that follow apply to
        // this registered user.
        Intercom.client().loginIdentifiedUser(registrationForAthlete)
        setInitialAttributes(context)
        getIntercomHash(context)
    }

    fun hideFloatingNotificationMessenger() {
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    fun showFloatingNotificationMessenger() {
        Intercom.client().setBottomPadding(Constants.INTERCOM_BOTTOM_PADDING)
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE)
    }

    /**
     * After logout the client is logged in again as an unidentified user, so the messenger keeps a
     * visitor session.
     */
    fun logout() {
        Intercom.client().logout()
        setAsVisitor()
    }

    fun setAsVisitor() {
        Intercom.client().loginUnidentifiedUser()
    }

    /**
     * Returns true only when the logged-in flag is set and the stored athlete id is not -1. A
     * JSONException while reading the id counts as not logged in.
     */
    private fun checkAppLogin(context: Context): Boolean {
        if (!SharedPreferencesUtils.isUserLoggedIn(context)) return false

        return try {
            SharedPreferencesUtils.getAthleteId(context) != -1
        } catch (e: JSONException) {
            false
        }
    }

    fun showChat() {
        Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
        Intercom.client().setBottomPadding(Constants.INTERCOM_BOTTOM_PADDING)
    }

    fun showMessenger() {
        Intercom.client().displayMessenger()
    }

    fun displayCarousel(carouselId: String) {
        Intercom.client().displayCarousel(carouselId)
    }

    fun hideChat() {
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
    }

    /**
     * Expects the keys "steps", "sleep" and "workouts". If any one is absent, only
     * HAS_ACTIVE_INTEGRATION is set to false and the three list attributes keep their previous
     * values.
     */
    fun setIntegrationStatus(allAppsConnected: Map<String, List<String>>) {
        val stepsApps = allAppsConnected["steps"]
        val sleepApps = allAppsConnected["sleep"]
        val workoutsApps = allAppsConnected["workouts"]
        if(stepsApps == null || sleepApps == null || workoutsApps == null) {
            updateUserIntegrationStatus(false)
        } else {
            updateUserCustomAttribute(IntercomCustomAttributesKeys.STEPS_INTEGRATIONS, stepsApps.joinToString(", "))
            updateUserCustomAttribute(IntercomCustomAttributesKeys.WORKOUT_INTEGRATIONS, workoutsApps.joinToString(", "))
            updateUserCustomAttribute(IntercomCustomAttributesKeys.SLEEP_INTEGRATIONS, sleepApps.joinToString(", "))
            // For example, steps ["A", "B"], sleep [] and workouts [] send "A, B", "" and "", and
            // the active flag is true.
            updateUserIntegrationStatus(stepsApps.isNotEmpty() || sleepApps.isNotEmpty() || workoutsApps.isNotEmpty())
        }
    }

    fun sendTokenToIntercom(application: Application, refreshedToken: String) {
        intercomPushClient.sendTokenToIntercom(application, refreshedToken )
    }

    /**
     * Callers can use this to route a message to handlePushNotification only when Intercom
     * recognises it.
     */
    fun checkIsIntercomPush(message: Map<String, String>): Boolean {
        return intercomPushClient.isIntercomPush(message)
    }

    fun handlePushNotification(application: Application, message: Map<String, String>) {
        intercomPushClient.handlePush(application, message)
    }

    fun updateUserIntegrationStatus(hasActiveIntegration: Boolean) {
        updateUserCustomAttribute(IntercomCustomAttributesKeys.HAS_ACTIVE_INTEGRATION, hasActiveIntegration)
    }

    fun updateUserLanguage() {
        updateUserCustomAttribute(IntercomCustomAttributesKeys.LANGUAGE, FormatUtils.getLanguage())
    }

    /**
     * The whole mapped attribute map is sent in a single update, not one call per attribute.
     */
    fun updateUserFromBackend(profilingData: ProfilingData) {
        val attributesMap = IntercomProfilingMapper.getCustomAttributes(profilingData)
        val userAttributes = UserAttributes.Builder().withCustomAttributes(attributesMap).build()
        Intercom.client().updateUser(userAttributes)
    }

    fun updateBenefitUseDate(benefit: BenefitDetailViewData) {
        // A benefit without a code records nothing. Codes other than "hanufit" and "zen" also fall
        // through the when and record nothing.
        if (benefit.benefitCode.isEmpty()) return

        // Current epoch time, converted from milliseconds to seconds before it is stored.
        val currentDate = LegacyFormatUtils.millisecondsToSeconds(Date().time)

        when(benefit.benefitCode) {
            "hanufit" -> updateUserCustomAttribute(IntercomCustomAttributesKeys.LAST_HANU_USE, currentDate)
            "zen" -> updateUserCustomAttribute(IntercomCustomAttributesKeys.LAST_ZEN_USE, currentDate)
        }
    }

    /**
     * Builds and sends a separate update holding only this one attribute. Several calls in a row
     * therefore make several SDK updates.
     */
    private fun updateUserCustomAttribute(customAttribute: String, value: Any?) {
        val userAttributes = UserAttributes.Builder()
            .withCustomAttribute(customAttribute, value)
            .build()
        Intercom.client().updateUser(userAttributes)
    }

    private fun setInitialAttributes(context: Context) {
        // Only the email goes into this builder. Username, language and athlete id are sent right
        // away through separate updates.
        val builder = UserAttributes.Builder()
        val profile = SharedPreferencesUtils.getProfile(context)
        // A null language becomes "" so that the isNotEmpty check below skips it.
        val language = FormatUtils.getLanguage()?:""

        profile.username?.let { username ->
            if (username.isNotEmpty()) {
                updateUserCustomAttribute(IntercomCustomAttributesKeys.USERNAME, username)
            }
        }

        profile.email?.let { email ->
            if (email.isNotEmpty()) {
                // The email is set both as Intercom's built-in email field, through the builder,
                // and as the ATHLETE_EMAIL custom attribute.
                builder.withEmail(profile.email)
                updateUserCustomAttribute(IntercomCustomAttributesKeys.ATHLETE_EMAIL, email)
            }
        }

        if (language.isNotEmpty()) {
            updateUserCustomAttribute(IntercomCustomAttributesKeys.LANGUAGE, language)
        }

        updateUserCustomAttribute(IntercomCustomAttributesKeys.ATHLETE_ID, SharedPreferencesUtils.getAthleteId(context))

        // Sends the builder. When the email was null or empty, this update carries no attributes.
        Intercom.client().updateUser(builder.build())
    }

    /**
     * Asynchronous, so the hash is set at some point after login returns, or never if the request
     * or parsing fails.
     */
    private fun getIntercomHash(context: Context) {
        ApiFacade.getHash(context, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    val response = JSONObject(res)

                    // The hash is applied only when ApiFacade.wasSuccess accepts the body and the
                    // RESPONSE object is present and not null. Otherwise the error is logged.
                    if (ApiFacade.wasSuccess(context, res, false)) {
                        if (!response.isNull(IntercomCustomAttributesKeys.RESPONSE)) {
                            val hash = response.getJSONObject(IntercomCustomAttributesKeys.RESPONSE)
                                .getString(IntercomCustomAttributesKeys.HASH)
                            Intercom.client().setUserHash(hash)
                        }
                    } else {
                        trackError(response)
                    }
                } catch (e: JSONException) {
                    Log.w("Intercom Hash", "Intercom hash data parse failed: ${e.message}")
                }
            }

            // Logs the status code and body, then hands the failure to ApiFacade's shared failure
            // handling.
            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                Log.w(
                    "Intercom Hash",
                    "Get hash from backend failed with: $statusCode - $res"
                )
                ApiFacade.genericOnFailure(context, res, t, false)
            }
        })
    }

    /**
     * Appends ": " plus the backend error_message only when that field is present and not null.
     * Otherwise the log line ends after "failed".
     */
    private fun trackError(response: JSONObject) {
        Log.w("Intercom Hash",
            "Intercom get Hash from backend failed ${if(response.isNull("error_message")) "" else ": ${response.getString("error_message")}"}"
        )
    }
}
