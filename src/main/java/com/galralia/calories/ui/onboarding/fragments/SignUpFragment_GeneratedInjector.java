/*
 * Declares one method through which a SignUpFragment gets injected.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
