/*
 * Supplies WorkManager to Dagger: get takes the application context from its provider and passes
 * it to WorkManagerModule's provide method, whose result must not be null.
 */
package com.galralia.calories.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> appContextProvider;

  public WorkManagerModule_ProvideWorkManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appContextProvider.get());
  }

  public static WorkManagerModule_ProvideWorkManagerFactory create(Provider<Context> appContextProvider) {
    return new WorkManagerModule_ProvideWorkManagerFactory(appContextProvider);
  }

  public static WorkManager provideWorkManager(Context appContext) {
    // A null from the module method throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.provideWorkManager(appContext));
  }
}
