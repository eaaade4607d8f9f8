// Stand-in for Lokalise's LokaliseResources (not served): the base resources as they are, no translations on top.
package com.lokalise.sdk;

import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

public class LokaliseResources extends Resources {

    @SuppressWarnings("deprecation")
    public LokaliseResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }

    /** The menu titles already come from these resources, so there is nothing to replace. */
    public void translateToolbarItems(Toolbar toolbar) {
    }
}
