// Stand-in for Huawei Health Kit's SettingController (not served): sign-in for Health Kit scopes, answered from the device data file's granted scopes.
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hms.hihealth.result.HealthKitAuthResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SettingController {
    static final String ACTION_AUTHORIZE = "com.huawei.hms.hihealth.action.AUTHORIZE";
    static final String EXTRA_SCOPES = "scopes";

    private List<String> mRequestedScopes = Collections.emptyList();

    SettingController() {
    }

    /** The sign-in screen's intent; its answer is then read with parseHealthKitAuthResultFromIntent. */
    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        mRequestedScopes = scopes != null ? Arrays.asList(scopes) : Collections.emptyList();
        return new Intent(ACTION_AUTHORIZE).putExtra(EXTRA_SCOPES, scopes);
    }

    /** The user's answer is the data file's: success when every scope last asked for is granted there. */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        return new HealthKitAuthResult(HuaweiHiHealth.check(mRequestedScopes), mRequestedScopes);
    }
}
