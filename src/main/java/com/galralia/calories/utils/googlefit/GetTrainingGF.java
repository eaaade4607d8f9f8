/*
 * Reads Google Fit exercise sessions from a time window ending now and passes them to ApiFacade as
 * a JSON array. One shared instance builds its FitnessOptions from DATA_TYPES once. subscribe
 * checks permissions and stores the activity and last-sync string. getExerciseSession then builds
 * a SessionReadRequest, reads sessions asynchronously and turns each session and its data sets
 * into a JSON object through getSessions and buildSession. On a failed read it logs to Crashlytics
 * and logs out through GoogleFitUtils.
 */
package com.galralia.calories.utils.googlefit;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.data.legacy.ApiFacade;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
class GetTrainingGF {
    /**
     * The same list drives both the permission options built in the constructor and the types read
     * in buildSessionReadRequest, so adding a type here both requests and reads it.
     */
    public static final DataType[] DATA_TYPES = {
            DataType.TYPE_WORKOUT_EXERCISE,
            DataType.TYPE_CALORIES_EXPENDED,
            DataType.TYPE_ACTIVITY_SEGMENT,
            DataType.TYPE_HEART_POINTS,
            DataType.AGGREGATE_DISTANCE_DELTA
    };
    private static final String TAG = GetTrainingGF.class.getSimpleName();
    /**
     * Marks that no intensity value has been seen yet; a session without any intensity field is
     * written with -1.
     */
    private static final float EMPTY_INTENSITY = - 1f;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static GetTrainingGF mInstanceGF;
    private final GoogleSignInOptionsExtension mFitnessOptions;
    /**
     * Set only by subscribe when given a non-null activity; the read callbacks and the account
     * lookup use it later.
     */
    private FragmentActivity mActivity;
    /**
     * An empty string means no earlier sync; it must be non-null before buildSessionReadRequest
     * runs, since that method calls length() on it.
     */
    private String mLastSync;
    /**
     * Time in milliseconds of the last request that passed the throttle; it starts at 0, so the
     * first call always passes.
     */
    private long mLastCall;

    GetTrainingGF() {
        FitnessOptions.Builder builder = FitnessOptions.builder();
        for (DataType dataType : DATA_TYPES) {
            builder.addDataType(dataType);
        }
        mFitnessOptions = builder.build();
    }

    public static GetTrainingGF getInstance() {
        if (mInstanceGF == null) {
            mInstanceGF = new GetTrainingGF();
        }
        return mInstanceGF;
    }

    /**
     * A null activity is ignored. Without permissions it only asks for them, with request code
     * 2222, and does not store lastSync, so a later read still uses the previously stored value.
     */
    void subscribe(FragmentActivity activity, String lastSync) {
        if (activity != null) {
            mActivity = activity;
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, mFitnessOptions);

            if (! GoogleSignIn.hasPermissions(account, mFitnessOptions)) {
                Log.d(TAG, "subscribe: requestPermissions");
                GoogleSignIn.requestPermissions(activity, 2222, account, mFitnessOptions);
            } else {
                mLastSync = lastSync;
                getExerciseSession();
            }
        }
    }

    // Skips the request if the previous one was made less than a second ago
    private void getExerciseSession() {
        // Strictly greater than: with the previous call at 10,000 ms and this one at 10,800 ms or
        // at 11,000 ms, the request is skipped and only logged.
        if (System.currentTimeMillis() - mLastCall > 1000) {
            mLastCall = System.currentTimeMillis();
            Log.d(TAG, "getExerciseSession()");

            SessionReadRequest sessionReadRequest = buildSessionReadRequest();

            // A null request means the builder threw, so no read is made.
            if (mActivity != null && sessionReadRequest != null) {
                GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(mActivity, mFitnessOptions);

                Fitness.getSessionsClient(mActivity, account)
                        .readSession(sessionReadRequest)
                        .addOnSuccessListener(response -> {
                            // Only a successful status is forwarded; the second argument to
                            // ApiFacade is always null here.
                            if (response.getStatus().isSuccess()) {
                                ApiFacade.newGoogleFitActivities(mActivity, null, getSessions(response));
                            }
                        })
                        .addOnFailureListener(e -> {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().log("addOnFailureListener: " + e.getMessage());
                            // Any read failure ends the Google Fit session through GoogleFitUtils,
                            // not only permission errors.
                            GoogleFitUtils.getInstance().logout(mActivity, null);
                        });
            }
        } else {
            Log.d(TAG, "getExerciseSession: MIN_TIME_BETWEEN_CALLS warning!");
            FirebaseCrashlytics.getInstance().log("getExerciseSession: MIN_TIME_BETWEEN_CALLS warning!");
        }
    }

    private SessionReadRequest buildSessionReadRequest() {
        // mins is added to the current time, so it must be negative to reach back; an empty
        // lastSync gives -10080, which is 7 × 24 × 60 minutes.
        int mins = mLastSync.length() == 0 ? - 10080 : GoogleFitUtils.calculateMinutesAgo(mLastSync); // get data from the past week if not synced before

        // Setup date range to read data
        Date now = new Date();
        Calendar startDate = new GregorianCalendar();
        startDate.setTime(now);
        startDate.add(Calendar.MINUTE, mins);
        long startTime = startDate.getTime().getTime();
        // Taken from a second Date, so the end can be a few milliseconds after the instant used
        // for the start.
        long endTime = new Date().getTime();

        // Debugging
        DateFormat dateFormat = DateFormat.getDateInstance();
        Log.i(TAG, "Range Start: " + dateFormat.format(startTime));
        Log.i(TAG, "Range End: " + dateFormat.format(endTime));

        // The builder's exceptions are caught and logged, and null is returned instead, which
        // getExerciseSession treats as no request.
        try {
            SessionReadRequest.Builder readRequestBuilder = new SessionReadRequest.Builder()
                    .readSessionsFromAllApps()
                    .enableServerQueries()
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
            for (DataType dataType : DATA_TYPES) {
                readRequestBuilder.read(dataType);
            }

            return readRequestBuilder.build();
        } catch (IllegalStateException | NullPointerException | IllegalArgumentException ex) {
            if (ex.getMessage() != null) {
                Log.d("exception", ex.getMessage());
            }
        }

        return null;
    }

    /**
     * Builds one JSON object per session, in the order the response lists them; a response with no
     * sessions gives an empty array.
     */
    private JSONArray getSessions(SessionReadResponse sessionReadResponse) {
        JSONArray data = new JSONArray();

        Log.d(TAG, "getSessions: " + sessionReadResponse.getSessions().size());
        for (Session session : sessionReadResponse.getSessions()) {
            data.put(buildSession(session, sessionReadResponse.getDataSet(session)));
        }

        return data;
    }

    private JSONObject buildSession(Session session, List<DataSet> dataSets) {
        DateFormat dashDateFormat = DateFormat.getDateTimeInstance();
        Log.d(TAG, "------------------------------------");
        JSONObject recordData = new JSONObject();
        // Running totals over every data point of every data set belonging to this session.
        float distance = 0f, burned_calories = 0f, intensity = EMPTY_INTENSITY;
        String activity = null;
        for (DataSet dataSet : dataSets) {
            Log.d(TAG, String.format("dataSet.getDataType: %s (%d)", dataSet.getDataType().getName(), dataSets.size()));

            for (DataPoint dp : dataSet.getDataPoints()) {
                // Fields are matched only by name, so a field named "calories" or "distance" is
                // counted whatever data type it comes from.
                for (Field field : dp.getDataType().getFields()) {
                    switch (field.getName()) {
                        case "activity":
                            // Only the first activity value found is kept; later ones are ignored.
                            if (activity == null) {
                                activity = dp.getValue(field).toString();
                            }
                            break;
                        case "calories":
                            burned_calories += dp.getValue(field).asFloat();
                            break;
                        case "distance":
                            distance += dp.getValue(field).asFloat();
                            break;
                        case "intensity":
                            // A pairwise running average, not a true mean: values 2, 4, 6 give 2,
                            // then (2+4)/2 = 3, then (3+6)/2 = 4.5 rather than 4, so later points
                            // weigh more.
                            if (intensity == EMPTY_INTENSITY) {
                                intensity = dp.getValue(field).asFloat();
                            } else {
                                intensity = (intensity + dp.getValue(field).asFloat()) / 2;
                            }
                            break;
                        default:
                            Value value = dp.getValue(field);
                            Log.d(TAG, field.getName() + " = " + value);
                            break;
                    }
                }
            }
        }

        Log.d(TAG, "****************");

        // With a null session the totals are still computed and logged, but an empty JSON object
        // is returned.
        if (session != null) {
            Log.d(TAG, String.format("start_date: %d (%s)", session.getStartTime(TimeUnit.MILLISECONDS), dashDateFormat.format(session.getStartTime(TimeUnit.MILLISECONDS))));
            Log.d(TAG, "start_date: " + session.getStartTime(TimeUnit.MILLISECONDS));
            Log.d(TAG, "end_date: " + session.getEndTime(TimeUnit.MILLISECONDS));
            if (session.hasActiveTime()) {
                Log.d(TAG, "duration: " + session.getActiveTime(TimeUnit.MILLISECONDS));
            }
            Log.d(TAG, "title: " + session.getName());
            Log.d(TAG, "activity_name: " + session.getActivity());
            Log.d(TAG, "app_package_name: " + session.getAppPackageName());
            Log.d(TAG, "description: " + session.getDescription());
            Log.d(TAG, "identifier: " + session.getIdentifier());

            try {
                recordData.put("start_date", session.getStartTime(TimeUnit.MILLISECONDS));
                recordData.put("end_date", session.getEndTime(TimeUnit.MILLISECONDS));
                // duration is present only when the session reports an active time.
                if (session.hasActiveTime()) {
                    recordData.put("duration", session.getActiveTime(TimeUnit.MILLISECONDS));
                }
                recordData.put("title", session.getName());
                recordData.put("activity_name", session.getActivity());
                recordData.put("app_package_name", session.getAppPackageName());
                recordData.put("description", session.getDescription());
                recordData.put("identifier", session.getIdentifier());
                recordData.put("distance", distance);
                recordData.put("burned_calories", burned_calories);
                // With org.json, putting a null value removes the key, so a session without an
                // activity field has no "activity" entry.
                recordData.put("activity", activity);
                recordData.put("intensity", intensity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Log.d(TAG, "distance: " + distance);
        Log.d(TAG, "burned_calories: " + burned_calories);
        Log.d(TAG, "activity: " + activity);
        Log.d(TAG, "is_manual: " + "BE");

        Log.d(TAG, "EXTRAS");
        Log.d(TAG, "intensity: " + intensity);
        Log.d(TAG, "****************");

        return recordData;
    }

    /**
     * Uses the same request code, 2222, and the same options as the permission request in
     * subscribe.
     */
    public void requestPermissions(FragmentActivity activity) {
        GoogleSignIn.requestPermissions(
                activity,
                2222,
                GoogleSignIn.getAccountForExtension(activity, mFitnessOptions),
                mFitnessOptions
        );
    }

    /**
     * Checks the account found for these options against every type in DATA_TYPES.
     */
    boolean hasPermissions(Context context) {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, mFitnessOptions), mFitnessOptions);
    }
}
