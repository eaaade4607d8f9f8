/*
 * Gives the same view model class name as a string map key, with annotations so a code shrinker
 * renames the string along with the class it keeps.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ManualHabitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel.ManualHabitViewModel";

  @KeepFieldType
  static ManualHabitViewModel keepFieldType;
}
