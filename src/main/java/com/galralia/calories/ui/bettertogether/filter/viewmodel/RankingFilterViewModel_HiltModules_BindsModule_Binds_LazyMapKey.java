/*
 * Keeps RankingFilterViewModel's fully qualified name as a lazy class key string, with a typed
 * field so code shrinking retains the class.
 */
package com.galralia.calories.ui.bettertogether.filter.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RankingFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.bettertogether.filter.viewmodel.RankingFilterViewModel";

  @KeepFieldType
  static RankingFilterViewModel keepFieldType;
}
