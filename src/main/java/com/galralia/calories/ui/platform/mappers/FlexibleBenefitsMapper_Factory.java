/*
 * Provides FlexibleBenefitsMapper objects to Dagger; the mapper takes no dependencies, so get
 * simply calls newInstance for a new one.
 */
package com.galralia.calories.ui.platform.mappers;

import dagger.internal.Factory;

public final class FlexibleBenefitsMapper_Factory implements Factory<FlexibleBenefitsMapper> {
  @Override
  public FlexibleBenefitsMapper get() {
    return newInstance();
  }

  public static FlexibleBenefitsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlexibleBenefitsMapper newInstance() {
    return new FlexibleBenefitsMapper();
  }

  /**
   * The shared factory returned by create is built lazily, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final FlexibleBenefitsMapper_Factory INSTANCE = new FlexibleBenefitsMapper_Factory();
  }
}
