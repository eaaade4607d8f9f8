// Stand-in for Huawei Health Kit's data.Value (not served): a numeric field value.
package com.huawei.hms.hihealth.data;

public final class Value {
    private final Number mValue;

    public Value(Number value) {
        mValue = value;
    }

    public int asIntValue() {
        return mValue.intValue();
    }

    @Override
    public String toString() {
        return String.valueOf(mValue);
    }
}
