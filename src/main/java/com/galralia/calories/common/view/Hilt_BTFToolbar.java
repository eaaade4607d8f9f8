/*
 * A LinearLayout base that injects BTFToolbar's fields while the view is being constructed. Each
 * constructor calls super and then inject. inject asks the lazily built ViewComponentManager for
 * the component, casts it to BTFToolbar_GeneratedInjector and passes in this view. The injected
 * flag makes injection happen at most once per instance.
 */
package com.galralia.calories.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BTFToolbar (what Hilt's Gradle plugin would generate): injects it through
 * BTFToolbar_GeneratedInjector as it is constructed.
 */
public abstract class Hilt_BTFToolbar extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BTFToolbar(Context context) {
    super(context);
    // Injection is the last step of this constructor, so the fields are set before the BTFToolbar
    // constructor body runs.
    inject();
  }

  Hilt_BTFToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BTFToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_BTFToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on the first call, which in practice is the inject call from the
    // constructor. Every later call returns that same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a second call to inject does nothing, including
    // one made by an overriding subclass.
    if (!injected) {
      injected = true;
      ((BTFToolbar_GeneratedInjector) this.generatedComponent()).injectBTFToolbar(UnsafeCasts.<BTFToolbar>unsafeCast(this));
    }
  }
}
