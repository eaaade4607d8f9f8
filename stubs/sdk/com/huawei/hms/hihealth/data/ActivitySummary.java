// Stand-in for Huawei Health Kit's data.ActivitySummary (not served): an activity record's totals as sample points.
package com.huawei.hms.hihealth.data;

import java.util.List;

public final class ActivitySummary {
    private final List<SamplePoint> mDataSummary;

    public ActivitySummary(List<SamplePoint> dataSummary) {
        mDataSummary = dataSummary;
    }

    public List<SamplePoint> getDataSummary() {
        return mDataSummary;
    }
}
