/*
 * Supplies InitConfigMapper objects, which need no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while get() builds a new mapper on every call.
 */
package com.galralia.calories.ui.init.mapper;

import dagger.internal.Factory;

public final class InitConfigMapper_Factory implements Factory<InitConfigMapper> {
  @Override
  public InitConfigMapper get() {
    return newInstance();
  }

  public static InitConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitConfigMapper newInstance() {
    return new InitConfigMapper();
  }

  private static final class InstanceHolder {
    private static final InitConfigMapper_Factory INSTANCE = new InitConfigMapper_Factory();
  }
}
