// Stand-in for Huawei Health Kit's result.ActivityRecordReply (not served): the records a read returns.
package com.huawei.hms.hihealth.result;

import com.huawei.hms.hihealth.data.ActivityRecord;

import java.util.List;

public final class ActivityRecordReply {
    private final List<ActivityRecord> mActivityRecords;

    public ActivityRecordReply(List<ActivityRecord> activityRecords) {
        mActivityRecords = activityRecords;
    }

    public List<ActivityRecord> getActivityRecords() {
        return mActivityRecords;
    }
}
