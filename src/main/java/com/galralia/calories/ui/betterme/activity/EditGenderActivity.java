/*
 * Lets the user pick male or female and returns the choice to the caller. onCreate wires both
 * option views and preselects one from the cached auth user's gender. A tap restyles both options
 * through configureImageSelect, which also sets the two flags, and then validData schedules
 * mUpdateTimeTask on mHandler 400 ms later. That task puts the male flag into the result intent
 * and finishes the activity, so the caller reads a single boolean.
 */
package com.galralia.calories.ui.betterme.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.controller.AuthUserController;

public class EditGenderActivity extends LokaliseAppCompatActivity {


    /**
     * Created with the activity on the main thread, so delayed tasks posted to it run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler();

    private View mIbSexMale;
    private View mIbSexFemale;
    /**
     * After any selection exactly one of the two flags is true; both are false until the first
     * selection.
     */
    private boolean mIsSexFemale;
    private boolean mIsSexMale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gender);
        configureToolbar();
        mIbSexMale = findViewById(R.id.v_male);
        mIbSexMale.setOnClickListener(view -> {
            configureImageSelect("male");
            validData();
        });
        mIbSexFemale = findViewById(R.id.v_female);
        mIbSexFemale.setOnClickListener(view -> {
            configureImageSelect("female");
            validData();
        });
        // Preselecting from the stored gender only restyles the options. validData is not called
        // here, so the screen stays open until the user taps.
        if (!TextUtils.isEmpty(String.valueOf(AuthUserController.getInstance().getAuthUser().getGender()).trim()))
            configureImageSelect(String.valueOf(AuthUserController.getInstance().getAuthUser().getGender()).trim());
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
     * Male styling is chosen for "male" or "M"; any other non-empty value, such as "female" or
     * "F", takes the female branch. An empty value changes neither the views nor the flags.
     */
    private void configureImageSelect(String sex) {
        if (!TextUtils.isEmpty(sex)) {
            AppCompatImageView maleIcon = this.findViewById(R.id.iv_sex_male);
            AppCompatImageView femaleIcon = this.findViewById(R.id.iv_sex_female);
            TextView maleText = this.findViewById(R.id.tv_male);
            TextView femaleText = this.findViewById(R.id.tv_female);

            if (sex.equals("male") || sex.equals("M")) {
                // Colors and backgrounds are applied only while the activity is not finishing, but
                // the flags below are set either way.
                if (!isFinishing() && getResources() != null) {
                    maleIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                    femaleIcon.setColorFilter(ContextCompat.getColor(this, R.color.greyscale_90), PorterDuff.Mode.MULTIPLY);
                    maleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.greyscale_white, null));
                    femaleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.greyscale_90, null));
                    mIbSexMale.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_bg_greyscale_90_rounded_32_stroke_greyscale_90, null));
                    mIbSexFemale.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_bg_secondary_garlalio_button, null));
                }
                mIsSexMale = true;
                mIsSexFemale = false;
            } else {
                maleIcon.setColorFilter(ContextCompat.getColor(this, R.color.greyscale_90), PorterDuff.Mode.MULTIPLY);
                femaleIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                if (!isFinishing() && getResources() != null) {
                    maleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.greyscale_90, null));
                    femaleText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.greyscale_white, null));
                    mIbSexMale.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_bg_secondary_garlalio_button, null));
                    mIbSexFemale.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rb_bg_greyscale_90_rounded_32_stroke_greyscale_90, null));
                }
                mIsSexMale = false;
                mIsSexFemale = true;
            }
        }
    }

    /**
     * Does nothing until a choice has been made. Each tap posts one more task, and each task sends
     * the flag value that is current when it runs.
     */
    private void validData() {
        if (mIsSexMale || mIsSexFemale) {
            // The 400 ms delay lets the new highlight be drawn before the screen closes.
            mHandler.postDelayed(mUpdateTimeTask, 400);
        }
    }

    /**
     * Only the male flag is returned, under "isSexMale"; false means female was chosen.
     */
    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {

            Intent resultIntent = new Intent();
            resultIntent.putExtra("isSexMale", mIsSexMale);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    };
}
