// Stand-in for Google Fit's data.DataPoint (not served): one value of a data type's field.
package com.google.android.gms.fitness.data;

public final class DataPoint {
    private final DataType mDataType;
    private final Value mValue;

    public DataPoint(DataType dataType, Value value) {
        mDataType = dataType;
        mValue = value;
    }

    public DataType getDataType() {
        return mDataType;
    }

    public Value getValue(Field field) {
        return mDataType.getFields().contains(field) ? mValue : null;
    }
}
