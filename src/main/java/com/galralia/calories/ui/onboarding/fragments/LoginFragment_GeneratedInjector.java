/*
 * A single injection entry point taking a LoginFragment and returning nothing.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
