/*
 * Holds one coverage service name and its amount, already turned into display text by
 * LegacyFormatUtils when fromJson reads it.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.utils.LegacyFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverageService {
    private String name;
    private String amount;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return this.amount;
    }

    public static CoverageService fromJson(JSONObject coverageServiceJSONObject) {
        CoverageService coverageService = null;
        try {
            coverageService = new CoverageService();
            if (!coverageServiceJSONObject.isNull("name")) {
                coverageService.setName(coverageServiceJSONObject.getString("name"));
            }
            if (!coverageServiceJSONObject.isNull("amount")) {
                JSONObject amountJSONObject = coverageServiceJSONObject.getJSONObject("amount");
                // The currency stays null when the nested object lacks it, and that null is passed
                // on to the formatter unchanged.
                String currency = null;
                if (!amountJSONObject.isNull("currency")) {
                    currency = amountJSONObject.getString("currency");
                }
                // A missing or non-numeric "value" throws here, leaving amount null while any name
                // already read is kept and the object is still returned.
                coverageService.setAmount(LegacyFormatUtils.formatCoverageServiceAmount(amountJSONObject.getDouble("value"), currency));
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return coverageService;
    }

}
