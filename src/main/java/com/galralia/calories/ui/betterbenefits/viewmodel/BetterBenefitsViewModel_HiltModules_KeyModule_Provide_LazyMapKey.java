package com.galralia.calories.ui.betterbenefits.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class BetterBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterbenefits.viewmodel.BetterBenefitsViewModel";

  @KeepFieldType
  static BetterBenefitsViewModel keepFieldType;
}
