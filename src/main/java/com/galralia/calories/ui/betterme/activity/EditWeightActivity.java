package com.galralia.calories.ui.betterme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.utils.FormatUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Screen where the user enters a weight in kilograms or pounds. Next is enabled only while the
 * value lies within the WeightLimit range, or that range converted to pounds when the imperial
 * ruler is shown.
 */
public class EditWeightActivity extends LokaliseAppCompatActivity {

    //Key to get/put data into the bundle
    public static final String PROVISIONAL_WEIGHT = "prov_weight";
    /**
     * Unit-system extra. Only a value equal to R.string.imperial_param selects the imperial ruler;
     * any other non-null value selects the metric ruler.
     */
    public static final String PROVISIONAL_WEIGHT_UNIT_SYSTEM = "prov_unit_system";

    private BTFInputText mBTFItWeight;

    private boolean mIsMetricRuler;
    private String mUnitSystem;
    private String mWeight;
    private boolean mIsNewActivity;

    //View
    private TextView mTvDescriptionBtn;
    private AppCompatButton mAcbNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_weight);
        FirebaseCrashlytics.getInstance().log("WeightRegistrationActivity - onCreate()");
        configureToolbar();
        // getIntentData needs the layout, which setContentView loads first. It also has to run
        // before initUnitOfMeasure, which reads mWeight and mUnitSystem.
        getIntentData();
        // The views must be bound before initUnitOfMeasure, which uses mBTFItWeight and mAcbNext.
        instantiateViews();
        initUnitOfMeasure();
    }

    /**
     * Method to configure the toolbar
     */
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

    /**
     * Method to configure button up
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Method to get data received via intent
     */
    private void getIntentData() {
        if (getIntent() != null) {
            TextView tvHeadTitle = findViewById(R.id.tv_head_title);
            tvHeadTitle.setText(R.string.what_is_your_weight);
            mWeight = getIntent().getStringExtra(PROVISIONAL_WEIGHT);
            mUnitSystem = getIntent().getStringExtra(PROVISIONAL_WEIGHT_UNIT_SYSTEM);
            mIsNewActivity = getIntent().getBooleanExtra("extra_is_new_activity", false);
        }
    }

    /**
     * Method to configure the unit of measurement
     */
    private void initUnitOfMeasure() {
        // A received weight is shown only when both the unit and the weight extras are present.
        // Otherwise the metric ruler is used and Next starts disabled.
        if (getUnitOfMeasure() != null && !TextUtils.isEmpty(getWeight())) {
            if (getUnitOfMeasure().equals(getString(R.string.imperial_param))) {
                configureImperialRuler();
            } else {
                configureMetricRuler();
            }
            // If the field held no number, the ruler conversion above was skipped, so this shows
            // the received weight exactly as given. Setting the text also runs the text watcher's
            // range check.
            mBTFItWeight.setText(getWeight());
            setWeight(getFormatWeight());
        } else {
            configureMetricRuler();
            mAcbNext.setEnabled(false);
        }
        mBTFItWeight.setExtraTextColor(ResourcesCompat.getColor(getResources(), R.color.text_body, null));
    }

    /**
     * Method to obtain the weight
     */
    private String getWeight() {
        FirebaseCrashlytics.getInstance().log("Weight (is editing): " + mWeight);
        return mWeight;
    }

    /**
     * Method to obtain the unit of measure
     *
     * @return String - unit of measure
     */
    private String getUnitOfMeasure() {
        return mUnitSystem;
    }

    /**
     * Method to return the entered weight to the caller and close the screen
     */
    private void goToNextScreen() {
        // Next returns a result only when the screen was opened with extra_is_new_activity set to
        // true. Otherwise clicking it does nothing.
        if (mIsNewActivity) {
            Intent returnIntent = new Intent();
            // The value is in the unit currently shown, with its leading zeros stripped; for
            // example "075" becomes "75".
            returnIntent.putExtra("result", getFormatWeight());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Method to initialize the views
     */
    private void instantiateViews() {
        mTvDescriptionBtn = findViewById(R.id.tv_description_bottom);
        mAcbNext = findViewById(R.id.acb_next);
        mAcbNext.setOnClickListener(view -> goToNextScreen());
        mBTFItWeight = findViewById(R.id.b2g_it_weight);
        mBTFItWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every edit re-runs the range check, which updates Next and the footer text.
                setWeight(getFormatWeight());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Method to set the format of the weight
     *
     * @return the weight without leading zeros
     */
    private CharSequence getFormatWeight() {
        CharSequence formatWeight = mBTFItWeight.getText().toString();
        // This removes every leading zero. For example "0075" becomes "75", "0" becomes "", and
        // "0.5" becomes ".5", which still parses as 0.5.
        while (formatWeight.length() >= 1 && formatWeight.charAt(0) == '0') {
            formatWeight = formatWeight.toString().substring(1);
        }
        return formatWeight;
    }

    /**
     * Method to check that the weight entered by the user is within limits
     *
     * @param weight the entered weight
     */
    private void setWeight(CharSequence weight) {
        // Text that fails to parse leaves this at 0. That is below the minimum, so Next stays
        // disabled.
        double dWeight = 0;
        boolean inLimit = false;
        if (weight != null && weight.length() > 0) {
            try {
                dWeight = Double.parseDouble(weight.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (mIsMetricRuler) {
                // Both bounds are inclusive, so 30 and 200 are accepted.
                if (!(dWeight < WeightLimit.MIN_WEIGHT.getKey()) && !(dWeight > WeightLimit.MAX_WEIGHT.getKey())) {
                    inLimit = true;
                }
            } else {
                // The pound limits are the kilogram limits passed through kgToPound, so both
                // rulers accept the same physical range.
                double pounds = FormatUtils.Companion.kgToPound((WeightLimit.MIN_WEIGHT.getKey()));
                double kg =FormatUtils.Companion.kgToPound((WeightLimit.MAX_WEIGHT.getKey()));
                if (!(dWeight < pounds) && !(dWeight > kg)) {
                    inLimit = true;
                }
            }
        }
        configureNextButton(inLimit);
    }

    /**
     * Method to enable the next button and establish the message for the Bottom Description
     */
    private void configureNextButton(boolean enabled) {
        if (enabled) {
            mAcbNext.setEnabled(true);
            mTvDescriptionBtn.setText(R.string.footer_weight);
        } else {
            mAcbNext.setEnabled(false);
            mTvDescriptionBtn.setText(getString(R.string.footer_weight_empty));
        }
    }

    /**
     * Method to convert the weight value by changing from pounds to kilograms and
     * set the metric unit text
     */
    private void configureMetricRuler() {
        try {
            // This reads the field as pounds. Empty or non-numeric text throws and is caught, so
            // only the unit label and the ruler flag change.
            double pounds = Double.parseDouble(String.valueOf(getFormatWeight()));
            double kg =FormatUtils.Companion.poundToKg(pounds);
            mBTFItWeight.setText(String.valueOf(kg));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mBTFItWeight.setExtraText(getString(R.string.mks_weight_unit_param));
        // setWeight uses this flag to choose between the kilogram limits and the pound limits.
        mIsMetricRuler = true;
    }

    /**
     * Method to convert the weight value by changing from kilograms to pounds and
     * set the imperial unit text
     */
    private void configureImperialRuler() {
        try {
            // This reads the field as kilograms. If parsing fails, the text is left as it is and
            // only the label and the flag change.
            double kg = Double.parseDouble(String.valueOf(getFormatWeight()));
            double pounds =FormatUtils.Companion.kgToPound(kg);
            mBTFItWeight.setText(String.valueOf(pounds));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mBTFItWeight.setExtraText(getString(R.string.imperial_weight_unit_param));
        mIsMetricRuler = false;
    }

    /**
     * Enum to declare the limits of the weight in kilograms.
     */
    private enum WeightLimit {
        /**
         * These limits are in kilograms. The pound limits are derived from them at check time.
         */
        MIN_WEIGHT(30), MAX_WEIGHT(200);

        private final int weight;

        WeightLimit(int weight) {
            this.weight = weight;
        }

        public int getKey() {
            return weight;
        }
    }
}
