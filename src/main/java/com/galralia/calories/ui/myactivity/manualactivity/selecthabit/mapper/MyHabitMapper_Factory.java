/*
 * Supplies MyHabitMapper objects to the injection graph through one shared factory that builds a
 * new mapper on every get().
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyHabitMapper_Factory implements Factory<MyHabitMapper> {
  @Override
  public MyHabitMapper get() {
    return newInstance();
  }

  public static MyHabitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyHabitMapper newInstance() {
    return new MyHabitMapper();
  }

  // JVM class initialization runs only once, so every create() caller gets this same factory, even
  // across threads.
  private static final class InstanceHolder {
    private static final MyHabitMapper_Factory INSTANCE = new MyHabitMapper_Factory();
  }
}
