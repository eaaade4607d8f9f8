/*
 * Receives a broadcast and walks its extras, casting each value to ComponentName.
 */
package com.galralia.calories.common.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public class ApplicationSelectorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // requireNonNull throws NullPointerException before any key is visited when the intent has
        // no extras.
        for (String key : Objects.requireNonNull(intent.getExtras()).keySet()) {
            try {
                // A value of another type throws ClassCastException, which is caught here so the
                // remaining keys are still visited.
                ComponentName componentName = (ComponentName) intent.getExtras().get(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
