/*
 * Declares the single method through which a component injects a TermsAndPolicyActivity.
 */
package com.galralia.calories.ui.settings.termsandpolicy.activities;

public interface TermsAndPolicyActivity_GeneratedInjector {
  void injectTermsAndPolicyActivity(TermsAndPolicyActivity termsAndPolicyActivity);
}
