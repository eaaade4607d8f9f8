// Stand-in for Huawei Health Kit's options.ActivityRecordReadOptions (not served): the time interval to read records from.
package com.huawei.hms.hihealth.options;

import java.util.concurrent.TimeUnit;

public final class ActivityRecordReadOptions {
    private final long mStartMillis;
    private final long mEndMillis;

    private ActivityRecordReadOptions(long startMillis, long endMillis) {
        mStartMillis = startMillis;
        mEndMillis = endMillis;
    }

    public long getStartTime() {
        return mStartMillis;
    }

    public long getEndTime() {
        return mEndMillis;
    }

    public static final class Builder {
        private long mStartMillis;
        private long mEndMillis;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            mStartMillis = unit.toMillis(startTime);
            mEndMillis = unit.toMillis(endTime);
            return this;
        }

        /** The device file holds other apps' records only, so they are always read. */
        public Builder readActivityRecordsFromAllApps() {
            return this;
        }

        public ActivityRecordReadOptions build() {
            return new ActivityRecordReadOptions(mStartMillis, mEndMillis);
        }
    }
}
