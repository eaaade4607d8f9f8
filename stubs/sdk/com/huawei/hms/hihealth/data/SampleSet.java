// Stand-in for Huawei Health Kit's data.SampleSet (not served): the sample points a read returns.
package com.huawei.hms.hihealth.data;

import java.util.List;

public final class SampleSet {
    private final List<SamplePoint> mSamplePoints;

    public SampleSet(List<SamplePoint> samplePoints) {
        mSamplePoints = samplePoints;
    }

    public List<SamplePoint> getSamplePoints() {
        return mSamplePoints;
    }
}
