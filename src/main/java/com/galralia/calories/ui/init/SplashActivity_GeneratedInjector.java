/*
 * Declares the method that injects fields into a SplashActivity.
 */
package com.galralia.calories.ui.init;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
