/*
 * Hands Dagger BannersMapper objects, which need no dependencies; create reuses one factory from a
 * holder class loaded on first use, and get builds a new mapper each time.
 */
package com.galralia.calories.ui.platform.mappers;

import dagger.internal.Factory;

public final class BannersMapper_Factory implements Factory<BannersMapper> {
  @Override
  public BannersMapper get() {
    return newInstance();
  }

  public static BannersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersMapper newInstance() {
    return new BannersMapper();
  }

  private static final class InstanceHolder {
    private static final BannersMapper_Factory INSTANCE = new BannersMapper_Factory();
  }
}
