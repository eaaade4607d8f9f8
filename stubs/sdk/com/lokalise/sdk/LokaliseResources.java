// Stand-in for Lokalise's LokaliseResources (not served): the base resources as they are, no translations on top.
package com.lokalise.sdk;

import android.content.res.Resources;

import java.lang.reflect.Field;

import androidx.appcompat.widget.Toolbar;

public class LokaliseResources extends Resources {

    @SuppressWarnings("deprecation")
    public LokaliseResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        useClassLoaderOf(base);
    }

    /**
     * Resources made with this constructor load the drawables a resource names by class (the
     * framework's own, e.g. a progress bar's) through the system class loader; the base's loader is
     * the one that holds the app's and framework's classes.
     */
    private void useClassLoaderOf(Resources base) {
        try {
            Field loader = Resources.class.getDeclaredField("mClassLoader");
            loader.setAccessible(true);
            loader.set(this, loader.get(base));
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the default loader stays
        }
    }

    /** The menu titles already come from these resources, so there is nothing to replace. */
    public void translateToolbarItems(Toolbar toolbar) {
    }
}
