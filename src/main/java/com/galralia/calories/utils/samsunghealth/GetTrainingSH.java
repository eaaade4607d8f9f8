/*
 * Pulls exercise records from Samsung Health for a date window and uploads them to the app's
 * server as a JSON array. requestExercises registers a change observer and then either connects
 * the account through ApiFacade first (when no last sync date was given) or reads straight away.
 * Both paths end in getTraining, which builds a read request and hands the result to mListener.
 * mListener converts each record, keeps only the newest one on a first sync, posts the array
 * through setSamsungTrainings with this object as the callback, and unregisters the observer. The
 * window starts 30 days back on a first sync; otherwise it starts at the last sync time, or 30
 * days back when that time is more than 30 days old.
 */
package com.galralia.calories.utils.samsunghealth;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.common.appsync.OnSyncExternalAppsEvent;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataObserver;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one sync run. The observer and result listener are fields, so removeObserver
 * receives the same instance that addObserver registered.
 */
class GetTrainingSH implements IApiFacadeListener {
    private final FragmentActivity mActivity;

    /**
     * Last sync time as returned by the API, parsed as "yyyy-MM-dd HH:mm:ss" in UTC; null marks a
     * first sync.
     */
    private final String mDateLastSync;

    private final boolean mIsFirstTime;

    /**
     * Handed unchanged to ApiFacade.setSamsungTrainings with the upload.
     */
    private final boolean mWithLoading;

    private final HealthDataStore mStore;

    private static final String TAG = "GetTrainingSH";

    // START_DATE_MILLIS = today - 30 days (first connection)
    private static final String FIRST_TIME_TO_CONNECT_WITH_SAMSUNG = "get_training_30_days_ago";

    // START_DATE_MILLIS = derived from the last sync date
    private static final String GET_TRAINING_OF_LAST_DATE_SYNC = "new_trainings";

    // START_DATE_MILLIS = today - 30 days
    private static final String GET_TRAINING_LAST_30_DAY = "show_last_30_days";

    // START_DATE_MILLIS = today - 7 days
    private static final String GET_TRAINING_LAST_7_DAY = "show_last_7";

    // START_DATE_MILLIS = last sync date
    private static final String GET_TRAINING_LAST_SYNC_DATE = "show_last_sync_date";

    // END_DATE_MILLIS = NOW.
    private static final String GET_CURRENT_DAY = "get_today";

    /**
     * Negative because Calendar.add moves backwards by this many days; in the UTC calendar used
     * here 30 days is exactly 30 times 24 hours.
     */
    private static final int MAX_DAYS_AGO = -30;

    private static final int SEVEN_DAYS_AGO = -7;


    /**
     * Built with a null handler. Each change to exercise data starts a new read of the whole
     * window and, through mListener, a new upload, until the listener removes the observer.
     */
    private final HealthDataObserver mObserver = new HealthDataObserver(null) {
        // Reload the trainings when a change event is received
        @Override
        public void onChange(String dataTypeName) {
            FirebaseCrashlytics.getInstance().log("Observer receives a data changed event");
            getTraining();
        }
    };

    GetTrainingSH(HealthDataStore store, FragmentActivity activity, String dateLastUpdate, boolean withLoading) {
        this.mActivity = activity;
        mDateLastSync = dateLastUpdate;
        this.mStore = store;
        // A null date decides three things: the account is connected first, the window starts 30
        // days back, and only the newest record is uploaded.
        this.mIsFirstTime = mDateLastSync == null;
        mWithLoading = withLoading;
    }

    public void requestExercises() {
        try {
            // The observer is registered before the first read. A change event until a read's
            // result is handled runs getTraining again and re-reads the whole window.
            HealthDataObserver.addObserver(mStore, HealthConstants.Exercise.HEALTH_DATA_TYPE, mObserver);
            if (mIsFirstTime) {
                connectSamsungHealthExercises();
            } else {
                getTraining();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void connectSamsungHealthExercises() {
        // The read only starts once the server reports success and the activity is still set; a
        // failed call goes to genericOnFailure and no training is read.
        ApiFacade.connectSamsungHealth(mActivity, false, new IApiFacadeListener() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    if (ApiFacade.wasSuccess(mActivity, response)) {
                        if (mActivity != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            // The reply's "response" object is stored as the user profile before
                            // the activity is told about the new connection.
                            SharedPreferencesUtils.setProfile(mActivity, jsonObject.getJSONObject("response"));

                            // Only activities implementing OnSyncExternalAppsEvent are notified;
                            // the read still starts for any other activity.
                            if (mActivity instanceof OnSyncExternalAppsEvent) {
                                OnSyncExternalAppsEvent event = (OnSyncExternalAppsEvent) mActivity;
                                event.refreshStatusSamsungApi(false, true);
                                event.onSamsungExercisesConnected();
                            }
                            getTraining();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String responseBody, Throwable error) {
                ApiFacade.genericOnFailure(mActivity, responseBody, error, false);
            }
        });
    }

    private void getTraining() {
        long startDate;
        // The end is the current instant; the UTC calendar does not change the millisecond value.
        long endDate = getDateInMillis(GET_CURRENT_DAY);

        if (mIsFirstTime) {
            startDate = getDateInMillis(FIRST_TIME_TO_CONNECT_WITH_SAMSUNG);
        } else {
            startDate = getDateInMillis(GET_TRAINING_OF_LAST_DATE_SYNC);
        }

        try {
            HealthDataResolver resolver = new HealthDataResolver(mStore, null);
            HealthDataResolver.ReadRequest request = createRequestOfTraining(startDate, endDate);
            // The read is asynchronous and mListener handles its result. Any exception while
            // building or sending the request is logged to Crashlytics and the run stops with no
            // upload.
            resolver.read(request).setResultListener(mListener);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(String.format("Error: %s", e.getMessage()));
            e.printStackTrace();
        }
    }

    private HealthDataResolver.ReadRequest createRequestOfTraining(long startDate, long endDate) {
        // Properties the read returns; mListener reads them back through the same constants.
        String[] propSteps = {
                HealthConstants.Exercise.START_TIME,
                "datauuid",
                HealthConstants.Exercise.END_TIME,
                HealthConstants.Exercise.CALORIE,
                HealthConstants.Exercise.DISTANCE,
                HealthConstants.Exercise.EXERCISE_TYPE,
                HealthConstants.Exercise.DURATION,
                HealthConstants.Exercise.TIME_OFFSET,
                HealthConstants.Exercise.PACKAGE_NAME,
                HealthConstants.Exercise.ADDITIONAL,
                HealthConstants.Exercise.EXERCISE_TYPE,
                HealthConstants.Exercise.EXERCISE_CUSTOM_TYPE,
                HealthConstants.Exercise.LIVE_DATA
        };

        // The start is moved back to the start of its local day so that the whole first day is
        // read. The range is set with TIME_OFFSET, so it applies to local time. That is why the
        // local date is expressed as a UTC midnight. The end is "now" in local time, expressed the
        // same way.
        startDate = getUtcStartOfDay(startDate, TimeZone.getDefault());
        // Example for the end: in UTC+2 at 15:00 local (13:00 UTC), the end is 13:00 UTC plus 2
        // hours, the wall-clock 15:00 as a UTC value. getOffset includes daylight saving at that
        // instant.
        return new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.Exercise.HEALTH_DATA_TYPE)
                .setProperties(propSteps)
                .setLocalTimeRange(HealthConstants.Exercise.START_TIME, HealthConstants.Exercise.TIME_OFFSET,
                        startDate, endDate + TimeZone.getDefault().getOffset(endDate))
                .build();
    }

    /**
     * Returns UTC midnight of the calendar day that contains the given time in the given time zone.
     */
    private long getUtcStartOfDay(long timeInMillis, TimeZone timeZone) {
        // Example: in UTC+2, 01:00 local on day D is 23:00 UTC on day D-1. The local calendar
        // yields day D, so the result is 00:00 UTC on day D, not on D-1.
        Calendar dayCal = Calendar.getInstance(timeZone);
        dayCal.setTimeInMillis(timeInMillis);
        int year = dayCal.get(Calendar.YEAR);
        int month = dayCal.get(Calendar.MONTH);
        int day = dayCal.get(Calendar.DAY_OF_MONTH);

        // Every field below is set explicitly because getInstance starts from the current time;
        // any field left unset would carry the current time into the result.
        Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        startCal.set(Calendar.YEAR, year);
        startCal.set(Calendar.MONTH, month);
        startCal.set(Calendar.DATE, day);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        return startCal.getTimeInMillis();
    }

    private final HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> mListener
            = new HealthResultHolder.ResultListener<HealthDataResolver.ReadResult>() {
        @Override
        public void onResult(HealthDataResolver.ReadResult result) {

            // Each record becomes one JSON object: times become Unix seconds and distance goes
            // from metres to kilometres.
            JSONArray arrayTraining = new JSONArray();
            JSONObject object;
            try {
                // dateCompare starts at -1, so the first record always becomes the candidate. The
                // strict comparison keeps the earliest index when start times tie.
                long dateCompare = -1;
                int i = 0;
                int tmpIndex = 0;
                for (HealthData data : result) {
                    object = new JSONObject();
                    long startTimeEvent = data.getLong(HealthConstants.Exercise.START_TIME) / 1000; // To Unix timestamp
                    object.put("start_date", startTimeEvent);
                    object.put("end_date", data.getLong(HealthConstants.Exercise.END_TIME) / 1000); // To Unix timestamp
                    object.put("total_calories", data.getInt(HealthConstants.Exercise.CALORIE));
                    object.put("kilometers", data.getDouble(HealthConstants.Exercise.DISTANCE) / 1000d); // m to km
                    // id_source keeps the start time in raw milliseconds, unlike start_date.
                    object.put("id_source", data.getLong(HealthConstants.Exercise.START_TIME));

                    object.put("sport_id", data.getInt(HealthConstants.Exercise.EXERCISE_TYPE));
                    object.put("time_seconds", data.getInt(HealthConstants.Exercise.DURATION));
                    // A record is marked manual when it has no LIVE_DATA. If reading that field
                    // throws, the key is left out and the record is still added.
                    try {
                        object.put("is_manual_training", data.get(HealthConstants.Exercise.LIVE_DATA) == null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    object.put("ADDITIONAL", data.getInt(HealthConstants.Exercise.ADDITIONAL));
                    object.put("EXERCISE_TYPE", data.getInt(HealthConstants.Exercise.EXERCISE_TYPE));
                    object.put("EXERCISE_CUSTOM_TYPE", data.getInt(HealthConstants.Exercise.EXERCISE_CUSTOM_TYPE));
                    object.put("pkg_name", data.get(HealthConstants.Exercise.PACKAGE_NAME));

                    object.put("time_offset", data.get(HealthConstants.Exercise.TIME_OFFSET));

                    arrayTraining.put(object);

                    if (data.getLong(HealthConstants.Exercise.START_TIME) > dateCompare) {
                        dateCompare = data.getLong(HealthConstants.Exercise.START_TIME);
                        tmpIndex = i;
                    }

                    i++;
                }
                // On the first sync only the most recent training is sent
                if (mIsFirstTime && arrayTraining.length() > 0) {
                    JSONArray tmp = new JSONArray();
                    tmp.put(arrayTraining.get(tmpIndex));
                    arrayTraining = tmp;
                }

                // The upload runs even when no record was read, in which case it sends an empty
                // array. The observer is removed only after this call returns; result is closed by
                // finally in every case.
                saveTrainingInBtgServer(arrayTraining);
                HealthDataObserver.removeObserver(mStore, mObserver);
            } catch (Exception e) {
                // An exception in any record drops the whole batch: it is recorded to Crashlytics,
                // nothing is uploaded and the observer stays registered.
                FirebaseCrashlytics.getInstance().recordException(e);
            } finally {
                result.close();
            }
        }
    };

    private void saveTrainingInBtgServer(JSONArray arrayTraining) {
        // This object is the callback, so the server reply arrives in onSuccess or onFailure
        // below.
        ApiFacade.setSamsungTrainings(mActivity, this, arrayTraining, mWithLoading);
    }

    @Override
    public void onSuccess(int statusCode, String response) {
        // The reply carries an "error" flag. On error an optional "error_msg" is shown to the
        // user; otherwise "response" replaces the stored profile. Malformed JSON is only printed.
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean error = jsonObject.getBoolean("error");
            if (error) {
                if (!jsonObject.isNull("error_msg")) {
                    if (mActivity != null)
                        SamsungUtils.showMessage(mActivity, jsonObject.getString("error_msg"), true);
                }
            } else {
                if (mActivity != null)
                    SharedPreferencesUtils.setProfile(mActivity, jsonObject.getJSONObject("response"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String responseBody, Throwable error) {

    }

    /**
     * Returns the time in millis that corresponds to the given key
     */
    private long getDateInMillis(String key) {
        // Every branch uses a UTC calendar, so day arithmetic works in fixed 24-hour days. Unknown
        // keys fall back to the 30-day start.
        Date dateCurrent = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        switch (key) {
            case FIRST_TIME_TO_CONNECT_WITH_SAMSUNG: //first time to connect is from 30 days ago to today.
                return calculateMaxDaysAgo(calendar, dateCurrent);
            case GET_TRAINING_OF_LAST_DATE_SYNC: //later connections are from last sync to today.
                return getDateOfLastSync(calendar, dateCurrent);
            case GET_CURRENT_DAY:
                calendar.setTime(dateCurrent);
                return calendar.getTimeInMillis();
            default:
                return calculateMaxDaysAgo(calendar, dateCurrent);
        }
    }

    private long calculateMaxDaysAgo(Calendar calendar, Date currentDate) {
        calendar.setTime(currentDate);
        // current_date - max_days
        calendar.add(Calendar.DATE, MAX_DAYS_AGO);
        return calendar.getTimeInMillis();
    }

    private long getDateOfLastSync(Calendar calendar,
                                   Date currentDate) {
        // Falls back to 30 days ago when no date is held, when parsing yields null or when parsing
        // throws.
        if (mDateLastSync == null) {
            FirebaseCrashlytics.getInstance().log("mDateLastSync is null!");
            return calculateMaxDaysAgo(calendar, currentDate);
        }

        try {
            // input value: from API
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateLastUpdated = format.parse(mDateLastSync);
            if (dateLastUpdated == null) {
                FirebaseCrashlytics.getInstance().log("dateLastUpdated is null!");

                return calculateMaxDaysAgo(calendar, currentDate);
            } else {
                // Example: a sync 45 days ago gives "show_last_30_days" and a start of now minus
                // 30 days; a sync 10 days ago gives "show_last_sync_date" and the start is that
                // sync time itself.
                String dayActionKey = calculateDayOfLastSync(dateLastUpdated, currentDate);
                if (dayActionKey.equals(GET_TRAINING_LAST_30_DAY)) {
                    calendar.setTime(currentDate);
                    calendar.add(Calendar.DATE, MAX_DAYS_AGO);
                } else if (dayActionKey.equals(GET_TRAINING_LAST_7_DAY)) {
                    calendar.setTime(currentDate);
                    calendar.add(Calendar.DATE, SEVEN_DAYS_AGO);
                } else {
                    calendar.setTime(dateLastUpdated);
                }
                return calendar.getTimeInMillis();
            }
        } catch (ParseException e) {
            e.printStackTrace();

            return calculateMaxDaysAgo(calendar, currentDate);
        }
    }

    private String calculateDayOfLastSync(Date dateLastUpdated, Date currentDate) {
        // The absolute gap is used, so a sync time in the future is measured by its distance from
        // now in the same way.
        long different = Math.abs(currentDate.getTime() - dateLastUpdated.getTime()); //difference in millis

        long MILLISECOND = 1000L; //milli of a second
        long SECOND = 60L; // seconds of a minute
        long MINUTES = 60L; // minutes of an hour
        long HOURS = 24L; //hours of a day

        long milliesPerHours = MILLISECOND * SECOND * MINUTES * HOURS;
        // Integer division drops partial days: a gap of 30 days and 23 hours counts as 30, which
        // is not more than 30, so the read starts at the sync time.
        long days = different / milliesPerHours;

        // More than 30 days reads the last 30 days. 30 or fewer reads from the sync time itself.
        if (days > 30) {
            return GET_TRAINING_LAST_30_DAY;
        } else if (days > 7) {
            return GET_TRAINING_LAST_SYNC_DATE;
        }

        return GET_TRAINING_LAST_SYNC_DATE;
    }
}
