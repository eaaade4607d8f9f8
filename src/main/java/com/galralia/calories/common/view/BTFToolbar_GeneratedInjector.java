/*
 * A Hilt entry point, installed in the view component, through which a BTFToolbar receives its
 * injected fields via the single inject method.
 */
package com.galralia.calories.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BTFToolbar.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BTFToolbar_GeneratedInjector {
  void injectBTFToolbar(BTFToolbar btfToolbar);
}
