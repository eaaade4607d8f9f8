/*
 * Builds BetterMeHeaderMapper objects from a Context given by a Dagger Provider; each get call
 * fetches a Context and constructs a new mapper.
 */
package com.galralia.calories.ui.betterme.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetterMeHeaderMapper_Factory implements Factory<BetterMeHeaderMapper> {
  private final Provider<Context> contextProvider;

  public BetterMeHeaderMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BetterMeHeaderMapper get() {
    return newInstance(contextProvider.get());
  }

  public static BetterMeHeaderMapper_Factory create(Provider<Context> contextProvider) {
    return new BetterMeHeaderMapper_Factory(contextProvider);
  }

  /**
   * Builds a mapper straight from a Context, without going through a provider.
   */
  public static BetterMeHeaderMapper newInstance(Context context) {
    return new BetterMeHeaderMapper(context);
  }
}
