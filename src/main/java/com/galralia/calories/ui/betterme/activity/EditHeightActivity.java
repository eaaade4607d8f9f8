/*
 * Edits a height in metric or imperial units and returns it to the caller as a string. The caller
 * passes the height and the unit system as extras. onCreate hides the unit toggle, fixes the unit,
 * and pre-fills either the meters field or the feet and inches pair. A shared TextWatcher rechecks
 * the range on every keystroke and enables the next button only between 0.8 and 2.50 m, or the
 * same span in inches. On next, validData reads the visible fields and goToNextScreen returns
 * either meters or decimal feet under "result".
 */
package com.galralia.calories.ui.betterme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.designsystem.view.BTFToggleButton;
import com.galralia.calories.utils.FormatUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class EditHeightActivity extends LokaliseAppCompatActivity {


    /**
     * Extra keys for the incoming height and unit system. The height is meters as a string for
     * metric, or decimal feet for imperial.
     */
    public static final String PROVISIONAL_HEIGHT = "prov_height";
    public static final String PROVISIONAL_HEIGHT_UNIT_SYSTEM = "prov_unit_system";

    private AppCompatButton mAcbNext;
    private BTFToggleButton mBTFTbUnitSystem;
    private BTFInputText mBTFItHeightImperialFt;
    private BTFInputText mBTFItHeightImperialIn;
    private BTFInputText mBTFItHeightMetric;
    private View mVHeightImperial;

    /**
     * Holds meters for metric or decimal feet for imperial, as text; this is the value returned to
     * the caller.
     */
    private String mHeight;
    private String mUnitSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_height);
        configureToolbar();
        instantiateViews();
        if (getIntent() != null) {
            // The toggle is hidden so that the unit stays the one the caller passed.
            mBTFTbUnitSystem.setVisibility(View.GONE);
            mUnitSystem = getIntent().getStringExtra(PROVISIONAL_HEIGHT_UNIT_SYSTEM);

            if (getUnitOfMeasure() != null && getUnitOfMeasure().equals(getString(R.string.imperial_param))) {
                mBTFTbUnitSystem.setChecked(BTFToggleButton.Checked.RIGHT);
                mHeight = getIntent().getStringExtra(PROVISIONAL_HEIGHT);
                if (mHeight != null) {
                    // Decimal feet are turned into total inches and then split, and the cast
                    // applies to fts before the division. For "5.5", 66 inches give 66 / 12 = 5 ft
                    // and 66 % 12 = 6 in; any fraction of an inch is dropped.
                    double fts = Double.parseDouble(mHeight) * 12;
                    mBTFItHeightImperialFt.setText(String.valueOf((int) fts / 12));
                    mBTFItHeightImperialIn.setText(String.valueOf((int) fts % 12));
                }
                mBTFItHeightMetric.setVisibility(View.GONE);
                mVHeightImperial.setVisibility(View.VISIBLE);
            } else {
                mBTFTbUnitSystem.setChecked(BTFToggleButton.Checked.LEFT);
                try {
                    // The raw extra is logged before parsing, so a crash report from this path
                    // carries the value.
                    FirebaseCrashlytics.getInstance().log("PROVISIONAL_HEIGHT: " + getIntent().getStringExtra(PROVISIONAL_HEIGHT));

                    String cms = getIntent().getStringExtra(PROVISIONAL_HEIGHT);
                    if (cms != null) {
                        // Reparsing normalizes the text, so "2" is shown as "2.0". A non-numeric
                        // extra is caught below and leaves the field empty.
                        mHeight = String.valueOf(Double.parseDouble(cms));
                        mBTFItHeightMetric.setText(mHeight);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mBTFItHeightMetric.setVisibility(View.VISIBLE);
                mVHeightImperial.setVisibility(View.GONE);
            }
        }
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_ic_over_flat_default_back, null));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Binds the views and wires the shared TextWatcher and the unit toggle. It then shows a ruler
     * and pre-fills the fields from mUnitSystem and mHeight as they stand when this method runs.
     */
    private void instantiateViews() {
        mAcbNext = findViewById(R.id.acb_next);
        mAcbNext.setOnClickListener(v -> validData());

        mVHeightImperial = findViewById(R.id.v_height_imperial);
        mBTFItHeightMetric = findViewById(R.id.b2g_it_height_metric);
        mBTFItHeightImperialFt = findViewById(R.id.b2g_it_height_imperial_ft);
        mBTFItHeightImperialIn = findViewById(R.id.b2g_it_height_imperial_in);

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An edit in any of the three fields reruns the range check, so the next button
            // follows the text as it is typed.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkNextButtonCondition();
            }
        };

        mBTFItHeightMetric.addTextChangedListener(tw);
        mBTFItHeightImperialFt.addTextChangedListener(tw);
        mBTFItHeightImperialIn.addTextChangedListener(tw);

        mBTFTbUnitSystem = findViewById(R.id.b2g_tb_unit_system);
        mBTFTbUnitSystem.setOnLeftClickListener(v -> {
            configureMetricRuler();
        });
        mBTFTbUnitSystem.setOnRightClickListener(v -> {
            configureImperialRuler();
        });
        if (getUnitOfMeasure() != null && getUnitOfMeasure().equals(getString(R.string.imperial_param))) {
            configureImperialRuler();
        } else {
            configureMetricRuler();
        }

        // An empty height leaves the next button disabled. Otherwise the text is read as whole
        // centimeters and shown in the current ruler.
        if (!TextUtils.isEmpty(getHeight())) {
            try {
                int cms = Integer.parseInt(getHeight());
                if (getUnitOfMeasure() != null && getUnitOfMeasure().equals(getString(R.string.imperial_param))) {
                    final double[] ftin = FormatUtils.Companion.cmToFeetAndInches(cms);
                    mBTFItHeightImperialFt.setText(String.valueOf(ftin[0]));
                    mBTFItHeightImperialIn.setText(String.valueOf(ftin[1]));
                } else {
                    mBTFItHeightMetric.setText(FormatUtils.Companion.formatHeightIntToMksString(cms));
                }
                mAcbNext.setEnabled(true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            mAcbNext.setEnabled(false);
        }
    }

    private String getHeight() {
        return mHeight;
    }

    private String getUnitOfMeasure() {
        return mUnitSystem;
    }

    private void checkNextButtonCondition() {
        // Left means metric, and that field holds meters, so the allowed range is 0.8 to 2.50.
        // Text that fails to parse leaves cms at 0, which disables the button.
        if (mBTFTbUnitSystem.isLeftChecked()) {
            if (!TextUtils.isEmpty(mBTFItHeightMetric.getText().toString())) {
                double cms = 0;
                try {
                    cms = Double.parseDouble(mBTFItHeightMetric.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // check range
                mAcbNext.setEnabled(cms >= 0.8 && cms <= 2.50);
            } else {
                mAcbNext.setEnabled(false);
            }
        } else {
            // Both feet and inches must be filled in. A parse failure leaves inches at 0, which is
            // below the lower bound, so the button stays disabled.
            if (!TextUtils.isEmpty(mBTFItHeightImperialFt.getText().toString()) && !TextUtils.isEmpty(mBTFItHeightImperialIn.getText().toString())) {
                double inches = 0;
                try {
                    double fts = Double.parseDouble(mBTFItHeightImperialFt.getText().toString());
                    double ins = Double.parseDouble(mBTFItHeightImperialIn.getText().toString());
                    // For example, 5 ft and 7 in give 67 inches, which is compared against 80 cm
                    // and 250 cm converted to inches.
                    inches = fts * 12 + ins;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                double from80CMtoInches = FormatUtils.Companion.cmToInches(80.0);
                double from250CMtoInches = FormatUtils.Companion.cmToInches(250.0);
                mAcbNext.setEnabled(inches >= from80CMtoInches && inches <= from250CMtoInches);
            } else {
                mAcbNext.setEnabled(false);
            }
        }
    }

    /**
     * Converts the feet and inches on screen to meters before switching; dividing by 100 keeps the
     * metric field on the meters scale that the range check expects. If either field fails to
     * parse, the metric field keeps its text and only the visibility changes.
     */
    private void configureMetricRuler() {
        try {
            double fts = Double.parseDouble(mBTFItHeightImperialFt.getText().toString());
            double ins = Double.parseDouble(mBTFItHeightImperialIn.getText().toString());
            final double inches = fts * 12 + ins;
            mBTFItHeightMetric.setText(String.valueOf(FormatUtils.Companion.inchesToCm(inches) / 100));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mBTFTbUnitSystem.setChecked(BTFToggleButton.Checked.LEFT);
        mVHeightImperial.setVisibility(View.GONE);
        mBTFItHeightMetric.setVisibility(View.VISIBLE);
    }

    private void configureImperialRuler() {
        try {
            double mks = Double.parseDouble(mBTFItHeightMetric.getText().toString());

            // Meters are multiplied by 100 because cmToFeetAndInches takes centimeters. If the
            // metric field fails to parse, the conversion is skipped and the imperial fields keep
            // their text.
            final double[] ftin = FormatUtils.Companion.cmToFeetAndInches(mks * 100);
            mBTFItHeightImperialFt.setText(String.valueOf(ftin[0]));
            mBTFItHeightImperialIn.setText(String.valueOf(ftin[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mBTFTbUnitSystem.setChecked(BTFToggleButton.Checked.RIGHT);
        mVHeightImperial.setVisibility(View.VISIBLE);
        mBTFItHeightMetric.setVisibility(View.GONE);
    }

    /**
     * Runs from the next button. Metric text is normalized through Double. Imperial input becomes
     * decimal feet, so 5 ft 6 in gives 66 / 12 = 5.5 and "5.5" is returned.
     */
    private void validData() {
        if (mBTFTbUnitSystem.isLeftChecked()) {
            mHeight = String.valueOf(Double.parseDouble(mBTFItHeightMetric.getText().toString()));
        } else {
            double fts = Double.parseDouble(mBTFItHeightImperialFt.getText().toString());
            double ins = Double.parseDouble(mBTFItHeightImperialIn.getText().toString());
            final double inches = fts * 12 + ins;
            final double ft = inches / 12; // height in feet
            mHeight = String.valueOf(ft);
        }
        goToNextScreen();
    }

    private void goToNextScreen() {
        Intent resultIntent = new Intent();
        // data to return
        resultIntent.putExtra("result", mHeight);
        // Activity finished ok, return the data
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
