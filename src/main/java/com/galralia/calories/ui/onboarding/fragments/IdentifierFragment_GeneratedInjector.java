/*
 * Declares one void method that takes an IdentifierFragment to inject.
 */
package com.galralia.calories.ui.onboarding.fragments;

public interface IdentifierFragment_GeneratedInjector {
  void injectIdentifierFragment(IdentifierFragment identifierFragment);
}
