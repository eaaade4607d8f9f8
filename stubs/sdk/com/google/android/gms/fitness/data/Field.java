// Stand-in for Google Fit's data.Field (not served): a named field of a data type.
package com.google.android.gms.fitness.data;

public final class Field {
    private final String mName;

    Field(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
