/*
 * Manages a single shared connection to the Samsung Health data store and the permission flow
 * around it. A caller gets the shared instance, which always points at the latest activity, and
 * calls connect(). Once the store connects, the permissions are checked, and if they are missing
 * they are requested. When all keys are granted, the server is told about the connection, the
 * activity is notified, and step and exercise reads start. A denied key or a failed connection
 * shows a dialog instead; a denial also clears the server-side integration flags.
 */
package com.galralia.calories.utils.samsunghealth;

import android.content.ActivityNotFoundException;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.common.model.Integrations;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDataStore.ConnectionListener;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult;
import com.samsung.android.sdk.healthdata.HealthResultHolder.ResultListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungUtils {
    private static final String TAG = "SamsungUtils";

    /**
     * The one shared instance; it holds the store and the last listener across every caller.
     */
    private static SamsungUtils sInstanceSH;
    /**
     * Replaced on each getInstance call, so callbacks and dialogs always target the most recently
     * passed activity.
     */
    private FragmentActivity mActivity;
    /**
     * Null until connect() first runs; the permission and request methods build their managers
     * from it, so they expect connect() to have created it.
     */
    private HealthDataStore mStore;
    /**
     * Set in the same step as mStore, so it is non-null whenever mStore is non-null; connect()
     * relies on that before calling equals on it.
     */
    private HealthDataStore.ConnectionListener mLastConnectionListener;

    private SamsungUtils(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Does nothing before a store exists. On server success it marks both steps (true) and
     * exercises (false) as connected on the activity, then starts the step and exercise reads with
     * the current store.
     */
    private void startConnection() {
        if (mStore != null) {
            ApiFacade.connectSamsungHealth(mActivity, new IApiFacadeListener() {
                @Override
                public void onSuccess(int statusCode, String res) {

                    if (mActivity instanceof OnSyncExternalAppsEvent) {
                        OnSyncExternalAppsEvent callbackShowIcon = (OnSyncExternalAppsEvent) mActivity;
                        callbackShowIcon.refreshStatusSamsungApi(true, true);
                        callbackShowIcon.refreshStatusSamsungApi(false, true);
                        callbackShowIcon.onSamsungStepsConnected();
                        callbackShowIcon.onSamsungExercisesConnected();
                    }
                    // Both reads share mStore, so they must run after the store has connected and
                    // permissions are granted, which the callers of startConnection ensure.
                    new GetStepSH(mStore, mActivity, null,
                            ConnectWithSamsungHealthStep.generateObserver(mActivity),
                            false).requestSteps();
                    new GetTrainingSH(mStore, mActivity, "-", false).requestExercises();
                }

                @Override
                public void onFailure(int statusCode, String res, Throwable throwable) {
                    Log.w(TAG, "onFailure: connectSamsungHealth!");
                }
            });
        }
    }

    /**
     * Lazy singleton: the first call creates it, and later calls only swap the activity while
     * keeping the existing store and listener.
     */
    public static SamsungUtils getInstance(FragmentActivity activity) {
        if (sInstanceSH == null) {
            sInstanceSH = new SamsungUtils(activity);
        } else {
            sInstanceSH.setActivity(activity);
        }
        return sInstanceSH;
    }

    private void setActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Reached only from the default listener's onConnected; permissions can only be queried once
     * the store is connected.
     */
    private void onStoreConnected() {
        FirebaseCrashlytics.getInstance().log("Health data service is connected.");
        if (hasPermissions()) {
            startConnection();
        } else {
            requestPermissions();
        }
    }

    /**
     * Default listener used by connect(); connect() compares listeners with equals, so reusing
     * this one field keeps the store from being rebuilt on repeated connect() calls.
     */
    private final ConnectionListener mConnectionListener = new ConnectionListener() {

        @Override
        public void onConnected() {
            onStoreConnected();
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            showConnectionFailureDialog(mActivity, error);
        }

        // Reconnects on its own for as long as the activity is alive; a finishing or null activity
        // stops the loop.
        @Override
        public void onDisconnected() {
            Log.d("Samsung_api", "onDisconnected");
            if (mActivity != null && !mActivity.isFinishing()) {
                mStore.connectService();
            }
        }
    };

    /**
     * Requests the union of the step and exercise keys. If the request throws, the error is only
     * logged and the listener is never called.
     */
    public void requestPermissions(ResultListener<PermissionResult> listener) {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);

        try {
            pmsManager.requestPermissions(generatePermissionKeySet(), mActivity).setResultListener(listener);
        } catch (Exception e) {
            Log.e(TAG, "Permission setting fails.", e);
        }
    }

    public void requestStepsPermissions(ResultListener<PermissionResult> listener) {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);

        try {
            pmsManager.requestPermissions(ConnectWithSamsungHealthStep.generatePermissionKeySet(), mActivity).setResultListener(listener);
        } catch (Exception e) {
            Log.e(TAG, "Permission setting fails.", e);
        }
    }

    public void requestTrainingPermissions(ResultListener<PermissionResult> listener) {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);

        try {
            pmsManager.requestPermissions(ConnectWithSamsungHealthExercise.generatePermissionKeySet(), mActivity).setResultListener(listener);
        } catch (Exception e) {
            Log.e(TAG, "Permission setting fails.", e);
        }
    }

    /**
     * Routes the result to mPermissionListener, which either continues the connection or shows the
     * denial dialog.
     */
    private void requestPermissions() {
        requestPermissions(mPermissionListener);
    }

    private final ResultListener<PermissionResult> mPermissionListener =
            new ResultListener<PermissionResult>() {
                @Override
                public void onResult(PermissionResult result) {
                    // An empty map has no FALSE value, so it counts as fully granted and continues
                    // to startConnection.
                    Map<PermissionKey, Boolean> resultMap = result.getResultMap();

                    if (resultMap.containsValue(Boolean.FALSE)) {
                        // Passes isStep as true for any denial, whether the denied key is a step
                        // key or an exercise key.
                        showPermissionAlarmDialog(mActivity, true);
                    } else {
                        startConnection();
                    }
                }
            };

    public void connect () {
        connect(mConnectionListener);
    }

    public interface OnSamsungPermissions {
        /**
         * True means the connected integrations still lack Samsung Health permissions.
         */
        void onSamsungPermissionsChecked(boolean needsPermissions);
    }

    /**
     * Reports true only when the store connects and the keys for the connected integrations are
     * not all granted. For example, with only steps connected it checks just the step keys. A
     * failed connection or a disconnect is reported as false.
     */
    public void checkIfNeedSamsungHealthPermissions(final Integrations integrations, final OnSamsungPermissions listener) {
        final boolean haveToSyncSteps = integrations.isSamsungStepsConnected();
        final boolean haveToSyncWorkouts = integrations.isSamsungExercisesConnected();

        // With no Samsung integration enabled, it answers at once without touching the store.
        if (!haveToSyncSteps && !haveToSyncWorkouts) {
            listener.onSamsungPermissionsChecked(false);
            return;
        }

        // A new listener object on every call, so the equality check in connect() fails and the
        // store is rebuilt each time.
        final ConnectionListener connectionListener = new ConnectionListener() {
            @Override
            public void onConnected() {
                if (haveToSyncSteps && haveToSyncWorkouts) {
                    listener.onSamsungPermissionsChecked(!hasPermissions());
                } else if (haveToSyncSteps) {
                    listener.onSamsungPermissionsChecked(!hasStepsPermissions());
                } else {
                    listener.onSamsungPermissionsChecked(!hasTrainingPermissions());
                }
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult healthConnectionErrorResult) {
                listener.onSamsungPermissionsChecked(false);
            }

            @Override
            public void onDisconnected() {
                listener.onSamsungPermissionsChecked(false);
            }
        };


        connect(connectionListener);
    }

    /**
     * Returns true only if every step and exercise key is granted. Any exception, for example from
     * a store that is not connected, gives false.
     */
    public boolean hasPermissions() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        boolean hasPermissions;
        try {
            // Check whether the permissions that this application needs are acquired
            Map<PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(generatePermissionKeySet());
            // A key mapped to FALSE means at least one permission is missing.
            hasPermissions = !resultMap.values().contains(Boolean.FALSE);
        } catch (Exception e) {
            Log.e("Samsung_api", "hasPermissions fails.", e);
            return false;
        }

        return hasPermissions;
    }

    /**
     * Same check as hasPermissions, but limited to the step keys.
     */
    public boolean hasStepsPermissions() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        boolean hasPermissions;
        try {
            // Check whether the permissions that this application needs are acquired
            Map<PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(ConnectWithSamsungHealthStep.generatePermissionKeySet());
            hasPermissions = !resultMap.values().contains(Boolean.FALSE);
        } catch (Exception e) {
            Log.e("Samsung_api", "hasStepsPermissions fails.", e);
            return false;
        }

        return hasPermissions;
    }

    /**
     * Same check as hasPermissions, but limited to the exercise keys.
     */
    public boolean hasTrainingPermissions() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        boolean hasPermissions;
        try {
            // Check whether the permissions that this application needs are acquired
            Map<PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(ConnectWithSamsungHealthExercise.generatePermissionKeySet());
            hasPermissions = !resultMap.values().contains(Boolean.FALSE);
        } catch (Exception e) {
            Log.e("Samsung_api", "hasTrainingPermissions fails.", e);
            return false;
        }

        return hasPermissions;
    }

    /**
     * The HashSet drops keys that appear in both the step and exercise sets, so each key is
     * requested only once.
     */
    private Set<PermissionKey> generatePermissionKeySet() {
        Set<PermissionKey> pmsKeySet = new HashSet<>();
        pmsKeySet.addAll(ConnectWithSamsungHealthStep.generatePermissionKeySet());
        pmsKeySet.addAll(ConnectWithSamsungHealthExercise.generatePermissionKeySet());

        return pmsKeySet;
    }

    /**
     * The dialog appears only if the activity implements OnSyncExternalAppsEvent; its button marks
     * the given integration as off. The server-side disconnect runs for any non-null activity.
     */
    static void showPermissionAlarmDialog(final FragmentActivity activity, final boolean isStep) {
        Log.d(TAG, "showPermissionAlarmDialog()");
        if (activity == null) {
            return;
        }

        if (activity instanceof OnSyncExternalAppsEvent) {
            final OnSyncExternalAppsEvent listener = (OnSyncExternalAppsEvent) activity;

            DialogUtils.showDialog(activity,
                    activity.getResources().getString(R.string.notice),
                    activity.getResources().getString(R.string.msg_perm_acquired),
                    (dialog, which) -> {
                        listener.refreshStatusSamsungApi(isStep, false);
                        dialog.dismiss();
                    });
        }

        disconnectIntegration(isStep, activity);
    }

    /**
     * Reads the stored user JSON and, for each Samsung flag that is set, asks the server to
     * disconnect. The isNull guard avoids a JSONException from getBoolean on a missing or null
     * key.
     */
    private static void disconnectIntegration(boolean isStep, final FragmentActivity activity) {
        Log.d(TAG, "disconnectIntegration()");
        try {
            final JSONObject appUser = SharedPreferencesUtils.getUser(activity);

            if (appUser != null) {
                if (!appUser.isNull("samsung_health_steps_connect") && appUser.getBoolean("samsung_health_steps_connect")) {
                    disconnectInServer(isStep, activity);
                }
                if (!appUser.isNull("samsung_health_connect") && appUser.getBoolean("samsung_health_connect")
                && activity != null) {
                    disconnectInServer(isStep, activity);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a response the server marks as successful, the "response" object replaces the locally
     * stored profile, so the local flags follow the server.
     */
    private static void disconnectInServer(boolean isStep, final FragmentActivity activity) {
        Log.d(TAG, "disconnectInServer()");
        ApiFacade.automaticDisconnectToSamsung(activity, isStep, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                Log.d(TAG, "onSuccess()");
                try {
                    if (ApiFacade.wasSuccess(activity, res)) {
                        JSONObject profileResponse = new JSONObject(res);

                        if (activity != null)
                            SharedPreferencesUtils.setProfile(activity, profileResponse.getJSONObject("response"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable throwable) {
                Log.d(TAG, "onFailure()");
            }
        });
    }

    /**
     * Rebuilds the store only when none exists or a different listener is given, disconnecting the
     * old one first so a single store stays live. Either way, connectService is called, so a
     * repeated call reconnects the existing store.
     */
    private void connect(ConnectionListener connectionListener) {
        if (mActivity != null) {
            if (mStore == null || !mLastConnectionListener.equals(connectionListener)) {
                if (mStore != null) {
                    mStore.disconnectService();
                }
                mStore = new HealthDataStore(mActivity, connectionListener);
                this.mLastConnectionListener = connectionListener;
            }
            // Listener callbacks arrive asynchronously after this call; no result is returned
            // here.
            mStore.connectService();
        } else {
            FirebaseCrashlytics.getInstance().log("mActivity is null!");
        }
    }

    /**
     * Picks a message from the error code when the error can be resolved, or a generic unavailable
     * message otherwise. Resolvable errors get an OK/cancel dialog, where OK runs the resolution.
     * Any IllegalArgumentException raised while building the dialog is logged to Crashlytics.
     */
    public static void showConnectionFailureDialog(
            final FragmentActivity activity, final HealthConnectionErrorResult error) {
        if (activity == null) {
            return;
        }

        try {
            String message;

            if (error.hasResolution()) {
                // Each listed code has its own message, and any other resolvable code falls back
                // to a generic one.
                switch (error.getErrorCode()) {
                    case 2:
                        message = activity.getResources().getString(R.string.msg_req_install);
                        break;
                    case 4:
                        message = activity.getResources().getString(R.string.msg_req_upgrade);
                        break;
                    case 6:
                        message = activity.getResources().getString(R.string.msg_req_enable);
                        break;
                    case 9:
                        message = activity.getResources().getString(R.string.msg_req_agree);
                        break;
                    default:
                        message = activity.getResources().getString(R.string.msg_req_available);
                        break;
                }
            } else {
                message = activity.getResources().getString(R.string.msg_conn_not_available);
            }

            if (error.hasResolution()) {
                DialogUtils.showDialog(activity, activity.getResources().getString(R.string.notice), message,
                        activity.getResources().getString(R.string.ok),
                        (dialog, which) -> {
                            resolveError(error, activity);
                        },
                        activity.getResources().getString(R.string.cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
            } else {
                // The button still calls resolveError, which does nothing here because
                // hasResolution is false.
                DialogUtils.showDialog(activity, activity.getResources().getString(R.string.notice), message,
                        (dialog, which) -> {
                            resolveError(error, activity);
                        });
            }
        } catch (IllegalArgumentException e) {
            if (e.getMessage() != null) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
        }
    }

    /**
     * A missing activity to handle the resolution is recorded to Crashlytics instead of crashing.
     */
    private static void resolveError(HealthConnectionErrorResult error, FragmentActivity activity) {
        try {
            if (error.hasResolution()) {
                error.resolve(activity);
            }
        } catch (ActivityNotFoundException anfe) {
            FirebaseCrashlytics.getInstance().recordException(anfe);
        }
    }

    /**
     * Only the title depends on isError; the caller's message is shown as given.
     */
    public static void showMessage(FragmentActivity activity, String message, boolean isError) {
        if (activity != null) {
            DialogUtils.showDialog(activity,
                    isError ? activity.getResources().getString(R.string.notice) : activity.getResources().getString(R.string.sync_success_title),
                    message);
        }
    }

    /**
     * Only the server-side disconnect; the local store and its listener are left as they are.
     */
    public void logout(FragmentActivity activity, IApiFacadeListener apiListener) {
        ApiFacade.disconnectSamsungHealth(activity, apiListener);
    }
}
