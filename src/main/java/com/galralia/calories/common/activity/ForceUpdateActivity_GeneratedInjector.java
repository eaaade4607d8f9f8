/*
 * Declares one method that receives a ForceUpdateActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
