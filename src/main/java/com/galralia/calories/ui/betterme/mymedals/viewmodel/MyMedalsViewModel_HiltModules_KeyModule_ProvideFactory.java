/*
 * Dagger factory for the KeyModule marker: get boxes the boolean from KeyModule.provide, and
 * create returns one shared, stateless factory kept in a lazily initialised holder class.
 */
package com.galralia.calories.ui.betterme.mymedals.viewmodel;

import dagger.internal.Factory;

public final class MyMedalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean to match the Factory type.
    return provide();
  }

  public static MyMedalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMedalsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyMedalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMedalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
