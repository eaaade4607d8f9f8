// Stand-in for Google Fit's data.Bucket (not served): the aggregated data sets of one time window.
package com.google.android.gms.fitness.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long mStartMillis;
    private final Map<DataType, DataSet> mDataSets;

    public Bucket(long startMillis, Map<DataType, DataSet> dataSets) {
        mStartMillis = startMillis;
        mDataSets = dataSets;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    /** Null when the bucket has no data set of that type. */
    public DataSet getDataSet(DataType dataType) {
        return mDataSets.get(dataType);
    }
}
