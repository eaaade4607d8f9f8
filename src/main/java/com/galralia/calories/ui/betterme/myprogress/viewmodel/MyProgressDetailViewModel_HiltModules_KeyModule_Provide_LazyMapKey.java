/*
 * Keeps the view model's qualified class name as a string key; the annotations bind that string
 * and the field's type to the class for a shrinker.
 */
package com.galralia.calories.ui.betterme.myprogress.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyProgressDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterme.myprogress.viewmodel.MyProgressDetailViewModel";

  @KeepFieldType
  static MyProgressDetailViewModel keepFieldType;
}
