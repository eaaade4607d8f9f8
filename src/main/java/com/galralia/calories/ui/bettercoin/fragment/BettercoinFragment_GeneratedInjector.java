/*
 * Hilt entry-point interface, installed in the fragment component, through which that component
 * injects dependencies into BettercoinFragment.
 */
package com.galralia.calories.ui.bettercoin.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BettercoinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BettercoinFragment_GeneratedInjector {
  void injectBettercoinFragment(BettercoinFragment bettercoinFragment);
}
