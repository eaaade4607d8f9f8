/*
 * Callback interface that delivers a single long value to stepAccelerometer.
 */
package com.galralia.calories.common.fragment;

public interface StepListener {
    void stepAccelerometer(long value);
}
