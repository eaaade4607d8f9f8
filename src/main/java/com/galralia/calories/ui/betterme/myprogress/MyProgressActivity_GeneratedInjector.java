/*
 * Declares the component method that injects dependencies into a MyProgressActivity.
 */
package com.galralia.calories.ui.betterme.myprogress;

public interface MyProgressActivity_GeneratedInjector {
  void injectMyProgressActivity(MyProgressActivity myProgressActivity);
}
