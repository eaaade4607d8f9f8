// Stand-in for Samsung Health's HealthDataObserver (not served): the device data file does not change while the app runs, so no change is ever reported.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

public abstract class HealthDataObserver {
    public HealthDataObserver(Handler handler) {
    }

    public abstract void onChange(String dataTypeName);

    /** Only a connected store takes observers. */
    public static void addObserver(HealthDataStore store, String dataTypeName, HealthDataObserver observer) {
        HealthDataStore.data(store);
    }

    /** No observer is kept, so there is nothing to release. */
    public static void removeObserver(HealthDataStore store, HealthDataObserver observer) {
    }
}
