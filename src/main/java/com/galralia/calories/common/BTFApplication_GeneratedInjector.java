/*
 * Declares one method that receives a BTFApplication whose members are to be injected.
 */
package com.galralia.calories.common;

public interface BTFApplication_GeneratedInjector {
  void injectBTFApplication(BTFApplication btfApplication);
}
