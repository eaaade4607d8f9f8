// Stand-in for Samsung Health's HealthDataResolver (not served): reads one data type's records from the device data file, filtered as the request says.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import devicehealth.HealthDataFile;

public class HealthDataResolver {
    private static final String DAY_TIME = "day_time";

    private final HealthDataStore mStore;

    /**
     * The handler is ignored in this stub, unlike the SDK, which uses it to deliver result
     * callbacks.
     */
    public HealthDataResolver(HealthDataStore store, Handler handler) {
        mStore = store;
    }

    /** Throws IllegalStateException when the store is not connected and SecurityException without read permission. */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        // Records are read and filtered at once on the calling thread, unlike the SDK, which runs
        // the query asynchronously and hands the result over through the holder.
        JSONArray records = HealthDataStore.data(mStore).optJSONArray(request.mDataType);
        if (!HealthPermissionManager.isGranted(mStore, request.mDataType)) {
            throw new SecurityException("No read permission for " + request.mDataType);
        }
        List<HealthData> found = new ArrayList<>();
        for (int i = 0; records != null && i < records.length(); i++) {
            Map<String, Object> properties = toProperties(records.optJSONObject(i));
            if (request.matches(properties)) {
                if (request.mProperties != null) {
                    properties.keySet().retainAll(Arrays.asList(request.mProperties));
                }
                found.add(new HealthData(properties));
            }
        }
        return new HealthResultHolder<>(new ReadResult(found));
    }

    /**
     * A timed record ("time", "minutes") gets start/end time, duration and the zone offset; a daily one
     * gets day_time, the UTC midnight of its day.
     */
    private static Map<String, Object> toProperties(JSONObject record) {
        Map<String, Object> properties = new HashMap<>();
        Iterator<String> keys = record.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            properties.put(key, record.opt(key));
        }
        int daysAgo = record.optInt("days_ago");
        properties.remove("days_ago");
        Object time = properties.remove("time");
        Object minutes = properties.remove("minutes");
        if (time != null) {
            TimeZone zone = TimeZone.getDefault();
            long start = HealthDataFile.timeOfDay(daysAgo, (String) time, zone);
            long duration = ((Number) minutes).longValue() * 60_000L;
            properties.put(HealthConstants.Exercise.START_TIME, start);
            properties.put(HealthConstants.Exercise.END_TIME, start + duration);
            properties.put(HealthConstants.Exercise.DURATION, duration);
            properties.put(HealthConstants.Exercise.TIME_OFFSET, (long) zone.getOffset(start));
        } else {
            properties.put(DAY_TIME, HealthDataFile.timeOfDay(daysAgo, "00:00", TimeZone.getTimeZone("UTC")));
        }
        return properties;
    }

    public static class ReadRequest {
        final String mDataType;
        final Filter mFilter;
        final String[] mProperties;
        final String mTimeProperty;
        final String mOffsetProperty;
        final long mStartTime;
        final long mEndTime;

        private ReadRequest(Builder builder) {
            mDataType = builder.mDataType;
            mFilter = builder.mFilter;
            mProperties = builder.mProperties;
            mTimeProperty = builder.mTimeProperty;
            mOffsetProperty = builder.mOffsetProperty;
            mStartTime = builder.mStartTime;
            mEndTime = builder.mEndTime;
        }

        /** The local time range compares the time property plus the record's own zone offset. */
        boolean matches(Map<String, Object> properties) {
            if (mFilter != null && !mFilter.matches(properties)) {
                return false;
            }
            if (mTimeProperty == null) {
                return true;
            }
            Object time = properties.get(mTimeProperty);
            Object offset = properties.get(mOffsetProperty);
            if (!(time instanceof Number)) {
                return false;
            }
            long local = ((Number) time).longValue() + (offset instanceof Number ? ((Number) offset).longValue() : 0L);
            return local >= mStartTime && local <= mEndTime;
        }

        public static class Builder {
            private String mDataType;
            private Filter mFilter;
            private String[] mProperties;
            private String mTimeProperty;
            private String mOffsetProperty;
            private long mStartTime;
            private long mEndTime;

            public Builder setDataType(String dataType) {
                mDataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                mFilter = filter;
                return this;
            }

            public Builder setProperties(String[] properties) {
                mProperties = properties;
                return this;
            }

            public Builder setLocalTimeRange(String timeProperty, String offsetProperty, long startTime, long endTime) {
                mTimeProperty = timeProperty;
                mOffsetProperty = offsetProperty;
                mStartTime = startTime;
                mEndTime = endTime;
                return this;
            }

            public ReadRequest build() {
                if (mDataType == null) {
                    throw new IllegalStateException("No data type");
                }
                return new ReadRequest(this);
            }
        }
    }

    public static class ReadResult implements Iterable<HealthData> {
        private final List<HealthData> mData;

        ReadResult(List<HealthData> data) {
            mData = data;
        }

        @Override
        public Iterator<HealthData> iterator() {
            return mData.iterator();
        }

        /**
         * Nothing is released here, whereas the SDK's read result wraps a cursor that close frees.
         */
        public void close() {
        }
    }

    /**
     * Only and and eq exist here, while the SDK's Filter also offers others such as or and not.
     */
    public static class Filter {
        private final Filter[] mAll;
        private final String mProperty;
        private final Object mValue;

        private Filter(Filter[] all, String property, Object value) {
            mAll = all;
            mProperty = property;
            mValue = value;
        }

        public static Filter and(Filter... filters) {
            return new Filter(filters, null, null);
        }

        public static Filter eq(String property, Object value) {
            return new Filter(null, property, value);
        }

        boolean matches(Map<String, Object> properties) {
            if (mAll != null) {
                for (Filter filter : mAll) {
                    if (!filter.matches(properties)) {
                        return false;
                    }
                }
                return true;
            }
            Object actual = properties.get(mProperty);
            if (actual instanceof Number && mValue instanceof Number) {
                return ((Number) actual).doubleValue() == ((Number) mValue).doubleValue();
            }
            return mValue.equals(actual);
        }
    }
}
