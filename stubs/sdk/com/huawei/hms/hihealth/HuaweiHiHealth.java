// Stand-in for Huawei Health Kit's HuaweiHiHealth (not served): hands out the controllers over the device's Huawei Health data.
package com.huawei.hms.hihealth;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import devicehealth.HealthDataFile;

public final class HuaweiHiHealth {
    static final String PLATFORM = "huawei_health";

    private static final SettingController sSettingController = new SettingController();

    private HuaweiHiHealth() {
    }

    /** One controller for the process, so the scopes it asked for are known when the answer is read. */
    public static SettingController getSettingController(Context context) {
        return sSettingController;
    }

    public static DataController getDataController(Context context) {
        return new DataController();
    }

    public static ActivityRecordsController getActivityRecordsController(Context context) {
        return new ActivityRecordsController();
    }

    /** The Huawei Health data, or null when the app is not on the device. */
    static JSONObject data() {
        return HealthDataFile.section(PLATFORM);
    }

    /** 0 when every scope is granted, else the failure code. */
    static int check(List<String> scopes) {
        JSONObject data = data();
        if (data == null) {
            return HiHealthStatusCodes.HEALTH_APP_NOT_INSTALLED;
        }
        JSONArray granted = data.optJSONArray("granted_scopes");
        Set<String> grantedScopes = new HashSet<>();
        for (int i = 0; granted != null && i < granted.length(); i++) {
            grantedScopes.add(granted.optString(i));
        }
        return grantedScopes.containsAll(scopes) ? 0 : HiHealthStatusCodes.NO_PERMISSION;
    }
}
