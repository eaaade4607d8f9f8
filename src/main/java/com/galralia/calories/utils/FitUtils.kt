/*
 * Fetches the logged-in user's active health integrations (Google Fit, Samsung Health, Huawei
 * Health), starts each connected platform's sync, and computes the time window that such a sync
 * should cover. checkAthleteIntegrations gets the integrations from the repository and stores
 * them. Then, at most once per second, it passes them to one getDataOf method per platform; each
 * starts that platform's subscribe or connect call and reports whether anything needs syncing, so
 * the listener can be told. calculateStartAndEndTime, calculateDaysAgo and
 * calculateDaysAgoForIntegrations turn a backend last-sync string into day offsets, using
 * removeTime to snap dates to midnight. State kept in the object is the throttle timestamp, the
 * last Google Fit sync strings, and a LoggerManager that setLoggerManager must install before the
 * date helpers log anything.
 */
package com.galralia.calories.utils

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galralia.calories.common.appsync.SyncExternalAppsController
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandler
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.platform.PlatformMapperFacade
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.utils.googlefit.GoogleFitUtils
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthExercise
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthStep
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.LoggerManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.json.JSONException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import kotlin.math.abs

object FitUtils {
    private val TAG: String = FitUtils::class.java.simpleName
    /**
     * Time of the last pass that got past the one-second throttle in checkAthleteIntegrations; the
     * starting value 0 lets the first pass through.
     */
    private var mLastCall: Long = 0
    /**
     * Copied from the integrations only when the matching Google Fit data type is connected. They
     * keep their value across calls and are passed to GoogleFitUtils.subscribe, with null sent as
     * an empty string.
     */
    private var mLastGFWorkoutSync: String? = null
    private var mLastGFStepsSync: String? = null

    /**
     * Default look-back of calculateDaysAgoForIntegrations, and also the day count beyond which it
     * switches to the app's maximum.
     */
    internal const val INTEGRATIONS_MIN_DAYS = 7
    /**
     * Maximum look-back in days for every external app except Huawei Health, which uses
     * HUAWEI_INTEGRATION_MAX_DAYS instead.
     */
    internal const val INTEGRATIONS_MAX_DAYS = 30
    private const val HUAWEI_INTEGRATION_MAX_DAYS: Int = 21
    /**
     * 24 × 60 × 60 × 1000. Gaps are divided by it with integer division, so partial days are
     * dropped.
     */
    const val ONE_DAY_IN_MILLIS = 86400000L

    private const val TAG_CALCULATE_TIMESTAMPS_START_AND_END = "fit_utils_calculate_timestamps_start_and_end"
    private const val TAG_CALCULATE_DAYS_AGO = "fit_utils_calculate_days_ago"
    private const val TAG_CALCULATE_DAYS_AGO_EXCEPTION = "fit_utils_calculate_days_ago_exception"
    private const val TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS = "fit_utils_calculate_days_ago_for_integrations"
    private const val TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS_EXCEPTION =
        "fit_utils_calculate_days_ago_for_integrations_exception"

    /**
     * Stays null until setLoggerManager runs, and the date helpers call it through ?., so they
     * skip logging until then. checkAthleteIntegrations builds its own LoggerManager instances
     * instead.
     */
    private var loggerManager: LoggerManager? = null

    /**
     * Package looked up by isGoogleFitInstalled.
     */
    const val GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness"

    fun checkAthleteIntegrations(
        fragment: Fragment?,
        listener: OnHaveToSyncListener
    ) {
        // Does nothing when the fragment is null or has no activity. The collection runs in the
        // activity's lifecycleScope, so it ends when that scope is cancelled; until then every
        // logged-in emission repeats the whole fetch-and-sync sequence below.
        fragment?.activity?.let { activity ->
            activity.lifecycleScope.launch {
                // collect runs again for every preferences emission, so a change to athlete or
                // session issues a new integrations request and a new round of syncs; the session
                // cleared by the log-out issues none.
                PreferencesManager(activity)
                    .userPreferencesFlow
                    .filter { it.isUserLogged }
                    .collect { userPreferences ->
                        val genericBodyRequest = GenericBodyRequest(
                            id = userPreferences.athleteId,
                            session = userPreferences.userSession
                        )
                        // A new data source, mapper, error handler and repository are built on
                        // every emission; nothing is kept between passes.
                        val platformRemoteDataSource: PlatformRemoteDataSource =
                            PlatformRemoteDataSource.build(activity)
                        val platformMapper: PlatformMapperFacade = PlatformMapperFacadeImpl.build()
                        val errorHandler: ErrorHandler = ErrorHandlerImpl()
                        val platformRepository =
                            PlatformRepositoryImpl(
                                platformRemoteDataSource = platformRemoteDataSource,
                                errorHandler = errorHandler,
                                platformMapperFacade = platformMapper
                            )

                        // Only a Success with non-null data starts syncs. An Error is only logged,
                        // and any other state is ignored.
                        platformRepository.getActiveIntegrations(genericBodyRequest).collect { resource ->
                            when (resource) {
                                is Resource.Success -> {
                                    // The list is stored before the throttle check, so even a
                                    // throttled pass updates the saved integrations.
                                    resource.data?.let { activeIntegrations ->
                                        SharedPreferencesUtils.setIntegrations(
                                            activity,
                                            activeIntegrations
                                        )
                                        val integrations = Integrations(activeIntegrations)

                                        Log.d(TAG, "onSuccess: $activeIntegrations")

                                        // A NullPointerException from this logger, built on
                                        // fragment.activity, is caught so that it can't stop the
                                        // sync steps below.
                                        try {
                                            LoggerManager(fragment.activity).track(
                                                "Call integrations?active=true | FitUtils " + "SUCCESS - response: $activeIntegrations"
                                            )
                                        } catch (npe: NullPointerException) {
                                            npe.printStackTrace()
                                        }


                                        val haveToSync: Boolean
                                        // Minimum time between calls: one second
                                        if (System.currentTimeMillis() - mLastCall > 1000L) {

                                            mLastCall = System.currentTimeMillis()

                                            LoggerManager(activity).track("GF 2 | checkAthleteIntegrations FitUtils")

                                            // All three platform checks run before their results
                                            // are ORed, so every platform's sync starts even when
                                            // an earlier one already returned true.
                                            val haveToSyncGoogleFit = getDataOfGoogleFit(fragment, integrations)
                                            val haveToSyncSamsung = getDataOfSamsungHealth(fragment.activity, integrations)
                                            val haveToSyncHuawei = getDataOfHuaweiHealth(fragment.activity, integrations)
                                            haveToSync = haveToSyncGoogleFit || haveToSyncSamsung || haveToSyncHuawei

                                            if (haveToSync) {
                                                // Called at most once per pass, right after the
                                                // platform calls have been made.
                                                listener.onHaveToSync()
                                            }
                                        }else{
                                            Log.d(TAG, "checkAthleteIntegrations: MIN_TIME_BETWEEN_CALLS warning!")
                                            FirebaseCrashlytics.getInstance().log("checkAthleteIntegrations: MIN_TIME_BETWEEN_CALLS warning!")
                                        }
                                    }
                                }
                                is Resource.Error -> {
                                    LoggerManager(activity)
                                        .track(
                                            "getActiveIntegrations | FitUtils: ${resource.errorTypeData.errorBodyData}"
                                        )
                                }
                                else -> Unit
                            }
                        }
                    }
            }
        }
    }

    /**
     * @return true if you need to sync the data
     */
    private fun getDataOfGoogleFit(fragment: Fragment, integrations: Integrations): Boolean {
        // Each flag is set before any call that can throw, so the catch below still lets the
        // method return true for data types already found connected.
        var haveToSyncSteps = false
        var haveToSyncWorkouts = false
        var haveToSyncSleep = false

        val activity = fragment.activity

        try {
            if (integrations.isGoogleFitStepsConnected) {
                mLastGFStepsSync = integrations.lastSyncGoogleFitSteps
                haveToSyncSteps = true
            }

            if (integrations.isGoogleFitExercisesConnected) {
                mLastGFWorkoutSync = integrations.lastSyncGoogleFitExercises
                activity?.let {
                    LoggerManager(it).track("mLastGFWorkoutSync: $mLastGFWorkoutSync", null)
                }
                haveToSyncWorkouts = true
            }

            // The sleep last-sync value is not kept in a field; it goes straight to subscribe.
            val lastSyncGfSleep = integrations.lastSyncGoogleFitSleep

            if (integrations.isGoogleFitSleepConnected) {
                haveToSyncSleep = true
            }

            if (haveToSyncSteps || haveToSyncWorkouts || haveToSyncSleep) {
                // The method still returns true when getInstance() gives null or the fragment has
                // no activity, even though nothing is subscribed in that case.
                GoogleFitUtils.getInstance()?.let { googleFitUtils ->
                    activity?.let {
                        LoggerManager(it).track(
                            "GF 3 | getDataOfGoogleFit FitUtils. " +
                                "haveToSyncSteps = $haveToSyncSteps. " +
                                "haveToSyncWorkouts = $haveToSyncWorkouts. " +
                                "haveToSyncSleep = $haveToSyncSleep"
                        )
                        // A single subscribe call covers all three data types. Both fields are
                        // sent as they stand, including values left from an earlier call.
                        googleFitUtils.subscribe(
                            it,
                            mLastGFStepsSync ?: "", mLastGFWorkoutSync ?: "",
                            lastSyncGfSleep
                        )
                    }
                }
            } else {
                return false
            }
        } catch (e: Exception) {
            // Any failure while logging the error is swallowed, so the method still reaches the
            // return below.
            try {
                LoggerManager(activity).track(
                    "GF 3 | getDataOfGoogleFit FitUtils. Error: ${e.message}"
                )
            } catch (e: Exception) { }

        }
        return haveToSyncSteps || haveToSyncWorkouts || haveToSyncSleep
    }

    /**
     * @return true if you need to sync the data
     */
    private fun getDataOfSamsungHealth(activity: FragmentActivity?, integrations: Integrations): Boolean {
        var haveToSyncSteps = false
        var haveToSyncWorkouts = false
        try {
            // Workouts is read first. A JSONException while reading leaves whatever flags were
            // already set, so a failure here makes the method return false.
            haveToSyncWorkouts = integrations.isSamsungExercisesConnected
            haveToSyncSteps = integrations.isSamsungStepsConnected

            // The steps sync is started before the workouts sync.
            if (haveToSyncSteps) {
                Log.d(TAG, "getDataOfSamsungHealth: STEPS")
                getStepSamsung(activity, integrations)
            }

            if (haveToSyncWorkouts) {
                Log.d(TAG, "getDataOfSamsungHealth: WORKOUTS")
                getTrainingSamsung(activity, integrations)
            }

            if (!haveToSyncSteps && !haveToSyncWorkouts) {
                Log.d(TAG, "getDataOfSamsungHealth: NONE")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return haveToSyncSteps || haveToSyncWorkouts
    }

    /**
     * @return true if you need to sync the data
     */
    private fun getDataOfHuaweiHealth(activity: FragmentActivity?, integrations: Integrations): Boolean {
        var haveToSyncSteps = false
        var haveToSyncWorkouts = false
        try {
            haveToSyncWorkouts = integrations.isHuaweiExercisesConnected
            haveToSyncSteps = integrations.isHuaweiStepsConnected

            var description = ""
            // When both data types are connected, one REQUEST_FULL subscribe carrying both
            // last-sync values replaces the two separate requests.
            if (haveToSyncSteps && haveToSyncWorkouts) {
                description = "getDataOfHuaweiHealth: FULL"
                getFullHuawei(activity, integrations)
            } else if (haveToSyncSteps) {
                description = "getDataOfHuaweiHealth: STEPS"
                getStepHuawei(activity, integrations)
            } else if (haveToSyncWorkouts) {
                description = "getDataOfHuaweiHealth: WORKOUTS"
                getTrainingHuawei(activity, integrations)
            } else {
                description = "getDataOfHuaweiHealth: NONE"
            }

            val tag = "getDataOfHuaweiHealth"
            val logMap = HashMap<String, String>().apply { put(tag, description) }
            Log.d(TAG, description)

            // The event is tracked under the class-name TAG, with the chosen description keyed by
            // the method name.
            LoggerManager(activity).track(TAG, logMap)
        } catch (e: JSONException) {
            Log.e(TAG, "getDataOfHuaweiHealth", e)
            val logMap = HashMap<String, String>()
            val status = "exception: $e"
            logMap["getDataOfHuaweiHealth"] = status
            LoggerManager(activity).track(TAG, logMap)
        }
        return haveToSyncSteps || haveToSyncWorkouts
    }

    /**
     * Each of the helpers below does nothing without an activity and catches only JSONException.
     * The caller's flag for that platform stays true either way.
     */
    private fun getTrainingSamsung(activity: FragmentActivity?, integrations: Integrations) {
        if (activity != null) {
            try {
                val lastSync = integrations.lastSyncSamsungExercises
                ConnectWithSamsungHealthExercise.getInstance().getTrainings(activity, lastSync)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getStepSamsung(activity: FragmentActivity?, integrations: Integrations) {
        if (activity != null) {
            try {
                val lastSync = integrations.lastSyncSamsungSteps
                ConnectWithSamsungHealthStep.getInstance().connect(activity, false, lastSync)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getFullHuawei(activity: FragmentActivity?, integrations: Integrations) {
        if (activity != null) {
            try {
                val lastSyncTraining = integrations.lastSyncHuaweiExercises
                val lastSyncStep = integrations.lastSyncHuaweiSteps
                HuaweiHealthUtils.getInstance().subscribe(
                    activity,
                    HuaweiHealthUtils.REQUEST_FULL,
                    lastSyncTraining,
                    lastSyncStep
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getTrainingHuawei(activity: FragmentActivity?, integrations: Integrations) {
        if (activity != null) {
            try {
                val lastSyncTraining = integrations.lastSyncHuaweiExercises
                HuaweiHealthUtils.getInstance().subscribe(
                    activity, HuaweiHealthUtils.REQUEST_WORKOUTS,
                    lastSyncTraining
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun getStepHuawei(activity: FragmentActivity?, integrations: Integrations) {
        if (activity != null) {
            try {
                val lastSyncStep = integrations.lastSyncHuaweiSteps
                HuaweiHealthUtils.getInstance().subscribe(
                    activity, HuaweiHealthUtils.REQUEST_STEPS,
                    lastSyncStep
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calculate days ago from the last sync, limited by the given max.
     * @param lastSync is the date gathered from the backend.
     * @param maxDaysAgo is the maximum number of days to go back.
     * @param externalApp is the current external app requested.
     * @return daysAgo, which is the difference in days from today until the last updated, limited to maxDaysAgo.
     *
     * daysAgo will be:
     *  - -maxDaysAgo if lastSync is older than maxDaysAgo days
     *  - otherwise the negative number of days since lastSync, minus one
     *  - 0 if lastSync can't be parsed
     */
    @JvmStatic
    fun calculateDaysAgo(
        lastSync: String?,
        maxDaysAgo: Int,
        externalApp: SyncExternalAppsController.ExternalApp
    ): Int {
        // Stays 0 when lastSync doesn't match the pattern; a null lastSync is replaced by an empty
        // string before parsing.
        var daysAgo = 0
        val logMap = HashMap<String, String>()
        try {
            val currentTimeInMillis = System.currentTimeMillis()
            val locale = Locale.getDefault()
            val today = Date(currentTimeInMillis)
            // The backend string is read as a UTC time in exactly this pattern.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val dateLastUpdated = simpleDateFormat.parse(lastSync ?: "")
            val dateLastUpdatedMidnight = removeTime(dateLastUpdated, externalApp)

            // The gap runs from now back to midnight of the last-sync day, not to the sync time
            // itself, and abs makes a future date count like a past one. Example, with midnight
            // taken in UTC: last sync at 23:00 UTC yesterday and now 10:00 UTC gives a diff of 34
            // hours, diffDays 1, and a result of -2.
            val diff = abs(today.time - dateLastUpdatedMidnight.time)
            val diffDays = diff / ONE_DAY_IN_MILLIS
            val status =
                "lastSync: $lastSync, currentTimeInMillis: $currentTimeInMillis, locale: $locale, dateLastUpdated: $dateLastUpdated, diff: $diff, diffDays: $diffDays"

            val tag = "fit_utils_calculate_days_ago"
            logMap[tag] = status
            loggerManager?.track(TAG_CALCULATE_DAYS_AGO, logMap)

            // diffDays == maxDaysAgo is clamped too and gives -maxDaysAgo. Example with
            // maxDaysAgo 7: diffDays 6 gives -7, diffDays 7 gives -7, diffDays 8 gives -7.
            daysAgo = if (diffDays >= maxDaysAgo) {
                -maxDaysAgo
            } else {
                (-diffDays - 1).toInt()
            }
        } catch (e: ParseException) {
            // Only ParseException is caught here; any other exception reaches the caller.
            Log.e(TAG, "calculateDaysAgo", e)
            logMap[TAG_CALCULATE_DAYS_AGO_EXCEPTION] = e.toString()
            loggerManager?.track(TAG_CALCULATE_DAYS_AGO, logMap)
        }

        return daysAgo
    }

    /**
     * @param lastSync is the date gathered from the backend.
     * @return the start and end timestamps to sync, based on the limits of each external app.
     */
    @JvmStatic
    fun calculateStartAndEndTime(
        lastSync: String?,
        externalApp: SyncExternalAppsController.ExternalApp
    ): LongArray {
        val externalAppMaxDays = when (externalApp) {
            SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH -> HUAWEI_INTEGRATION_MAX_DAYS
            else -> INTEGRATIONS_MAX_DAYS
        }
        // A null or empty lastSync is treated as a first sync and goes back the app's full
        // maximum. Otherwise the offset is either -INTEGRATIONS_MIN_DAYS or the negative maximum,
        // as decided by calculateDaysAgoForIntegrations.
        val daysAgo: Int = if (TextUtils.isEmpty(lastSync)) //First time
            -externalAppMaxDays
        else
            calculateDaysAgoForIntegrations(lastSync?: "", externalApp)

        val daysAgoMax = -externalAppMaxDays
        // Validate if the service is too far in past, so we only check what we can get.
        val daysAgoToSync = if (daysAgo < daysAgoMax) daysAgoMax else daysAgo
        // The start is counted from today's midnight, in UTC or device time depending on the app
        // (see removeTime), while the end is the current instant. The window therefore also
        // includes the hours already elapsed today.
        val dateNowMidnight = removeTime(Date(), externalApp)
        val calendarBegin = GregorianCalendar()
        calendarBegin.time = dateNowMidnight
        // Adding to DAY_OF_WEEK moves the date by whole days, across week and month boundaries.
        // Example for Huawei Health on a first sync: daysAgoToSync is -21, so the start is today's
        // midnight minus 21 days and the end is now.
        calendarBegin.add(Calendar.DAY_OF_WEEK, daysAgoToSync)

        val startTime = calendarBegin.time.time
        val endTime = Date().time

        // The day offset is logged inside this event under the TAG_CALCULATE_DAYS_AGO key.
        val map = mapOf(
            Pair(
                TAG_CALCULATE_TIMESTAMPS_START_AND_END,
                "lastSync: $lastSync, startTime: $startTime, endTime: $endTime"
            ),
            Pair(TAG_CALCULATE_DAYS_AGO, daysAgoToSync.toString())
        )
        loggerManager?.track(TAG_CALCULATE_TIMESTAMPS_START_AND_END, map)

        // Index 0 holds the start and index 1 the end, both in epoch milliseconds.
        return longArrayOf(startTime, endTime)
    }

    /**
     * Calculate days ago for each External App, and consider their own integration´s max or min.
     * Pass the external app you are using as parameter.
     * @param lastSyncFromResponse is the date gathered from the backend.
     * @param externalApp is the current external app requested.
     * @return -INTEGRATIONS_MIN_DAYS by default, or the negative max days of the external app
     * if the last sync is older than INTEGRATIONS_MIN_DAYS days.
     */
    private fun calculateDaysAgoForIntegrations(
        lastSyncFromResponse: String,
        externalApp: SyncExternalAppsController.ExternalApp
    ): Int {
        val externalAppMaxDays = when (externalApp) {
            SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH -> HUAWEI_INTEGRATION_MAX_DAYS
            else -> INTEGRATIONS_MAX_DAYS
        }
        // A parse failure leaves this default, so an unreadable date still syncs seven days back.
        var daysAgo = -INTEGRATIONS_MIN_DAYS
        val logMap = HashMap<String, String>()
        try {
            val currentTimeInMillis = System.currentTimeMillis()
            val locale = Locale.getDefault()
            val today = Date(currentTimeInMillis)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val dateLastUpdated = simpleDateFormat.parse(lastSyncFromResponse)
            val dateLastUpdatedMidnight = removeTime(dateLastUpdated, externalApp)

            val diff = abs(today.time - dateLastUpdatedMidnight.time)
            val diffDays = diff / ONE_DAY_IN_MILLIS
            val status =
                "lastSync: $lastSyncFromResponse, currentTimeInMillis: $currentTimeInMillis,"+
                    " locale: $locale, dateLastUpdated: $dateLastUpdated, diff: $diff, diffDays: $diffDays"

            logMap[TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS] = status
            loggerManager?.track(TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS, logMap)

            // Both maxima (21 and 30) exceed INTEGRATIONS_MIN_DAYS, so this reduces to diffDays >
            // 7. For example, diffDays 7 keeps -7, while diffDays 8 jumps straight to -30, or -21
            // for Huawei Health.
            if (diffDays > externalAppMaxDays || diffDays > INTEGRATIONS_MIN_DAYS) {
                daysAgo = -externalAppMaxDays
            }
        } catch (e: ParseException) {
            Log.e(TAG, "calculateDaysAgoForIntegrations", e)
            logMap[TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS_EXCEPTION] = e.toString()
            loggerManager?.track(TAG_CALCULATE_DAYS_AGO_FOR_INTEGRATIONS, logMap)
        }

        return daysAgo
    }

    @JvmStatic
    fun removeTime(date: Date?, externalApp: SyncExternalAppsController.ExternalApp): Date {
        // Calendar.getInstance() uses the device's default zone, so Google Fit and Huawei Health
        // get midnight in device time. Switching to UTC after setting the time keeps the same
        // instant, so for other apps the fields zeroed below are UTC fields. Example: for 23:30
        // UTC on a device at UTC+2, other apps get 00:00 UTC of that day, while Google Fit and
        // Huawei Health get local midnight, which is 22:00 UTC.
        val calendar = Calendar.getInstance()
        calendar.time = date

        // GMT+0 except for Google Fit and Huawei
        if (externalApp != SyncExternalAppsController.ExternalApp.GOOGLE_FIT &&
            externalApp != SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH) {
            calendar.timeZone = TimeZone.getTimeZone("UTC")
        }
        calendar[Calendar.HOUR_OF_DAY] = 0 // set hour to midnight
        calendar[Calendar.MINUTE] = 0 // set minute in hour
        calendar[Calendar.SECOND] = 0 // set second in minute
        calendar[Calendar.MILLISECOND] = 0 // set millisecond in second
        return calendar.time // return the date again
    }

    fun isGoogleFitInstalled(packageManager: PackageManager?): Boolean {
        // Returns true when no PackageManager is given. Otherwise only a NameNotFoundException
        // from the lookup makes it false.
        var isInstalled = true
        if (packageManager != null) {
            try {
                // The returned info is not used; all that matters is whether the lookup throws.
                packageManager.getPackageInfo(GOOGLE_FIT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                isInstalled = false
            }
        }
        return isInstalled
    }

    @JvmStatic
    fun setLoggerManager(loggerManager: LoggerManager) {
        // The logger is used by every later calculate call; calling this again replaces the
        // previous logger.
        this.loggerManager = loggerManager
    }

    /**
     * Implemented by callers of checkAthleteIntegrations. onHaveToSync runs inside the
     * lifecycleScope coroutine, and only after at least one platform reported a connected data
     * type.
     */
    interface OnHaveToSyncListener {
        fun onHaveToSync()
    }
}
