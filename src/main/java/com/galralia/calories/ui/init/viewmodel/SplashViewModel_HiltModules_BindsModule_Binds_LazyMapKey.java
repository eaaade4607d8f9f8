/*
 * Holds SplashViewModel's qualified class name as a string key, with a SplashViewModel-typed field
 * that keeps that class referenced.
 */
package com.galralia.calories.ui.init.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.init.viewmodel.SplashViewModel";

  @KeepFieldType
  static SplashViewModel keepFieldType;
}
