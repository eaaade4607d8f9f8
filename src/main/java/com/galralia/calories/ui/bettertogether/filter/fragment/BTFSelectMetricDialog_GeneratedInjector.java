/*
 * Lets a component inject fields into a BTFSelectMetricDialog.
 */
package com.galralia.calories.ui.bettertogether.filter.fragment;

public interface BTFSelectMetricDialog_GeneratedInjector {
  void injectBTFSelectMetricDialog(
      BTFSelectMetricDialog bTFSelectMetricDialog);
}
