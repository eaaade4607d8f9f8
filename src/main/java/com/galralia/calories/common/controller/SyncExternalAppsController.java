/*
 * Tracks which fitness integrations are linked for one screen and turns each switch press into
 * either a connect flow or a confirm-then-disconnect flow. A switch handler reads a cached
 * boolean. If the service is unlinked and the switch is checked, it starts a connect path: a
 * server-provided URL opened in an activity or in-app browser, a Google Fit permission chain, or a
 * vendor helper's subscribe call. If the service is linked, it opens a dialog whose yes branch
 * calls the matching server or SDK logout. Results come back through onActivityResult,
 * onRequestPermissionsResult and onResume, which the host activity must forward to this
 * controller. Successful server replies are saved as the stored profile, the cached booleans are
 * updated, and the OnSyncExternalAppsEvent listener is told so it can redraw its switches.
 */
package com.galralia.calories.common.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galralia.calories.R;
import com.galralia.calories.common.activity.integrations.ConnectGarminActivity;
import com.galralia.calories.common.activity.integrations.ConnectStravaActivity;
import com.galralia.calories.common.api.ApiFacade;
import com.galralia.calories.common.api.Mapper;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.InAppBrowserUtils;
import com.galralia.calories.utils.SharedPreferencesUtils;
import com.galralia.calories.utils.googlefit.GoogleFitUtils;
import com.galralia.calories.utils.huawei.HuaweiHealthUtils;
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthExercise;
import com.galralia.calories.utils.samsunghealth.ConnectWithSamsungHealthStep;
import com.galralia.calories.utils.samsunghealth.SamsungUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every link flag starts false until setBooleanStatusExternalsApp, a logout or a refresh call sets
 * it, so switch presses that arrive before the profile is loaded treat every service as unlinked
 * and start a connect flow.
 */
public class SyncExternalAppsController {

    /**
     * The four ACTIVITY_RECOGNITION request codes (this one, the sleep and combined ones below,
     * and the private exercise one) must stay distinct from each other, because
     * onRequestPermissionsResult picks the follow-up branch by exact value.
     */
    public static final int PERMISSION_ACTIVITY_RECOGNITION_STEP = 1230;
    public static final int PERMISSION_ACTIVITY_RECOGNITION_SLEEP = 1130;
    /**
     * Used when the single Google Fit switch asks for all three data kinds at once; a denial on
     * this code turns off the steps, exercise and sleep switches together.
     */
    public static final int PERMISSION_ACTIVITY_RECOGNITION = 1430;
    /**
     * Intent extra read by getExtraData; when true, the flags are rebuilt from the user stored in
     * preferences instead of fetching the profile from the server.
     */
    public static final String REFRESH_ALL_EXTERNALS_APPS = "refreshAllExternalsApp";
    /**
     * Intent extra read by getExtraData; it takes effect only when the refresh extra is not set,
     * and it makes showMessageConnectionGoogle skip reloading flags.
     */
    public static final String IS_REGISTER = "is_register";
    private static final int PERMISSION_ACTIVITY_RECOGNITION_EXERCISE = 1330;
    /**
     * Boolean extra expected in the result data of the Strava and Garmin connect activities; true
     * means access was granted.
     */
    public static final String EXTRA_PERMISSION_EXTERNAL_APP = "isPermissionAllow";
    /**
     * Serves as context, dialog owner and the activity that starts activities for result and asks
     * for permissions, so all those results land in this activity and must be passed on here.
     */
    private final FragmentActivity mActivity;
    /**
     * Cached link state per service and data kind, mirroring the profile; the switch handlers read
     * these to choose between connecting and disconnecting, and isConnectedWithAnyIntegration ORs
     * all twelve.
     */
    private boolean mIsConnectWithStrava;
    /**
     * Garmin and Fitbit each keep an exercises flag and a step flag, but both flags are set or
     * cleared together on logout and both switches share one handler.
     */
    private boolean mIsConnectWithGarmin;
    private boolean mIsConnectWithGarminStep;
    private boolean mIsConnectWithFitbit;
    private boolean mIsConnectWithFitbitStep;
    private boolean mIsConnectWithGoogleFitSteps;
    private boolean mIsConnectWithGoogleFitSleep;
    private boolean mIsConnectWithGoogleFitExercises;
    private boolean mIsConnectWithSamsungExercises;
    private boolean mIsConnectWithSamsungSteps;
    private boolean mIsConnectWithHuaweiSteps;
    private boolean mIsConnectWithHuaweiExercises;
    /**
     * Set by getExtraData when the IS_REGISTER extra is present; while true, confirming the Google
     * success dialog leaves the flags untouched.
     */
    private boolean mHasRegisterUserConfigure;
    /**
     * True while a Fitbit or Garmin web flow is pending; onResume fetches the profile while either
     * is set, and each start path clears the other flag so only the latest flow is checked.
     */
    private boolean mIsConnectingFitbit, mIsConnectingGarmin;
    /**
     * May be null; every listener call in this class is guarded.
     */
    private final OnSyncExternalAppsEvent mListener;
    /**
     * Request codes for startActivityForResult; the Garmin and Strava ones are matched in
     * onActivityResult whatever the result code is.
     */
    private static final int RESULT_CONNECTION_GARMIN = 132;
    private static final int RESULT_CONNECTION_STRAVA = 153;
    /**
     * Matched in onActivityResult only together with RESULT_OK, and then reloads the profile.
     */
    private static final int RESULT_CONNECTION = 1;

    public SyncExternalAppsController(FragmentActivity mActivity, OnSyncExternalAppsEvent listener) {
        this.mActivity = mActivity;
        this.mListener = listener;
    }

    /**
     * Three cases: checked and unlinked starts the connect flow; linked shows the disconnect
     * dialog whatever isChecked is; unchecked and unlinked does nothing. Only the exercises flag
     * is read, so with steps linked but exercises not, a checked press starts a new connect.
     */
    public void onGarminSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithGarmin;

        if (isChecked && !isConnect) {
            goToConnectGarmin();
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.GARMIN);
        }
    }

    /**
     * Both Garmin switches route to the whole-account handler, so either switch connects or
     * disconnects steps and exercises together.
     */
    public void onGarminExercisesSwitchPressed(boolean isChecked) {
        onGarminSwitchPressed(isChecked);
    }

    public void onGarminStepSwitchPressed(boolean isChecked) {
        onGarminSwitchPressed(isChecked);
    }

    /**
     * Reads only the step flag; with exercises linked but steps not, a checked press starts a
     * fresh connect rather than offering a disconnect.
     */
    public void onFitbitSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithFitbitStep;

        if (isChecked && !isConnect) {
            goToConnectFitbit();
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.FITBIT);
        }
    }

    /**
     * Like the Garmin pair, both Fitbit switches share one handler and act on the whole account.
     */
    public void onFitbitStepSwitchPressed(boolean isChecked) {
        onFitbitSwitchPressed(isChecked);
    }

    public void onFitbitExercisesSwitchPressed(boolean isChecked) {
        onFitbitSwitchPressed(isChecked);
    }

    /**
     * Same three-way choice as Garmin, using the single Strava flag.
     */
    public void onStravaSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithStrava;

        if (isChecked && !isConnect) {
            goToConnectStravaActivity();
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.STRAVA);
        }
    }

    /**
     * The outcome returns to onActivityResult under RESULT_CONNECTION_STRAVA, where the
     * EXTRA_PERMISSION_EXTERNAL_APP extra decides between fetching the profile and turning the
     * switch off.
     */
    private void goToConnectStravaActivity() {
        Intent i = new Intent(mActivity, ConnectStravaActivity.class);
        mActivity.startActivityForResult(i, RESULT_CONNECTION_STRAVA);
    }

    /**
     * Picks the message by service; the three Samsung values share one message, as do the three
     * Huawei values, but the yes branch below still tells the Samsung variants apart.
     */
    private void showAlertToDisconnect(ExternalApp externalApp) {
        String string = null;

        switch (externalApp) {
            case FITBIT:
                string = mActivity.getResources().getString(R.string.text_disconnect_fitbit);
                break;
            case STRAVA:
                string = mActivity.getResources().getString(R.string.text_disconnect_strava);
                break;
            case GARMIN:
                string = mActivity.getResources().getString(R.string.text_disconnect_garmin);
                break;
            case GOOGLE_FIT:
                string = mActivity.getResources().getString(R.string.text_disconnect_google_fit);
                break;
            case SAMSUNG_HEALTH:
            case SAMSUNG_HEALTH_STEP:
            case SAMSUNG_HEALTH_WORKOUT:
                string = mActivity.getResources().getString(R.string.text_disconnect_samsung);
                break;
            case HUAWEI_HEALTH:
            case HUAWEI_HEALTH_STEP:
            case HUAWEI_HEALTH_WORKOUT:
                string = mActivity.getResources().getString(R.string.text_disconnect_huawei);
                break;
        }

        // The lambdas below need an effectively final copy, since string is reassigned in the
        // switch.
        final String finalString = string;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        // Not cancelable, so the only exits are yes (logout) and no (listener callback), and back
        // presses cannot leave a switch in the wrong position unreported.
        builder.cancelable(false);

        builder.title(mActivity.getResources().getString(R.string.app_name))
                .content(finalString)
                .positiveText(mActivity.getResources().getString(R.string.text_yes))
                .onPositive((dialog, which) -> {
                    // The Samsung whole-account value logs out through the SDK helper, while the
                    // per-kind values go through the server with a step/workout choice; all three
                    // Huawei values do a full logout.
                    switch (externalApp) {
                        case FITBIT:
                            logoutFitbit();
                            break;
                        case STRAVA:
                            logoutStrava();
                            break;
                        case GARMIN:
                            logoutGarmin();
                            break;
                        case GOOGLE_FIT:
                            logoutGoogleFit();
                            break;
                        case SAMSUNG_HEALTH:
                            logoutSamsung();
                            break;
                        case SAMSUNG_HEALTH_STEP:
                        case SAMSUNG_HEALTH_WORKOUT:
                            // The boolean is true only for SAMSUNG_HEALTH_STEP, so
                            // SAMSUNG_HEALTH_WORKOUT disconnects the workout side.
                            logoutSamsung(externalApp == ExternalApp.SAMSUNG_HEALTH_STEP);
                            break;
                        case HUAWEI_HEALTH:
                        case HUAWEI_HEALTH_STEP:
                        case HUAWEI_HEALTH_WORKOUT:
                            logoutHuawei();
                            break;
                    }
                    // Dismissed at once; the logout reply arrives later through its own callback,
                    // which is where flags change.
                    dialog.dismiss();
                })
                .negativeText("NO")
                .onNegative((dialog, which) -> {
                    if (mListener != null) {
                        // Passes the dialog's message text and the service so the host can put the
                        // switch back to its linked position.
                        mListener.onNegativeAlertToDisconnect(finalString, externalApp);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Disconnects Huawei on the server; on a successful reply it saves the returned profile,
     * clears both Huawei flags (one listener call each) and then resets the last-sync marker.
     */
    public void logoutHuawei() {
        ApiFacade.disconnectHuaweiHealth(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    // A reply that wasSuccess rejects leaves every flag unchanged, so the switch
                    // stays linked.
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        // getJSONObject throws JSONException when "response" is missing; the catch
                        // below then skips the flag changes too.
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));

                        onHuaweiStepsLogout();
                        onHuaweiExerciseLogout();
                        HuaweiHealthUtils.getInstance().resetLastSync();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Clears the flag before notifying, so a listener that reads isConnectedWithHuaweiExercises
     * already sees false.
     */
    private void onHuaweiExerciseLogout() {
        mIsConnectWithHuaweiExercises = false;
        if (mListener != null)
            mListener.onHuaweiExerciseLogout();
    }

    private void onHuaweiStepsLogout() {
        mIsConnectWithHuaweiSteps = false;
        if (mListener != null)
            mListener.onHuaweiStepsLogout();
    }

    /**
     * On a successful server reply, saves the returned profile, clears the Strava flag and
     * notifies the listener; failures go to the shared ApiFacade handler.
     */
    private void logoutStrava() {
        ApiFacade.disconnectStrava(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        mIsConnectWithStrava = false;
                        if (mListener != null)
                            mListener.onStravaLogout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Clears both Garmin flags on success, matching the single shared switch handler.
     */
    private void logoutGarmin() {
        ApiFacade.disconnectGarmin(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        mIsConnectWithGarmin = false;
                        mIsConnectWithGarminStep = false;
                        if (mListener != null)
                            mListener.onGarminLogout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                // The last argument here is false, whereas the other failure handlers in this
                // class pass true.
                ApiFacade.genericOnFailure(mActivity, res, t, false);
            }
        });
    }

    private void onSamsungExerciseLogout() {
        mIsConnectWithSamsungExercises = false;
        if (mListener != null)
            mListener.onSamsungExerciseLogout();
    }

    private void onSamsungStepsLogout() {
        mIsConnectWithSamsungSteps = false;
        if (mListener != null)
            mListener.onSamsungStepsLogout();
    }

    /**
     * Full Samsung logout through the SDK helper; a successful reply clears steps then exercises,
     * each with its own listener call.
     */
    private void logoutSamsung() {
        SamsungUtils.getInstance(mActivity).logout(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));

                        onSamsungStepsLogout();
                        onSamsungExerciseLogout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Server-side disconnect of one Samsung data kind; isStepApi picks which single flag and
     * callback are cleared on success.
     */
    private void logoutSamsung(final boolean isStepApi) {
        ApiFacade.disconnectSamsungHealth(mActivity, isStepApi, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        if (isStepApi) {
                            onSamsungStepsLogout();
                        } else {
                            onSamsungExerciseLogout();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Clears both Fitbit flags on success, so both Fitbit switches turn off together.
     */
    private void logoutFitbit() {
        ApiFacade.disconnectFitbit(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        mIsConnectWithFitbit = false;
                        mIsConnectWithFitbitStep = false;
                        if (mListener != null)
                            mListener.onFitbitLogout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * GoogleFitUtils reports each data kind separately, and each success clears one flag and fires
     * one callback. On failure, the listener gets the current flags in the order exercises, steps,
     * sleep, so it can restore the switches that are still linked.
     */
    private void logoutGoogleFit() {
        GoogleFitUtils.getInstance().logout(mActivity, new GoogleFitUtils.OnGoogleFitUtilsChanges() {
            @Override
            public void onLogoutExercisesSuccess() {
                mIsConnectWithGoogleFitExercises = false;
                if (mListener != null)
                    mListener.onGoogleFitExerciseLogout();
            }

            @Override
            public void onLogoutStepsSuccess() {
                mIsConnectWithGoogleFitSteps = false;
                if (mListener != null)
                    mListener.onGoogleFitStepsLogout();
            }

            @Override
            public void onLogoutSleepSuccess() {
                mIsConnectWithGoogleFitSleep = false;
                if (mListener != null) {
                    mListener.onGoogleFitSleepLogout();
                }
            }

            @Override
            public void onLogoutFailure() {
                if (mListener != null) {
                    mListener.onGoogleFitLogoutFailure(mIsConnectWithGoogleFitExercises, mIsConnectWithGoogleFitSteps,
                            mIsConnectWithGoogleFitSleep);
                }
            }
        });
    }

    /**
     * Asks the server for the Garmin authorization URL and opens it in ConnectGarminActivity. An
     * empty URL does nothing. The connecting flags are set before the launch so that onResume,
     * which runs after the user returns, fetches the profile to see whether the link completed.
     */
    private void goToConnectGarmin() {
        ApiFacade.getGarminUrl(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        // The key is read exactly as spelled; getString throws JSONException when
                        // it is absent, which the catch below swallows without launching anything.
                        String url = response.getJSONObject("response").getString("ouathConfirm");

                        if (url.length() > 0) {
                            mIsConnectingGarmin = true;
                            mIsConnectingFitbit = false;
                            Intent intent = new Intent(mActivity, ConnectGarminActivity.class);
                            intent.putExtra("garmin_url", url);
                            mActivity.startActivityForResult(intent, RESULT_CONNECTION_GARMIN);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * On Android 10 (Q) and later, ACTIVITY_RECOGNITION is a runtime permission. Without it, this
     * method asks for it and onRequestPermissionsResult continues the flow. On older versions it
     * goes straight to the Google Fit permission check.
     */
    public void onGoogleStepsSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithGoogleFitSteps;
        if (isChecked && !isConnect) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                boolean havePermission = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED;

                if (!havePermission) {
                    // The grant result arrives at the activity's onRequestPermissionsResult under
                    // PERMISSION_ACTIVITY_RECOGNITION_STEP, which must be forwarded to this
                    // controller.
                    mActivity.requestPermissions(
                            new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_ACTIVITY_RECOGNITION_STEP);
                } else {
                    connectWithGoogleFitSteps();
                }

            } else {
                connectWithGoogleFitSteps();
            }

        } else if (isConnect) {
            // Any Google Fit switch opens the same GOOGLE_FIT dialog, and its yes branch logs out
            // all three data kinds, not just steps.
            showAlertToDisconnect(ExternalApp.GOOGLE_FIT);
        }
    }

    /**
     * Same flow as the steps switch, but with the exercise request code and training permissions.
     */
    public void onGoogleExerciseSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithGoogleFitExercises;
        if (isChecked && !isConnect) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                boolean havePermission = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED;

                if (!havePermission) {
                    mActivity.requestPermissions(
                            new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_ACTIVITY_RECOGNITION_EXERCISE);
                } else {
                    connectWithGoogleFitTrainings();
                }

            } else {
                connectWithGoogleFitTrainings();
            }

        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.GOOGLE_FIT);
        }
    }

    /**
     * Same flow for sleep; a disconnect here also ends up in the all-kinds Google Fit logout.
     */
    public void onGoogleSleepSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithGoogleFitSleep;
        if (isChecked && !isConnect) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                boolean havePermission = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED;

                if (!havePermission) {
                    mActivity.requestPermissions(
                            new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_ACTIVITY_RECOGNITION_SLEEP);
                } else {
                    connectWithGoogleFitSleep();
                }

            } else {
                connectWithGoogleFitSleep();
            }

        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.GOOGLE_FIT);
        }
    }

    /**
     * Counts Google Fit as linked only when all three kinds are. Example: with steps and exercises
     * linked but sleep not, a checked press runs the full connect, while an unchecked press does
     * nothing.
     */
    public void onGoogleSwitchPressed(boolean isChecked) {
        boolean isConnectSteps = mIsConnectWithGoogleFitSteps && mIsConnectWithGoogleFitExercises
                && mIsConnectWithGoogleFitSleep;

        if (isChecked && !isConnectSteps) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                boolean havePermission = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED;

                if (!havePermission) {
                    mActivity.requestPermissions(
                            new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_ACTIVITY_RECOGNITION);
                } else {
                    connectWithGoogleFit();
                }

            } else {
                connectWithGoogleFit();
            }

        } else if (isConnectSteps) {
            showAlertToDisconnect(ExternalApp.GOOGLE_FIT);
        }
    }

    /**
     * Second stage after ACTIVITY_RECOGNITION. If Google Fit permissions are missing,
     * GoogleFitUtils starts its own flow, whose RESULT_OK return in onActivityResult calls the
     * matching subscribe method; otherwise it subscribes directly.
     */
    private void connectWithGoogleFit() {
        if (!GoogleFitUtils.getInstance().hasPermissions(mActivity)) {
            GoogleFitUtils.getInstance().requestPermissions(mActivity);
        } else {
            subscribeToGoogleFit();
        }
    }

    /**
     * Same two-way choice, limited to the steps permission set.
     */
    private void connectWithGoogleFitSteps() {
        if (!GoogleFitUtils.getInstance().hasStepsPermissions(mActivity)) {
            GoogleFitUtils.getInstance().requestStepsPermissions(mActivity);
        } else {
            subscribeToGoogleFitSteps();
        }
    }

    private void connectWithGoogleFitTrainings() {
        if (!GoogleFitUtils.getInstance().hasTrainingPermissions(mActivity)) {
            GoogleFitUtils.getInstance().requestTrainingPermissions(mActivity);
        } else {
            subscribeToGoogleFitTrainings();
        }
    }

    private void connectWithGoogleFitSleep() {
        if (!GoogleFitUtils.getInstance().hasSleepPermissions(mActivity)) {
            GoogleFitUtils.getInstance().requestSleepPermissions(mActivity);
        } else {
            subscribeToGoogleFitSleep();
        }
    }

    /**
     * Delegates the whole all-kinds connect to GoogleFitUtils with the listener, unlike the
     * per-kind subscribes below that register with the server first.
     */
    private void subscribeToGoogleFit() {
        GoogleFitUtils.getInstance().connectGoogleFit(mActivity, mListener);
    }

    /**
     * Registers steps with the server first, then subscribes locally, then notifies. If the server
     * call fails or wasSuccess rejects the reply, no local subscription is made.
     */
    private void subscribeToGoogleFitSteps() {
        ApiFacade.connectNativeStepsApp(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);

                        // The profile is saved only when the reply carries a non-null "response",
                        // but the subscription and callback still run when it does not.
                        if (!response.isNull("response")) {
                            SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        }

                        GoogleFitUtils.getInstance().subscribeToSteps(mActivity);
                        if (mListener != null)
                            mListener.onGoogleFitStepsConnected();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Same server-then-local order as the steps subscribe, for trainings.
     */
    private void subscribeToGoogleFitTrainings() {
        ApiFacade.connectGoogleFitTrainings(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);

                        if (!response.isNull("response")) {
                            SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        }

                        GoogleFitUtils.getInstance().subscribeToTrainings(mActivity);
                        if (mListener != null)
                            mListener.onGoogleFitExerciseConnected();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Same server-then-local order, for sleep.
     */
    private void subscribeToGoogleFitSleep() {
        ApiFacade.connectGoogleFitSleep(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);

                        if (!response.isNull("response")) {
                            SharedPreferencesUtils.setProfile(mActivity, response.getJSONObject("response"));
                        }

                        GoogleFitUtils.getInstance().subscribeToSleep(mActivity);
                        if (mListener != null)
                            mListener.onGoogleFitSleepConnected();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Nothing is shown while the activity is finishing. On OK, outside the register flow, the
     * flags are rebuilt from the stored user, and only when a listener exists, since
     * setBooleanStatusExternalsApp reports to it.
     */
    public void showMessageConnectionGoogle() {
        if (!mActivity.isFinishing()) {
            new MaterialDialog.Builder(mActivity)
                    .title(mActivity.getResources().getString(R.string.text_title_successful_connection_google))
                    .content(mActivity.getResources().getString(R.string.text_successful_connection_app))
                    .cancelable(false).positiveText("OK").onPositive((dialog, which) -> {
                if (!mHasRegisterUserConfigure) {
                    JSONObject response = SharedPreferencesUtils.getUser(mActivity);

                    if (response != null && mListener != null) {
                        setBooleanStatusExternalsApp(Mapper.jsonToProfile(response));
                    }
                }

                dialog.dismiss();
            }).show();
        }
    }

    /**
     * Overwrites all twelve flags from the profile and then asks the listener to redraw the
     * switches; a null profile changes nothing and triggers no callback.
     */
    public void setBooleanStatusExternalsApp(Profile profile) {
        if (profile != null) {
            mIsConnectWithGoogleFitSteps = profile.isGoogleFitStepsConnected();
            mIsConnectWithGoogleFitExercises = profile.isGoogleFitExercisesConnected();
            mIsConnectWithGoogleFitSleep = profile.isGoogleFitSleepConnected();
            mIsConnectWithSamsungSteps = profile.isSamsungStepsConnected();
            mIsConnectWithSamsungExercises = profile.isSamsungExercisesConnected();
            mIsConnectWithStrava = profile.isStravaConnected();
            mIsConnectWithGarmin = profile.isGarminExercisesConnected();
            mIsConnectWithGarminStep = profile.isGarminStepsConnected();
            mIsConnectWithFitbit = profile.isFitbitExercisesConnected();
            mIsConnectWithFitbitStep = profile.isFitbitStepsConnected();
            mIsConnectWithHuaweiSteps = profile.isHuaweiStepsConnected();
            mIsConnectWithHuaweiExercises = profile.isHuaweiExercisesConnected();

            if (mListener != null)
                mListener.configureSwitches();
        }
    }

    /**
     * Huawei counts as linked only when both kinds are; with only steps linked, a checked press
     * subscribes both, and an unchecked press does nothing.
     */
    public void onHuaweiSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithHuaweiSteps && mIsConnectWithHuaweiExercises;

        if (isChecked && !isConnect) {
            HuaweiHealthUtils.getInstance().subscribe(mActivity);
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH);
        }
    }

    /**
     * Per-kind Huawei connect; the sign-in result returns to onActivityResult, which hands it to
     * HuaweiHealthUtils together with the listener.
     */
    public void onHuaweiStepsSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithHuaweiSteps;
        if (isChecked && !isConnect) {
            // 1003: Huawei sign-in request code for steps
            HuaweiHealthUtils.getInstance().subscribe(mActivity, HuaweiHealthUtils.REQUEST_STEPS);
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH_STEP);
        }
    }

    /**
     * Workout counterpart of the steps handler; its disconnect dialog logs out both Huawei kinds.
     */
    public void onHuaweiExercisesSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithHuaweiExercises;
        if (isChecked && !isConnect) {
            // 1004: Huawei sign-in request code for workouts
            HuaweiHealthUtils.getInstance().subscribe(mActivity, HuaweiHealthUtils.REQUEST_WORKOUTS);
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.HUAWEI_HEALTH_WORKOUT);
        }
    }

    /**
     * Samsung counts as linked only when both steps and exercises are; its disconnect takes the
     * SDK logout path rather than the per-kind server path.
     */
    public void onSamsungSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithSamsungSteps && mIsConnectWithSamsungExercises;
        if (isChecked && !isConnect) {
            SamsungUtils.getInstance(mActivity).connect();
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH);
        }
    }

    /**
     * Unlike the Fitbit and Garmin paths, no connecting flag is set here, so onResume does not
     * poll the profile for Samsung.
     */
    public void onSamsungStepsSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithSamsungSteps;
        if (isChecked && !isConnect) {
            ConnectWithSamsungHealthStep.getInstance().connect(mActivity, true, null);
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH_STEP);
        }
    }

    public void onSamsungExercisesSwitchPressed(boolean isChecked) {
        boolean isConnect = mIsConnectWithSamsungExercises;
        if (isChecked && !isConnect) {
            ConnectWithSamsungHealthExercise.getInstance().connect(mActivity);
        } else if (isConnect) {
            showAlertToDisconnect(ExternalApp.SAMSUNG_HEALTH_WORKOUT);
        }
    }

    /**
     * Opens the server-provided Fitbit URL in the in-app browser. If the browser cannot open, the
     * listener's onGoToConnectFitbit takes over and no polling is armed. If it opens,
     * mIsConnectingFitbit is set so the next onResume fetches the profile.
     */
    private void goToConnectFitbit() {
        ApiFacade.getFitbitUrl(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject response = new JSONObject(res);
                        String url = response.getJSONObject("response").getString("url");

                        if (url.length() > 0) {
                            if (!InAppBrowserUtils.openInAppBrowser(mActivity, url)) {
                                mIsConnectingFitbit = false;
                                if (mListener != null)
                                    mListener.onGoToConnectFitbit();
                            } else {
                                mIsConnectingFitbit = true;
                                mIsConnectingGarmin = false;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * These getters return the flags as this controller last saw them, whether from a profile
     * load, a logout or a refresh call.
     */
    public boolean isConnectedWithStrava() {
        return mIsConnectWithStrava;
    }

    public boolean isConnectedWithGoogleFitSteps() {
        return mIsConnectWithGoogleFitSteps;
    }

    public boolean isConnectedWithGoogleFitExercises() {
        return mIsConnectWithGoogleFitExercises;
    }

    public boolean isConnectedWithGoogleFitSleep() {
        return mIsConnectWithGoogleFitSleep;
    }

    public boolean isConnectedWithSamsungExercises() {
        return mIsConnectWithSamsungExercises;
    }

    public boolean isConnectedWithSamsungSteps() {
        return mIsConnectWithSamsungSteps;
    }

    public boolean isConnectedWithHuaweiExercises() {
        return mIsConnectWithHuaweiExercises;
    }

    public boolean isConnectedWithHuaweiSteps() {
        return mIsConnectWithHuaweiSteps;
    }

    /**
     * The Fitbit exercises state lives in the flag without a suffix; Garmin below follows the same
     * pattern.
     */
    public boolean isConnectedWithFitbitExercises() {
        return mIsConnectWithFitbit;
    }

    public boolean isConnectedWithFitbitSteps() {
        return mIsConnectWithFitbitStep;
    }

    public boolean isConnectedWithGarminExercises() {
        return mIsConnectWithGarmin;
    }

    public boolean isConnectedWithGarminSteps() {
        return mIsConnectWithGarminStep;
    }

    /**
     * True if any of the twelve flags is set; the refresh methods below send this value to
     * IntercomService.
     */
    public boolean isConnectedWithAnyIntegration() {
        return mIsConnectWithGarmin || mIsConnectWithStrava || mIsConnectWithGarminStep ||
                mIsConnectWithFitbit || mIsConnectWithFitbitStep || mIsConnectWithGoogleFitSteps
                || mIsConnectWithGoogleFitExercises || mIsConnectWithSamsungExercises ||
                mIsConnectWithSamsungSteps || mIsConnectWithHuaweiSteps
                || mIsConnectWithHuaweiExercises
                || mIsConnectWithGoogleFitSleep;
    }

    /**
     * Lets outside code set one Samsung flag and then pushes the aggregate to IntercomService.
     * Example: isStepApi true and isConnect false clears the steps flag, and if every other flag
     * is false, false is reported. No listener callback fires here.
     */
    public void refreshStatusSamsungApi(final boolean isStepApi, boolean isConnect) {
        if (isStepApi) {
            mIsConnectWithSamsungSteps = isConnect;
        } else {
            mIsConnectWithSamsungExercises = isConnect;
        }

        IntercomService.INSTANCE.updateUserIntegrationStatus(isConnectedWithAnyIntegration());
    }

    /**
     * Huawei counterpart of refreshStatusSamsungApi, with the same one-flag update and aggregate
     * report.
     */
    public void refreshStatusHuaweiApi(final boolean isStepApi, boolean isConnect) {
        if (isStepApi) {
            mIsConnectWithHuaweiSteps = isConnect;
        } else {
            mIsConnectWithHuaweiExercises = isConnect;
        }

        IntercomService.INSTANCE.updateUserIntegrationStatus(isConnectedWithAnyIntegration());
    }

    public boolean hasRegisterUserConfigure() {
        return mHasRegisterUserConfigure;
    }

    /**
     * Normally set through getExtraData; while true, showMessageConnectionGoogle leaves the flags
     * alone.
     */
    public void setHasRegisterUserConfigure(boolean hasRegisterUserConfigure) {
        this.mHasRegisterUserConfigure = hasRegisterUserConfigure;
    }

    /**
     * Each ACTIVITY_RECOGNITION request code continues its matching Google Fit connection when
     * granted, or turns the matching switches off when denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_ACTIVITY_RECOGNITION_STEP) {

            // An empty grantResults, as delivered when the request is interrupted, counts as
            // denial; only the first entry is read because each request asks for one permission.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Granting leads back into the Google Fit permission check, which may still launch
                // another consent flow before anything is subscribed.
                connectWithGoogleFitSteps();

            } else {
                // A denial only tells the listener to turn the switch off; no flag changes, since
                // the flag was never set on this path.
                if (mListener != null)
                    mListener.onGoogleFitStepsLogout();
            }
        } else if (requestCode == PERMISSION_ACTIVITY_RECOGNITION_EXERCISE) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                connectWithGoogleFitTrainings();

            } else {
                if (mListener != null)
                    mListener.onGoogleFitExerciseLogout();
            }

        } else if (requestCode == PERMISSION_ACTIVITY_RECOGNITION_SLEEP) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                connectWithGoogleFitSleep();

            } else {
                if (mListener != null)
                    mListener.onGoogleFitSleepLogout();
            }

        } else if (requestCode == PERMISSION_ACTIVITY_RECOGNITION) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                connectWithGoogleFit();

            } else {
                // Denying the combined request turns all three Google Fit switches off.
                if (mListener != null) {
                    mListener.onGoogleFitStepsLogout();
                    mListener.onGoogleFitExerciseLogout();
                    mListener.onGoogleFitSleepLogout();
                }
            }

        }
    }

    /**
     * Fetches the profile, saves the whole reply, maps its nested "profile" object and rebuilds
     * the flags, then re-enables the switches disabled by disableAllSwitchesAndGetProfile. If a
     * Fitbit or Garmin flow is pending, it then checks whether that link completed.
     */
    private void getProfile() {
        ApiFacade.getProfile(mActivity, new ApiFacade.IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res)) {
                        JSONObject jsonObject = new JSONObject(res);

                        SharedPreferencesUtils.setProfile(mActivity, jsonObject.getJSONObject("response"));

                        Profile profile = Mapper.jsonToProfile(jsonObject.getJSONObject("response").getJSONObject("profile"));

                        if (profile != null) {
                            setBooleanStatusExternalsApp(profile);

                            if (mListener != null)
                                mListener.enableAllSwitch();

                            // Both start paths clear the other connecting flag, so at most one of
                            // these branches can apply.
                            if (mIsConnectingFitbit) {
                                controlFitbitConnection(profile);
                            } else if (mIsConnectingGarmin) {
                                controlGarminConnection(profile);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, true);
            }
        });
    }

    /**
     * Either Fitbit data kind counts as done. The pending flag is cleared only alongside the
     * listener call, so with no listener it stays set and every later onResume fetches the profile
     * again.
     */
    private void controlFitbitConnection(Profile profile) {
        if (profile.isFitbitExercisesConnected() || profile.isFitbitStepsConnected()) {
            if (mListener != null) {
                mIsConnectingFitbit = false;
                mListener.onFitbitConnected();
            }
        }
    }

    /**
     * Garmin counterpart: either data kind linked ends the pending flow and reports
     * onGarminConnected.
     */
    private void controlGarminConnection(Profile profile) {
        if (profile.isGarminExercisesConnected() || profile.isGarminStepsConnected()) {
            if (mListener != null) {
                mIsConnectingGarmin = false;
                mListener.onGarminConnected();
            }
        }
    }

    /**
     * The host must call this from its own onResume, since it is the only completion check for
     * browser-based links. Example: after a Garmin link, onActivityResult with a true extra does
     * nothing, then this sees mIsConnectingGarmin, getProfile runs, and controlGarminConnection
     * calls onGarminConnected.
     */
    public void onResume() {
        if (mIsConnectingFitbit || mIsConnectingGarmin) {
            getProfile();
        }
    }

    /**
     * Branch order matters: the Huawei, Strava and Garmin codes are handled whatever the result
     * code is; RESULT_CONNECTION needs RESULT_OK; any other code goes to the Google Fit subscribe
     * switch on RESULT_OK, or to the switch-off switch otherwise, where unmatched codes are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1002, 1003 and 1004 are the Huawei sign-in request codes
        if (requestCode == HuaweiHealthUtils.REQUEST_STEPS ||
                requestCode == HuaweiHealthUtils.REQUEST_WORKOUTS ||
                requestCode == HuaweiHealthUtils.REQUEST_FULL) {
            HuaweiHealthUtils.getInstance().handleHuaweiSignInResult(mActivity, requestCode, data, mListener);
        } else if (requestCode == RESULT_CONNECTION_STRAVA) {
            // Without extras nothing happens. A true extra reloads the profile to pick up the new
            // link, and false turns the Strava switch off.
            if (data.getExtras() != null) {
                if (data.getExtras().getBoolean(EXTRA_PERMISSION_EXTERNAL_APP)) {
                    getProfile();
                } else if (mListener != null) {
                    mListener.onStravaLogout();
                }
            }
        } else if (requestCode == RESULT_CONNECTION_GARMIN) {
            if (data.getExtras() != null) {
                // A true Garmin extra does nothing here; completion is detected by onResume
                // through mIsConnectingGarmin.
                if (!data.getExtras().getBoolean(EXTRA_PERMISSION_EXTERNAL_APP)) {
                    if (mListener != null) {
                        mListener.onGarminLogout();
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CONNECTION) {
            // Reloading the profile refreshes every flag and re-enables the switches.
            getProfile();
        } else if (resultCode == Activity.RESULT_OK) {

            // Google Fit request codes: 1111 steps, 2222 trainings, 3333 all, 4444 sleep
            switch (requestCode) {
                case 1111:
                    subscribeToGoogleFitSteps();
                    break;
                case 3333:
                    subscribeToGoogleFit();
                    break;
                case 2222:
                    subscribeToGoogleFitTrainings();
                    break;
                case 4444:
                    subscribeToGoogleFitSleep();
                    break;
            }

        } else {

            // A result other than RESULT_OK (for example, a cancelled consent screen) turns the
            // switches off; the combined code turns off all three Google Fit switches.
            switch (requestCode) {
                case 1111:
                    if (mListener != null) {
                        mListener.onGoogleFitStepsLogout();
                    }
                    break;
                case 3333:
                    if (mListener != null) {
                        mListener.onGoogleFitStepsLogout();
                        mListener.onGoogleFitExerciseLogout();
                        mListener.onGoogleFitSleepLogout();
                    }
                    break;
                case 2222:
                    if (mListener != null) {
                        mListener.onGoogleFitExerciseLogout();
                    }
                    break;
                case 4444:
                    if (mListener != null) {
                        mListener.onGoogleFitSleepLogout();
                    }
                    break;
            }
        }
    }

    /**
     * Precedence runs refresh, then register, then a default fetch. Example: with both extras
     * true, only the flags are reloaded and mHasRegisterUserConfigure stays false. With neither
     * extra, or with a null intent, the switches are disabled until getProfile succeeds.
     */
    public void getExtraData(Intent intent) {
        if (intent != null) {
            boolean isRegister = intent.getBooleanExtra(SyncExternalAppsController.IS_REGISTER, false);
            boolean refreshAllExternalsApp = intent.getBooleanExtra(SyncExternalAppsController.REFRESH_ALL_EXTERNALS_APPS, false);

            if (refreshAllExternalsApp) {
                setBooleanStatusExternalsApp(Mapper.jsonToProfile(SharedPreferencesUtils.getUser(mActivity)));
            } else if (isRegister) {
                mHasRegisterUserConfigure = true;
            } else {
                disableAllSwitchesAndGetProfile();
            }
        } else {
            disableAllSwitchesAndGetProfile();
        }
    }

    /**
     * The switches stay disabled if the fetch fails, since only the successful branch of
     * getProfile re-enables them.
     */
    private void disableAllSwitchesAndGetProfile() {
        if (mListener != null) {
            mListener.disableAllSwitches();
        }

        getProfile();
    }

    /**
     * Hooks the host implements to mirror the controller's state in its switches. The *Logout
     * callbacks also turn a switch back off after a denied permission or a cancelled flow, not
     * only after a real disconnect.
     */
    public interface OnSyncExternalAppsEvent {
        void configureSwitches();

        void onSamsungStepsLogout();

        void onSamsungExerciseLogout();

        void onSamsungExercisesConnected();

        void onSamsungStepsConnected();

        void disableAllSwitches();

        void enableAllSwitch();

        void onGoToConnectFitbit();

        /**
         * Receives the dialog's message text, not its title, together with the service that was
         * not disconnected.
         */
        void onNegativeAlertToDisconnect(String title, ExternalApp type);

        void onHuaweiStepsConnected();

        void onHuaweiLogout();

        void onHuaweiStepsLogout();

        void onHuaweiExerciseLogout();

        void onHuaweiExercisesConnected();

        void refreshStatusSamsungApi(boolean isStepApi, boolean isConnect);

        void onGoogleFitStepsConnected();

        void onGoogleFitExerciseConnected();

        void onGoogleFitSleepConnected();

        void onGoogleFitStepsLogout();

        void onGoogleFitExerciseLogout();

        void onGoogleFitSleepLogout();

        /**
         * Called with the current flags in this order: exercises, steps, sleep.
         */
        void onGoogleFitLogoutFailure(boolean isExerciseConnect, boolean isStepConnect, boolean isSleepConnect);

        void onStravaLogout();

        void onFitbitConnected();

        void onFitbitLogout();

        void onGarminConnected();

        void onGarminLogout();

        void setSwitchesEnabled(boolean isEnable);

        void refreshStatusHuaweiApi(boolean isStepApi, boolean isConnect);
    }

    /**
     * Same all-three test that onGoogleSwitchPressed uses to decide between connecting and
     * disconnecting.
     */
    public boolean isConnectedWithGoogleFit() {
        return isConnectedWithGoogleFitSteps() && isConnectedWithGoogleFitExercises() && isConnectedWithGoogleFitSleep();
    }

    /**
     * Same both-kinds test that onSamsungSwitchPressed uses.
     */
    public boolean isConnectedWithSamsung() {
        return isConnectedWithSamsungExercises() && isConnectedWithSamsungSteps();
    }

    /**
     * Clears the pending Fitbit flag so onResume stops fetching the profile for it.
     */
    public void showMessageConnectionFitbit() {
        mIsConnectingFitbit = false;
        DialogUtils.showDialog(mActivity, mActivity.getString(R.string.text_title_successful_connection_fitbit),
                mActivity.getString(R.string.text_successful_connection_fitbit), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Clears the pending Garmin flag for the same reason.
     */
    public void showMessageConnectionGarmin() {
        mIsConnectingGarmin = false;
        DialogUtils.showDialog(mActivity, mActivity.getString(R.string.text_title_successful_connection_garmin),
                mActivity.getString(R.string.text_successful_connection_garmin), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Formats the service name into the synchronized title and shows the dialog. When a stored
     * user and a listener exist, it then reports the profile's aggregate status to IntercomService
     * and rebuilds the flags from that profile.
     */
    public void showDialogConnectionSuccessfully(String externalApp) {
        if (mActivity != null) {
            String title = String.format(mActivity.getResources().getString(R.string.app_synchronized), externalApp);
            String description = mActivity.getResources().getString(R.string.were_imported);
            DialogUtils.showDialog(mActivity, title, description);

            JSONObject response = SharedPreferencesUtils.getUser(mActivity);

            if (response != null && mListener != null) {
                Profile profile = Mapper.jsonToProfile(response);
                // The profile's own aggregate is used because the controller's flags are only
                // rebuilt on the next line.
                IntercomService.INSTANCE.updateUserIntegrationStatus(profile.isSomeExternalAppConnected());
                setBooleanStatusExternalsApp(profile);
            }
        }
    }

    /**
     * Samsung and Huawei each have a whole-service value plus per-kind values; in
     * showAlertToDisconnect the value picks both the message and the logout path.
     */
    public enum ExternalApp {
        GARMIN,
        FITBIT,
        GOOGLE_FIT,
        STRAVA,
        SAMSUNG_HEALTH_WORKOUT,
        SAMSUNG_HEALTH_STEP,
        SAMSUNG_HEALTH,
        HUAWEI_HEALTH_WORKOUT,
        HUAWEI_HEALTH_STEP,
        HUAWEI_HEALTH
    }

}
