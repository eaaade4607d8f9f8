// Stand-in for Huawei Health Kit's DataController (not served): daily step sums from the device data file.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.Value;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import devicehealth.HealthDataFile;

public class DataController {
    private static final String STEP_READ = "https://www.huawei.com/healthkit/step.read";

    DataController() {
    }

    /** One point per local day from startTime to endTime (both yyyyMMdd) that has steps; only step deltas are kept. */
    public Task<SampleSet> readDailySummation(DataType dataType, int startTime, int endTime) {
        int status = HuaweiHiHealth.check(Collections.singletonList(STEP_READ));
        if (status != 0) {
            return Task.forException(HiHealthStatusCodes.failure(status));
        }
        List<SamplePoint> points = new ArrayList<>();
        // Only step deltas produce points here, and any other data type returns an empty set,
        // unlike Health Kit, which also gives daily sums for its other supported types.
        JSONArray steps = dataType == DataType.DT_CONTINUOUS_STEPS_DELTA
                ? HuaweiHiHealth.data().optJSONArray("steps") : null;
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        for (int i = 0; steps != null && i < steps.length(); i++) {
            JSONObject record = steps.optJSONObject(i);
            long start = HealthDataFile.timeOfDay(record.optInt("days_ago"), "00:00", TimeZone.getDefault());
            int date = Integer.parseInt(day.format(start));
            if (date >= startTime && date <= endTime) {
                points.add(new SamplePoint(dataType, start, start + TimeUnit.DAYS.toMillis(1) - 1,
                        Collections.singletonMap(dataType.getFields().get(0), new Value(record.optInt("steps")))));
            }
        }
        return Task.forResult(new SampleSet(points));
    }
}
