/*
 * Supplies ChallengeGoalsAndDatesMapper objects. create always returns one shared factory, while
 * get and newInstance build a new mapper on every call.
 */
package com.galralia.calories.ui.bettertogether.challenge.creation.goal.mapper;

import dagger.internal.Factory;

public final class ChallengeGoalsAndDatesMapper_Factory implements Factory<ChallengeGoalsAndDatesMapper> {
  @Override
  public ChallengeGoalsAndDatesMapper get() {
    return newInstance();
  }

  public static ChallengeGoalsAndDatesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeGoalsAndDatesMapper newInstance() {
    return new ChallengeGoalsAndDatesMapper();
  }

  /**
   * Holder idiom: INSTANCE is built on the first call to create, and class loading makes that step
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChallengeGoalsAndDatesMapper_Factory INSTANCE = new ChallengeGoalsAndDatesMapper_Factory();
  }
}
