/*
 * Declares the method through which the injection graph fills the fields of a ManualHabitActivity.
 */
package com.galralia.calories.ui.myactivity.manualactivity;

public interface ManualHabitActivity_GeneratedInjector {
  void injectManualHabitActivity(ManualHabitActivity manualHabitActivity);
}
