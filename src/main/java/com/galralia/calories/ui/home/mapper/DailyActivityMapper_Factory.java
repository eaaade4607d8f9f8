/*
 * Creates DailyActivityMapper objects for Dagger. The factory itself is a lazily held singleton
 * returned by create, and every get call delegates to newInstance for a fresh mapper.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class DailyActivityMapper_Factory implements Factory<DailyActivityMapper> {
  @Override
  public DailyActivityMapper get() {
    return newInstance();
  }

  public static DailyActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyActivityMapper newInstance() {
    return new DailyActivityMapper();
  }

  private static final class InstanceHolder {
    private static final DailyActivityMapper_Factory INSTANCE = new DailyActivityMapper_Factory();
  }
}
