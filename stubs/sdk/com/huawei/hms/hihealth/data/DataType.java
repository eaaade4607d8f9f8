// Stand-in for Huawei Health Kit's data.DataType (not served): the data types the app reads, each with its one field.
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("steps");
    public static final DataType DT_CONTINUOUS_STEPS_TOTAL = new DataType("steps");
    public static final DataType DT_CONTINUOUS_CALORIES_BURNT_TOTAL = new DataType("calories_total");
    public static final DataType DT_CONTINUOUS_DISTANCE_TOTAL = new DataType("distance");

    private final List<Field> mFields;

    private DataType(String fieldName) {
        mFields = Collections.singletonList(new Field(fieldName));
    }

    public List<Field> getFields() {
        return mFields;
    }
}
