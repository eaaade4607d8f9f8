/*
 * Declares the method Hilt calls to inject a SplashActivity's fields.
 */
package com.galralia.calories.common.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
