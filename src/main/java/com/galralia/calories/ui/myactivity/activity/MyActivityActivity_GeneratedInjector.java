/*
 * Declares the method that injects fields into a MyActivityActivity.
 */
package com.galralia.calories.ui.myactivity.activity;

public interface MyActivityActivity_GeneratedInjector {
  void injectMyActivityActivity(MyActivityActivity myActivityActivity);
}
