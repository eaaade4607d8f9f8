/*
 * Declares the method that injects fields into a BettercoinsDetailActivity.
 */
package com.galralia.calories.ui.myactivity.activity;

public interface BettercoinsDetailActivity_GeneratedInjector {
  void injectBettercoinsDetailActivity(BettercoinsDetailActivity bettercoinsDetailActivity);
}
