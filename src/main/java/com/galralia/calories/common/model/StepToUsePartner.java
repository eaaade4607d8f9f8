/*
 * Holds one step of instructions, identified by id, linked to a provider service id, and carrying
 * a description and an order position. jsonToStepToUsePartner fills it from JSON using the same
 * skip-if-missing-or-null pattern as the Reward and Metric parsers.
 */
package com.galralia.calories.common.model;

import org.json.JSONException;
import org.json.JSONObject;

public class StepToUsePartner {

    private int id;
    private int serviceByProvider;
    private String description;
    /**
     * Position value as given by JSON; nothing here sorts steps by it.
     */
    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServiceByProvider() {
        return serviceByProvider;
    }

    public void setServiceByProvider(int serviceByPorvider) {
        this.serviceByProvider = serviceByPorvider;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Never returns null; missing or null keys keep their defaults of 0 or null. A value of the
     * wrong type, such as "order":"first", throws a JSONException, which is printed, and any field
     * read after it stays unset.
     */
    public static StepToUsePartner jsonToStepToUsePartner(JSONObject objectStep) {
        StepToUsePartner stepToUsePartner = new StepToUsePartner();

        try {
            if (!objectStep.isNull("id")) {
                stepToUsePartner.setId(objectStep.getInt("id"));
            }
            if (!objectStep.isNull("service_by_provider")) {
                stepToUsePartner.setServiceByProvider(objectStep.getInt("service_by_provider"));
            }
            if (!objectStep.isNull("description")) {
                stepToUsePartner.setDescription(objectStep.getString("description"));
            }
            if (!objectStep.isNull("order")) {
                stepToUsePartner.setOrder(objectStep.getInt("order"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return stepToUsePartner;
    }
}
