// Stand-in for Google Fit's SessionsClient (not served): reads the device's sessions that overlap the asked interval.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import devicehealth.HealthDataFile;

public class SessionsClient {
    private static final String SLEEP = "sleep";

    SessionsClient() {
    }

    /** Each asked-for data type whose field the session has in the file becomes a data set of one point. */
    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        Map<Session, List<DataSet>> found = new LinkedHashMap<>();
        JSONArray sessions = Fitness.data().optJSONArray("sessions");
        for (int i = 0; sessions != null && i < sessions.length(); i++) {
            JSONObject json = sessions.optJSONObject(i);
            String activity = json.optString("activity");
            long start = HealthDataFile.timeOfDay(json.optInt("days_ago"), json.optString("time", "00:00"),
                    TimeZone.getDefault());
            long end = start + TimeUnit.MINUTES.toMillis(json.optLong("minutes"));
            if ((SLEEP.equals(activity) && !request.includeSleepSessions())
                    || end < request.getStartTime(TimeUnit.MILLISECONDS)
                    || start > request.getEndTime(TimeUnit.MILLISECONDS)) {
                continue;
            }
            long active = json.has("active_minutes") ? TimeUnit.MINUTES.toMillis(json.optLong("active_minutes")) : -1;
            Session session = new Session(json.optString("id"), json.optString("name", null),
                    json.optString("description", null), activity, json.optString("app", null), start, end, active);
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getDataTypes()) {
                // Each data set here holds one point taken from the session's own field in the
                // file. Google Fit instead returns the points of that type recorded during the
                // session's span.
                Object value = json.opt(type.getFields().get(0).getName());
                if (value != null) {
                    dataSets.add(new DataSet(type,
                            Collections.singletonList(new DataPoint(type, new Value(value)))));
                }
            }
            found.put(session, dataSets);
        }
        return Tasks.forResult(new SessionReadResponse(found));
    }
}
