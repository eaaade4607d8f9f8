// Stand-in for Samsung Health's HealthDataStore (not served): the device's Samsung Health data, read from the health data file.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import devicehealth.HealthDataFile;

public class HealthDataStore {
    static final String PLATFORM = "samsung_health";

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }

    final Context mContext;
    private final ConnectionListener mListener;
    private boolean mConnected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Answers later on the main thread, as a service binding does; fails when the device has no Samsung Health data. */
    public void connectService() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (HealthDataFile.section(PLATFORM) == null) {
                mListener.onConnectionFailed(
                        new HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED));
            } else {
                mConnected = true;
                mListener.onConnected();
            }
        });
    }

    /** Unbinds: the store may no longer be read. */
    public void disconnectService() {
        mConnected = false;
    }

    /** The Samsung Health data; only a connected store may be read. */
    static JSONObject data(HealthDataStore store) {
        if (store == null || !store.mConnected) {
            throw new IllegalStateException("Health data service is not connected");
        }
        JSONObject data = HealthDataFile.section(PLATFORM);
        if (data == null) {
            throw new IllegalStateException("Samsung Health is not on this device");
        }
        return data;
    }
}
