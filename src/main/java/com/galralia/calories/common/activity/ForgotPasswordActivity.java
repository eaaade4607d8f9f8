/*
 * Collects an email address and sends a password reset request for it. A text watcher enables the
 * send button while the field has any text. On click, the trimmed address is checked for email
 * format before ApiFacade.passwordReset runs. The reply's boolean "error" decides the result: if
 * true, the server's error_msg is shown in a dialog; if false, the second reset step opens with
 * the address and this screen closes. Transport failures go to the generic failure handler and are
 * always recorded in Crashlytics.
 */
package com.galralia.calories.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.FormatUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends LokaliseAppCompatActivity {

    /**
     * Email field. Every read for validation, the request or the next screen trims it first,
     * except the emptiness check.
     */
    private BTFInputText mBTFItEmail;
    /**
     * Send button. It is enabled only while the email field has text; see checkLoginButtonState.
     */
    private AppCompatButton mAcbSendResetEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initViews();
    }

    private void initViews() {
        ImageButton ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(view -> onBackPressed());

        mAcbSendResetEmail = findViewById(R.id.acb_back_to_login);

        // Re-checks the button on every edit. Only onTextChanged does anything.
        final TextWatcher validationTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        mBTFItEmail = findViewById(R.id.b2g_it_email);
        mBTFItEmail.addTextChangedListener(validationTextWatcher);

        mAcbSendResetEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The format check happens only on click, because the watcher only checks for
                // emptiness. For example, "abc" enables the button, but it fails here and gets an
                // inline error without any server call.
                if (validData()) {
                    // The same trimmed text is sent here and later passed to step 2, so both
                    // screens use the same address.
                    ApiFacade.passwordReset(mBTFItEmail.getText().toString().trim(),
                            ForgotPasswordActivity.this, new IApiFacadeListener() {
                        @Override
                        public void onSuccess(int statusCode, String response) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                // The reply must carry a boolean "error". If it is missing,
                                // JSONException is thrown and handled like a failed request.
                                boolean error = jo.getBoolean("error");
                                if (error) {
                                    // error_msg must be present when error is true. Otherwise
                                    // getString throws and the generic failure handler runs
                                    // instead.
                                    String errorMessage = jo.getString("error_msg");
                                    DialogUtils.showDialog(ForgotPasswordActivity.this, getString(R.string.burn_to_give), errorMessage);
                                } else {
                                    // Step 2 reads the address from the "email" extra for its
                                    // resend link. finish() removes this form, so going back from
                                    // step 2 does not return to it.
                                    Intent intent = new Intent(ForgotPasswordActivity.this, ForgotPasswordStep2Activity.class);
                                    intent.putExtra("email", mBTFItEmail.getText().toString().trim());
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ApiFacade.genericOnFailure(ForgotPasswordActivity.this, response, e, true);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String response, Throwable exception) {
                            // The generic handler runs only for a non-empty body. A null or empty
                            // body shows the user nothing, but Crashlytics still records it below.
                            if (response != null && !response.isEmpty()) {
                                ApiFacade.genericOnFailure(ForgotPasswordActivity.this, response, exception, true);
                            }
                            // The response text becomes the message of the cause. A null body
                            // gives a cause with a null message.
                            FirebaseCrashlytics.getInstance().recordException(
                                    new Throwable("CustomException", new Throwable(response)));
                        }
                    });
                }
            }

            // Returns false and sets the inline error when the trimmed text is not a valid email.
            // On success it clears any earlier error by passing null.
            private boolean validData() {
                if (!FormatUtils.Companion.isValidEmail(mBTFItEmail.getText().toString().trim())) {
                    mBTFItEmail.setError(getString(R.string.error_invalid_field_mail));
                    return false;
                }

                mBTFItEmail.setError(null);
                return true;
            }
        });
    }

    /**
     * Checks the untrimmed text, so a field holding only spaces enables the button. validData then
     * judges the trimmed value on click.
     */
    private void checkLoginButtonState() {
        Boolean isEmailValid = !TextUtils.isEmpty(mBTFItEmail.getText().toString());
        mAcbSendResetEmail.setEnabled(isEmailValid);
    }
}
