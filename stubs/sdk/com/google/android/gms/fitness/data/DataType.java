// Stand-in for Google Fit's data.DataType (not served): the data types the app asks for, each with its one field.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE = new DataType("com.google.step_count.cumulative", "steps");
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "steps");
    /**
     * Google Fit's workout exercise type has several fields besides exercise, such as repetitions.
     * Here it has only this one.
     */
    public static final DataType TYPE_WORKOUT_EXERCISE = new DataType("com.google.activity.exercise", "exercise");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "calories");
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", "activity");
    public static final DataType TYPE_HEART_POINTS = new DataType("com.google.heart_minutes", "intensity");
    public static final DataType AGGREGATE_DISTANCE_DELTA = new DataType("com.google.distance.delta", "distance");
    public static final DataType TYPE_SLEEP_SEGMENT = new DataType("com.google.sleep.segment", "sleep_segment_type");

    private final String mName;
    private final List<Field> mFields;

    private DataType(String name, String fieldName) {
        mName = name;
        mFields = Collections.singletonList(new Field(fieldName));
    }

    public String getName() {
        return mName;
    }

    public List<Field> getFields() {
        return mFields;
    }
}
