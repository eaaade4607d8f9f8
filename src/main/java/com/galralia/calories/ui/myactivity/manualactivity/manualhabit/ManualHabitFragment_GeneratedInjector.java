/*
 * Declares the method through which the injection graph fills the fields of a ManualHabitFragment.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit;

public interface ManualHabitFragment_GeneratedInjector {
  void injectManualHabitFragment(ManualHabitFragment manualHabitFragment);
}
