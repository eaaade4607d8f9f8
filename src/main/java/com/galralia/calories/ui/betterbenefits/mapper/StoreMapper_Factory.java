/*
 * Creates a fresh StoreMapper on each get call; create returns a single lazily built factory
 * instance, since the factory holds no state.
 */
package com.galralia.calories.ui.betterbenefits.mapper;

import dagger.internal.Factory;

public final class StoreMapper_Factory implements Factory<StoreMapper> {
  @Override
  public StoreMapper get() {
    return newInstance();
  }

  public static StoreMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreMapper newInstance() {
    return new StoreMapper();
  }

  private static final class InstanceHolder {
    private static final StoreMapper_Factory INSTANCE = new StoreMapper_Factory();
  }
}
