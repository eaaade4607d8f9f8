/*
 * Lets a Dagger component inject dependencies into an OverlappingContractActivity instance.
 */
package com.galralia.calories.ui.overlapping.activity;

public interface OverlappingContractActivity_GeneratedInjector {
  void injectOverlappingContractActivity(OverlappingContractActivity overlappingContractActivity);
}
