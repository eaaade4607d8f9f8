/*
 * Keeps one shared Samsung Health connection for step data and sends what it reads to the app's
 * server. connect stores the activity, a first-time flag and the last-sync date, then replaces any
 * earlier HealthDataStore and connects it. Once connected, the two step READ permissions are
 * checked or requested, and GetStepSH then reads the daily totals. GetStepSH reports the collected
 * days through the observer built by generateObserver, which posts them with ApiFacade. Later
 * callbacks read the stored fields, so the latest connect call decides which activity and dates
 * are used.
 */
package com.galralia.calories.utils.samsunghealth;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.samsunghealth.GetStepSH.StepCountObserver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDataStore.ConnectionListener;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionResult;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType;
import com.samsung.android.sdk.healthdata.HealthResultHolder.ResultListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class ConnectWithSamsungHealthStep {
    private static final String TAG = "ConnectWithSamsungHealthStep";
    /**
     * Created lazily in getInstance and shared by all callers, together with the fields below.
     */
    private static ConnectWithSamsungHealthStep mInstanceSH = null;
    private FragmentActivity mActivity;
    private boolean mIsFirstTime;
    private String mLatestSync;
    private HealthDataStore mStore;

    /**
     * onConnected starts the permission check, a failed connection shows the SDK error dialog, and
     * a dropped connection reconnects the same store while the activity is alive.
     */
    private final ConnectionListener mConnectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            onStoreConnected();
        }

        @Override
        public void onConnectionFailed(HealthConnectionErrorResult error) {
            SamsungUtils.showConnectionFailureDialog(mActivity, error);
        }

        @Override
        public void onDisconnected() {
            Log.d("Samsung_api", "onDisconnected");
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            mStore.connectService();
        }
    };

    /**
     * Handles the answer to the permission request. Any denied key shows the permission alarm
     * dialog with the flag true. Reading starts only when every requested key was granted.
     */
    private final ResultListener<PermissionResult> mPermissionListener = new ResultListener<PermissionResult>() {
        @Override
        public void onResult(PermissionResult result) {
            Map<PermissionKey, Boolean> resultMap = result.getResultMap();
            if (resultMap.containsValue(Boolean.FALSE)) {
                SamsungUtils.showPermissionAlarmDialog(mActivity, true);
            } else {
                getSteps();
            }
        }
    };

    public static ConnectWithSamsungHealthStep getInstance() {
        if (mInstanceSH == null) {
            mInstanceSH = new ConnectWithSamsungHealthStep();
        }
        return mInstanceSH;
    }

    /**
     * Short form for a first connection: the first-time flag is true and there is no last-sync
     * date, so GetStepSH registers the link with the server before it reads.
     */
    public void connect(FragmentActivity activity) {
        connect(activity, true, null);
    }

    public void connect(FragmentActivity activity, boolean isFirstTime, String latestSync) {
        mActivity = activity;
        mIsFirstTime = isFirstTime;
        mLatestSync = latestSync;
        // With a null activity nothing connects and no callback follows, only a Crashlytics log
        // line.
        if (activity != null) {
            // The earlier store is disconnected before it is replaced, so it is not left connected
            // with this listener.
            if (mStore != null) {
                mStore.disconnectService();
            }
            mStore = new HealthDataStore(mActivity, mConnectionListener);
            mStore.connectService();
        } else {
            FirebaseCrashlytics.getInstance().log("mActivity is null!");
        }
    }

    private void getSteps() {
        if (mStore != null) {
            // A new GetStepSH is made for each read, with an observer bound to the current
            // activity.
            GetStepSH recordForCheckup = new GetStepSH(mStore, mActivity, mLatestSync, generateObserver(mActivity), mIsFirstTime);
            recordForCheckup.requestSteps();
        }
    }

    /**
     * The returned callback captures the activity passed here, not the mActivity field. It posts
     * each delivered day list to the server as samsung_health steps, and does nothing when that
     * activity is null.
     */
    public static StepCountObserver generateObserver(FragmentActivity activity) {
        return jsonArraySteps -> {
            if (activity != null) {
                ApiFacade.sendStepsDataToServer(activity, "samsung_health", new IApiFacadeListener() {
                    @Override
                    public void onSuccess(int statusCode, String res) {
                        try {
                            // On a response that reports success, the sent array is only logged; a
                            // failing response or a JSON error changes nothing.
                            if (ApiFacade.wasSuccess(activity, res)) {
                                if (jsonArraySteps != null) {
                                    Log.d("SAMSUNG_STEPS", jsonArraySteps.toString());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored in this callback.
                    @Override
                    public void onFailure(int statusCode, String res, Throwable t) {

                    }
                }, jsonArraySteps);
            }
        };
    }

    private void onStoreConnected() {
        FirebaseCrashlytics.getInstance().log("Health data service is connected.");
        if (isPermissionAcquired()) {
            getSteps();
        } else {
            requestPermission();
        }
    }

    private boolean isPermissionAcquired() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            Set<PermissionKey> pmsKeySet = generatePermissionKeySet();
            Map<PermissionKey, Boolean> resultMap = pmsManager.isPermissionAcquired(pmsKeySet);
            // Granted only when no requested key maps to false; an exception is logged and counts
            // as not granted.
            return !resultMap.containsValue(Boolean.FALSE);
        } catch (Exception e) {
            Log.e("Samsung_api", "Permission request fails.", e);
        }
        return false;
    }

    private void requestPermission() {
        HealthPermissionManager pmsManager = new HealthPermissionManager(mStore);
        try {
            Set<PermissionKey> pmsKeySet = generatePermissionKeySet();
            // Asks for both keys from generatePermissionKeySet; the answer arrives in
            // mPermissionListener. An exception is only logged, and no dialog or read follows.
            pmsManager.requestPermissions(pmsKeySet, mActivity).setResultListener(mPermissionListener);
        } catch (Exception e) {
            Log.e("Samsung_api", "Permission setting fails.", e);
        }
    }

    /**
     * The set holds READ keys for step count and for the daily step trend; GetStepSH queries the
     * daily trend type.
     */
    static Set<PermissionKey> generatePermissionKeySet() {
        Set<PermissionKey> pmsKeySet = new HashSet<>();
        pmsKeySet.add(new PermissionKey(HealthConstants.StepCount.HEALTH_DATA_TYPE, PermissionType.READ));
        pmsKeySet.add(new PermissionKey(GetStepSH.STEP_SUMMARY_DATA_TYPE_NAME, PermissionType.READ));
        return pmsKeySet;
    }
}
