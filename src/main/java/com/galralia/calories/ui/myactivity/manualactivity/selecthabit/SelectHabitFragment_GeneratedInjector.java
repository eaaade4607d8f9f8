/*
 * Declares the method through which the injection graph fills the fields of a SelectHabitFragment.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit;

public interface SelectHabitFragment_GeneratedInjector {
  void injectSelectHabitFragment(SelectHabitFragment selectHabitFragment);
}
