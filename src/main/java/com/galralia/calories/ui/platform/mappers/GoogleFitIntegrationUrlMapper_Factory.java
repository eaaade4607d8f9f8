/*
 * Serves GoogleFitIntegrationUrlMapper objects to Dagger without dependencies; every get or
 * newInstance call makes a new mapper, while create returns the same factory each time.
 */
package com.galralia.calories.ui.platform.mappers;

import dagger.internal.Factory;

public final class GoogleFitIntegrationUrlMapper_Factory implements Factory<GoogleFitIntegrationUrlMapper> {
  @Override
  public GoogleFitIntegrationUrlMapper get() {
    return newInstance();
  }

  public static GoogleFitIntegrationUrlMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleFitIntegrationUrlMapper newInstance() {
    return new GoogleFitIntegrationUrlMapper();
  }

  /**
   * Holder class keeps the single factory and builds it only when create is first called.
   */
  private static final class InstanceHolder {
    private static final GoogleFitIntegrationUrlMapper_Factory INSTANCE = new GoogleFitIntegrationUrlMapper_Factory();
  }
}
