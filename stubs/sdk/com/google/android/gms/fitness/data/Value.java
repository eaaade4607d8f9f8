// Stand-in for Google Fit's data.Value (not served): a field's value, a number or a text.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Object mValue;

    public Value(Object value) {
        mValue = value;
    }

    public int asInt() {
        return ((Number) mValue).intValue();
    }

    public float asFloat() {
        return ((Number) mValue).floatValue();
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
