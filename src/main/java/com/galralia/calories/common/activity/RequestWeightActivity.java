/*
 * Prompts for a new weight: its one button opens EditWeightActivity in editing mode. When that
 * screen returns OK, WeightUtil.setWeight saves the weight from the returned intent; in every case
 * the screen then closes.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterme.activity.EditWeightActivity;
import com.galralia.calories.utils.WeightUtil;

/**
 * Shown whenever we need an update of weight to input it
 */
public class RequestWeightActivity extends LokaliseAppCompatActivity {
    public static final int ADD_WEIGHT_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_weight);

        Button buttonWeight = findViewById(R.id.b_weight);
        buttonWeight.setOnClickListener(view -> goToNextScreen());

    }

    private void goToNextScreen() {
        Intent myIntent = new Intent(this, EditWeightActivity.class);
        // Opens the edit screen in editing mode.
        myIntent.putExtra("extra_is_editing", true);
        startActivityForResult(myIntent, ADD_WEIGHT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for this request code is saved.
        if (requestCode == ADD_WEIGHT_REQUEST_CODE && resultCode == RESULT_OK) {
            WeightUtil.setWeight(data, this, false);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Runs whatever the result, so a cancelled edit also closes this prompt.
        finish();

    }


}
