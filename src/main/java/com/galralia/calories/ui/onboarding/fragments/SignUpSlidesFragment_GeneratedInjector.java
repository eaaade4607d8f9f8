/*
 * One void method that accepts a SignUpSlidesFragment for injection.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface SignUpSlidesFragment_GeneratedInjector {
  void injectSignUpSlidesFragment(SignUpSlidesFragment signUpSlidesFragment);
}
