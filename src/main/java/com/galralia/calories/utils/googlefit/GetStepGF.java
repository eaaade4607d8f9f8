/*
 * Reads daily step totals from Google Fit since the last sync and sends them to
 * ApiFacade.sendStepsDataToServer under the name "google_fit". subscribe checks the step
 * permission, then subscribes the recording client to cumulative steps, and reads history through
 * readData only when that subscription succeeds. readData aggregates the estimated step-delta
 * stream into one-day buckets, and createArraySteps turns each bucket's total into a date and
 * steps JSON object. The running total, the array and the bucket list are fields of a lazily
 * created shared instance and are cleared after each send.
 */
package com.galralia.calories.utils.googlefit;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.common.appsync.SyncExternalAppsController;
import com.galralia.calories.utils.FitUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetStepGF {
    private static final String TAG = "GetStepGF";

    /**
     * The permission set built from this array covers cumulative steps, while the aggregate in
     * readData uses the delta type of the derived estimated-steps source.
     */
    public static final DataType[] DATA_TYPES = {DataType.TYPE_STEP_COUNT_CUMULATIVE};

    private final FitnessOptions mFitnessOptions;
    private static GetStepGF mInstanceGF;

    private String mLastSync;

    // Convert step in data send to server
    private int mTotalDayStep = 0;
    /**
     * Collects one object per bucket until the send, then is replaced with a fresh array.
     */
    private JSONArray mArraySteps = new JSONArray();
    /**
     * Replaced with the response's buckets on each successful read.
     */
    private List<Bucket> mListBucketForDay;

    /**
     * Epoch millisecond stamp of the last accepted readData call, used for its one-second
     * throttle.
     */
    private long mLastCall;

    GetStepGF() {
        FitnessOptions.Builder builder = FitnessOptions.builder();
        for (DataType dataType : DATA_TYPES) {
            builder.addDataType(dataType);
        }
        mFitnessOptions = builder.build();
    }

    public static GetStepGF getInstance() {
        if (mInstanceGF == null) {
            mInstanceGF = new GetStepGF();
        }
        return mInstanceGF;
    }

    /**
     * A null activity does nothing. Without permission, it only launches the consent request with
     * code 1111. With permission, it stores the last-sync string and starts the recording
     * subscription.
     */
    void subscribe(FragmentActivity activity, String lastSync) {
        if (activity != null) {
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, mFitnessOptions);
            if (!GoogleSignIn.hasPermissions(account, mFitnessOptions)) {
                Log.d(TAG, "subscribe: requestPermissions");
                GoogleSignIn.requestPermissions(
                        activity,
                        1111,
                        account,
                        mFitnessOptions);
            } else {
                mLastSync = lastSync;
                subscribeToStepCountCumulative(activity);
            }
        }
    }

    /**
     * readData runs only after the recording subscription succeeds; a failed subscription ends the
     * sync with no log.
     */
    private void subscribeToStepCountCumulative(FragmentActivity activity) {

        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, mFitnessOptions);
        Fitness.getRecordingClient(activity, account)
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        readData(activity);
                    }
                });
    }

    private void readData(FragmentActivity activity) {

        // A call within one second of the last accepted one is dropped and logged.
        if ((System.currentTimeMillis() - mLastCall) > 1000L) {
            Log.d(TAG, "readData: " + (System.currentTimeMillis() - mLastCall));

            mLastCall = System.currentTimeMillis();

            // Only the first two elements are used, as start and end in epoch milliseconds.
            long[] arrayTime = FitUtils.calculateStartAndEndTime(mLastSync, SyncExternalAppsController.ExternalApp.GOOGLE_FIT);
            long startTime = arrayTime[0];
            long endTime = arrayTime[1];

            if (activity != null) {

                // Targets the derived estimated_steps delta stream from the Google Play services
                // package, not the raw data of any single app.
                DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
                        .setAppPackageName("com.google.android.gms")
                        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .setType(DataSource.TYPE_DERIVED)
                        .setStreamName("estimated_steps")
                        .build();

                // One-day buckets mean each bucket that has a delta data set adds one entry to
                // mArraySteps.
                DataReadRequest readRequest = new DataReadRequest.Builder()
                        .aggregate(ESTIMATED_STEP_DELTAS)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .build();

                GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, mFitnessOptions);

                Fitness.getHistoryClient(activity, account)
                        .readData(readRequest)
                        .addOnSuccessListener(response -> {
                            // The new empty list is overwritten by the response's list right away.
                            mListBucketForDay = new ArrayList<>();
                            mListBucketForDay = response.getBuckets();

                            // With no buckets nothing is sent, and the fields keep their previous
                            // values.
                            if (mListBucketForDay.size() > 0) {
                                for (int ii = 0; ii < mListBucketForDay.size(); ii++) {

                                    Bucket bucket = mListBucketForDay.get(ii);

                                    long timeInMillis = bucket.getStartTime(TimeUnit.MILLISECONDS);

                                    // A bucket without a delta data set adds no entry, so that day
                                    // is skipped.
                                    DataSet dataSet = bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA);
                                    if (dataSet != null) {
                                        for (DataPoint dp : dataSet.getDataPoints()) {
                                            for (com.google.android.gms.fitness.data.Field field : dp.getDataType().getFields()) {
                                                // Every field of each point is read as an integer
                                                // and added to the running day total.
                                                int step = dp.getValue(field).asInt();
                                                mTotalDayStep += step;
                                            }
                                        }
                                        // Passes the accumulated sum; createArraySteps then resets
                                        // mTotalDayStep, so the next bucket starts at 0. For
                                        // points of 3000 and 2500, the entry holds 5500.
                                        createArraySteps(timeInMillis, mTotalDayStep);
                                    }
                                }

                                // The whole array is sent in one call after all buckets are
                                // processed.
                                ApiFacade.sendStepsDataToServer(activity, "google_fit", null, mArraySteps);

                                // Clear out the array to send to server
                                mTotalDayStep = 0;
                                mArraySteps = new JSONArray();
                                mListBucketForDay = new ArrayList<>();
                            }

                        })
                        .addOnFailureListener(e -> {
                            // A failure is printed, logged to Crashlytics and followed by a logout
                            // call on GoogleFitUtils.
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log("addOnFailureListener: " + e.getMessage());
                            GoogleFitUtils.getInstance().logout(activity, null);
                        });
            }

        } else {
            Log.d(TAG, "readData: MIN_TIME_BETWEEN_CALLS warning!");
            FirebaseCrashlytics.getInstance().log("readData: MIN_TIME_BETWEEN_CALLS warning!");
        }
    }

    /**
     * Returns the same day with hours, minutes, seconds and milliseconds set to zero, in the
     * device's default time zone.
     */
    @SuppressWarnings("SameParameterValue")
    private static Date removeTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * totalStepsDay is captured before mTotalDayStep is cleared, so the passed total is the value
     * stored.
     */
    private void createArraySteps(long millisDate, int totalStepsDay) {

        // Reset every day
        mTotalDayStep = 0;

        Date date = new Date(millisDate);
        // The date is formatted in UTC, so a bucket starting at local midnight in a zone east of
        // UTC gets the previous day's label; for example, midnight at UTC+2 is 22:00 UTC the day
        // before.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strDateForDay = simpleDateFormat.format(date);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("steps", totalStepsDay);
            jsonObject.put("date", strDateForDay);

            // If a put throws, that day is left out of the array.
            mArraySteps.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same consent request as subscribe, with code 1111, but starts no read afterwards.
     */
    public void requestPermissions(FragmentActivity activity) {
        GoogleSignIn.requestPermissions(
                activity,
                1111,
                GoogleSignIn.getAccountForExtension(activity, mFitnessOptions),
                mFitnessOptions);
    }

    /**
     * True only when the cumulative step-count permission from DATA_TYPES is granted for the
     * account.
     */
    boolean hasPermissions(Context context) {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, mFitnessOptions), mFitnessOptions);
    }
}
