/*
 * Holds HomeViewModel's qualified class name as a string key, with a HomeViewModel-typed field
 * that keeps that class referenced.
 */
package com.galralia.calories.ui.home.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.home.viewmodel.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
