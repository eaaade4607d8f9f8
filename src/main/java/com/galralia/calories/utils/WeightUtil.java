/*
 * Sends a weight chosen on another screen to the server. The number text from the intent's
 * "result" extra gets a unit suffix picked from the user's unit system, and ApiFacade.updateWeight
 * receives it together with the matching unit-system parameter.
 */
package com.galralia.calories.utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import org.json.JSONException;

public class WeightUtil {

    public static void setWeight(Intent data, FragmentActivity context, boolean isProfilingRelevant) {
        // A null activity sends nothing.
        if (context != null) {
            String result = data.getStringExtra("result");
            String unitLite = context.getString(R.string.kg);
            String unitComplete = context.getString(R.string.mks_param);

            try {
                // Imperial units apply only when the stored unit system equals the imperial string
                // resource. Otherwise, or when reading the unit system throws JSONException, the
                // metric kg values set above are used.
                if (SharedPreferencesUtils.getCurrentUnitSystem(context) != null && SharedPreferencesUtils.getCurrentUnitSystem(context).equals(context.getString(R.string.imperial))) {
                    unitLite = context.getString(R.string.imperial_weight_unit_param);
                    unitComplete = context.getString(R.string.imperial_param);
                } else {
                    unitLite = context.getString(R.string.kg);
                    unitComplete = context.getString(R.string.mks_param);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: result "72" becomes "72" followed by the weight-unit string, with no
            // separator between them.
            String weight = result + unitLite;
            ApiFacade.updateWeight(weight, unitComplete, context, isProfilingRelevant);
        }
    }

}
