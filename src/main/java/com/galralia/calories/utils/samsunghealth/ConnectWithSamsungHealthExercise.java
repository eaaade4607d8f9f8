/*
 * Keeps one shared connection to the Samsung Health data store and uses it to read exercise
 * records. connect and getTrainings both store the activity, a last-sync date and a loading flag
 * in fields, then drop any earlier store and open a new one. When the store connects, the listener
 * checks read permission for exercise data and asks for it if it is missing. The stored fields are
 * then handed to GetTrainingSH. Callbacks read these fields when they run, so the latest connect
 * call decides what a pending callback uses.
 */
package com.galralia.calories.utils.samsunghealth;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDataStore.ConnectionListener;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConnectWithSamsungHealthExercise {
    /**
     * Created lazily in getInstance; every caller shares this one object and its fields.
     */
    private static ConnectWithSamsungHealthExercise mInstanceSH = null;
    private HealthDataStore mStore;

    private FragmentActivity mActivity;
    private boolean mWithLoading;
    private String mDataLastSync;
    /**
     * Given to each new HealthDataStore; it reads mActivity and mStore when a callback fires, not
     * when connect ran.
     */
    private final ConnectionListener mConnectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            onStoreConnected();
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            FirebaseCrashlytics.getInstance().log("Health data service is not available.");
            SamsungUtils.showConnectionFailureDialog(mActivity, error);
        }

        @Override
        public void onDisconnected() {
            FirebaseCrashlytics.getInstance().log("Health data service is disconnected.");
            // Reconnects the same store after a drop, but not when there is no activity or it is
            // closing.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            mStore.connectService();
        }
    };

    public static ConnectWithSamsungHealthExercise getInstance() {
        if (mInstanceSH == null) {
            mInstanceSH = new ConnectWithSamsungHealthExercise();
        }
        return mInstanceSH;
    }

    /**
     * Connects with no sync date and the loading flag on.
     */
    public void connect(FragmentActivity activity) {
        connect(activity, null, true);
    }

    /**
     * Connects with the given last-sync date and the loading flag off.
     */
    public void getTrainings(FragmentActivity activity, String dateOfLastSync) {
        connect(activity, dateOfLastSync, false);
    }

    private void connect(FragmentActivity activity, String dateOfLastSync, Boolean withLoading) {
        mActivity = activity;
        mDataLastSync = dateOfLastSync;
        mWithLoading = withLoading;
        // Without an activity nothing connects and no callback follows, only a Crashlytics log
        // line.
        if (mActivity != null) {
            if (mStore != null) {
                // The earlier store is disconnected before it is replaced, so it does not stay
                // connected with this same listener.
                mStore.disconnectService();
            }
            mStore = new HealthDataStore(mActivity, mConnectionListener);
            mStore.connectService();
        } else {
            FirebaseCrashlytics.getInstance().log("mActivity is null!");
        }
    }

    private void onStoreConnected() {
        FirebaseCrashlytics.getInstance().log("Health data service is connected.");
        // Access that is already granted goes straight to reading; otherwise the SDK permission
        // request runs first.
        if (isPermissionAcquired()) {
            getExercises();
        } else {
            requestPermission();
        }
    }

    private void getExercises() {
        if (mStore != null) {
            GetTrainingSH recordForCheckup = new GetTrainingSH(mStore, mActivity, mDataLastSync, mWithLoading);
            recordForCheckup.requestExercises();
        }
    }

    private boolean isPermissionAcquired() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            // Counts as granted only when no key maps to false, so an empty result map counts as
            // granted. Any exception from the SDK is logged and counts as not granted.
            return !pmsManager.isPermissionAcquired(generatePermissionKeySet()).values().contains(false);
        } catch (Exception e) {
            Log.e("Samsung_api", "Permission request fails.", e);
        }
        return false;
    }

    private void requestPermission() {
        PermissionKey pk2 = new PermissionKey(HealthConstants.Exercise.HEALTH_DATA_TYPE, PermissionType.READ);
        Set<PermissionKey> pmsKeySet2 = Collections.singleton(pk2);
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            pmsManager.requestPermissions(pmsKeySet2, mActivity).setResultListener(result -> {
                Map<PermissionKey, Boolean> resultMap = result.getResultMap();
                // If a key was denied and an activity exists, the permission dialog is shown. If a
                // key was denied and there is no activity, the read starts anyway. A full grant
                // starts the read directly.
                if (resultMap.containsValue(Boolean.FALSE)) {
                    if (mActivity != null) {
                        SamsungUtils.showPermissionAlarmDialog(mActivity, false);
                    } else {
                        getExercises();
                    }
                } else {
                    getExercises();
                }
            });
        } catch (Exception e) {
            // A failure here is only logged, so no dialog and no read follow.
            FirebaseCrashlytics.getInstance().log("Permission setting fails.");
        }
    }

    /**
     * Builds a fresh set on each call with the same exercise READ key that requestPermission
     * requests.
     */
    static Set<PermissionKey> generatePermissionKeySet() {
        Set<PermissionKey> pmsKeySet = new HashSet<>();
        pmsKeySet.add(new PermissionKey(HealthConstants.Exercise.HEALTH_DATA_TYPE, PermissionType.READ));
        return pmsKeySet;
    }
}
