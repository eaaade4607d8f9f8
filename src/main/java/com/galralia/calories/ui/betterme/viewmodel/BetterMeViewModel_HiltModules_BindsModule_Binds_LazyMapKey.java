/*
 * String key naming the view model class, annotated so it stays in step with the class if a
 * shrinker renames it.
 */
package com.galralia.calories.ui.betterme.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BetterMeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterme.viewmodel.BetterMeViewModel";

  @KeepFieldType
  static BetterMeViewModel keepFieldType;
}
