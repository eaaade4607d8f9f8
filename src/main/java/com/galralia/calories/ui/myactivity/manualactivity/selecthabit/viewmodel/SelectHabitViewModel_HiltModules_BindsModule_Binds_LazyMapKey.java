/*
 * Stores the habit selection view model's class name as a string key for a lazy class-keyed map,
 * and annotations keep the string matched to the class when shrunk.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SelectHabitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel.SelectHabitViewModel";

  @KeepFieldType
  static SelectHabitViewModel keepFieldType;
}
