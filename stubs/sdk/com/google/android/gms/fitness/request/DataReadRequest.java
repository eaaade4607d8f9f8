// Stand-in for Google Fit's request.DataReadRequest (not served): one aggregated data type over a time range, in fixed-length buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final DataType mDataType;
    private final long mStartMillis;
    private final long mEndMillis;
    private final long mBucketMillis;

    private DataReadRequest(Builder builder) {
        mDataType = builder.mDataType;
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
        mBucketMillis = builder.mBucketMillis;
    }

    public DataType getAggregatedDataType() {
        return mDataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(mBucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataType mDataType;
        private long mStartMillis;
        private long mEndMillis;
        private long mBucketMillis;

        public Builder aggregate(DataSource dataSource) {
            mDataType = dataSource.getDataType();
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            mStartMillis = unit.toMillis(start);
            mEndMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            mBucketMillis = unit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            // Only the bucket is checked here. Google Fit's builder also rejects a request that
            // has no data source or lacks a valid start and end time.
            if (mBucketMillis <= 0) {
                throw new IllegalStateException("Aggregated reads need a bucket duration");
            }
            return new DataReadRequest(this);
        }
    }
}
