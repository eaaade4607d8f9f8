/*
 * Dagger injection hook for a HuaweiLinkDialog instance's fields.
 */
package com.galralia.calories.common.dialog;

public interface HuaweiLinkDialog_GeneratedInjector {
  void injectHuaweiLinkDialog(HuaweiLinkDialog huaweiLinkDialog);
}
