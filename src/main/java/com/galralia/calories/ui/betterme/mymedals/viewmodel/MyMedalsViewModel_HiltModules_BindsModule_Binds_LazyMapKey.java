/*
 * Keeps the view model's fully qualified class name as a lazy map key, with a typed field that
 * ties the string and the class together for code shrinking.
 */
package com.galralia.calories.ui.betterme.mymedals.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyMedalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterme.mymedals.viewmodel.MyMedalsViewModel";

  @KeepFieldType
  static MyMedalsViewModel keepFieldType;
}
