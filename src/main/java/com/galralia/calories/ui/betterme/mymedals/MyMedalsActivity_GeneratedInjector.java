/*
 * Declares the single entry point through which a MyMedalsActivity receives its injected members.
 */
package com.galralia.calories.ui.betterme.mymedals;

public interface MyMedalsActivity_GeneratedInjector {
  void injectMyMedalsActivity(MyMedalsActivity myMedalsActivity);
}
