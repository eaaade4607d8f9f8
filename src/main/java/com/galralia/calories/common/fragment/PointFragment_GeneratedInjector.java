/*
 * Entry point installed in the fragment component that lets Hilt inject a PointFragment's fields.
 */
package com.galralia.calories.common.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointFragment_GeneratedInjector {
  void injectPointFragment(PointFragment pointFragment);
}
