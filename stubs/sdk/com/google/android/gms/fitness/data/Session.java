// Stand-in for Google Fit's data.Session (not served): one recorded session (a workout or a night's sleep).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String mIdentifier;
    private final String mName;
    private final String mDescription;
    private final String mActivity;
    private final String mAppPackageName;
    private final long mStartMillis;
    private final long mEndMillis;
    private final long mActiveMillis;

    /** activeMillis below 0 means no active time was recorded. */
    public Session(String identifier, String name, String description, String activity, String appPackageName,
                   long startMillis, long endMillis, long activeMillis) {
        mIdentifier = identifier;
        mName = name;
        mDescription = description;
        mActivity = activity;
        mAppPackageName = appPackageName;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mActiveMillis = activeMillis;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getActivity() {
        return mActivity;
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public boolean hasActiveTime() {
        return mActiveMillis >= 0;
    }

    /**
     * Without active time, this stub returns a negative value, whereas Google Fit's Session throws
     * IllegalStateException.
     */
    public long getActiveTime(TimeUnit unit) {
        return unit.convert(mActiveMillis, TimeUnit.MILLISECONDS);
    }
}
