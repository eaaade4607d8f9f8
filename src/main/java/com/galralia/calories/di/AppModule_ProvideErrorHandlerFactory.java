/*
 * Dagger factory for the ErrorHandler, which AppModule builds without any inputs. The factory has
 * no dependencies, so a single shared factory instance serves every request.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.utils.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler get() {
    return provideErrorHandler();
  }

  public static AppModule_ProvideErrorHandlerFactory create() {
    // Returns that one shared factory; the ErrorHandler is still produced by the module on each
    // get call.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandler provideErrorHandler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorHandler());
  }

  // The holder class is loaded only when create first reads it, which defers building the shared
  // factory until then.
  private static final class InstanceHolder {
    private static final AppModule_ProvideErrorHandlerFactory INSTANCE = new AppModule_ProvideErrorHandlerFactory();
  }
}
