/*
 * Keeps one singleton component in an ApplicationComponentManager, which builds it from the
 * supplier below. At the start of onCreate, the component injects the application once.
 * componentManager and generatedComponent hand that same component to the rest of the app.
 */
package com.galralia.calories.common;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BTFApplication (what Hilt's Gradle plugin would generate): builds the app's component
 * (DaggerBTFApplication_HiltComponents_SingletonC, made by Dagger's processor) and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_BTFApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector is called, so any later call to hiltInternalInject does nothing.
   */
  private boolean injected = false;

  /**
   * The supplier builds the singleton component with this application as the context of
   * ApplicationContextModule; the manager decides when to call it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerBTFApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BTFApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's code after its own super.onCreate call
    // already sees its @Inject fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((BTFApplication_GeneratedInjector) generatedComponent()).injectBTFApplication(UnsafeCasts.<BTFApplication>unsafeCast(this));
    }
  }
}
