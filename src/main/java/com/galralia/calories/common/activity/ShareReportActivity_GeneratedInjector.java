/*
 * Declares one method that receives a ShareReportActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface ShareReportActivity_GeneratedInjector {
  void injectShareReportActivity(ShareReportActivity shareReportActivity);
}
