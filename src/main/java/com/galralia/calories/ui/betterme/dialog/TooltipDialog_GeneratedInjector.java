/*
 * Declares the injection hook that supplies a TooltipDialog's dependencies.
 */
package com.galralia.calories.ui.betterme.dialog;

public interface TooltipDialog_GeneratedInjector {
  void injectTooltipDialog(TooltipDialog tooltipDialog);
}
