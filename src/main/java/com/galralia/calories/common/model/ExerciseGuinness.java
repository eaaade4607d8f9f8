/*
 * Holds one exercise entry for display: two Drawable images, an id, a flag named
 * isTrainingRoutineStart, and the exercise name and time as strings. Every value comes in through
 * the single six-argument constructor and can be replaced through setters; no field is checked or
 * derived.
 */
package com.galralia.calories.common.model;

import android.graphics.drawable.Drawable;

public class ExerciseGuinness {
    private Drawable imageBackground;
    private Drawable imageExercise;
    private int id;
    private boolean isTrainingRoutineStart;
    private String nameExercise;
    private String timeExercise;

    /**
     * Arguments are stored in the order given. The time is kept as text, so no parsing or unit
     * conversion happens here.
     */
    public ExerciseGuinness(Drawable imageBackground, Drawable imageExercise, int id, boolean isTrainingRoutineStart, String nameExercise, String timeExercise) {
        this.imageBackground = imageBackground;
        this.imageExercise = imageExercise;
        this.id = id;
        this.isTrainingRoutineStart = isTrainingRoutineStart;
        this.nameExercise = nameExercise;
        this.timeExercise = timeExercise;
    }

    public Drawable getImageBackground() {
        return imageBackground;
    }

    public void setImageBackground(Drawable imageBackground) {
        this.imageBackground = imageBackground;
    }

    public Drawable getImageExercise() {
        return imageExercise;
    }

    public void setImageExercise(Drawable imageExercise) {
        this.imageExercise = imageExercise;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isTrainingRoutineStart() {
        return isTrainingRoutineStart;
    }

    public void setTrainingRoutineStart(boolean trainingRoutineStart) {
        isTrainingRoutineStart = trainingRoutineStart;
    }

    public String getNameExercise() {
        return nameExercise;
    }

    public void setNameExercise(String nameExercise) {
        this.nameExercise = nameExercise;
    }

    public String getTimeExercise() {
        return timeExercise;
    }

    public void setTimeExercise(String timeExercise) {
        this.timeExercise = timeExercise;
    }

    /**
     * The two Drawables print through their own toString, and the two string fields are wrapped in
     * single quotes; for example, a name of Squat appears as nameExercise='Squat'.
     */
    @Override
    public String toString() {
        return "ExerciseGuinness{" +
                "imageBackground=" + imageBackground +
                ", imageExercise=" + imageExercise +
                ", id=" + id +
                ", isTrainingRoutineStart=" + isTrainingRoutineStart +
                ", nameExercise='" + nameExercise + '\'' +
                ", timeExercise='" + timeExercise + '\'' +
                '}';
    }
}
