/*
 * Holds BetterWorldViewModel's qualified name as a lazy class-keyed map key, annotated so name and
 * class stay matched.
 */
package com.galralia.calories.ui.betterworld.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BetterWorldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterworld.viewmodel.BetterWorldViewModel";

  @KeepFieldType
  static BetterWorldViewModel keepFieldType;
}
