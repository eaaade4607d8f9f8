/*
 * Keeps ChallengeCategoryViewModel's fully qualified name as a lazy class key string, with a field
 * of that type so code shrinking retains the class.
 */
package com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChallengeCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.challenge.list.viewmodel.category.ChallengeCategoryViewModel";

  @KeepFieldType
  static ChallengeCategoryViewModel keepFieldType;
}
