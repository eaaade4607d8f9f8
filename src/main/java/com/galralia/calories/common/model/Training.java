/*
 * Holds one recorded training on top of Activity, including the sport, dates, distance, calories,
 * steps, time, donation figures and a linked notification. Dates and kilometers stay as raw
 * strings, and nothing in this class parses them. The display name is derived from the attached
 * Sport rather than stored. A distance can be given either as a Double or as a ready-made
 * Distance.
 */
package com.galralia.calories.common.model;

import android.text.TextUtils;

public class Training extends Activity {
    private Sport sport;
    /**
     * startDate, endDate and kilometers are stored as given, with no parsing or format check.
     */
    private String type, startDate, endDate, intensity, kilometers, originType, donatedValueDetail;
    private Distance distance;
    /**
     * These int counters default to 0 when never set.
     */
    private int caloriesBurned, stepCounter;
    private boolean isTypeRowDate, isReportedActivity, isManual;
    private double donatedValue;
    private long timeSeconds;
    private TrainingNotification trainingNotification;
    private boolean isNew;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TrainingNotification getTrainingNotification() {
        return trainingNotification;
    }

    public void setTrainingNotification(TrainingNotification trainingNotification) {
        this.trainingNotification = trainingNotification;
    }

    public boolean isReportedActivity() {
        return isReportedActivity;
    }

    public void setReportedActivity(boolean reportedActivity) {
        isReportedActivity = reportedActivity;
    }

    public boolean isTypeRowDate() {
        return isTypeRowDate;
    }

    public void setTypeRowDate(boolean typeRowDate) {
        isTypeRowDate = typeRowDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The setter is named setStart_date, while its getter is getStartDate. The end date uses
     * getEnd_date and setEnd_date.
     */
    public void setStart_date(String startDate) {
        this.startDate = startDate;
    }

    public String getEnd_date() {
        return endDate;
    }

    public void setEnd_date(String endDate) {
        this.endDate = endDate;
    }

    public String getKilometers() {
        return kilometers;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    /**
     * Never returns null. It returns "" when there is no sport or the sport's name is null or
     * empty, since TextUtils.isEmpty covers both.
     */
    public String getName() {
        if (sport != null && !TextUtils.isEmpty(sport.getName())) {
            return sport.getName();
        }
        return "";
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public Distance getDistance() {
        return distance;
    }

    /**
     * This overload wraps the number in a new Distance. Because both overloads take a reference
     * type, a bare setDistance(null) is ambiguous and does not compile without a cast.
     */
    public void setDistance(Double distance) {
        this.distance = new Distance(distance);
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public int getCaloriesBurned() {
        return caloriesBurned;
    }

    public void setCaloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        // timeSeconds is a long count of seconds, and nothing here relates it to startDate or
        // endDate.
        this.timeSeconds = timeSeconds;
    }

    public void setStepCounter(int stepCounter) {
        this.stepCounter = stepCounter;
    }

    public int getStepCounter() {
        return stepCounter;
    }

    public void setDonatedValueDetail(String donatedValueDetail) {
        this.donatedValueDetail = donatedValueDetail;
    }

    public String getDonatedValueDetail() {
        return donatedValueDetail;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public String getOriginType() {
        return originType;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }

    public boolean isManual() {
        return isManual;
    }

    /**
     * The numeric donatedValue is kept apart from the string donatedValueDetail, and nothing here
     * keeps the two in step.
     */
    public void setDonatedValue(double donatedValue) {
        this.donatedValue = donatedValue;
    }

    public double getDonatedValue() {
        return donatedValue;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }
}
