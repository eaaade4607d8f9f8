// Stand-in for Lokalise's LokaliseContextWrapper (not served): hands through to the base context, with its resources as LokaliseResources.
package com.lokalise.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

public class LokaliseContextWrapper extends ContextWrapper {
    private Resources mResources;

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }

    @Override
    public Resources getResources() {
        if (mResources == null) {
            mResources = new LokaliseResources(super.getResources());
        }
        return mResources;
    }

    /** Contexts made for another configuration (as AppCompat makes) stay wrapped too. */
    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return new LokaliseContextWrapper(super.createConfigurationContext(overrideConfiguration));
    }
}
