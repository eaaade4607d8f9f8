/*
 * Declares one void method that accepts an ExitFlowFragment for injection.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface ExitFlowFragment_GeneratedInjector {
  void injectExitFlowFragment(ExitFlowFragment exitFlowFragment);
}
