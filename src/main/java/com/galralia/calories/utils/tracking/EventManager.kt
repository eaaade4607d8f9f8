/*
 * Fans analytics events and user identity out to several SDKs. The two-argument track sends one
 * Bundle to Firebase Analytics, Mixpanel, AppsFlyer and the Facebook logger, converting it to each
 * SDK's format. trackStatsig, trackMixPanel and trackIntercom each send to one SDK only. init
 * reads the stored user and identifies that id to Mixpanel, Firebase Analytics and Crashlytics,
 * while setPropertyMixPanel re-identifies Mixpanel by athlete id. onDestroy and reset act on
 * Mixpanel alone.
 */
package com.galralia.calories.utils.tracking

import android.content.Context
import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig

import dagger.hilt.android.qualifiers.ApplicationContext

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Top-level, so visible across the package. init reads the stored user's identifier from this JSON
 * field.
 */
const val ID = "id"

/**
 * The SDK clients below are fetched when an instance is constructed, so those SDKs must already be
 * set up by then.
 */
class EventManager @Inject constructor(@ApplicationContext val context: Context) {
    private var mixPanel: MixpanelAPI =   MixpanelAPI.getInstance(context,"YOUR_MIXPANEL_TOKEN")
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    private var intercom: Intercom = Intercom.client()
    private var appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
    private var loggerFacebook:AppEventsLogger =AppEventsLogger.newLogger(context)
    private val statsig: Statsig = Statsig

    fun track(
        eventName: String,
        bundle: Bundle,
    ) {
        // The same bundle goes to every SDK here: Firebase and Facebook take it as is, Mixpanel
        // gets a JSON object and AppsFlyer a map. Statsig and Intercom are left out and need their
        // own methods.
        firebaseAnalytics.logEvent(eventName, bundle)
        mixPanel.track(eventName, FormatUtils.bundleToJson(bundle))
        appsFlyer.logEvent(context,eventName,FormatUtils.bundleToMap(bundle))
        loggerFacebook.logEvent(eventName,bundle)
    }

    /**
     * Same as track, with the bundle built by the block on this manager (createBaseEvent ...).
     */
    fun track(
        eventName: String,
        bundle: EventManager.() -> Bundle,
    ) {
        track(eventName, bundle())
    }

    fun trackStatsig(
        eventName: String,
        bundle: Bundle
    ) {
        // Statsig metadata is string-to-string, so the bundle becomes a map and then every value
        // is turned into a string.
        Statsig.logEvent(eventName, FormatUtils.convertMapToStringMap(FormatUtils.bundleToMap(bundle)))
    }

    fun trackMixPanel(
        eventName: String,
        bundle: Bundle
    ) {
        mixPanel.track(eventName, FormatUtils.bundleToJson(bundle))
    }

    fun trackIntercom(
        eventName: String,
        bundle: Bundle
    ) {
        intercom.logEvent(eventName, FormatUtils.bundleToMap(bundle))
    }

    /**
     * Returns a fresh, empty Bundle on each call, so callers can fill it without affecting other
     * events.
     */
    fun createBaseEvent(): Bundle {
        val bundle = Bundle()
        return bundle
    }

    fun createBaseEventWithAthleteId(): Bundle {
        val bundle = Bundle()
        bundle.putInt("user_id", SharedPreferencesUtils.getAthleteId(context))
        return bundle
    }

    fun onDestroy() {
        // Sends Mixpanel's queued events; no other SDK is flushed here.
        mixPanel.flush()
    }

    fun reset() {
        // Clears only Mixpanel's identity and super properties. The Firebase and Crashlytics user
        // ids set by init stay in place.
        mixPanel.reset()
    }

    fun init() {

        // Nothing is registered if there is no stored user, the id is JSON null, or it is an empty
        // string. For {"id": 42}, getString yields "42".
        val user = SharedPreferencesUtils.getUser(context)
        var userId: String? = null
        if (user != null && !user.isNull(ID)) {
            try {
                userId = user.getString(ID)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        if (!userId.isNullOrEmpty()) {
            try {
                // JSONObject.put inside registerProfile can throw JSONException, which is caught
                // here.
                registerProfile(userId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun registerProfile(userId: String) {
        val entorno = "PRODUCCION"
        // With a null original, alias links userId to Mixpanel's current distinct id before
        // identify switches to it.
        mixPanel.alias(userId, null)
        mixPanel.identify(userId)
        mixPanel.people.identify(userId)
        mixPanel.people.set("user_id", userId)

        val superProperties = JSONObject()
        // Uses the same string as key and value. Registered super properties are attached to every
        // later Mixpanel event.
        superProperties.put(entorno, entorno)
        mixPanel.registerSuperProperties(superProperties)

        firebaseAnalytics.setUserId(userId)
        Firebase.crashlytics.setUserId(userId)
    }

    fun setPropertyMixPanel( attributeMap: Map<String, Any>? = null) {
        // Identifies by athlete id, not the stored user id used by init. A null map only
        // re-identifies and sets no properties.
        val attId = "${SharedPreferencesUtils.getAthleteId(context)}"
        mixPanel.identify(attId)
        mixPanel.people.identify(attId)
        if (attributeMap != null) {
            for ((key, value) in attributeMap) {
                mixPanel.people.set(key, value)
            }
        }
    }

    private fun updateAnalyticsAttribute(people: MixpanelAPI.People, key: String, value: String) {
        people.set(key, value)
        firebaseAnalytics.setUserProperty(key, value)
    }

    private fun updateCrashlyticsAttribute(key: String, value: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(key, value)
    }
}
