/*
 * Holds a named coverage group and its services. fromJson builds it from JSON, mapping each
 * "services" element through Mapper.jsonToCoverageService and dropping null results.
 */
package com.galralia.calories.common.model;

import com.galralia.calories.data.legacy.Mapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoverageGroup {
    private String name;
    private List<CoverageService> services;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setServices(List<CoverageService> services) {
        this.services = services;
    }

    public List<CoverageService> getServices() {
        return this.services;
    }

    /**
     * Returns the group even after a JSONException, with the name set if "group" was read before
     * the failure.
     */
    public static CoverageGroup fromJson(JSONObject coverageGroupJSONObject) {
        CoverageGroup coverageGroup = null;
        try {
            coverageGroup = new CoverageGroup();
            if (!coverageGroupJSONObject.isNull("group")) {
                coverageGroup.setName(coverageGroupJSONObject.getString("group"));
            }
            if (!coverageGroupJSONObject.isNull("services")) {
                JSONArray servicesArray = coverageGroupJSONObject.getJSONArray("services");
                // A present but empty array gives an empty list, while an absent key leaves
                // services null. If any element throws, the list is never attached, so services
                // also stays null.
                List<CoverageService> coverageServices = new ArrayList();
                for (int i = 0; i < servicesArray.length(); i++) {
                    CoverageService service = Mapper.jsonToCoverageService(servicesArray.getJSONObject(i));
                    if (service != null) {
                        coverageServices.add(service);
                    }
                }
                coverageGroup.setServices(coverageServices);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        return coverageGroup;
    }

}
