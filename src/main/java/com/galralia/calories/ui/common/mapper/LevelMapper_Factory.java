/*
 * Gives Dagger a shared, lazily initialised factory for LevelMapper; create returns that
 * singleton, while get and newInstance construct a new mapper each time.
 */
package com.galralia.calories.ui.common.mapper;

import dagger.internal.Factory;

public final class LevelMapper_Factory implements Factory<LevelMapper> {
  @Override
  public LevelMapper get() {
    return newInstance();
  }

  public static LevelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LevelMapper newInstance() {
    return new LevelMapper();
  }

  private static final class InstanceHolder {
    private static final LevelMapper_Factory INSTANCE = new LevelMapper_Factory();
  }
}
