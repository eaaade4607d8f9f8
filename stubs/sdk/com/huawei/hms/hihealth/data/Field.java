// Stand-in for Huawei Health Kit's data.Field (not served): a named field of a data type.
package com.huawei.hms.hihealth.data;

public final class Field {
    private final String mName;

    Field(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
