/*
 * Declares one method that receives a BTFNavBarActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface BTFNavBarActivity_GeneratedInjector {
  void injectBTFNavBarActivity(BTFNavBarActivity basicActivity);
}
