/*
 * Pairs a file name string with a JSONObject of data. Both are set by the constructor and can be
 * swapped through setters, and the object is stored as the very reference given.
 */
package com.galralia.calories.common.model;

import org.json.JSONObject;

public class GenericDataOfSheetDialog {
    private String name_file;
    private JSONObject allData;

    public GenericDataOfSheetDialog(String name_file, JSONObject allData) {
        this.name_file = name_file;
        this.allData = allData;
    }

    public String getName_file() {
        return name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public JSONObject getAllData() {
        return allData;
    }

    public void setAllData(JSONObject allData) {
        this.allData = allData;
    }
}
