/*
 * Reads workout records from the Health Kit over a time window and uploads them to the app's
 * server as a JSON array. readData gets the window from the last-sync value through FitUtils and
 * queries records from all apps. When the calling activity implements OnSyncExternalAppsEvent, it
 * reports the outcome to it. It then turns each non-null record into JSON through
 * createTrainingJSONObject and hands the array to ApiFacade.setHuaweiTrainings. One Calendar is
 * shared by the records of a batch, and its time is set again for every timestamp. Errors go to
 * Crashlytics and the log instead of being thrown to the caller.
 */
package com.galralia.calories.utils.huawei;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.common.appsync.SyncExternalAppsController;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.services.IntercomService;
import com.galralia.calories.utils.FitUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.huawei.hms.hihealth.ActivityRecordsController;
import com.huawei.hms.hihealth.HiHealthStatusCodes;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.data.ActivityRecord;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.options.ActivityRecordReadOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; the instance keeps no per-call state, so each readData call works only
 * from its arguments.
 */
public class GetTrainingHH {
    private static GetTrainingHH mInstance;

    private final String TAG = GetTrainingHH.class.getSimpleName();

    public static GetTrainingHH getInstance() {
        if (mInstance == null) {
            mInstance = new GetTrainingHH();
        }
        return mInstance;
    }

    void readData(FragmentActivity activity, String lastSyncWorkouts) {
        ActivityRecordsController activityRecordsController =
                HuaweiHiHealth.getActivityRecordsController(activity.getApplicationContext());

        // Index 0 is the window start and index 1 the end, both epoch milliseconds as passed to
        // setTimeInterval below.
        long[] startEndTime =  FitUtils.calculateStartAndEndTime(lastSyncWorkouts, SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH);
        long startTime = startEndTime[0];
        long endTime = startEndTime[1];
        // Only exceptions thrown while building the options or issuing the request reach the catch
        // below; a failed query arrives in the failure listener instead.
        try {
            ActivityRecordReadOptions readOption = new ActivityRecordReadOptions.Builder()
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                    .readActivityRecordsFromAllApps()
                    .build();
            activityRecordsController.getActivityRecord(readOption)
                    .addOnSuccessListener(reply -> {
                        // The status is refreshed before the record list is checked, so a
                        // successful query with zero records still marks the connection and
                        // updates IntercomService.
                        if (activity instanceof OnSyncExternalAppsEvent){
                            ((OnSyncExternalAppsEvent)activity).refreshStatusHuaweiApi(false, true);
                            ((OnSyncExternalAppsEvent)activity).onHuaweiExercisesConnected();

                            IntercomService.INSTANCE.setIntegrationStatus(SharedPreferencesUtils.getIntegrations(activity).getAllAppsConnected());
                        }

                        List<ActivityRecord> arList = reply.getActivityRecords();
                        // With no records nothing is uploaded.
                        if (arList.size() > 0) {
                            JSONArray trainings = new JSONArray();

                            // One Calendar is reused for every record; createTrainingJSONObject
                            // sets its time before each format, so no value carries over between
                            // records.
                            Calendar cal = Calendar.getInstance();

                            for (ActivityRecord record : arList) {
                                if(record == null)
                                    continue;

                                trainings.put(createTrainingJSONObject(record, cal));
                            }

                            // The upload outcome is ignored, because both listener methods are
                            // empty.
                            ApiFacade.setHuaweiTrainings(activity, new IApiFacadeListener() {
                                @Override
                                public void onSuccess(int statusCode, String res) { }

                                @Override
                                public void onFailure(int statusCode, String res, Throwable error) { }
                            }, trainings);
                        }
                    })
                    .addOnFailureListener(e -> {
                        if (activity instanceof OnSyncExternalAppsEvent){
                            ((OnSyncExternalAppsEvent)activity).refreshStatusHuaweiApi(false, false);
                        }

                        // The message is read as a numeric Health Kit status code and used to look
                        // up its text, so a message holding code N is logged as N, a colon and the
                        // description of N.
                        String error = e.getMessage();

                        // A null message logs nothing at all.
                        if(error != null) {
                            try {
                                String errorMsg = String.format("%s: %s", error, HiHealthStatusCodes.getStatusCodeMessage(Integer.parseInt(error)));

                                Log.i("ActivityRecords", errorMsg);

                                FirebaseCrashlytics.getInstance().log(errorMsg);
                            } catch (NumberFormatException exception) {
                                exception.printStackTrace();
                                FirebaseCrashlytics.getInstance().log(String.format("GetTrainingHH error: %s", exception.getMessage()));
                            }
                        }
                    });
        } catch (Exception exception) {
            // The window bounds are logged first so the recorded exception can be matched to the
            // interval that was being read.
            FirebaseCrashlytics.getInstance().log(String.format("GetTrainingHH.readData | startTime: %s - endTime: %s", startTime, endTime));
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * The identifier and both dates are always attempted. The metrics, type, manually_entered flag
     * and duration are added only when the record has an activity summary.
     */
    public JSONObject createTrainingJSONObject(ActivityRecord record, Calendar cal) {
        // The pattern gives the local date, 24-hour time and a numeric zone offset such as +0100,
        // so the exact instant can be rebuilt from the text.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
        JSONObject training = new JSONObject();

        try {
            training.put("identifier", record.getId());
            cal.setTimeInMillis(record.getStartTime(TimeUnit.MILLISECONDS));
            training.put("start_date", df.format(cal.getTime()));
            cal.setTimeInMillis(record.getEndTime(TimeUnit.MILLISECONDS));
            training.put("end_date", df.format(cal.getTime()));

            if(record.getActivitySummary() != null) {
                List<SamplePoint> list = record.getActivitySummary().getDataSummary();

                // Each metric takes the first value of the point's field map. Points of any other
                // type are skipped, and a later point of the same type overwrites the key.
                for (SamplePoint p : list) {
                    if (p.getDataType().equals(DataType.DT_CONTINUOUS_CALORIES_BURNT_TOTAL)) {
                        try {
                            // Parsed as a double and cast to int, so the fraction is dropped:
                            // 250.7 becomes 250. A failed parse leaves calories out.
                            int val = (int) Double.parseDouble(String.valueOf(p.getFieldValues().values().toArray()[0]));
                            training.put("calories", val);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (p.getDataType().equals(DataType.DT_CONTINUOUS_STEPS_TOTAL)) {
                        try {
                            // Steps are parsed as a whole number; text such as 1200.0 throws, is
                            // caught, and leaves total_steps out.
                            training.put("total_steps", Integer.parseInt(String.valueOf(p.getFieldValues().values().toArray()[0])));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (p.getDataType().equals(DataType.DT_CONTINUOUS_DISTANCE_TOTAL)) {
                        try {
                            // Same truncation as calories: 1532.9 becomes 1532.
                            int val = (int) Double.parseDouble(String.valueOf(p.getFieldValues().values().toArray()[0]));
                            training.put("distance", val);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                training.put("manually_entered", false);
                training.put("activity_type_code", record.getActivityType());

                // Duration is in milliseconds: a record running from S to S + 1800000 gives
                // 1800000, which is 30 minutes.
                long milliseconds = record.getEndTime(TimeUnit.MILLISECONDS) - record.getStartTime(TimeUnit.MILLISECONDS);
                training.put("duration", milliseconds);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return training;
    }
}
