/*
 * Stores the fully qualified name of CustomChallengeListViewModel as a string key, and a typed
 * field so code shrinking keeps that class.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CustomChallengeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.custom.viewmodel.CustomChallengeListViewModel";

  @KeepFieldType
  static CustomChallengeListViewModel keepFieldType;
}
