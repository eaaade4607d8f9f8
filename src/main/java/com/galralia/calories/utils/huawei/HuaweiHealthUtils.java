/*
 * Drives the Health Kit authorization flow and the reads that follow it. subscribe picks read
 * scopes from a request code, stores any last-sync values it gets and starts the authorization
 * activity with that code. The caller later passes the result, with the same code, to
 * handleHuaweiSignInResult. On success, onSignInSuccess registers the connection with the server
 * when it is not yet recorded locally, then starts the step and/or workout reads with the stored
 * last-sync values. On failure the matching logout callback runs instead. disconnect and
 * resetLastSync clear the stored values, and static helpers check whether the health app and HMS
 * Core are installed.
 */
package com.galralia.calories.utils.huawei;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.MainActivity;
import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.galralia.calories.utils.tracking.LoggerManager;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class HuaweiHealthUtils {

    /**
     * Request codes double as the startActivityForResult code and as the choice of scopes,
     * last-sync handling, server connection and which reads run.
     */
    public static final int REQUEST_FULL = 1002;
    public static final int REQUEST_STEPS = 1003;
    public static final int REQUEST_WORKOUTS = 1004;

    private static final String TAG = HuaweiHealthUtils.class.getSimpleName();
    private static final String HUAWEI_HEALTH_PACKAGE_NAME = "com.huawei.health";
    private static final String HMS_CORE_PACKAGE_NAME = "com.huawei.hwid";
    /**
     * needToUpdate treats installed versions at or below this code as needing an update.
     */
    private static final Long HUAWEI_HEALTH_VERSION_CODE = 1000151312L;

    public static final String HUAWEI_HEALTH_LINK = "https://appgallery.huawei.com/#/app/C10414141";
    public static final String HUAWEI_HMS_CORE_LINK = "https://appgallery.huawei.com/#/app/C10132067";

    /**
     * subscribe and the later result handling share state through this instance, so both must go
     * through getInstance.
     */
    private static HuaweiHealthUtils mInstance;

    /**
     * Last-sync values kept between subscribe and the authorization result, then passed to
     * GetStepHH and GetTrainingHH. Each keeps its previous value when a call supplies none.
     */
    private String mLastSyncSteps;
    private String mLastSyncWorkouts;

    /**
     * Set by subscribe; handleHuaweiSignInResult creates it again if it is still null.
     */
    private SettingController mSettingController;

    public static HuaweiHealthUtils getInstance() {
        if (mInstance == null) {
            mInstance = new HuaweiHealthUtils();
        }
        return mInstance;
    }

    public static void showMessage(FragmentActivity activity, String message) {
        if (activity != null) {
            DialogUtils.showDialog(activity, activity.getResources().getString(R.string.sync_success_title), message);
        }
    }

    /**
     * Returns false when the health app is not installed, so a false result alone does not show
     * that the app is present.
     */
    public static boolean needToUpdate(PackageManager packageManager) {
        boolean needToUpdate = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(HUAWEI_HEALTH_PACKAGE_NAME, 0);
            // The int versionCode is compared numerically against the unboxed Long threshold.
            needToUpdate = packageInfo.versionCode <= HUAWEI_HEALTH_VERSION_CODE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return needToUpdate;
    }

    public void subscribe(FragmentActivity activity) {
        // Full scope with no last-sync values, so the values already stored are kept.
        subscribe(activity, REQUEST_FULL);
    }

    /**
     * For REQUEST_FULL, lastSync is read as workouts then steps. The single-scope codes use only
     * the first entry.
     */
    public void subscribe(FragmentActivity activity, int requestCode, String... lastSync) {
        mSettingController = HuaweiHiHealth.getSettingController(activity);
        String[] scope = null;

        switch (requestCode) {
            case REQUEST_FULL:
                scope = new String[]{
                        "https://www.huawei.com/healthkit/step.read",
                        "https://www.huawei.com/healthkit/activity.read",
                        "https://www.huawei.com/healthkit/activityrecord.read"
                };
                // With REQUEST_FULL, a single value is ignored entirely, because both entries are
                // needed.
                if(lastSync.length > 1) {
                    mLastSyncWorkouts = lastSync[0];
                    mLastSyncSteps = lastSync[1];
                }
                break;
            case REQUEST_STEPS:
                scope = new String[] {
                        "https://www.huawei.com/healthkit/step.read"
                };
                if(lastSync.length > 0)
                    mLastSyncSteps = lastSync[0];
                break;
            case REQUEST_WORKOUTS:
                scope = new String[] {
                        "https://www.huawei.com/healthkit/activity.read",
                        "https://www.huawei.com/healthkit/activityrecord.read"
                };
                if(lastSync.length > 0)
                    mLastSyncWorkouts = lastSync[0];
                break;
        }
        Intent intent = mSettingController.requestAuthorizationIntent(scope, true);

        Log.i(TAG, "start authorization activity");
        // The result comes back through the activity's onActivityResult with this request code and
        // must be forwarded to handleHuaweiSignInResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public void handleHuaweiSignInResult(FragmentActivity activity, int requestCode, Intent data, OnSyncExternalAppsEvent listener) {
        LoggerManager loggerManager = new LoggerManager(activity);

        // Covers a result that arrives when subscribe has not run on this instance.
        if (mSettingController == null)
            mSettingController = HuaweiHiHealth.getSettingController(activity);

        HealthKitAuthResult result = mSettingController.parseHealthKitAuthResultFromIntent(data);

        Map<String, String> log = new HashMap<>();
        // Only the steps last-sync value goes into this log entry.
        log.put(TAG + " handleHuaweiSignInResult info", "intent data: " + data + ", requestCode: " + requestCode + ", lastSync: " + mLastSyncSteps);
        if(result != null) {
            log.put(TAG + " healthKit auth result", result.toJson());
            log.put(TAG + " healthKit auth result success:", String.valueOf(result.isSuccess()));
        }

        if (result != null && result.isSuccess()) {
            Log.d(TAG, "authorization success");
            log.put(TAG + " authorization success", "true");

            loggerManager.track(TAG, log);

            onSignInSuccess(activity, requestCode);

            Log.d(TAG, "handleHuaweiSignInResult: " + result.toJson());
        } else {
            // A null result is logged as Auth Error instead of an error code.
            String errorMsg = "authorization error " + ((result != null) ? result.getErrorCode() : "Auth Error");
            Log.e(TAG, errorMsg);
            log.put(TAG + " authorization error", errorMsg);

            loggerManager.track(TAG, log);

            if (listener != null) {
                switch (requestCode) {
                    // REQUEST_FULL and any unknown code fall to the default and report a full
                    // logout. Each branch then pushes the overall connection state to
                    // IntercomService.
                    default:
                        listener.onHuaweiLogout();
                        IntercomService.INSTANCE.setIntegrationStatus(SharedPreferencesUtils.getIntegrations(activity).getAllAppsConnected());
                        break;
                    case REQUEST_STEPS:
                        listener.onHuaweiStepsLogout();
                        IntercomService.INSTANCE.setIntegrationStatus(SharedPreferencesUtils.getIntegrations(activity).getAllAppsConnected());
                        break;
                    case REQUEST_WORKOUTS:
                        listener.onHuaweiExerciseLogout();
                        IntercomService.INSTANCE.setIntegrationStatus(SharedPreferencesUtils.getIntegrations(activity).getAllAppsConnected());
                        break;
                }
            }
        }
    }

    private void onSignInSuccess(FragmentActivity activity, int requestCode) {
        // The listener captures activity and requestCode, so the reads it starts match the
        // authorization just granted.
        final IApiFacadeListener iApiFacadeListener = new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Map<String, String> log = new HashMap<>();
                log.put(TAG + "onSignInSuccess", "statusCode: " + statusCode + ", res: " + res);
                LoggerManager loggerManager = new LoggerManager(activity);
                loggerManager.track(TAG, log);
                // Reads start whatever the status code or response body is. The stored last-sync
                // fields are read at this moment, not when subscribe ran.
                switch (requestCode) {
                    case REQUEST_FULL:
                        GetTrainingHH.getInstance().readData(activity, mLastSyncWorkouts);
                        GetStepHH.getInstance().readData(activity, mLastSyncSteps);
                        break;
                    case REQUEST_STEPS:
                        GetStepHH.getInstance().readData(activity, mLastSyncSteps);
                        break;
                    case REQUEST_WORKOUTS:
                        GetTrainingHH.getInstance().readData(activity, mLastSyncWorkouts);
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable error) {
                Log.w(TAG, "onFailure: connectHuaweiHealth!");
                Map<String, String> log = new HashMap<>();
                log.put(TAG + "onSignInSuccess onFailure","statusCode: " + statusCode + ", res: " + res + ", throwable: " + error.toString());
                LoggerManager loggerManager = new LoggerManager(activity);
                loggerManager.track(TAG, log);
            }
        };

        switch (requestCode) {
            case REQUEST_FULL:
                // Full access registers with the server if either integration is missing locally.
                // Otherwise the server call is skipped and onSuccess runs directly with -2 and a
                // null body, so the reads still start.
                if(!SharedPreferencesUtils.getIntegrations(activity).isHuaweiExercisesConnected() || !SharedPreferencesUtils.getIntegrations(activity).isHuaweiStepsConnected()) {
                    ApiFacade.connectHuaweiHealth(activity, iApiFacadeListener);
                } else {
                    iApiFacadeListener.onSuccess(-2, null);
                }

                break;
            case REQUEST_STEPS:
                if (!SharedPreferencesUtils.getIntegrations(activity).isHuaweiStepsConnected()) {
                    // The steps branch passes true and the workouts branch passes false to the
                    // same connect call.
                    ApiFacade.connectHuaweiHealth(activity, true, iApiFacadeListener);
                } else {
                    iApiFacadeListener.onSuccess(-2, null);
                }
                break;
            case REQUEST_WORKOUTS:
                if (!SharedPreferencesUtils.getIntegrations(activity).isHuaweiExercisesConnected()) {
                    ApiFacade.connectHuaweiHealth(activity, false, iApiFacadeListener);
                } else {
                    iApiFacadeListener.onSuccess(-2, null);
                }
                break;
        }
    }

    public void disconnect(MainActivity mainActivity) {
        ApiFacade.disconnectHuaweiHealth(mainActivity, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    // Only a response the server reports as successful clears the stored last-sync
                    // values; a JSON parse error leaves them in place.
                    if (ApiFacade.wasSuccess(mainActivity, res)) {
                        resetLastSync();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable error) {
                ApiFacade.genericOnFailure(mainActivity, res, error, false);
            }
        });
    }

    public void resetLastSync() {
        mLastSyncSteps = null;
        mLastSyncWorkouts = null;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not available to this app,
     * which is turned into false.
     */
    public static boolean isHuaweiHealthInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(HUAWEI_HEALTH_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same presence check as above, for the HMS Core package.
     */
    public static boolean isHMSCoreInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(HMS_CORE_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
