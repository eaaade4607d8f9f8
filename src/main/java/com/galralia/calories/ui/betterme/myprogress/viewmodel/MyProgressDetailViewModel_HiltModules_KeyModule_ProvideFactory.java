/*
 * Exposes the key module's boolean entry for MyProgressDetailViewModel as a Factory by delegating
 * to KeyModule.provide, so get() always yields a boxed true. create() returns one shared instance,
 * built once when InstanceHolder is first initialized.
 */
package com.galralia.calories.ui.betterme.myprogress.viewmodel;

import dagger.internal.Factory;

public final class MyProgressDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyProgressDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyProgressDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyProgressDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProgressDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
