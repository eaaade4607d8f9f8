/*
 * Reads daily step totals from Huawei Health for a date range and forwards them to the server.
 * readData works out the range and asks the health data controller for daily summations. On
 * success it calls sendStepsDataToServer, which sums the steps field per calendar day and posts a
 * JSON array through ApiFacade. One map of diagnostic values is built before the request and
 * shared by the success and failure listeners, which each add their outcome and pass it to the
 * logger. An activity that implements OnSyncExternalAppsEvent is told whether the read worked.
 */
package com.galralia.calories.utils.huawei;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.common.appsync.SyncExternalAppsController;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.utils.FitUtils;
import com.galralia.calories.utils.tracking.LoggerManager;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.data.Value;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStepHH {
    private static final String TAG = "GetStepHH";

    //Tags for logging
    public static final String TAG_END_TIMESTAMP_INT = "get_steps_end_timestamp_int";
    /**
     * These are keys of the map tracked through LoggerManager. TAG_GET_STEPS_HUAWEI_HEALTH and
     * TAG_SEND_STEPS_TO_SERVER_EXCEPTION are also passed as event names.
     */
    public static final String TAG_END_TIMESTAMP_LONG = "get_steps_end_timestamp_long";
    public static final String TAG_START_TIMESTAMP_INT = "get_steps_start_timestamp_int";
    public static final String TAG_START_TIMESTAMP_LONG = "get_steps_start_timestamp_long";
    public static final String TAG_LAST_SYNC = "get_steps_last_sync";
    public static final String TAG_LOCALE = "get_steps_locale";
    public static final String TAG_GET_STEPS_SUCCESS = "get_steps_success";
    public static final String TAG_GET_STEPS_EXCEPTION = "get_steps_exception";
    public static final String TAG_SEND_STEPS_TO_SERVER_EXCEPTION = "send_steps_to_server_exception";
    public static final String TAG_GET_STEPS_HUAWEI_HEALTH = "get_steps_huawei_health";

    private static GetStepHH mInstance;

    /**
     * Lazily creates the one shared instance. The instance holds no fields of its own, so every
     * readData call is independent.
     */
    public static GetStepHH getInstance(){
        if (mInstance == null){
            mInstance = new GetStepHH();
        }
        return mInstance;
    }

    /**
     * Starts an asynchronous read and returns at once; results arrive in the listeners.
     * lastSyncSteps goes to FitUtils.calculateStartAndEndTime, whose array holds the start and end
     * in milliseconds at index 0 and 1.
     */
    public void readData(FragmentActivity activity, String lastSyncSteps) {
        Locale locale = Locale.getDefault();
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyyMMdd", locale);
        Log.d(TAG, "readData lastSyncSteps: "+lastSyncSteps);
        Log.d(TAG, "readData Locale: "+locale);
        FitUtils.setLoggerManager(new LoggerManager(activity));
        long[] timeStamps = FitUtils.calculateStartAndEndTime(lastSyncSteps,
                SyncExternalAppsController.ExternalApp.HUAWEI_HEALTH);
        long startTimeLong = timeStamps[0];
        long endTimeLong = timeStamps[1];
        Log.d(TAG, "startTimeLong: "+startTimeLong);
        Log.d(TAG, "endTimeLong: "+endTimeLong);
        // The read takes days as ints, so each millisecond value is formatted in the device zone
        // as yyyyMMdd and parsed back. The year, month and day digits run together into one
        // eight-digit number on the local calendar day.
        int endTime = Integer.parseInt(outputDateFormat.format(endTimeLong));
        int startTime = Integer.parseInt(outputDateFormat.format(startTimeLong));
        Log.d(TAG, "int startTime: "+startTime);
        Log.d(TAG, "int endTime: "+endTime);

        // Filled before the request so both listeners log the same range and locale. Each listener
        // adds only its own outcome key.
        Map<String, String> map = new HashMap<>();
        map.put(TAG_LAST_SYNC, lastSyncSteps);
        map.put(TAG_START_TIMESTAMP_LONG, startTimeLong+"");
        map.put(TAG_END_TIMESTAMP_LONG, endTimeLong+"");
        map.put(TAG_START_TIMESTAMP_INT, startTime+"");
        map.put(TAG_END_TIMESTAMP_INT, endTime+"");
        map.put(TAG_LOCALE, locale.toString());

        Task<SampleSet> response = HuaweiHiHealth.getDataController(activity)
                .readDailySummation(DataType.DT_CONTINUOUS_STEPS_DELTA, startTime, endTime);

        // Reports the Huawei API status and connection to the activity, logs success, then posts
        // the steps. A null sample set is still logged as success, but nothing is sent.
        response.addOnSuccessListener(sampleSet -> {
            if (activity instanceof OnSyncExternalAppsEvent){
                ((OnSyncExternalAppsEvent)activity).refreshStatusHuaweiApi(true,true);
                ((OnSyncExternalAppsEvent)activity).onHuaweiStepsConnected();
            }
            Log.d(TAG, "onSuccess: Success read daily summation from HMS core");
            map.put(TAG_GET_STEPS_SUCCESS, "Success read daily summation from HMS core");
            new LoggerManager(activity).track(TAG_GET_STEPS_HUAWEI_HEALTH, map);
            if (sampleSet != null) {
                sendStepsDataToServer(sampleSet, activity);
            }
        });

        // Calls refreshStatusHuaweiApi with false as its second argument, where the success path
        // passes true. No steps are sent.
        response.addOnFailureListener(e -> {
            if (activity instanceof OnSyncExternalAppsEvent){
                ((OnSyncExternalAppsEvent)activity).refreshStatusHuaweiApi(true,false);
            }
            Log.d(TAG, "onFailure: readTodaySummation" + e.toString());
            map.put(TAG_GET_STEPS_EXCEPTION, e.toString());
            new LoggerManager(activity).track(TAG_GET_STEPS_HUAWEI_HEALTH, map);
        });
    }

    /**
     * Groups sample points by the local calendar day of their start time and sums the integer
     * values of fields named steps: two points on the same day with 300 and 450 give 750. Each day
     * becomes a {date, steps} object. The array order follows the HashMap and is not sorted. An
     * empty sample set still posts an empty array.
     */
    private void sendStepsDataToServer(SampleSet sampleSet, FragmentActivity activity) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        HashMap<String, Long> stepsByDayMap = new HashMap<>();
        List<SamplePoint> pointValues = sampleSet.getSamplePoints();
        for (SamplePoint point : pointValues) {
            // The day key uses the device zone, so a point near midnight UTC may count toward the
            // previous or next local day.
            String key = sdf.format(new Date(point.getStartTime(TimeUnit.MILLISECONDS)));
            Long sum;
            if(stepsByDayMap.containsKey(key)){
                sum = stepsByDayMap.get(key);
            }else {
                sum = 0l;
            }
            List<Field> sampleSetDataType = point.getDataType().getFields();
            for (Field field : sampleSetDataType) {
                Value value = point.getFieldValue(field);
                if (field.getName().equals("steps")) {
                    sum += value.asIntValue();
                }
            }
            stepsByDayMap.remove(key);
            stepsByDayMap.put(key, sum);
        }
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, Long> entry : stepsByDayMap.entrySet()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("date", entry.getKey());
                jsonObject.put("steps", entry.getValue());
                jsonArray.put(jsonObject);
            } catch (JSONException ex) {
                Map<String, String> map = new HashMap<>();
                map.put(TAG_SEND_STEPS_TO_SERVER_EXCEPTION, ex.toString());
                new LoggerManager(activity).track(TAG_SEND_STEPS_TO_SERVER_EXCEPTION, map);
                Log.e(TAG, "sendStepsDataToServer exception: "+ex);
            }
        }
        ApiFacade.sendHuaweiSteps(activity,null, jsonArray);
    }
}
