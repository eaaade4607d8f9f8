/*
 * Holds a user's insurance-plan state read from JSON: whether an insured plan is active, and the
 * earned coverage already formatted as display text.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.utils.LegacyFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InsurancePlan {

    private boolean activeInsuredPlan;
    private String earnedAmount;

    /**
     * The plan is created before any key is read, so it is returned whenever the method returns. A
     * JSONException is printed, and any fields parsed before it are kept. The earned value is
     * formatted once here by LegacyFormatUtils, so getEarnedAmount yields text rather than a
     * number, and it stays null when no earned value was read.
     */
    public static InsurancePlan fromJson(JSONObject jsonObjectInsurancePlan) {
        InsurancePlan insurancePlan = null;
        try {
            insurancePlan = new InsurancePlan();

            if (!jsonObjectInsurancePlan.isNull("active_insured_plan")) {
                insurancePlan.setActiveInsuredPlan(jsonObjectInsurancePlan.getBoolean("active_insured_plan"));
            }
            JSONObject jsonObject = jsonObjectInsurancePlan.getJSONObject("earned");
            if (!jsonObjectInsurancePlan.isNull("earned")) {
                if (!jsonObject.isNull("value")) {
                    insurancePlan.setEarnedAmount(LegacyFormatUtils.formatEarnCoverageAmount(jsonObject.getDouble("value")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return insurancePlan;
    }

    public boolean isActiveInsuredPlan() {
        return activeInsuredPlan;
    }

    public void setActiveInsuredPlan(boolean activeInsuredPlan) {
        this.activeInsuredPlan = activeInsuredPlan;
    }

    public void setEarnedAmount(String earnedAmount) {
        this.earnedAmount = earnedAmount;
    }
    public String getEarnedAmount(){
        return earnedAmount;
    }
}
