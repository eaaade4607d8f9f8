// Stand-in for Samsung Health's HealthData (not served): one record's properties from the device data file.
package com.samsung.android.sdk.healthdata;

import java.util.Map;

public class HealthData {
    private final Map<String, Object> mProperties;

    HealthData(Map<String, Object> properties) {
        mProperties = properties;
    }

    /** The raw value, or null when the record has no such property. */
    public Object get(String property) {
        return mProperties.get(property);
    }

    public long getLong(String property) {
        Object value = get(property);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public int getInt(String property) {
        Object value = get(property);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String property) {
        Object value = get(property);
        return value instanceof Number ? ((Number) value).doubleValue() : 0d;
    }
}
