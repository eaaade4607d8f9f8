/*
 * Drives the connect and disconnect flow for the fitness and health integrations that an activity
 * shows as switches. Switch handlers check cached connection flags and either start a connection
 * (an in-app browser, an activity started for a result, or a Samsung or Huawei helper) or raise a
 * confirmation dialog whose positive action calls the matching disconnect. After a successful
 * disconnect, the returned profile is stored, the affected flags are cleared, the listener is
 * told, and getIntegrations runs. getIntegrations re-reads the server's active integrations,
 * overwrites every flag through setBooleanStatusExternalsApp, and asks the listener to redraw the
 * switches. The mIsConnectingFitbit and mIsConnectingGarmin flags carry a pending authorization
 * across onResume and onActivityResult, so the host activity must forward both callbacks for a new
 * connection to be noticed.
 */
package com.galralia.calories.common.appsync

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.activity.integrations.ConnectGarminActivity
import com.galralia.calories.common.activity.integrations.ConnectStravaActivity
import com.galralia.calories.common.datastore.PreferencesManager
import com.galralia.calories.common.model.Integrations
import com.galralia.calories.data.api.platform.PlatformRemoteDataSource
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.data.model.body.GenericBodyRequest
import com.galralia.calories.data.utils.ErrorHandlerImpl
import com.galralia.calories.data.utils.Resource
import com.galralia.calories.repository.platform.PlatformMapperFacadeImpl
import com.galralia.calories.repository.platform.PlatformRepositoryImpl
import com.galralia.calories.services.IntercomService
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.InAppBrowserUtils
import com.galralia.calories.utils.huawei.HuaweiHealthUtils
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthExercise
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthStep
import com.galralia.calories.utils.samsunghealth.SamsungUtils
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import com.galralia.calories.utils.tracking.LoggerManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Both constructor values are nullable. With a null mActivity, the dialogs and messages show
 * nothing and getIntegrations fetches nothing. With a null mListener, flags still change but no UI
 * callback fires, and controlFitbitConnection and controlGarminConnection never clear their
 * pending flag.
 */
class SyncExternalAppsController(
    internal val mActivity: FragmentActivity?, internal val mListener: OnSyncExternalAppsEvent?
) {

    /**
     * The connection flags mirror the server's active-integrations answer.
     * setBooleanStatusExternalsApp overwrites all twelve at once, while logouts and the
     * refreshStatus methods change single flags locally between fetches.
     */
    private var mIsConnectWithGoogleFitSteps = false

    private var mIsConnectWithSamsungSteps = false

    /**
     * Holds the Garmin exercises state (isGarminExercisesConnected). The Garmin switch chooses
     * between connect and disconnect from this flag alone.
     */
    private var mIsConnectWithGarmin = false

    private var mIsConnectWithGarminStep = false

    private var mIsConnectWithStrava = false

    /**
     * Holds the Fitbit exercises state. The Fitbit switch reads mIsConnectWithFitbitStep instead,
     * so this flag only feeds isConnectedWithAnyIntegration.
     */
    private var mIsConnectWithFitbit = false

    private var mIsConnectWithFitbitStep = false

    private var mIsConnectWithHuaweiSteps = false

    private var mIsConnectWithHuaweiExercises = false

    /**
     * Set only by getExtraData, when IS_REGISTER is true and REFRESH_ALL_EXTERNALS_APPS is not.
     * Once it is set, confirming the Google Fit success dialog no longer reloads the flags from
     * stored integrations.
     */
    private var mHasRegisterUserConfigure = false

    private var mIsConnectWithGoogleFitExercises = false

    private var mIsConnectWithSamsungExercises = false

    /**
     * Set only from the server answer. No switch handler reads it; it counts only toward
     * isConnectedWithAnyIntegration.
     */
    private var mIsConnectWithGoogleFitSleep = false

    /**
     * True while a Fitbit authorization opened in the in-app browser is pending. onResume then
     * refetches, and getIntegrations passes the result to controlFitbitConnection, which clears
     * the flag once Fitbit reports connected. Starting either authorization clears the other
     * pending flag.
     */
    internal var mIsConnectingFitbit = false

    /**
     * Set just before ConnectGarminActivity starts. It stays true through onActivityResult and is
     * cleared by controlGarminConnection, by showMessageConnectionGarmin, or by a later Fitbit
     * start.
     */
    internal var mIsConnectingGarmin = false

    /**
     * Does nothing without an activity. Both the message and the positive action are chosen from
     * externalApp, and every enum value has a message. The dialog is not cancelable, so it closes
     * only through yes or no.
     */
    fun showAlertToDisconnect(externalApp: ExternalApp) {
        if (mActivity != null) {
            val message = when (externalApp) {
                ExternalApp.FITBIT -> mActivity.resources.getString(R.string.text_disconnect_fitbit)
                ExternalApp.STRAVA -> mActivity.resources.getString(R.string.text_disconnect_strava)
                ExternalApp.GARMIN -> mActivity.resources.getString(R.string.text_disconnect_garmin)
                ExternalApp.GOOGLE_FIT -> mActivity.resources.getString(R.string.text_disconnect_google_fit)
                // All three Samsung values share one message. Below, however, SAMSUNG_HEALTH
                // disconnects both data types, while the step and workout values disconnect only
                // one.
                ExternalApp.SAMSUNG_HEALTH, ExternalApp.SAMSUNG_HEALTH_STEP, ExternalApp.SAMSUNG_HEALTH_WORKOUT -> mActivity.resources.getString(R.string.text_disconnect_samsung)
                ExternalApp.HUAWEI_HEALTH, ExternalApp.HUAWEI_HEALTH_STEP, ExternalApp.HUAWEI_HEALTH_WORKOUT -> mActivity.resources.getString(R.string.text_disconnect_huawei)
            }

            val alertDialog = MaterialDialog.Builder(mActivity)
            alertDialog.cancelable(false)
            alertDialog.title(mActivity.resources.getString(R.string.app_name)).content(message)
                .positiveText(mActivity.resources.getString(R.string.text_yes))
                .onPositive { dialog, which ->
                    when (externalApp) {
                        ExternalApp.FITBIT -> logoutFitbit()
                        ExternalApp.STRAVA -> logoutStrava()
                        ExternalApp.GARMIN -> logoutGarmin()
                        // Google Fit gets no endpoint call here; the listener performs the
                        // disconnect itself.
                        ExternalApp.GOOGLE_FIT -> mListener?.forceDisconnectGoogleFit()
                        ExternalApp.SAMSUNG_HEALTH -> logoutSamsung()
                        // For example, SAMSUNG_HEALTH_STEP passes isStepApi = true and
                        // SAMSUNG_HEALTH_WORKOUT passes false. Both select the one-argument
                        // overload, which disconnects a single data type.
                        ExternalApp.SAMSUNG_HEALTH_STEP, ExternalApp.SAMSUNG_HEALTH_WORKOUT -> logoutSamsung(
                            externalApp == ExternalApp.SAMSUNG_HEALTH_STEP
                        )

                        // All three Huawei values call the same logoutHuawei, which clears both
                        // the step and the exercise flags. So confirming on a single-type switch
                        // also drops the other type.
                        ExternalApp.HUAWEI_HEALTH -> logoutHuawei()
                        ExternalApp.HUAWEI_HEALTH_STEP -> logoutHuawei()
                        ExternalApp.HUAWEI_HEALTH_WORKOUT -> logoutHuawei()
                    }
                    dialog.dismiss()

                }.negativeText("NO").onNegative { dialog, which ->
                    mListener?.onNegativeAlertToDisconnect(message, externalApp)
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Calls the Strava disconnect endpoint. If ApiFacade.wasSuccess accepts the response, its
     * "response" object is stored as the profile before the flag is cleared, the listener is told,
     * and getIntegrations refreshes every flag. A body without "response" throws JSONException
     * before the flag is touched; the exception is only printed, so the flag stays set.
     */
    private fun logoutStrava() {
        ApiFacade.disconnectStrava(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        SharedPreferencesUtils.setProfile(
                            mActivity, jsonObject.getJSONObject("response")
                        )

                        mIsConnectWithStrava = false
                        mListener?.onStravaLogout()
                        getIntegrations()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * Same sequence as logoutStrava, except that both Garmin flags are cleared and
     * genericOnFailure receives false as its last argument, where the other disconnects pass true.
     */
    private fun logoutGarmin() {
        ApiFacade.disconnectGarmin(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        SharedPreferencesUtils.setProfile(
                            mActivity, jsonObject.getJSONObject("response")
                        )

                        mIsConnectWithGarmin = false
                        mIsConnectWithGarminStep = false
                        mListener?.onGarminLogout()
                        getIntegrations()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, false)
            }
        })
    }

    /**
     * Same sequence as logoutStrava, clearing both the exercises and the steps Fitbit flags after
     * the profile is stored.
     */
    private fun logoutFitbit() {
        ApiFacade.disconnectFitbit(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        SharedPreferencesUtils.setProfile(
                            mActivity, jsonObject.getJSONObject("response")
                        )
                        mIsConnectWithFitbit = false
                        mIsConnectWithFitbitStep = false
                        mListener?.onFitbitLogout()
                        getIntegrations()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * The disconnect goes through SamsungUtils rather than ApiFacade, but the result is parsed the
     * same way. Both the step and the exercise logout run, each notifying the listener separately,
     * before the refetch.
     */
    private fun logoutSamsung() {
        SamsungUtils.getInstance(mActivity).logout(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        SharedPreferencesUtils.setProfile(
                            mActivity, jsonObject.getJSONObject("response")
                        )
                        onSamsungStepsLogout()
                        onSamsungExerciseLogout()
                        getIntegrations()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * Disconnects one Samsung data type. isStepApi picks which local logout runs, so the other
     * type's flag keeps its value until getIntegrations overwrites it with the server's answer.
     */
    private fun logoutSamsung(isStepApi: Boolean) {
        ApiFacade.disconnectSamsungHealth(
            mActivity, isStepApi, object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        if (ApiFacade.wasSuccess(mActivity, res)) {
                            val jsonObject = JSONObject(res)
                            SharedPreferencesUtils.setProfile(
                                mActivity, jsonObject.getJSONObject("response")
                            )
                            if (isStepApi) onSamsungStepsLogout()
                            else onSamsungExerciseLogout()

                            getIntegrations()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    ApiFacade.genericOnFailure(mActivity, res, t, true)
                }
            })
    }

    /**
     * The flag clears even with no listener, but the listener callback and the IntercomService
     * update run only when a listener exists. The status comes from the integrations stored in
     * shared preferences.
     */
    private fun onSamsungStepsLogout() {
        mIsConnectWithSamsungSteps = false
        mListener?.let {
            it.onSamsungStepsLogout()
            IntercomService.setIntegrationStatus(
                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
            )
        }
    }

    private fun onSamsungExerciseLogout() {
        mIsConnectWithSamsungExercises = false
        mListener?.let {
            it.onSamsungExerciseLogout()
            IntercomService.setIntegrationStatus(
                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
            )
        }
    }

    /**
     * Disconnects Huawei Health as a whole. Both local logouts run, then
     * HuaweiHealthUtils.resetLastSync is called, all before the refetch.
     */
    fun logoutHuawei() {
        ApiFacade.disconnectHuaweiHealth(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        SharedPreferencesUtils.setProfile(
                            mActivity, jsonObject.getJSONObject("response")
                        )
                        onHuaweiStepsLogout()
                        onHuaweiExerciseLogout()
                        HuaweiHealthUtils.getInstance().resetLastSync()
                        getIntegrations()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * Huawei counterpart of onSamsungExerciseLogout. The flag clears even without a listener.
     */
    private fun onHuaweiExerciseLogout() {
        mIsConnectWithHuaweiExercises = false
        mListener?.let {
            it.onHuaweiExerciseLogout()
            IntercomService.setIntegrationStatus(
                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
            )
        }
    }

    /**
     * Huawei counterpart of onSamsungStepsLogout, with the same listener-only status update.
     */
    private fun onHuaweiStepsLogout() {
        mIsConnectWithHuaweiSteps = false
        mListener?.let {
            it.onHuaweiStepsLogout()
            IntercomService.setIntegrationStatus(
                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
            )
        }
    }

    /**
     * Fetches an authorization URL and opens it in the in-app browser. If the browser opens, the
     * pending Fitbit flag is set so the next onResume refetches. If it fails to open, the flag is
     * cleared and the listener gets onGoToConnectFitbit. An empty URL does nothing, and a missing
     * "url" key throws JSONException, which is only printed.
     */
    private fun goToConnectFitbit() {
        ApiFacade.getFitbitUrl(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        val urlAuthorization =
                            jsonObject.getJSONObject("response").getString("url")

                        if (urlAuthorization.isNotEmpty()) {
                            if (InAppBrowserUtils.openInAppBrowser(
                                    mActivity, urlAuthorization
                                )
                            ) {
                                mIsConnectingFitbit = true
                                mIsConnectingGarmin = false
                            } else {
                                mIsConnectingFitbit = false
                                mListener?.onGoToConnectFitbit()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * Reads the "ouathConfirm" value and hands it to ConnectGarminActivity as the "garmin_url"
     * extra, started under RESULT_CONNECTION_GARMIN. The pending flag is set before launch, so
     * onResume refetches when the user returns, even though a granted result in onActivityResult
     * triggers no fetch.
     */
    private fun goToConnectGarmin() {
        ApiFacade.getGarminUrl(mActivity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        val jsonObject = JSONObject(res)
                        val urlAuthorization =
                            jsonObject.getJSONObject("response").getString("ouathConfirm")

                        if (urlAuthorization.isNotEmpty()) {
                            mIsConnectingGarmin = true
                            mIsConnectingFitbit = false
                            val intent =
                                Intent(mActivity, ConnectGarminActivity::class.java)
                            intent.putExtra("garmin_url", urlAuthorization)
                            mActivity?.startActivityForResult(intent, RESULT_CONNECTION_GARMIN)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                ApiFacade.genericOnFailure(mActivity, res, t, true)
            }
        })
    }

    /**
     * Strava authorization runs inside ConnectStravaActivity. Its answer returns through
     * onActivityResult under RESULT_CONNECTION_STRAVA.
     */
    private fun goToConnectStravaActivity() {
        val intent = Intent(mActivity, ConnectStravaActivity::class.java)
        mActivity?.startActivityForResult(intent, RESULT_CONNECTION_STRAVA)
    }

    /**
     * True if any one of the twelve connection flags is set; for example, only
     * mIsConnectWithGoogleFitSleep being true still yields true. mHasRegisterUserConfigure and the
     * two pending flags are not counted.
     */
    fun isConnectedWithAnyIntegration() =
        mIsConnectWithGarmin || mIsConnectWithStrava || mIsConnectWithGarminStep || mIsConnectWithFitbit || mIsConnectWithFitbitStep || mIsConnectWithGoogleFitSteps || mIsConnectWithGoogleFitExercises || mIsConnectWithSamsungExercises || mIsConnectWithSamsungSteps || mIsConnectWithHuaweiSteps || mIsConnectWithHuaweiExercises || mIsConnectWithGoogleFitSleep

    /**
     * Turns the resource id into text and delegates. With no activity the text is null, and the
     * private overload shows nothing.
     */
    fun showMessageConnectionGoogle(typeConnectionId: Int) {
        val typeConnection = mActivity?.getString(typeConnectionId)

        showMessageConnectionGoogle(typeConnection)
    }

    /**
     * Shown only for a live activity and non-empty text. The description is formatted with the
     * connection type first and the Google Fit name second.
     */
    private fun showMessageConnectionGoogle(typeConnection: String?) {
        if (mActivity != null && !mActivity.isFinishing) {
            if (!TextUtils.isEmpty(typeConnection)) {
                val builder = MaterialDialog.Builder(mActivity)
                builder.title(mActivity.getString(R.string.sync_success_title))
                var msg =
                    mActivity.getString(R.string.sync_success_description)
                msg = String.format(
                    msg, typeConnection,
                    mActivity.getString(R.string.text_name_google_fit)
                )
                builder.content(
                    msg
                ).cancelable(false).positiveText("OK")
                    .onPositive { dialog1: MaterialDialog?, which1: DialogAction? ->
                        if (!mHasRegisterUserConfigure) {
                            val integrations = SharedPreferencesUtils.getIntegrations(mActivity)
                            if (mListener != null) {
                                setBooleanStatusExternalsApp(integrations)
                            }
                        }
                        dialog1!!.dismiss()
                    }.show()
            }
        }
    }

    /**
     * Decides how the initial state is built from the launching intent. REFRESH_ALL_EXTERNALS_APPS
     * wins over IS_REGISTER: with both true, flags load from stored integrations and
     * mHasRegisterUserConfigure stays false. With only IS_REGISTER, no flags load and no request
     * is sent. With neither, or with a null intent, the switches are disabled and the server is
     * asked.
     */
    fun getExtraData(intent: Intent?) {
        if (intent != null) {
            val isRegister = intent.getBooleanExtra(IS_REGISTER, false)
            val refreshAllExternalsApp = intent.getBooleanExtra(REFRESH_ALL_EXTERNALS_APPS, false)
            if (refreshAllExternalsApp) {
                setBooleanStatusExternalsApp(SharedPreferencesUtils.getIntegrations(mActivity))
            } else if (isRegister) {
                mHasRegisterUserConfigure = true
            } else {
                disableAllSwitchesAndGetProfile()
            }
        } else {
            disableAllSwitchesAndGetProfile()
        }
    }

    /**
     * Order matters: the switches are disabled before the asynchronous fetch, so they stay off
     * until the Success branch of getIntegrations calls enableAllSwitch. On an Error they remain
     * disabled.
     */
    private fun disableAllSwitchesAndGetProfile() {
        mListener?.disableAllSwitches()
        getIntegrations()
    }

    /**
     * Updates one Samsung flag from an outside result without calling the server, then reports
     * whether anything is still connected. For example, clearing the last set flag reports false.
     */
    fun refreshStatusSamsungApi(isStepApi: Boolean, isConnect: Boolean) {
        if (isStepApi) {
            mIsConnectWithSamsungSteps = isConnect
        } else {
            mIsConnectWithSamsungExercises = isConnect
        }
        IntercomService.updateUserIntegrationStatus(isConnectedWithAnyIntegration())
    }

    /**
     * Huawei counterpart of refreshStatusSamsungApi. isStepApi picks the flag, and the combined
     * status is reported afterwards.
     */
    fun refreshStatusHuaweiApi(isStepApi: Boolean, isConnect: Boolean) {
        if (isStepApi) {
            mIsConnectWithHuaweiSteps = isConnect
        } else {
            mIsConnectWithHuaweiExercises = isConnect
        }
        IntercomService.updateUserIntegrationStatus(isConnectedWithAnyIntegration())
    }

    /**
     * Clears the pending Fitbit flag first, even when there is no activity to show the dialog. The
     * training text is filled with steps, workout and the Fitbit name, in that order.
     */
    fun showMessageConnectionFitbit() {
        mIsConnectingFitbit = false
        if (mActivity != null) {
            val title = mActivity.getString(R.string.sync_success_title)
            var msg = mActivity.getString(R.string.sync_success_description_training)
            msg = String.format(
                msg,
                mActivity.getString(R.string.text_steps_2),
                mActivity.getString(R.string.activity_tracking_workout),
                mActivity.getString(R.string.text_sync_fitbit)
            )
            DialogUtils.showDialog(
                mActivity,
                title,
                msg
            ) { dialog: MaterialDialog?, which: DialogAction? ->
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Garmin version of showMessageConnectionFitbit. The pending Garmin flag clears before the
     * activity check, and the last format argument is the Garmin name.
     */
    fun showMessageConnectionGarmin() {
        mIsConnectingGarmin = false
        if (mActivity != null) {
            val title = mActivity.getString(R.string.sync_success_title)
            var msg = mActivity.resources
                .getString(R.string.sync_success_description_training)
            msg = String.format(
                msg,
                mActivity.getString(R.string.text_steps_2),
                mActivity.getString(R.string.activity_tracking_workout),
                mActivity.getString(R.string.text_name_garmin)
            )
            DialogUtils.showDialog(
                mActivity,
                title,
                msg
            ) { dialog: MaterialDialog?, which: DialogAction? ->
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Checked with no Fitbit steps link starts authorization. An existing steps link shows the
     * disconnect alert whatever isChecked is, and unchecked with no link does nothing. Only the
     * steps flag is read, so a link with exercises but no steps counts as unconnected.
     */
    fun onFitbitSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithFitbitStep) {
            goToConnectFitbit()
        } else if (mIsConnectWithFitbitStep) {
            showAlertToDisconnect(ExternalApp.FITBIT)
        }
    }

    /**
     * Same decision table, keyed on the Garmin exercises flag. For example, isChecked = false with
     * mIsConnectWithGarmin = true opens the disconnect alert, and so does isChecked = true with
     * the flag true.
     */
    fun onGarminSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithGarmin) {
            goToConnectGarmin()
        } else if (mIsConnectWithGarmin) {
            showAlertToDisconnect(ExternalApp.GARMIN)
        }
    }

    /**
     * Strava has a single flag, so the decision table reads mIsConnectWithStrava directly.
     */
    fun onStravaSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithStrava) {
            goToConnectStravaActivity()
        } else if (mIsConnectWithStrava) {
            showAlertToDisconnect(ExternalApp.STRAVA)
        }
    }

    /**
     * Must be forwarded from the host activity's onResume. A refetch runs only while a Fitbit or
     * Garmin authorization is pending, which is how a completed browser-based Fitbit authorization
     * gets detected.
     */
    fun onResume() {
        if (mIsConnectingFitbit || mIsConnectingGarmin) {
            getIntegrations()
        }
    }

    /**
     * Must receive the host activity's onActivityResult. Huawei results are handed to
     * HuaweiHealthUtils together with the listener. Request codes not listed here are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Huawei Health sign-in request codes
            HuaweiHealthUtils.REQUEST_FULL,
            HuaweiHealthUtils.REQUEST_STEPS,
            HuaweiHealthUtils.REQUEST_WORKOUTS -> {
                HuaweiHealthUtils.getInstance()
                    .handleHuaweiSignInResult(mActivity, requestCode, data, mListener)
            }
            RESULT_CONNECTION_STRAVA -> {
                // A Strava result without extras changes nothing. A granted permission refetches;
                // otherwise the listener hears onStravaLogout and the status is republished, while
                // mIsConnectWithStrava itself is left as it was.
                if (data != null && data.extras != null) {
                    val extras = data.extras
                    if (extras != null && extras.getBoolean(EXTRA_PERMISSION_EXTERNAL_APP)) {
                        getIntegrations()
                    } else {
                        mListener?.let {
                            it.onStravaLogout()
                            IntercomService.setIntegrationStatus(
                                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
                            )
                        }
                    }
                }
            }
            RESULT_CONNECTION_GARMIN -> {
                // Only a refused Garmin result is handled here. A granted one relies on the
                // pending flag and onResume to refetch.
                if (data != null && data.extras != null) {
                    val extras = data.extras
                    if (extras != null && !extras.getBoolean(EXTRA_PERMISSION_EXTERNAL_APP)) {
                        mListener?.let {
                            it.onGarminLogout()
                            IntercomService.setIntegrationStatus(
                                SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
                            )
                        }
                    }
                }
            }
            // Refetches only when the result code is RESULT_OK.
            RESULT_CONNECTION -> if (resultCode == Activity.RESULT_OK) {
                getIntegrations()
            }
        }
    }



    /**
     * Runs in the activity's lifecycleScope, so the work is cancelled when the activity is
     * destroyed, and nothing is fetched when mActivity is null. Only the first value
     * userPreferencesFlow emits is read, so each call sends one active-integrations request with
     * that athlete and session.
     */
    private fun getIntegrations() {
        mActivity?.lifecycleScope?.launch {
            // The request body is built from athleteId and userSession in the first stored
            // preferences.
            PreferencesManager(mActivity).userPreferencesFlow.first().let {

                val request = GenericBodyRequest(
                    id = it.athleteId, session = it.userSession
                )

                // A new repository is built on every call. Each Success emitted by the flow
                // repeats the whole update below.
                PlatformRepositoryImpl(
                    PlatformRemoteDataSource.build(mActivity),
                    ErrorHandlerImpl(),
                    PlatformMapperFacadeImpl.build()
                ).getActiveIntegrations(
                    request
                ).collect { result ->

                    when (result) {
                        is Resource.Error -> {
                            // Errors are only logged. Flags and switches keep their earlier
                            // values.
                            LoggerManager(mActivity).track(
                                "getActiveIntegrations | SyncExternalAppController: ${result.errorTypeData.errorBodyData}"
                            )
                        }

                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            // A Success with null data is ignored. Otherwise the order is: store
                            // the list, rebuild the flags (which also reconfigures the switches),
                            // re-enable the switches, then check any pending authorization.
                            result.data?.let { data ->
                                SharedPreferencesUtils.setIntegrations(
                                    mActivity, data
                                )

                                val integrations = Integrations(data)

                                setBooleanStatusExternalsApp(integrations)

                                mListener?.let { event ->
                                    event.enableAllSwitch()
                                }

                                // Fitbit takes precedence here. Starting one authorization clears
                                // the other's flag, so normally at most one is pending.
                                if (mIsConnectingFitbit) {
                                    controlFitbitConnection(integrations)
                                } else if (mIsConnectingGarmin) {
                                    controlGarminConnection(integrations)
                                }

                                // Published from the stored copy written just above.
                                IntercomService.setIntegrationStatus(
                                    SharedPreferencesUtils.getIntegrations(mActivity).allAppsConnected
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Either Fitbit data type counts as a completed connection. If neither is connected yet, the
     * pending flag stays set, so the next onResume fetches again.
     */
    internal fun controlFitbitConnection(integrations: Integrations) {
        if (integrations.isFitbitExercisesConnected || integrations.isFitbitStepsConnected) {
            mListener?.let {
                mIsConnectingFitbit = false
                it.onFitbitConnected()
                IntercomService.setIntegrationStatus(integrations.allAppsConnected)
            }
        }
    }

    /**
     * Garmin version of controlFitbitConnection: either Garmin type completes the pending
     * connection, and the flag clears only when a listener exists.
     */
    internal fun controlGarminConnection(integrations: Integrations) {
        if (integrations.isGarminExercisesConnected || integrations.isGarminStepsConnected) {
            mListener?.let {
                mIsConnectingGarmin = false
                it.onGarminConnected()
                IntercomService.setIntegrationStatus(integrations.allAppsConnected)
            }
        }
    }

    /**
     * A null value leaves every flag and the switches untouched. Otherwise all twelve flags are
     * overwritten, discarding any local change from a logout or a refreshStatus call, and
     * configureSwitches runs last so the switches are redrawn after the update.
     */
    internal fun setBooleanStatusExternalsApp(integrations: Integrations?) {

        integrations?.let {
            mIsConnectWithGoogleFitSteps = it.isGoogleFitStepsConnected
            mIsConnectWithGoogleFitExercises = it.isGoogleFitExercisesConnected
            mIsConnectWithGoogleFitSleep = it.isGoogleFitSleepConnected
            mIsConnectWithSamsungSteps = it.isSamsungStepsConnected
            mIsConnectWithSamsungExercises = it.isSamsungExercisesConnected
            mIsConnectWithStrava = it.isStravaConnected
            mIsConnectWithGarmin = it.isGarminExercisesConnected
            mIsConnectWithGarminStep = it.isGarminStepsConnected
            mIsConnectWithFitbit = it.isFitbitExercisesConnected
            mIsConnectWithFitbitStep = it.isFitbitStepsConnected
            mIsConnectWithHuaweiSteps = it.isHuaweiStepsConnected
            mIsConnectWithHuaweiExercises = it.isHuaweiExercisesConnected

            mListener?.configureSwitches()
        }

    }

    /**
     * Passes the steps label as the data type of the Huawei success message.
     */
    fun showMessageConnectionHuaweiSteps() {
        showMessageConnectionHuawei(R.string.text_steps_2)
    }

    /**
     * Passes the workout label as the data type of the Huawei success message.
     */
    fun showMessageConnectionHuaweiExercises() {
        showMessageConnectionHuawei(R.string.activity_tracking_workout)
    }

    /**
     * Huawei counts as connected only when both types are set. For example, steps true and
     * exercises false with isChecked = true calls subscribe without a request code, while the same
     * flags with isChecked = false do nothing.
     */
    fun onHuaweiSwitchPressed(isChecked: Boolean) {
        val isConnectWithHuawei =
            mIsConnectWithHuaweiSteps && mIsConnectWithHuaweiExercises
        if (isChecked && !isConnectWithHuawei) {
            HuaweiHealthUtils.getInstance().subscribe(mActivity)
        } else if (isConnectWithHuawei) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH)
        }
    }

    /**
     * Subscribes with REQUEST_STEPS, whose result onActivityResult routes back to
     * HuaweiHealthUtils.
     */
    fun onHuaweiStepsSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithHuaweiSteps) {
            HuaweiHealthUtils.getInstance().subscribe(
                mActivity, HuaweiHealthUtils.REQUEST_STEPS
            )
        } else if (mIsConnectWithHuaweiSteps) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH_STEP)
        }
    }

    /**
     * Subscribes with REQUEST_WORKOUTS. The disconnect path still goes through logoutHuawei, which
     * clears both types.
     */
    fun onHuaweiExercisesSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithHuaweiExercises) {
            HuaweiHealthUtils.getInstance().subscribe(
                mActivity, HuaweiHealthUtils.REQUEST_WORKOUTS
            )
        } else if (mIsConnectWithHuaweiExercises) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH_WORKOUT)
        }
    }

    /**
     * Fills the success text with the chosen data type and the Huawei Health name. Nothing is
     * shown for a missing or finishing activity.
     */
    private fun showMessageConnectionHuawei(
        sub_message_id: Int
    ) {
        if (mActivity != null && !mActivity.isFinishing) {
            var msg = mActivity.getString(R.string.sync_success_description)
            msg = String.format(
                msg,
                mActivity.getString(sub_message_id),
                mActivity.getString(R.string.text_name_huawei_health)
            )
            HuaweiHealthUtils.showMessage(
                mActivity,
                msg
            )
        }
    }

    /**
     * Passes the workout label as the data type of the Samsung success message.
     */
    fun showMessageConnectionSamsungExercises() {
        showMessageConnectionSamsung(R.string.activity_tracking_workout)
    }

    /**
     * Connects through ConnectWithSamsungHealthExercise. Disconnect uses SAMSUNG_HEALTH_WORKOUT,
     * which removes only the exercise type.
     */
    fun onSamsungExercisesSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithSamsungExercises) {
            ConnectWithSamsungHealthExercise.getInstance().connect(mActivity)
        } else if (mIsConnectWithSamsungExercises) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH_WORKOUT)
        }
    }

    /**
     * Passes the steps label as the data type of the Samsung success message.
     */
    fun showMessageConnectionSamsungSteps() {
        showMessageConnectionSamsung(R.string.text_steps_2)
    }

    /**
     * Connects through ConnectWithSamsungHealthStep. Disconnect uses SAMSUNG_HEALTH_STEP, which
     * removes only the step type.
     */
    fun onSamsungStepsSwitchPressed(isChecked: Boolean) {
        if (isChecked && !mIsConnectWithSamsungSteps) {
            ConnectWithSamsungHealthStep.getInstance().connect(mActivity, true, null)
        } else if (mIsConnectWithSamsungSteps) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH_STEP)
        }
    }

    /**
     * Combined Samsung switch: isConnectWithHuawei here is true only when both Samsung flags are
     * set. Its disconnect path removes both types through the no-argument logoutSamsung.
     */
    fun onSamsungSwitchPressed(isChecked: Boolean) {
        val isConnectWithHuawei =
            mIsConnectWithSamsungSteps && mIsConnectWithSamsungExercises
        if (isChecked && !isConnectWithHuawei) {
            SamsungUtils.getInstance(mActivity).connect()
        } else if (isConnectWithHuawei) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH)
        }
    }

    /**
     * Same formatting as showMessageConnectionHuawei, with the Samsung name, shown through
     * SamsungUtils.showMessage with false as its last argument.
     */
    private fun showMessageConnectionSamsung(
        sub_message_id: Int
    ) {
        if (mActivity != null && !mActivity.isFinishing) {
            var msg = mActivity.getString(R.string.sync_success_description)
            msg = String.format(
                msg,
                mActivity.getString(sub_message_id),
                mActivity.getString(R.string.text_name_samsung)
            )
            SamsungUtils.showMessage(
                mActivity, msg, false
            )
        }
    }

    companion object {
        /**
         * Extra keys read by getExtraData and onActivityResult. The activities that send them must
         * use these exact strings.
         */
        const val REFRESH_ALL_EXTERNALS_APPS = "refreshAllExternalsApp"

        const val EXTRA_PERMISSION_EXTERNAL_APP = "isPermissionAllow"

        const val IS_REGISTER = "is_register"
        /**
         * RESULT_CONNECTION_STRAVA and RESULT_CONNECTION_GARMIN are used here to start activities.
         * RESULT_CONNECTION is never used to start one in this class; it is only matched in
         * onActivityResult.
         */
        private const val RESULT_CONNECTION = 1
        private const val RESULT_CONNECTION_STRAVA = 153
        private const val RESULT_CONNECTION_GARMIN = 132
    }

    /**
     * Disconnect targets. SAMSUNG_HEALTH and HUAWEI_HEALTH mean the whole integration. For
     * Samsung, the _STEP and _WORKOUT values pick one data type, while Huawei treats all three
     * values alike.
     */
    enum class ExternalApp {
        GARMIN, FITBIT, GOOGLE_FIT, STRAVA, SAMSUNG_HEALTH_WORKOUT, SAMSUNG_HEALTH_STEP, SAMSUNG_HEALTH, HUAWEI_HEALTH_WORKOUT, HUAWEI_HEALTH_STEP, HUAWEI_HEALTH
    }

}
