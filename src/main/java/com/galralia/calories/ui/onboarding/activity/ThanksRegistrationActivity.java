/*
 * Shows a thanks screen after registration whose start button opens SyncEntireExternalAppActivity,
 * while the back key opens an exit dialog instead of leaving.
 */
package com.galralia.calories.ui.onboarding.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.utils.DialogUtils;

public class ThanksRegistrationActivity extends LokaliseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_thanks_registration);
        AppCompatButton button = findViewById(R.id.acb_start);
        button.setOnClickListener(view -> goToNextScreen());
    }

    /**
     * Being protected, this can be overridden to change where the start button leads; this
     * activity is not finished, so it stays on the back stack.
     */
    protected void goToNextScreen() {
        Intent intent = new Intent(this, SyncEntireExternalAppActivity.class);
        startActivity(intent);
    }

    /**
     * The default back handling is not called, so back only shows the exit dialog.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showExitOnBackDialog(this);
    }
}
