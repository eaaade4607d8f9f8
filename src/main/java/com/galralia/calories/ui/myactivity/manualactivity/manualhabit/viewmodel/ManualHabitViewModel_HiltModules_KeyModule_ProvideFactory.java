/*
 * Exposes KeyModule.provide() as a shared Factory<Boolean>, so the key-set entry for
 * ManualHabitViewModel can be requested like any other binding. get() returns the module's true,
 * boxed to Boolean.
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManualHabitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualHabitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualHabitViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the single factory until create() is first called. Class
  // initialization guarantees that one instance.
  private static final class InstanceHolder {
    private static final ManualHabitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualHabitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
