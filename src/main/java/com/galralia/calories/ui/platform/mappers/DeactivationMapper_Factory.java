/*
 * Gives Dagger DeactivationMapper objects with no dependencies; get and newInstance each construct
 * a new mapper.
 */
package com.galralia.calories.ui.platform.mappers;

import dagger.internal.Factory;

public final class DeactivationMapper_Factory implements Factory<DeactivationMapper> {
  @Override
  public DeactivationMapper get() {
    return newInstance();
  }

  public static DeactivationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeactivationMapper newInstance() {
    return new DeactivationMapper();
  }

  /**
   * Loaded only when create first runs, so the single factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final DeactivationMapper_Factory INSTANCE = new DeactivationMapper_Factory();
  }
}
