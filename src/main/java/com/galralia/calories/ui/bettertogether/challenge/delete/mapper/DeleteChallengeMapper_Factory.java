/*
 * Hands Dagger a new DeleteChallengeMapper from the no-argument constructor each time get() or
 * newInstance() is called.
 */
package com.galralia.calories.ui.bettertogether.challenge.delete.mapper;

import dagger.internal.Factory;

public final class DeleteChallengeMapper_Factory implements Factory<DeleteChallengeMapper> {
  @Override
  public DeleteChallengeMapper get() {
    return newInstance();
  }

  public static DeleteChallengeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteChallengeMapper newInstance() {
    return new DeleteChallengeMapper();
  }

  /**
   * Lazily created shared factory; it has no fields, so one copy serves every caller.
   */
  private static final class InstanceHolder {
    private static final DeleteChallengeMapper_Factory INSTANCE = new DeleteChallengeMapper_Factory();
  }
}
