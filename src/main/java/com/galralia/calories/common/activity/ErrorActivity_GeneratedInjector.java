/*
 * Declares one method that receives an ErrorActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface ErrorActivity_GeneratedInjector {
  void injectErrorActivity(ErrorActivity errorActivity);
}
