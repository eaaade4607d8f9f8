/*
 * Starts Google Fit data syncs and unlinks Google Fit through the platform repository, using the
 * athlete id and session from stored preferences. subscribe takes the earliest of three last-sync
 * stamps and asks the backend to sync from that day to today. If that stamp is empty or has no
 * space, it falls back to the past seven days. logout deactivates each active Google Fit
 * integration in turn and reports the results to a listener. Both run in the activity's lifecycle
 * scope, so they stop when the activity is destroyed.
 */
package com.galralia.calories.utils.googlefit

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.ui.platform.model.IntegrationViewData
import com.galralia.calories.ui.platform.model.ResponseIntegrationsViewData
import com.galralia.calories.ui.settings.viewmodel.SyncExternalAppViewModel
import com.galralia.calories.utils.tracking.LoggerManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GoogleFitUtils {

    companion object {
        private var sInstance: GoogleFitUtils? = null

        /**
         * Creates the shared instance on the first call and returns that same instance afterwards.
         */
        @JvmStatic
        fun getInstance(): GoogleFitUtils {
            if (sInstance == null) {
                sInstance = GoogleFitUtils()
            }
            return sInstance!!
        }

        /**
         * Minutes from now back to lastSync ("yyyy-MM-dd HH:mm:ss", UTC, as the backend sends it), as the
         * negative offset the readers add to now. A date that can't be read goes back one week, like no sync.
         */
        @JvmStatic
        fun calculateMinutesAgo(lastSync: String): Int {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                // 10080 is 7 × 24 × 60, which is one week in minutes. A sync 90.5 minutes ago
                // gives -90, because the division truncates.
                val lastSyncDate = format.parse(lastSync) ?: return -10080
                -((System.currentTimeMillis() - lastSyncDate.time) / 60000L).toInt()
            } catch (e: ParseException) {
                -10080
            }
        }
    }

    /**
     * Rebuilt from preferences on each emission inside forceIntegrationsSync and passed to the
     * sync call. It stays null until the first emission.
     */
    var request: GenericBodyRequest? = null

    fun subscribe(
        activity: FragmentActivity,
        lastSyncSteps: String = "",
        lastSyncWorkout: String = "",
        lastSyncSleep: String = "",
    ) {
        // An empty argument sorts before any date, so any empty stamp becomes the minimum and
        // forces the seven-day window.
        val minLastSync = calculateMinLastSync(lastSyncSteps, lastSyncWorkout, lastSyncSleep)
        LoggerManager(activity).track("GF 4 | subscribe GoogleFitUtils. minLastSync = $minLastSync")
        forceIntegrationsSync(activity, minLastSync)
    }

    private fun forceIntegrationsSync(fragmentActivity: FragmentActivity?, lastSync: String) {
        fragmentActivity?.lifecycleScope?.launch {
            // The body runs again for every value the preferences flow emits, starting a new
            // backend sync each time.
            PreferencesManager(fragmentActivity).userPreferencesFlow.collect { userData ->
                request = GenericBodyRequest(id = userData.athleteId, session = userData.userSession)

                val currentDate = Date()
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                // Without a usable last sync date, sync the last 7 days
                val startAt = if (lastSync.isNotEmpty() && lastSync.contains(" ")) {
                    lastSync.split(" ")[0]
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate
                    calendar.add(Calendar.DAY_OF_MONTH, -7)
                    dateFormat.format(calendar.time)
                }
                val endAt = dateFormat.format(currentDate)

                LoggerManager(fragmentActivity).track("GF 5 | forceIntegrationsSync GoogleFitUtils. startAt = $startAt, endAt = $endAt")

                val userRepository = PlatformRepositoryImpl(
                    PlatformRemoteDataSource.build(fragmentActivity),
                    ErrorHandlerImpl(),
                    PlatformMapperFacadeImpl.build()
                )

                // Only errors are logged; success and loading results are ignored.
                userRepository.forceIntegrationsSync(request, startAt, endAt).collect {
                    when (it) {
                        is Resource.Error -> LoggerManager(fragmentActivity).track("forceIntegrationsSync | GoogleFitUtils: ${it.errorTypeData.errorBodyData}")
                        is Resource.Success -> {}
                        is Resource.Loading -> {}
                    }
                }
            }
        }
    }

    /**
     * Plain string comparison orders fixed-width "yyyy-MM-dd HH:mm:ss" stamps by time. An empty
     * string is smaller than any of them, so it always wins.
     */
    fun calculateMinLastSync(
        lastSyncSteps: String,
        lastSyncWorkout: String,
        lastSyncSleep: String
    ): String {
        val dates =
            listOf(lastSyncSteps, lastSyncWorkout, lastSyncSleep)
        var minDate = dates[0]
        for (date in dates) {
            if (date.compareTo(minDate) < 0) {
                minDate = date
            }
        }
        return minDate
    }

    /**
     * Drops the Google Fit link, as after a failed read: every active Google Fit integration is
     * deactivated on the platform. The listener, when there is one, hears of each type dropped, then of
     * any failure with the types left connected.
     */
    fun logout(fragmentActivity: FragmentActivity?, listener: OnSyncExternalAppsEvent?) {
        fragmentActivity?.lifecycleScope?.launch {
            // first() reads a single preferences snapshot, unlike the collect in
            // forceIntegrationsSync.
            val userData = PreferencesManager(fragmentActivity).userPreferencesFlow.first()
            val body = GenericBodyRequest(id = userData.athleteId, session = userData.userSession)
            val repository = PlatformRepositoryImpl(
                PlatformRemoteDataSource.build(fragmentActivity),
                ErrorHandlerImpl(),
                PlatformMapperFacadeImpl.build()
            )
            // Waits past Loading for the first Success or Error. If the data is null, the list is
            // empty, so nothing is deactivated and the listener hears nothing.
            val active = repository.getActiveIntegrations(body).first { it !is Resource.Loading }.data
            val failed = mutableListOf<IntegrationViewData>()
            for (integration in active?.integrationDataList.orEmpty().filter { it.dataSourceId == "google-fit" }) {
                // Deactivations run one after another. A null or unsuccessful result keeps that
                // integration in failed and skips its logout callback.
                if (repository.deactivateIntegration(body, integration.id).first { it !is Resource.Loading }.data?.isSuccess() != true) {
                    failed += integration
                    continue
                }
                // Activity types other than these three are deactivated without a callback.
                when (integration.activityType) {
                    SyncExternalAppViewModel.WORKOUT -> listener?.onGoogleFitExerciseLogout()
                    SyncExternalAppViewModel.STEPS -> listener?.onGoogleFitStepsLogout()
                    SyncExternalAppViewModel.SLEEP -> listener?.onGoogleFitSleepLogout()
                }
            }
            if (failed.isNotEmpty()) {
                // Built from the failed integrations only, so its flags tell which types are still
                // connected.
                val left = Integrations(ResponseIntegrationsViewData(failed))
                listener?.onGoogleFitLogoutFailure(left.isGoogleFitExercisesConnected, left.isGoogleFitStepsConnected, left.isGoogleFitSleepConnected)
            }
        }
    }
}
