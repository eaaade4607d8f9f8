/*
 * Creates SettingsMapperFacadeImpl with no dependencies; create() always hands back one shared
 * factory, while get() and newInstance build a new facade on every call.
 */
package com.galralia.calories.repository.settings;

import dagger.internal.Factory;

public final class SettingsMapperFacadeImpl_Factory implements Factory<SettingsMapperFacadeImpl> {
  @Override
  public SettingsMapperFacadeImpl get() {
    return newInstance();
  }

  public static SettingsMapperFacadeImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsMapperFacadeImpl newInstance() {
    return new SettingsMapperFacadeImpl();
  }

  /**
   * This holder class is initialised on its first use in create(), so INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SettingsMapperFacadeImpl_Factory INSTANCE = new SettingsMapperFacadeImpl_Factory();
  }
}
