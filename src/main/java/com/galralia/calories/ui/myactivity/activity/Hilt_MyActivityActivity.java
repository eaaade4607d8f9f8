/*
 * Injects MyActivityActivity through MyActivityActivity_GeneratedInjector from a context-available
 * listener added in the constructor, so its @Inject fields are set during super.onCreate. The
 * component manager is built lazily, once. It also provides the saved-state holder, which onCreate
 * fills with creation extras when needed and onDestroy clears.
 */
package com.galralia.calories.ui.myactivity.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.galralia.calories.common.activity.LokaliseAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyActivityActivity (what Hilt's Gradle plugin would generate): injects it through
 * MyActivityActivity_GeneratedInjector once its context is available.
 */
public abstract class Hilt_MyActivityActivity extends LokaliseAppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MyActivityActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // MyActivityActivity.initViews reads eventDispatcher in onCreate after super.onCreate, which
    // relies on this listener having already injected it.
    addOnContextAvailableListener(context -> inject());
  }

  private void initSavedStateHandleHolder() {
    // Skipped when the application does not hold a component, leaving the holder null for
    // onDestroy's check.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Cleared after super.onDestroy, once the activity's own teardown has run.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: once set, the volatile field is read without locking, and the inner
    // check prevents a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Guarded so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((MyActivityActivity_GeneratedInjector) this.generatedComponent()).injectMyActivityActivity(UnsafeCasts.<MyActivityActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
