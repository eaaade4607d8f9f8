// Stand-in for the Lokalise SDK entry point (not served): keeps the set-up; no over-the-air translations, so the app's own strings stand.
package com.lokalise.sdk;

import android.content.Context;
import android.util.Log;

public final class Lokalise {
    private static final String TAG = "Lokalise";

    private static String sProjectId;
    private static boolean sPreRelease;

    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
        sProjectId = projectId;
        Log.i(TAG, "init for project " + projectId);
    }

    public static void setPreRelease(boolean preRelease) {
        sPreRelease = preRelease;
    }

    /** There is no translation server to ask, so the bundled strings stay in use. */
    public static void updateTranslations() {
        Log.i(TAG, "updateTranslations: no server here (project " + sProjectId
                + (sPreRelease ? ", pre-release" : "") + "); bundled strings kept");
    }
}
