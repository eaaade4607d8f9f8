/*
 * Supplies the view model's fully qualified name as the string key the key module provides for the
 * lazy class-key map.
 */
package com.galralia.calories.ui.overlapping.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The annotation lets the shrinker rewrite this string whenever it renames the view model class.
 */
@IdentifierNameString
public final class GetPendingAgreementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.overlapping.viewmodel.GetPendingAgreementsViewModel";

  @KeepFieldType
  static GetPendingAgreementsViewModel keepFieldType;
}
