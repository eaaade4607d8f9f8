// Stand-in for Google Fit's request.SessionReadRequest (not served): sessions in a time interval and the data types to read with them.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    private final long mStartMillis;
    private final long mEndMillis;
    private final boolean mIncludeSleepSessions;
    private final List<DataType> mDataTypes;

    private SessionReadRequest(Builder builder) {
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
        mIncludeSleepSessions = builder.mIncludeSleepSessions;
        mDataTypes = builder.mDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public boolean includeSleepSessions() {
        return mIncludeSleepSessions;
    }

    public List<DataType> getDataTypes() {
        return mDataTypes;
    }

    public static final class Builder {
        private long mStartMillis;
        private long mEndMillis;
        private boolean mIncludeSleepSessions;
        private final List<DataType> mDataTypes = new ArrayList<>();

        /** The device file holds other apps' sessions only, so they are always read. */
        public Builder readSessionsFromAllApps() {
            return this;
        }

        /** Sleep sessions are left out unless asked for. */
        public Builder includeSleepSessions() {
            mIncludeSleepSessions = true;
            return this;
        }

        /** All data is on the device here; there is no server to ask. */
        public Builder enableServerQueries() {
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            mStartMillis = unit.toMillis(startTime);
            mEndMillis = unit.toMillis(endTime);
            return this;
        }

        public Builder read(DataType dataType) {
            mDataTypes.add(dataType);
            return this;
        }

        public SessionReadRequest build() {
            if (mStartMillis <= 0 || mEndMillis < mStartMillis) {
                throw new IllegalStateException("Invalid time interval");
            }
            return new SessionReadRequest(this);
        }
    }
}
