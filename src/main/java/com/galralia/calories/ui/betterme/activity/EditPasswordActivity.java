/*
 * Collects a new password twice and hands it back to the calling activity. One shared text watcher
 * re-runs configureCheckNextButton on every edit in either field. The confirmation field unlocks
 * once the first field holds at least 4 characters after trimming, and the next button unlocks
 * once both do. Tapping next calls validateData; on a match the typed password is returned under
 * the extra "result" with RESULT_OK and the activity finishes.
 */
package com.galralia.calories.ui.betterme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.view.BTFInputText;

public class EditPasswordActivity extends LokaliseAppCompatActivity {

    private BTFInputText mItPassword;
    private BTFInputText mItConfirmPassword;
    private Button mAcbNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_password);
        // Must come after setContentView, because configureToolbar looks up the toolbar inside
        // that layout.
        configureToolbar();


        mItPassword = findViewById(R.id.it_password);
        mItPassword.setContentDescription("it_password");

        mItConfirmPassword = findViewById(R.id.it_confirm_password);
        mItConfirmPassword.setContentDescription("it_confirm_password");

        mAcbNext = findViewById(R.id.acb_next);
        // If validateData fails, nothing is returned and the screen stays open with the mismatch
        // error showing.
        mAcbNext.setOnClickListener(view -> {
            if(validateData()) {
                Intent intent = new Intent();
                // The password goes back exactly as typed, including any leading or trailing
                // spaces.
                intent.putExtra("result",mItPassword.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // The same watcher instance is attached to both fields, so an edit in either one
        // re-evaluates both enable states; the before and after callbacks are intentionally empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                configureCheckNextButton();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };

        mItPassword.addTextChangedListener(textWatcher);
        mItConfirmPassword.addTextChangedListener(textWatcher);

        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText(R.string.create_your_new_password);
    }

    private void configureToolbar() {
        Toolbar tbMain = findViewById(R.id.toolbar);
        setSupportActionBar(tbMain);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_transparent, null));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses back handling, which finishes without calling setResult, so the
        // caller gets no password.
        onBackPressed();
        return true;
    }

    private void configureCheckNextButton() {
        // Trimming means "abc " counts as 3 characters and keeps the confirmation field disabled,
        // while "abcd" enables it; disabling the field keeps its existing text.
        mItConfirmPassword.setEnabled(mItPassword.getText().toString().trim().length() >= 4);

        // Both fields must pass the trimmed length test, so shortening the first password below 4
        // disables the button again.
        mAcbNext.setEnabled(mItPassword.getText().toString().trim().length() >= 4 &&
                mItConfirmPassword.getText().toString().trim().length() >= 4);
    }

    private boolean validateData() {
        boolean isCorrect = true;

        // The comparison uses the untrimmed text, so "abcd " and "abcd" are treated as different.
        if(!mItPassword.getText().toString().equals(mItConfirmPassword.getText().toString())) {
            isCorrect = false;
            // The error is shown on the first password field, not the confirmation field.
            mItPassword.setError(getString(R.string.error_passwords_dont_match_field));
        }

        return isCorrect;
    }
}
