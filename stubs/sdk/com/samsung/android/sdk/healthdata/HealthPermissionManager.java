// Stand-in for Samsung Health's HealthPermissionManager (not served): read permissions as the device data file gives them (true, false, or "on_request").
package com.samsung.android.sdk.healthdata;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    private static final String ON_REQUEST = "on_request";
    private static final String GRANTS = "samsung_health_stand_in_grants";

    public enum PermissionType { READ }

    public static class PermissionKey {
        private final String mDataType;
        private final PermissionType mPermissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            mDataType = dataType;
            mPermissionType = permissionType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PermissionKey && ((PermissionKey) o).mDataType.equals(mDataType)
                    && ((PermissionKey) o).mPermissionType == mPermissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mDataType, mPermissionType);
        }
    }

    public static class PermissionResult {
        private final Map<PermissionKey, Boolean> mResultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            mResultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return mResultMap;
        }
    }

    private final HealthDataStore mStore;

    public HealthPermissionManager(HealthDataStore store) {
        mStore = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> permissionKeys) {
        Map<PermissionKey, Boolean> result = new HashMap<>();
        for (PermissionKey key : permissionKeys) {
            result.put(key, isGranted(mStore, key.mDataType));
        }
        return result;
    }

    /** The user's answer is the data file's: "on_request" types are granted (and stay so for the app), the rest keep their value. */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> permissionKeys, Activity activity) {
        // No consent screen is shown and the activity is ignored, unlike the SDK, which asks the
        // user through Samsung Health's permission popup.
        JSONObject permissions = permissions(mStore);
        SharedPreferences grants = mStore.mContext.getSharedPreferences(GRANTS, Context.MODE_PRIVATE);
        Map<PermissionKey, Boolean> result = new HashMap<>();
        for (PermissionKey key : permissionKeys) {
            if (ON_REQUEST.equals(permissions.opt(key.mDataType))) {
                grants.edit().putBoolean(key.mDataType, true).apply();
            }
            result.put(key, isGranted(mStore, key.mDataType));
        }
        return new HealthResultHolder<>(new PermissionResult(Collections.unmodifiableMap(result)));
    }

    static boolean isGranted(HealthDataStore store, String dataType) {
        Object value = permissions(store).opt(dataType);
        if (ON_REQUEST.equals(value)) {
            return store.mContext.getSharedPreferences(GRANTS, Context.MODE_PRIVATE).getBoolean(dataType, false);
        }
        return Boolean.TRUE.equals(value);
    }

    private static JSONObject permissions(HealthDataStore store) {
        JSONObject permissions = HealthDataStore.data(store).optJSONObject("permissions");
        return permissions != null ? permissions : new JSONObject();
    }
}
