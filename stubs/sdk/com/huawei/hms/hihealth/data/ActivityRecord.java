// Stand-in for Huawei Health Kit's data.ActivityRecord (not served): one recorded workout.
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

public final class ActivityRecord {
    private final String mId;
    private final long mStartMillis;
    private final long mEndMillis;
    private final String mActivityType;
    private final ActivitySummary mActivitySummary;

    /**
     * The Health Kit class is built through its Builder, while this stub takes every value in a
     * public constructor.
     */
    public ActivityRecord(String id, long startMillis, long endMillis, String activityType,
                          ActivitySummary activitySummary) {
        mId = id;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mActivityType = activityType;
        mActivitySummary = activitySummary;
    }

    public String getId() {
        return mId;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public String getActivityType() {
        return mActivityType;
    }

    /** Null when the record has no totals. */
    public ActivitySummary getActivitySummary() {
        return mActivitySummary;
    }
}
