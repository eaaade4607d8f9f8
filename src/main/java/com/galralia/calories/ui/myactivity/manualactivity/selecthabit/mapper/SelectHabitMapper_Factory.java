/*
 * Supplies SelectHabitMapper objects to the injection graph through one shared factory that builds
 * a new mapper on every get().
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectHabitMapper_Factory implements Factory<SelectHabitMapper> {
  @Override
  public SelectHabitMapper get() {
    return newInstance();
  }

  public static SelectHabitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectHabitMapper newInstance() {
    return new SelectHabitMapper();
  }

  // JVM class initialization runs only once, so every create() caller receives this same factory,
  // even across threads.
  private static final class InstanceHolder {
    private static final SelectHabitMapper_Factory INSTANCE = new SelectHabitMapper_Factory();
  }
}
