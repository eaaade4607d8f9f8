/*
 * Supplies BenefitDetailMapper instances to Dagger; the mapper needs no dependencies, so one
 * shared factory object, built lazily by the holder class, makes a new mapper on every get.
 */
package com.galralia.calories.ui.betterbenefits.mapper;

import dagger.internal.Factory;

public final class BenefitDetailMapper_Factory implements Factory<BenefitDetailMapper> {
  @Override
  public BenefitDetailMapper get() {
    return newInstance();
  }

  public static BenefitDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BenefitDetailMapper newInstance() {
    return new BenefitDetailMapper();
  }

  private static final class InstanceHolder {
    private static final BenefitDetailMapper_Factory INSTANCE = new BenefitDetailMapper_Factory();
  }
}
