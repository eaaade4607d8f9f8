// Stand-in for Huawei Health Kit's ActivityRecordsController (not served): activity records from the device data file.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.ActivityRecord;
import com.huawei.hms.hihealth.data.ActivitySummary;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.Value;
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions;
import com.huawei.hms.hihealth.result.ActivityRecordReply;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import devicehealth.HealthDataFile;

public class ActivityRecordsController {
    private static final String ACTIVITY_RECORD_READ = "https://www.huawei.com/healthkit/activityrecord.read";

    ActivityRecordsController() {
    }

    /** The records that start within the options' interval. */
    public Task<ActivityRecordReply> getActivityRecord(ActivityRecordReadOptions options) {
        // Permission comes from the data file's granted_scopes list, not from a grant by the
        // Health Kit service, and a missing scope fails the task with its code as the message.
        int status = HuaweiHiHealth.check(Collections.singletonList(ACTIVITY_RECORD_READ));
        if (status != 0) {
            return Task.forException(HiHealthStatusCodes.failure(status));
        }
        List<ActivityRecord> found = new ArrayList<>();
        JSONArray records = HuaweiHiHealth.data().optJSONArray("activity_records");
        for (int i = 0; records != null && i < records.length(); i++) {
            JSONObject record = records.optJSONObject(i);
            // A record's start comes from the file's days_ago and time fields in the device's
            // default time zone, not from a stored timestamp.
            long start = HealthDataFile.timeOfDay(record.optInt("days_ago"), record.optString("time", "00:00"),
                    TimeZone.getDefault());
            long end = start + record.optLong("minutes") * 60_000L;
            if (start >= options.getStartTime() && start <= options.getEndTime()) {
                found.add(new ActivityRecord(record.optString("id"), start, end,
                        record.optString("activity_type"), summary(record)));
            }
        }
        return Task.forResult(new ActivityRecordReply(found));
    }

    /** Calories, distance and steps of the record, or null when it has none of them. */
    private static ActivitySummary summary(JSONObject record) {
        List<SamplePoint> points = new ArrayList<>();
        add(points, record, "calories", DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL);
        add(points, record, "distance", DataType.DT_CONTINUOUS_DISTANCE_TOTAL);
        add(points, record, "steps", DataType.DT_CONTINUOUS_STEPS_TOTAL);
        return points.isEmpty() ? null : new ActivitySummary(points);
    }

    private static void add(List<SamplePoint> points, JSONObject record, String key, DataType type) {
        Object value = record.opt(key);
        if (value instanceof Number) {
            points.add(new SamplePoint(type, 0L, 0L,
                    Collections.singletonMap(type.getFields().get(0), new Value((Number) value))));
        }
    }
}
