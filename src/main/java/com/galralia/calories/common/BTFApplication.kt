/*
 * Sets up the app process at startup: onCreate runs each SDK initializer in a fixed order,
 * starting with translations and emoji, then support chat, attribution, monitoring, Firebase and
 * feature flags. Hilt injects the local data source and the worker factory during super.onCreate,
 * which lets initStatsig read user preferences and lets getWorkManagerConfiguration hand the
 * factory to WorkManager. Whether the install referrer is read depends on a stored flag that
 * initReferrer writes before it connects. The referrer details are then passed as intent extras to
 * the AppsFlyer install receiver.
 */
package com.galralia.calories.common

import android.content.Context
import android.content.Intent

import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MultipleInstallBroadcastReceiver
import com.galralia.calories.R
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.services.IntercomService
import com.galralia.calories.utils.StaticVars
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.getkeepsafe.relinker.MissingLibraryException
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lokalise.sdk.Lokalise
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class BTFApplication : Hilt_BTFApplication(), Configuration.Provider {
    companion object {
        private const val USE_BUNDLED_EMOJI = true
        private const val GMS_PACKAGE = "com.google.android.gms"
        private const val GMS_FONT_PACKAGE = "com.google.android.gms.fonts"
        private const val DEFAULT_FONT_VALUE = "Noto Color Emoji Compat"
        private const val TAG = "BTFApplication"
    }

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    override fun onCreate() {
        // This must stay first, because the generated Hilt base class performs field injection
        // here, and both localDataSource and workerFactory are lateinit.
        super.onCreate()
        initLokalise()
        initEmojiCompat()

        IntercomService.initialize(this)

        initAppsFlyer()
        // The lookup depends on the referrer flag, which initReferrer saves before connecting.
        if (!SharedPreferencesUtils.isFirstReferrer(applicationContext)) {
            initReferrer()
        }
        initDatadog()
        FirebaseApp.initializeApp(this)
        initStatsig()
    }

    private fun initStatsig() {
        val options = StatsigOptions()
        options.setTier(StaticVars.STATSIG_TIER)
        Statsig.initializeAsync(this, "YOUR_STATSIG_CLIENT_KEY", options = options)

        // MainScope collects on the main thread for the life of the process. Each emission for a
        // logged-in user switches the Statsig user to that athlete id. Emissions for a logged-out
        // user leave the current Statsig user unchanged.
        MainScope().launch {
            localDataSource.getUserPreferences().collect {
                if (!it.isUserLogged) return@collect

                val user = StatsigUser(it.athleteId.toString())
                Statsig.updateUser(user)
            }
        }
    }

    private fun initDatadog() {
        // The variant joins the app name resource with the fixed version label that follows it, so
        // Datadog data is grouped by this whole string.
        val versionName =
            "${resources.getString(R.string.app_name)} - 5.17.10 (766)"

        val configuration = com.datadog.android.core.configuration.Configuration
            .Builder(
                crashReportsEnabled = true,
                rumEnabled = true,
                logsEnabled = true,
                tracesEnabled = true
            )
            .trackInteractions()
            .build()

        val credentials = Credentials(
            clientToken = "YOUR_DATADOG_CLIENT_TOKEN",
            envName = "PRODUCCION",
            variant = versionName,
            rumApplicationId = "YOUR_DATADOG_APPLICATION_ID"
        )

        // Consent is granted at init, so collected data is sent without waiting for any consent
        // prompt.
        Datadog.initialize(this, credentials, configuration, TrackingConsent.GRANTED)
        // registerIfAbsent keeps an already registered global monitor, so calling this again does
        // not replace it.
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private fun initLokalise() {
        // If the native library Lokalise needs cannot be loaded, the MissingLibraryException is
        // caught and startup goes on without the Lokalise calls that come after the failure.
        try {
            Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
            // Pre-release mode comes from a boolean resource, so each build configuration can
            // choose which translation bundle is fetched.
            Lokalise.setPreRelease(resources.getBoolean(R.bool.enablePreProdLokalise))
            Lokalise.updateTranslations()
        } catch (e: MissingLibraryException) {
        }
    }

    private fun initEmojiCompat() {
        val config: EmojiCompat.Config = BundledEmojiCompatConfig(applicationContext)
        // With replaceAll set, EmojiCompat replaces every emoji it can render, not only the ones
        // the system font lacks. The callbacks only write a Crashlytics breadcrumb for each
        // outcome.
        config.setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    FirebaseCrashlytics.getInstance().log("EmojiCompat initialized")
                }

                override fun onFailed(throwable: Throwable?) {
                    FirebaseCrashlytics.getInstance().log("EmojiCompat initialization failed")
                }
            })
        EmojiCompat.init(config)
    }

    /**
     * WorkManager reads this configuration when it initializes. The injected HiltWorkerFactory
     * lets workers receive constructor injection.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun initAppsFlyer() {
        val context: Context = this
        val jsonObject = SharedPreferencesUtils.getUser(context)
        // With no stored user, AppsFlyer holds its events until a customer user id is set. With a
        // stored user whose id is not null, that id is set before init, so the first events carry
        // it.
        if (jsonObject == null) {
            AppsFlyerLib.getInstance().waitForCustomerUserId(true)
        } else {
            if (!jsonObject.isNull("id")) {
                AppsFlyerLib.getInstance().setCustomerUserId(jsonObject["id"].toString())
            }
        }
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().start(context)
    }

    private lateinit var referrerClient: InstallReferrerClient

    private fun initReferrer() {
        // The flag is saved before connecting, so it stays stored even if the connection later
        // fails.
        SharedPreferencesUtils.saveReferrerStatus(applicationContext, true)
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        val response: ReferrerDetails = referrerClient.installReferrer

                        // The extras copy each ReferrerDetails field, and the receiver's onReceive
                        // is called directly instead of through a broadcast.
                        val installIntent = Intent()
                        installIntent.putExtra("install_referrer", response.installReferrer)
                        installIntent.putExtra("referrer_click_timestamp_seconds", response.referrerClickTimestampSeconds)
                        installIntent.putExtra("install_begin_timestamp_seconds", response.installBeginTimestampSeconds)
                        installIntent.putExtra("referrer_click_timestamp_server_seconds", response.referrerClickTimestampServerSeconds)
                        installIntent.putExtra("install_begin_timestamp_server_seconds", response.installBeginTimestampServerSeconds)
                        installIntent.putExtra("install_version", response.installVersion)
                        installIntent.putExtra("google_play_instant", response.googlePlayInstantParam)

                        val receiver = MultipleInstallBroadcastReceiver()
                        receiver.onReceive(this@BTFApplication, installIntent)
                        referrerClient.endConnection()
                    }

                    // Each handled outcome closes the connection, and none of them retries.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                        referrerClient.endConnection()
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                        referrerClient.endConnection()
                    }
                }
            }

            // A disconnect also ends the connection, with no reconnect attempt.
            override fun onInstallReferrerServiceDisconnected() {
                referrerClient.endConnection()
            }
        })
    }
}
