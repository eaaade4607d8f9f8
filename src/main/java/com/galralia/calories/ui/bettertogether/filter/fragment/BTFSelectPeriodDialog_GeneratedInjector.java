/*
 * Lets a component inject fields into a BTFSelectPeriodDialog.
 */
package com.galralia.calories.ui.bettertogether.filter.fragment;

public interface BTFSelectPeriodDialog_GeneratedInjector {
  void injectBTFSelectPeriodDialog(
      BTFSelectPeriodDialog bTFSelectPeriodDialog);
}
