/*
 * List entry holding either an arbitrary object or a date string, depending on which constructor
 * ran; the other getter returns null. Trainings can be appended to it, and it can carry an
 * optional points value.
 */
package com.galralia.calories.common.model;

import java.util.ArrayList;
import java.util.List;

public class ObjectDateItem {
    private Object mObject;
    private String mDate;
    private final List<Training> mTrainings = new ArrayList<>();

    /**
     * Boxed so it stays null until setBTFPoints runs; a caller unboxing getBtfPoints must check
     * for null first.
     */
    private Double btfPoints;

    public ObjectDateItem(Object object) {
        this.mObject = object;
    }




    public ObjectDateItem(String date) {
        this.mDate = date;
    }
    public Object getObject() {
        return mObject;
    }

    public String getDate() {
        return mDate;
    }

    public void addTraining(Training training) {
        mTrainings.add(training);
    }

    public void setBTFPoints(double points) {
        this.btfPoints = points;
    }

    public Double getBtfPoints(){
        return btfPoints;
    }
}
