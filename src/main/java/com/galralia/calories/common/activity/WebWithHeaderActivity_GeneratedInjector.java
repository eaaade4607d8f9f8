/*
 * Declares one method that receives a WebWithHeaderActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface WebWithHeaderActivity_GeneratedInjector {
  void injectWebWithHeaderActivity(WebWithHeaderActivity webWithHeaderActivity);
}
