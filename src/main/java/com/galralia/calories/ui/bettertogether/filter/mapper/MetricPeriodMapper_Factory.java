/*
 * Supplies MetricPeriodMapper objects through Dagger. The factory is a single stateless instance
 * created lazily, while get() builds a new mapper on every call.
 */
package com.galralia.calories.ui.bettertogether.filter.mapper;

import dagger.internal.Factory;

public final class MetricPeriodMapper_Factory implements Factory<MetricPeriodMapper> {
  @Override
  public MetricPeriodMapper get() {
    return newInstance();
  }

  public static MetricPeriodMapper_Factory create() {
    // The holder class is initialised only on first access, giving one shared factory without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static MetricPeriodMapper newInstance() {
    return new MetricPeriodMapper();
  }

  private static final class InstanceHolder {
    private static final MetricPeriodMapper_Factory INSTANCE = new MetricPeriodMapper_Factory();
  }
}
