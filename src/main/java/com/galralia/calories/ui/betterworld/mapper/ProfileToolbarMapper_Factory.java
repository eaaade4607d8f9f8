/*
 * Hands ProfileToolbarMapper objects to Dagger through one shared factory returned by create; get
 * and newInstance construct a new mapper on every call, with nothing cached.
 */
package com.galralia.calories.ui.betterworld.mapper;

import dagger.internal.Factory;

public final class ProfileToolbarMapper_Factory implements Factory<ProfileToolbarMapper> {
  @Override
  public ProfileToolbarMapper get() {
    return newInstance();
  }

  public static ProfileToolbarMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileToolbarMapper newInstance() {
    return new ProfileToolbarMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileToolbarMapper_Factory INSTANCE = new ProfileToolbarMapper_Factory();
  }
}
