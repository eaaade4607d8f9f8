/*
 * Holds BenefitDetailViewModel's full class name as a lazy map key; the annotations keep the
 * string and typed field matched if the class is renamed.
 */
package com.galralia.calories.ui.betterbenefits.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BenefitDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterbenefits.viewmodel.BenefitDetailViewModel";

  @KeepFieldType
  static BenefitDetailViewModel keepFieldType;
}
