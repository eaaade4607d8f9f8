// Stand-in for Huawei Health Kit's data.SamplePoint (not served): one sample of a data type over a time span.
package com.huawei.hms.hihealth.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SamplePoint {
    private final DataType mDataType;
    private final long mStartMillis;
    private final long mEndMillis;
    private final Map<Field, Value> mFieldValues;

    public SamplePoint(DataType dataType, long startMillis, long endMillis, Map<Field, Value> fieldValues) {
        mDataType = dataType;
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mFieldValues = fieldValues;
    }

    public DataType getDataType() {
        return mDataType;
    }

    /**
     * Unlike Health Kit's SamplePoint, this stub has no getEndTime, even though it stores the end
     * time.
     */
    public long getStartTime(TimeUnit unit) {
        return unit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public Value getFieldValue(Field field) {
        return mFieldValues.get(field);
    }

    public Map<Field, Value> getFieldValues() {
        return mFieldValues;
    }
}
