/*
 * Reads daily step totals from Samsung Health one day at a time, walking back from today, and
 * hands the collected days to a StepCountObserver as a JSON array. When the first-time flag is
 * set, requestSteps first registers the link with the server, then works out how many days back to
 * go. Each asynchronous read callback starts the next read, so the walk is a chain of callbacks
 * that share the calendar, counter and array fields. The chain ends when a day has no record or
 * the day limit is passed, and the observer then gets the array.
 */
package com.galralia.calories.utils.samsunghealth;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.common.appsync.SyncExternalAppsController;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.FitUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetStepSH {
    final static String TAG = "Samsung_api";
    /**
     * Data type of the per-day step summary; ConnectWithSamsungHealthStep also asks READ
     * permission for it.
     */
    static final String STEP_SUMMARY_DATA_TYPE_NAME = "com.samsung.shealth.step_daily_trend";
    private final HealthDataResolver mResolver;
    private final FragmentActivity mActivity;
    private Calendar mDayToRequestStep;
    /**
     * Number of days added so far; zero tells createRequestDate to start a new walk from today.
     */
    private int mTotalDayRequest;
    private JSONArray mArraySteps;
    private SimpleDateFormat mSdf;

    private final StepCountObserver mObserver;
    private final String mLastSync;
    private int mLimitDaysAgo;
    /**
     * Limit used when there is no last-sync date. With the check in addStepsDay it allows up to 30
     * days: today plus 29 earlier days.
     */
    private static final int DAYS_AGO = 29;
    private final boolean mIsFirstTime;

    /**
     * 86,400,000 ms, added to each record's day_time before its date is formatted.
     */
    private final static long ONE_DAY = 24*60*60*1000;

    public interface StepCountObserver {
        void onChanged(JSONArray jsonArraySteps);
    }

    GetStepSH(HealthDataStore store, FragmentActivity activity, String latestSync, StepCountObserver observer, boolean isFirstTime) {
        mResolver = new HealthDataResolver(store, null);
        mActivity = activity;
        mObserver = observer;
        mLastSync = latestSync;
        mIsFirstTime = isFirstTime;
    }

    void requestSteps() {
        if(mIsFirstTime) connectSamsungHealthSteps();
        else getSteps();
    }

    private void getSteps(){
       // With no last-sync date the limit is 29. Otherwise FitUtils gives the count, and its
       // absolute value is used, so a result of -3 becomes 3.
       if(TextUtils.isEmpty(mLastSync)) {
           mLimitDaysAgo = DAYS_AGO;
       } else {
           mLimitDaysAgo = Math.abs(FitUtils.calculateDaysAgo(mLastSync, DAYS_AGO, SyncExternalAppsController.ExternalApp.SAMSUNG_HEALTH));
       }
       getStepsOfLastDay(true);
    }

    private void connectSamsungHealthSteps(){
        // Server registration runs only on the first-time path. The step walk starts only after a
        // successful response and after the profile is saved, so a failed call or a JSON error
        // means no steps are read.
        ApiFacade.connectSamsungHealth(mActivity, true, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String res) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, res) && mActivity != null) {
                        JSONObject jsonObjResponse = new JSONObject(res);
                        SharedPreferencesUtils.setProfile(mActivity, jsonObjResponse.getJSONObject("response"));
                        // The activity is told about the new link only if it implements
                        // OnSyncExternalAppsEvent.
                        if (mActivity instanceof OnSyncExternalAppsEvent)
                            ((OnSyncExternalAppsEvent) mActivity).onSamsungStepsConnected();
                        if (mActivity instanceof OnSyncExternalAppsEvent)
                            ((OnSyncExternalAppsEvent) mActivity).refreshStatusSamsungApi(true, true);
                        getSteps();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(int statusCode, String res, Throwable t) {
                ApiFacade.genericOnFailure(mActivity, res, t, false);
            }
        });
    }

    private void getStepsOfLastDay(boolean isNeededDay){
        // true reads one more day; false ends the walk and reports the array.
        if(isNeededDay) {
            createRequestDate();
            HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                    .setDataType(STEP_SUMMARY_DATA_TYPE_NAME)
                    .setFilter(createFilterQuery())
                    .build();
            try {
                // This callback continues the chain: a record adds the day and decides the next
                // step, and no record ends the walk. The result is closed in finally even if
                // handling throws.
                mResolver.read(request).setResultListener(result -> {
                    try {
                        Iterator<HealthData> iterator = result.iterator();
                        if (iterator.hasNext()) {
                            addStepsDay(iterator);
                        } else {
                            getStepsOfLastDay(false);
                        }
                    } finally {
                        result.close();
                    }
                });
            } catch (Exception e) {
                // A read that throws is only logged, and the observer is not called for this walk.
                if(e.getMessage() != null) FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
        } else {
            // Reporting resets the counter so the next walk starts from today. With no observer or
            // no array the counter keeps its value.
            if(mObserver != null) {
                if (mArraySteps != null) {
                    mObserver.onChanged(mArraySteps);
                    mTotalDayRequest = 0;
                }
            }
        }
    }

    private void createRequestDate() {
        // On the first day of a walk the date is today with the time that FitUtils.removeTime
        // leaves, and a fresh array and formatter are made.
        if (mTotalDayRequest == 0) {
            mDayToRequestStep = Calendar.getInstance();
            mDayToRequestStep.setTimeInMillis(FitUtils.removeTime(mDayToRequestStep.getTime(), SyncExternalAppsController.ExternalApp.SAMSUNG_HEALTH).getTime());
            mArraySteps = new JSONArray();
            mSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        } else {
            // Adding -1 to DAY_OF_WEEK moves back one calendar day, including across month ends.
            mDayToRequestStep.add(Calendar.DAY_OF_WEEK, -1);
        }
    }

    private HealthDataResolver.Filter createFilterQuery() {
        return HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.eq("day_time", mDayToRequestStep.getTimeInMillis()),
                // source_type == -2 : SOURCE_TYPE_ALL
                HealthDataResolver.Filter.eq("source_type", -2));
    }

    private void addStepsDay(Iterator<HealthData> iterator){
        try {
            // Only the first record for the day is used.
            HealthData healthData = iterator.next();
            long timeMillisec = healthData.getLong("day_time");
            int totalStep = healthData.getInt("count");
            JSONObject objDay = new JSONObject();
            // The label is day_time plus one day: a day_time of 1,000,000,000 ms is formatted from
            // 1,086,400,000 ms.
            Date date = new Date(timeMillisec+ONE_DAY);
            objDay.put("date", mSdf.format(date));
            objDay.put("steps", totalStep);
            mTotalDayRequest++;
            mArraySteps.put(objDay);
            // With a limit of 29, the counter is 29 after the 29th day and the walk goes on; after
            // the 30th day it is 30 and the walk ends. With a limit of 0 the walk stops after
            // today.
            getStepsOfLastDay(mTotalDayRequest <= mLimitDaysAgo);
        } catch (JSONException e) {
            // A JSON error stops the walk without calling the observer.
            e.printStackTrace();
        }
    }
}
