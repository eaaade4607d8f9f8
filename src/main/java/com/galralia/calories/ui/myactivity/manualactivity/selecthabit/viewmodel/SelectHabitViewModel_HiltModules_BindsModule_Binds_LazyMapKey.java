package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class SelectHabitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel.SelectHabitViewModel";

  @KeepFieldType
  static SelectHabitViewModel keepFieldType;
}
