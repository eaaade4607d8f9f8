/*
 * Hilt entry point in FragmentComponent through which the fragment's base class receives its
 * injected fields, such as eventDispatcher.
 */
package com.galralia.calories.ui.bettertogether.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BetterTogetherFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BetterTogetherFragment_GeneratedInjector {
  void injectBetterTogetherFragment(BetterTogetherFragment betterTogetherFragment);
}
