/*
 * Stores BetterTogetherViewModel's qualified name as a string key for a lazy class-keyed binding,
 * annotated to keep it tied to the class.
 */
package com.galralia.calories.ui.bettertogether.main.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BetterTogetherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.main.viewmodel.BetterTogetherViewModel";

  @KeepFieldType
  static BetterTogetherViewModel keepFieldType;
}
