/*
 * Serves HomeChallengesMapper to Dagger: create hands back the one shared factory object, while
 * get and the static newInstance each construct a separate mapper with no arguments.
 */
package com.galralia.calories.ui.home.mapper;

import dagger.internal.Factory;

public final class HomeChallengesMapper_Factory implements Factory<HomeChallengesMapper> {
  @Override
  public HomeChallengesMapper get() {
    return newInstance();
  }

  public static HomeChallengesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeChallengesMapper newInstance() {
    return new HomeChallengesMapper();
  }

  private static final class InstanceHolder {
    private static final HomeChallengesMapper_Factory INSTANCE = new HomeChallengesMapper_Factory();
  }
}
