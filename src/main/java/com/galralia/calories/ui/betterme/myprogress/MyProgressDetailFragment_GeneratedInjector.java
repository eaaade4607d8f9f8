/*
 * Declares the component method that injects dependencies into a MyProgressDetailFragment.
 */
package com.galralia.calories.ui.betterme.myprogress;

public interface MyProgressDetailFragment_GeneratedInjector {
  void injectMyProgressDetailFragment(MyProgressDetailFragment myProgressDetailFragment);
}
