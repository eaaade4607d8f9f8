/*
 * Dagger injection hook for a HuaweiDialog instance's fields.
 */
package com.galralia.calories.common.dialog;

public interface HuaweiDialog_GeneratedInjector {
  void injectHuaweiDialog(HuaweiDialog huaweiDialog);
}
