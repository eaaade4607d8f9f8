// Stand-in for Google Fit's HistoryClient (not served): aggregated reads of the device's daily steps, bucketed by time.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import devicehealth.HealthDataFile;

public class HistoryClient {
    HistoryClient() {
    }

    /** One bucket per window from the start; a day's steps count in the window holding its local midnight. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        DataType type = request.getAggregatedDataType();
        // Any aggregated type other than step deltas gets buckets with empty data sets in this
        // stub.
        JSONArray steps = type == DataType.TYPE_STEP_COUNT_DELTA ? Fitness.data().optJSONArray("steps") : null;
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long length = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartTime(TimeUnit.MILLISECONDS); start < end; start += length) {
            List<DataPoint> points = new ArrayList<>();
            for (int i = 0; steps != null && i < steps.length(); i++) {
                JSONObject day = steps.optJSONObject(i);
                long midnight = HealthDataFile.timeOfDay(day.optInt("days_ago"), "00:00", TimeZone.getDefault());
                if (midnight >= start && midnight < Math.min(start + length, end)) {
                    // A bucket that holds several days' midnights gets one point per day here,
                    // whereas Google Fit's aggregated bucket sums them into a single point.
                    points.add(new DataPoint(type, new Value(day.optInt("steps"))));
                }
            }
            buckets.add(new Bucket(start, Collections.singletonMap(type, new DataSet(type, points))));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
