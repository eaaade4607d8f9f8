/*
 * Birthday editor with separate day, month and year fields. It prefills them from a
 * "day/month/year" extra and moves between fields as each fills up or is cleared, using an order
 * that depends on the app language. The next button is enabled only while all three fields hold
 * positive numbers. Saving checks the date against the current year, the length of the month and a
 * pattern. When all pass, the screen finishes after a short delay with "year-month-day" as the
 * "result" extra; otherwise it marks the offending fields.
 */
package com.galralia.calories.ui.betterme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.utils.FormatUtils;

import java.util.Calendar;
import java.util.Objects;

public class EditBornActivity extends LokaliseAppCompatActivity {
    /**
     * Intent extra key holding a starting date split on "/" as day, month, year, e.g. "7/5/1990".
     */
    public static final String PROVISIONAL_DATE = "prov_date";

    private BTFInputText mBTFItDay, mBTFItMonth, mBTFItYear;
    private AppCompatButton mAcbNext;
    /**
     * Zero means not set; onCreate only fills fields whose value is non-zero.
     */
    private int mYear, mMonth, mDay;
    private String mDateSelected;
    /**
     * Becomes true once the month or day field holds text and is reset when either is emptied.
     * Emptying the year field moves focus back only while it is true.
     */
    private boolean mIsChangedMonthInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_born);
        configureToolbar();
        instantiateViews();

        // With no extra, all three values stay 0, so the fields start empty and the button starts
        // disabled.
        if(!TextUtils.isEmpty(getIntent().getStringExtra(PROVISIONAL_DATE))){
            // Example: "7/5/1990" gives mDay 7, mMonth 5 and mYear 1990. The button is enabled
            // directly because setText below runs the watchers in a different order.
            String [] date = Objects.requireNonNull(getIntent().getStringExtra(PROVISIONAL_DATE)).split("/");
            mYear = Integer.parseInt(date[2]);
            mMonth = Integer.parseInt(date[1]);
            mDay = Integer.parseInt(date[0]);
            mAcbNext.setEnabled(true);
        }

        if (mYear != 0)
            mBTFItYear.setText(String.valueOf(mYear));

        if (mMonth != 0)
            mBTFItMonth.setText(String.valueOf(mMonth));

        if (mDay != 0)
            mBTFItDay.setText(String.valueOf(mDay));
    }

    private void configureToolbar() {
        Toolbar t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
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

    private void instantiateViews() {

        // Shared by all three fields and added after each field's own watcher, so any edit
        // rechecks the button.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        mBTFItYear = findViewById(R.id.b2g_it_year);
        mBTFItYear.setContentDescription("b2g_it_year");
        mBTFItYear.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Four digits mean the year is complete, so the keyboard is hidden.
                if(s.toString().length() == 4){
                    hideKeyboard(EditBornActivity.this);
                }else if(mIsChangedMonthInput && s.toString().length() == 0){
                    // Clearing the year steps back to the field before it: month for "pt", "es"
                    // and "pt-rBR", day for the others.
                    switch (FormatUtils.Companion.getLanguage()){
                        case "pt":
                        case "es":
                        case "pt-rBR":
                            mBTFItMonth.callOnClick(mBTFItMonth);
                            break;
                        default:
                            mBTFItDay.callOnClick(mBTFItDay);
                            break;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mBTFItMonth = findViewById(R.id.b2g_it_month);
        mBTFItMonth.setContentDescription("b2g_it_month");
        mBTFItMonth.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0){
                    mIsChangedMonthInput = true;
                }
                // Two digits complete the month: in "pt", "es" and "pt-rBR" the year comes next,
                // otherwise the day does.
                if(s.toString().length() == 2){
                    switch (FormatUtils.Companion.getLanguage()){
                        case "pt":
                        case "es":
                        case "pt-rBR":
                            mBTFItYear.callOnClick(mBTFItYear);
                            break;
                        default:
                            mBTFItDay.callOnClick(mBTFItDay);
                            break;
                    }
                }else if(mIsChangedMonthInput && s.toString().length() == 0){
                    mIsChangedMonthInput = false;
                    if("es".equals(FormatUtils.Companion.getLanguage()) || "pt".equals(FormatUtils.Companion.getLanguage())
                            || "pt-rBR".equals(FormatUtils.Companion.getLanguage())){
                        mBTFItDay.callOnClick(mBTFItDay);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mBTFItDay = findViewById(R.id.b2g_it_day);
        mBTFItDay.setContentDescription("b2g_it_day");
        mBTFItDay.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0)
                    mIsChangedMonthInput = true;
                // Two digits complete the day: in "pt", "es" and "pt-rBR" the month comes next,
                // otherwise the year does. Together with the month watcher this gives day, month,
                // year for those languages and month, day, year for the rest.
                if(s.toString().length() == 2){
                    switch (FormatUtils.Companion.getLanguage()){
                        case "pt":
                        case "es":
                        case "pt-rBR":
                            mBTFItMonth.callOnClick(mBTFItMonth);
                            break;
                        default:
                            mBTFItYear.callOnClick(mBTFItYear);
                            break;
                    }
                }else if(mIsChangedMonthInput && s.toString().length() == 0){
                    mIsChangedMonthInput = false;
                    // Clearing the day steps back to the month only outside "pt", "es" and
                    // "pt-rBR", where month comes before day.
                    if(!("es".equals(FormatUtils.Companion.getLanguage()) || "pt".equals(FormatUtils.Companion.getLanguage())
                            || "pt-rBR".equals(FormatUtils.Companion.getLanguage()))){
                        mBTFItMonth.callOnClick(mBTFItMonth);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The field references were taken above, so the views can be removed and re-added in day,
        // month, year order for these languages.
        if ("es".equals(FormatUtils.Companion.getLanguage()) || "pt".equals(FormatUtils.Companion.getLanguage())
                || "pt-rBR".equals(FormatUtils.Companion.getLanguage())) {
            LinearLayout v = findViewById(R.id.v_content_inputs);
            v.removeAllViews();
            v.addView(mBTFItDay, 0);
            v.addView(mBTFItMonth, 1);
            v.addView(mBTFItYear, 2);
        }

        mBTFItYear.addTextChangedListener(textWatcher);
        mBTFItMonth.addTextChangedListener(textWatcher);
        mBTFItDay.addTextChangedListener(textWatcher);

        mAcbNext = (AppCompatButton) findViewById(R.id.acb_next);
        mAcbNext.setOnClickListener(view -> saveBirthday());
    }

    private void checkButtonState() {
        // Each field must be non-empty and parse to more than zero, so "0" or "00" keeps the
        // button disabled.
        mAcbNext.setEnabled(!TextUtils.isEmpty(mBTFItYear.getText().toString())
                        && Integer.parseInt(mBTFItYear.getText().toString()) > 0
                        && !TextUtils.isEmpty(mBTFItMonth.getText().toString())
                        && Integer.parseInt(mBTFItMonth.getText().toString()) > 0
                        && !TextUtils.isEmpty(mBTFItDay.getText().toString())
                        && Integer.parseInt(mBTFItDay.getText().toString()) > 0);
    }

    /**
     * Return the selected date as result and close the screen
     */
    private void goToNextScreen() {
        // Waits 500 ms, then returns mDateSelected under "result" with RESULT_OK.
        new Handler().postDelayed(() -> {
            Intent result = new Intent();
            result.putExtra("result", mDateSelected);
            setResult(Activity.RESULT_OK, result);
            EditBornActivity.this.finish();
        },500);
    }

    /**
     * Validate the entered year, month and day
     */
    private void saveBirthday() {
        mYear = Integer.parseInt(mBTFItYear.getText().toString());
        mMonth = Integer.parseInt(mBTFItMonth.getText().toString());
        mDay = Integer.parseInt(mBTFItDay.getText().toString());

        // No zero padding is added: 1990, 5 and 7 give "1990-5-7", which the pattern below accepts
        // through its optional leading zeros.
        mDateSelected = mYear + "-" + mMonth + "-" + mDay;

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // The year must be before the current one and the day and month no larger than 31 and 12.
        // isCorrectDayDate then checks the real length of the month.
        if (mYear < currentYear && mDay <= 31 && mMonth <= 12) {
            if(isCorrectDayDate()) {

                if (mDateSelected.length() > 0) {
                    // Accepts only years from 1900 to 2099, months 1 to 12 and days 1 to 31. For
                    // example, year 1899 passes the checks above but fails here.
                    if (mDateSelected.matches("^(19" +
                            "|20)\\d{2}[\\-](0?[1-9]|1[0-2])[\\-](0?[1-9]|[12]\\d|3[01])$")) {

                        goToNextScreen();
                    } else {
                        mBTFItYear.setError(" ");
                        mBTFItMonth.setError(" ");
                        mBTFItDay.setError(" ");
                    }
                }
            }else{
                mBTFItDay.setError(" ");
            }
        } else {
            // Only one field is marked, in this priority order: year not in the past, then day
            // over 31, then month over 12.
            if(mYear >= currentYear)
                mBTFItYear.setError(" ");
            else if(mDay > 31)
                mBTFItDay.setError(" ");
            else
                mBTFItMonth.setError(" ");
        }
    }

    /**
     * Hide the keyboard
     *
     * @param activity - Activity
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getSystemService(Activity.INPUT_METHOD_SERVICE) != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View v = activity.getCurrentFocus();

            // With nothing focused, a new View stands in so there is an object to read a window
            // token from.
            if (v == null)
                v = new View(activity);
            if(inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Check that the day belongs correctly to the month
     */
    private boolean isCorrectDayDate() {
        Calendar calendar = Calendar.getInstance();
        // Avoid rolling into the next month when today's day exceeds the target month's length
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Example: year 2000 and month 2 set Calendar month 1, whose maximum is 29, so day 29
        // passes. Year 2001 gives 28, so day 29 fails.
        calendar.set(Calendar.YEAR, this.mYear);
        calendar.set(Calendar.MONTH, this.mMonth - 1);
        return this.mDay <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
