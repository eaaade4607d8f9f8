/*
 * Provides BtcCoverageMapper to Dagger through one shared factory from create; each get or
 * newInstance call constructs a new mapper with no dependencies and no caching.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class BtcCoverageMapper_Factory implements Factory<BtcCoverageMapper> {
  @Override
  public BtcCoverageMapper get() {
    return newInstance();
  }

  public static BtcCoverageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BtcCoverageMapper newInstance() {
    return new BtcCoverageMapper();
  }

  private static final class InstanceHolder {
    private static final BtcCoverageMapper_Factory INSTANCE = new BtcCoverageMapper_Factory();
  }
}
