/*
 * Declares one method that receives a ReportActivity whose members are to be injected.
 */
package com.galralia.calories.common.activity;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
