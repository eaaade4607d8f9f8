/*
 * Supplies MyHabitCheckMapper objects to the injection graph through one shared factory that
 * builds a new mapper on every get().
 */
package com.galralia.calories.ui.myactivity.manualactivity.manualhabit.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyHabitCheckMapper_Factory implements Factory<MyHabitCheckMapper> {
  @Override
  public MyHabitCheckMapper get() {
    return newInstance();
  }

  public static MyHabitCheckMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyHabitCheckMapper newInstance() {
    return new MyHabitCheckMapper();
  }

  // JVM class initialization runs only once, so every create() caller receives this same factory,
  // even across threads.
  private static final class InstanceHolder {
    private static final MyHabitCheckMapper_Factory INSTANCE = new MyHabitCheckMapper_Factory();
  }
}
