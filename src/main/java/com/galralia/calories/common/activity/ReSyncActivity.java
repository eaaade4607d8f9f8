/*
 * Screen where, after the user taps continue, the code asks for whichever Samsung Health
 * permission group is still missing and then opens MainActivity with the incoming extras. The int
 * intent extra picks where checking starts. The permission result listener re-enters
 * requestIntegrationsPermissions. Because mIsShRequested is set before any request, that second
 * pass returns false and navigates away, so each activity instance makes at most one Samsung
 * Health request.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.dialog.BTFLoadingDialog;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.samsunghealth.SamsungUtils;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Map;

public class ReSyncActivity extends LokaliseAppCompatActivity {

    /**
     * Any value other than 1, 2 or 3 is handled like a missing extra, and no permission is
     * requested.
     */
    public static final String EXTRA_INT_SH_PERMISSIONS_NEEDED =
            "sh_permissions_needed";

    private static final String TAG = "ReSyncActivity";
    /**
     * Default when the extra is absent. The switch maps it, and any unknown value, to returning
     * false, so the activity goes straight to MainActivity.
     */
    private static final int INVALID_PERMISSION = 0;

    /**
     * Switch fall-through checks general, then steps, then training permissions. So this value
     * covers all three groups, 2 skips the general check, and 3 checks training only.
     */
    public static final int ALL_PERMISSIONS = 1;

    public static final int STEPS_PERMISSIONS = 2;

    public static final int TRAININGS_PERMISSIONS = 3;

    private BTFLoadingDialog mLoadingDialog;


    /**
     * Set just before a request is issued, so the listener's re-entry skips the switch and
     * navigates instead of asking again.
     */
    private boolean mIsShRequested;
    private int mShPermissionsNeeded;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_sync);
        // Pads the root view by the system bar top and bottom insets while keeping its own left
        // and right padding. It then consumes the insets so child views don't apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        mLoadingDialog = new BTFLoadingDialog(this);
        // With no intent, the field keeps its default 0, which equals INVALID_PERMISSION.
        if (getIntent() != null) {
            mShPermissionsNeeded = getIntent().
                    getIntExtra(EXTRA_INT_SH_PERMISSIONS_NEEDED,
                    INVALID_PERMISSION);
        }

        Button continueButton = findViewById(R.id.b_continue);

        // The dialog stays up while a request is pending and is dismissed only in
        // goToMainActivity.
        continueButton.setOnClickListener(view -> {
                mLoadingDialog.show();
                requestIntegrationsPermissions();
        });
    }

    private void requestIntegrationsPermissions() {
        Log.d(TAG, "requestIntegrationsPermissions()");
        if (!requestSamsungHealthPermissions()) {
            goToMainActivity();
        }
    }

    /**
     * Copies every incoming extra to MainActivity, then finishes, so this screen is removed from
     * the back stack.
     */
    private void goToMainActivity() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        Log.d(TAG, "goToMainActivity()");
        Intent intent = new Intent(ReSyncActivity.this,
                MainActivity.class);

        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    private boolean requestSamsungHealthPermissions() {

        if (!mIsShRequested) {
            // Built on each call but used only when a request is issued. Any denied key makes the
            // listener log out of Samsung Health first. Success or failure of that logout, like a
            // full grant, re-enters requestIntegrationsPermissions, which then finds
            // mIsShRequested set and opens MainActivity.
            HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> mPermissionListener =
                    result -> {
                        Map<HealthPermissionManager.PermissionKey, Boolean> resultMap =
                                result.getResultMap();
                        if (resultMap.containsValue(Boolean.FALSE)) {
                            // Check whether one or more permissions are denied.
                            SamsungUtils.getInstance(ReSyncActivity.this)
                                    .logout(ReSyncActivity.this, new IApiFacadeListener () {

                                        @Override
                                        public void onSuccess(int statusCode, String response) {
                                            requestIntegrationsPermissions();
                                        }

                                        @Override
                                        public void onFailure(int statusCode, String response,
                                                              Throwable throwable) {
                                            requestIntegrationsPermissions();
                                        }
                                    });
                        } else {
                            requestIntegrationsPermissions();
                        }
                    };
            // Cases have no break, so a group that is already granted falls through to the next
            // check. Example: value 1 with general permissions granted but steps missing sets the
            // flag, requests steps and returns true. If every checked group is granted, control
            // leaves the switch and returns false.
            switch (mShPermissionsNeeded) {
                default:
                case INVALID_PERMISSION:
                    return false;
                case ALL_PERMISSIONS:
                    if (!SamsungUtils.getInstance(ReSyncActivity.this)
                            .hasPermissions()) {
                        //General permissions
                        mIsShRequested = true;
                        SamsungUtils.getInstance(ReSyncActivity.this)
                                .requestPermissions(mPermissionListener);
                        return true;
                    }
                case STEPS_PERMISSIONS:
                    if (!SamsungUtils.getInstance(ReSyncActivity.this)
                            .hasStepsPermissions()) {
                        //Steps Permissions
                        mIsShRequested = true;
                        SamsungUtils.getInstance(ReSyncActivity.this)
                                .requestStepsPermissions(mPermissionListener);
                        return true;
                    }
                case TRAININGS_PERMISSIONS:
                    if (!SamsungUtils.getInstance(ReSyncActivity.this)
                            .hasTrainingPermissions()) {
                        //Training Permissions
                        mIsShRequested = true;
                        SamsungUtils.getInstance(ReSyncActivity.this)
                                .requestTrainingPermissions(mPermissionListener);
                        return true;
                    }
            }
        }
        // Reached when a request was already made, or when every checked group is granted; the
        // caller then navigates to MainActivity.
        return false;
    }
}
