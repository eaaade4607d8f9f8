package com.galralia.calories.ui.betterme.myprogress.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

public final class MyProgressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @IdentifierNameString
  public static String lazyClassKeyName = "com.galralia.calories.ui.betterme.myprogress.viewmodel.MyProgressDetailViewModel";

  @KeepFieldType
  static MyProgressDetailViewModel keepFieldType;
}
