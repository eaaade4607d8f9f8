/*
 * Reads sleep sessions from Google Fit for the span since the last sync and hands them, as a JSON
 * array, to ApiFacade.newGoogleFitActivities. One shared instance builds a single FitnessOptions
 * from DATA_TYPES and uses it for both the permission check and every account lookup. subscribe
 * must run first: it stores the activity and last-sync string that getSleepSession and
 * buildSessionReadRequest read later, and it starts the read only once permissions are granted.
 * getSessions and buildSession turn the read response into JSON objects one session at a time,
 * summing and averaging data-point fields and dropping sessions that are not sleep.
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

class GetSleepGF {
    private static final String TAG = "GetSleepGF";
    /**
     * Each type here is requested as a permission in the constructor and is also read for every
     * session in buildSessionReadRequest, so adding one widens both the consent request and the
     * query.
     */
    public static final DataType[] DATA_TYPES = {
            DataType.TYPE_WORKOUT_EXERCISE, DataType.TYPE_CALORIES_EXPENDED, DataType.TYPE_ACTIVITY_SEGMENT, DataType.TYPE_HEART_POINTS, DataType.AGGREGATE_DISTANCE_DELTA, DataType.TYPE_SLEEP_SEGMENT
    };

    /**
     * Marks that no intensity value has been seen yet; buildSession emits it unchanged when a
     * session has no intensity field.
     */
    private final static float EMPTY_INTENSITY = -1;

    /**
     * Created lazily by getInstance and then reused, so mActivity, mLastSync and mLastCall carry
     * over from one sync to the next.
     */
    private static GetSleepGF mInstanceGF;
    private final GoogleSignInOptionsExtension mFitnessOptions;

    /**
     * Set by subscribe and read later by getSleepSession and its callbacks, so it holds the last
     * activity passed in.
     */
    private FragmentActivity mActivity;

    /**
     * Last-sync string stored by subscribe; an empty string selects the default window of -10080
     * minutes, seven days back, in buildSessionReadRequest.
     */
    private String mLastSync;

    /**
     * Epoch millisecond time of the last accepted read; it starts at 0, so the first call passes
     * the one-second throttle.
     */
    private long mLastCall;

    /**
     * Builds the options once from DATA_TYPES, so the permission set is fixed for the life of the
     * instance.
     */
    GetSleepGF() {
        FitnessOptions.Builder builder = FitnessOptions.builder();
        for (DataType dataType : DATA_TYPES) {
            builder.addDataType(dataType);
        }
        mFitnessOptions = builder.build();
    }

    public static GetSleepGF getInstance() {
        if (mInstanceGF == null) {
            mInstanceGF = new GetSleepGF();
        }
        return mInstanceGF;
    }

    /**
     * A null activity does nothing. Without permissions, it only launches the consent request with
     * request code 4444 and reads nothing, and nothing in this class resumes the sync after
     * consent, so a later subscribe call is needed. With permissions, it records lastSync and
     * reads at once.
     */
    void subscribe(FragmentActivity activity, String lastSync) {

        if (activity != null) {
            mActivity = activity;
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(activity, mFitnessOptions);

            if (!GoogleSignIn.hasPermissions(account, mFitnessOptions)) {
                Log.d(TAG, "subscribe: requestPermissions");
                GoogleSignIn.requestPermissions(
                        activity,
                        4444,
                        account,
                        mFitnessOptions);
            } else {
                mLastSync = lastSync;
                getSleepSession();
            }
        }
    }

    private void getSleepSession() {

        // Calls less than a second apart are dropped with only a log entry; for example, a second
        // subscribe 400 ms after the first returns without reading.
        if ((System.currentTimeMillis() - mLastCall) > 1000L) {

            // The stamp is taken before the request is built, so a call that then returns early
            // still counts toward the throttle.
            mLastCall = System.currentTimeMillis();

            Log.d(TAG, "getSleepSession()");

            SessionReadRequest sessionReadRequest = buildSessionReadRequest();

            // A null request means the builder threw; the throttle stamp stays set anyway.
            if (mActivity == null || sessionReadRequest == null) {
                return;
            }

            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(mActivity, mFitnessOptions);

            Fitness.getSessionsClient(mActivity, account)
                    .readSession(sessionReadRequest)
                    .addOnSuccessListener(response -> {
                        // Only a successful status forwards the sessions; an unsuccessful status
                        // produces no call and no log.
                        if (response.getStatus().isSuccess()) {
                            ApiFacade.newGoogleFitActivities(mActivity, null, getSessions(response));
                        }
                    })
                    .addOnFailureListener(e -> {
                        // Any read failure is printed, logged to Crashlytics and followed by a
                        // logout call on GoogleFitUtils.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().log("addOnFailureListener: " + e.getMessage());
                        GoogleFitUtils.getInstance().logout(mActivity, null);
                    });
        } else {
            Log.d(TAG, "getSleepSession: MIN_TIME_BETWEEN_CALLS warning!");
            FirebaseCrashlytics.getInstance().log("getSleepSession: MIN_TIME_BETWEEN_CALLS warning!");
        }
    }

    /**
     * The window runs from minutesAgo before now until now. minutesAgo is negative because it is
     * added to the calendar; for example, -10080 moves the start back seven days. Returns null if
     * the builder rejects the parameters.
     */
    private SessionReadRequest buildSessionReadRequest() {

        // The result of calculateMinutesAgo is added directly, so it must be zero or negative for
        // the start to fall at or before the end.
        int minutesAgo = mLastSync.length() == 0 ? -10080 : GoogleFitUtils.calculateMinutesAgo(mLastSync);

        long startInMillis;
        long endInMillis;

        Date now = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(now);
        calendar.add(Calendar.MINUTE, minutesAgo);

        startInMillis = calendar.getTime().getTime();
        endInMillis = new Date().getTime();

        // getDateInstance formats only the date, so these log lines show no time of day.
        DateFormat dateFormat = DateFormat.getDateInstance();
        Log.i(TAG, "Range Start: " + dateFormat.format(startInMillis));
        Log.i(TAG, "Range End: " + dateFormat.format(endInMillis));

        try {
            SessionReadRequest.Builder builder = new SessionReadRequest.Builder()
                    .readSessionsFromAllApps()
                    .includeSleepSessions()
                    .enableServerQueries()
                    .setTimeInterval(startInMillis, endInMillis, TimeUnit.MILLISECONDS);
            // Each listed type is requested so that getDataSet in getSessions returns its data
            // with each session.
            for (DataType dataType : DATA_TYPES) {
                builder.read(dataType);
            }

            return builder.build();
        } catch (IllegalStateException | NullPointerException | IllegalArgumentException e) {
            // Builder exceptions become a null return, which getSleepSession treats as nothing to
            // read.
            if (e.getMessage() != null) {
                Log.d("exception", e.getMessage());
            }
            return null;
        }
    }

    /**
     * Keeps response order and skips any session that buildSession rejects, so the array may be
     * empty.
     */
    private JSONArray getSessions(SessionReadResponse response) {
        JSONArray ja = new JSONArray();
        Log.d(TAG, "getSessions: " + response.getSessions().size());
        for (Session session : response.getSessions()) {
            JSONObject jo = buildSession(session, response.getDataSet(session));
            if (jo != null) {
                ja.put(jo);
            }
        }

        return ja;
    }

    /**
     * Sums every calories and distance field across all data sets, keeps the first activity value,
     * and folds intensities into a running pairwise average: 2, 4 and 6 give 2, then 3, then 4.5.
     * Other fields are only logged.
     */
    private JSONObject buildSession(Session session, List<DataSet> dataSetList) {
        DateFormat dateFormat = DateFormat.getDateTimeInstance();

        Log.d(TAG, "------------------------------------");

        JSONObject jsonObject = new JSONObject();

        float totalCalories = 0;
        float distance = 0;
        String activity = null;
        float intensity = EMPTY_INTENSITY;

        for (DataSet dataSet : dataSetList) {

            Log.d(TAG, String.format("dataSet.getDataType: %s (%d)", dataSet.getDataType().getName(), dataSetList.size()));


            for (DataPoint dp : dataSet.getDataPoints()) {
                for (Field field : dp.getDataType().getFields()) {

                    switch (field.getName()) {
                        case "calories":
                            totalCalories += dp.getValue(field).asFloat();
                            break;
                        case "distance":
                            distance += dp.getValue(field).asFloat();
                            break;
                        case "intensity":
                            if (intensity == EMPTY_INTENSITY) {
                                intensity = dp.getValue(field).asFloat();
                            } else {
                                intensity = (intensity + dp.getValue(field).asFloat()) / 2;
                            }
                            break;
                        case "activity":
                            // Only the first activity value seen, in data-set then data-point
                            // order, is kept.
                            if (activity == null) {
                                activity = dp.getValue(field).toString();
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
        // A null session returns null, as does a non-sleep activity just below, both after the
        // data sets have already been scanned.
        if (session != null) {

            // Only supported as a SLEEP session for the moment.
            if (!session.getActivity().equals("sleep")) {
                return null;
            }

            Log.d(TAG, String.format("start_date: %d (%s)", session.getStartTime(TimeUnit.MILLISECONDS), dateFormat.format(session.getStartTime(TimeUnit.MILLISECONDS))));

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

                // Times are epoch milliseconds; duration is added only when the session reports
                // active time, so that key may be absent.
                jsonObject.put("start_date", session.getStartTime(TimeUnit.MILLISECONDS));
                jsonObject.put("end_date", session.getEndTime(TimeUnit.MILLISECONDS));
                if (session.hasActiveTime()) {
                    jsonObject.put("duration", session.getActiveTime(TimeUnit.MILLISECONDS));
                }
                jsonObject.put("title", session.getName());
                jsonObject.put("activity_name", session.getActivity());
                jsonObject.put("app_package_name", session.getAppPackageName());
                jsonObject.put("description", session.getDescription());
                jsonObject.put("identifier", session.getIdentifier());
                jsonObject.put("distance", distance);
                jsonObject.put("burned_calories", totalCalories);
                jsonObject.put("activity", activity);
                jsonObject.put("intensity", intensity);

            } catch (JSONException e) {
                // A JSON failure is only printed, and the partly filled object is still returned.
                e.printStackTrace();
            }

            Log.d(TAG, "distance: " + distance);
            Log.d(TAG, "burned_calories: " + totalCalories);
            Log.d(TAG, "activity: " + activity);
            Log.d(TAG, "is_manual: BE");
            Log.d(TAG, "EXTRAS");
            Log.d(TAG, "intensity: " + intensity);
            Log.d(TAG, "****************");

        } else {
            return null;
        }

        return jsonObject;
    }

    /**
     * Shows the same consent request as subscribe, with code 4444, but starts no read afterwards.
     */
    public void requestPermissions(FragmentActivity activity) {
        GoogleSignIn.requestPermissions(
                activity,
                4444,
                GoogleSignIn.getAccountForExtension(activity, mFitnessOptions),
                mFitnessOptions);
    }

    /**
     * Checks against the options built in the constructor, so it is true only when all DATA_TYPES
     * are granted for the account.
     */
    boolean hasPermissions(Context context) {
        return GoogleSignIn.hasPermissions(GoogleSignIn.getAccountForExtension(context, mFitnessOptions), mFitnessOptions);
    }
}
