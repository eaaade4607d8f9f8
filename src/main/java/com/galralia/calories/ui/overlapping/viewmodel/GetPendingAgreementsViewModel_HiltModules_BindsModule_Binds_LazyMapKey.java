package com.galralia.calories.ui.overlapping.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class GetPendingAgreementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.overlapping.viewmodel.GetPendingAgreementsViewModel";

  @KeepFieldType
  static GetPendingAgreementsViewModel keepFieldType;
}
