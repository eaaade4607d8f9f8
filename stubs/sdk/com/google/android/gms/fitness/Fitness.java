// Stand-in for Google Fit's Fitness entry point (not served): hands out clients over the device's Google Fit data file.
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;

import devicehealth.HealthDataFile;

public final class Fitness {
    private Fitness() {
    }

    public static RecordingClient getRecordingClient(Activity activity, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Activity activity, GoogleSignInAccount account) {
        return new SessionsClient();
    }

    /** The Google Fit data; empty when the device has none. */
    static JSONObject data() {
        JSONObject data = HealthDataFile.section("google_fit");
        return data != null ? data : new JSONObject();
    }
}
