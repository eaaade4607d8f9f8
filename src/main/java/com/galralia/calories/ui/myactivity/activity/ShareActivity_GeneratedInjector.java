/*
 * Declares the method that injects fields into a ShareActivity.
 */
package com.galralia.calories.ui.myactivity.activity;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
