/*
 * Dagger injection hook for a GoogleFitDialog instance's fields.
 */
package com.galralia.calories.common.dialog;

public interface GoogleFitDialog_GeneratedInjector {
  void injectGoogleFitDialog(GoogleFitDialog googleFitDialog);
}
