/*
 * Produces IntegrationsMapper objects for Dagger; nothing is injected into the mapper, so get just
 * constructs a new one through newInstance.
 */
package com.galralia.calories.ui.platform.mappers;

import dagger.internal.Factory;

public final class IntegrationsMapper_Factory implements Factory<IntegrationsMapper> {
  @Override
  public IntegrationsMapper get() {
    return newInstance();
  }

  public static IntegrationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationsMapper newInstance() {
    return new IntegrationsMapper();
  }

  /**
   * The single factory lives here and is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IntegrationsMapper_Factory INSTANCE = new IntegrationsMapper_Factory();
  }
}
