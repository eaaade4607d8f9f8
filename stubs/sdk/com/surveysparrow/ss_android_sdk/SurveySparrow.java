// Stand-in for the SurveySparrow SDK (not served): keeps the survey set-up and logs the start; no survey server, so no screen and no result.
package com.surveysparrow.ss_android_sdk;

import android.app.Activity;
import android.util.Log;

public class SurveySparrow {
    private static final String TAG = "SurveySparrow";

    private final Activity mActivity;
    private final SsSurvey mSurvey;
    private int mThemeResId;
    private String mAppBarTitle;
    private boolean mBackButtonEnabled;
    private long mWaitTime;

    public SurveySparrow(Activity activity, SsSurvey survey) {
        mActivity = activity;
        mSurvey = survey;
    }

    public SurveySparrow setActivityTheme(int themeResId) {
        mThemeResId = themeResId;
        return this;
    }

    public SurveySparrow setAppBarTitle(String title) {
        mAppBarTitle = title;
        return this;
    }

    public SurveySparrow enableBackButton(boolean enabled) {
        mBackButtonEnabled = enabled;
        return this;
    }

    public SurveySparrow setWaitTime(long waitTime) {
        mWaitTime = waitTime;
        return this;
    }

    /** The survey page can't be loaded here, so nothing is shown and no result comes back. */
    public void startSurveyForResult(int requestCode) {
        Log.i(TAG, "startSurveyForResult(" + requestCode + ") for " + mSurvey.domain + " (" + mSurvey.token + ")"
                + " from " + mActivity.getClass().getSimpleName() + ": no survey server here");
    }
}
