/*
 * Confirms that a reset email was sent and lets the user resend it or leave. The address arrives
 * as the "email" extra from the first reset step and is reused unchanged for each resend. A resend
 * calls the same passwordReset request, and the reply chooses one of three dialogs: a sent
 * confirmation, the server's error_msg, or a generic server error. Transport failures follow the
 * same pattern as the first step: the generic handler runs for a non-empty body, and Crashlytics
 * always records the failure.
 */
package com.galralia.calories.common.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.DialogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordStep2Activity extends LokaliseAppCompatActivity {
    private static final String TAG = "ForgotPasswordStep2Activity";
    /**
     * Address taken from the launching intent. It is null when the activity starts without the
     * "email" extra.
     */
    private String mEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_step_2);
        mEmail = getIntent().getStringExtra("email");
        initViews();
    }

    private void initViews() {
        ImageButton ibBack = findViewById(R.id.ib_back);
        ibBack.setOnClickListener(view -> onBackPressed());

        // Closes only this screen and returns to whatever activity lies below it.
        AppCompatButton btnFinish = findViewById(R.id.acb_back_to_login);
        btnFinish.setOnClickListener(view -> finish());

        final TextView tvResend = findViewById(R.id.tv_resend);
        // Each tap starts a new request, so repeated taps send repeated reset emails.
        tvResend.setOnClickListener(view -> ApiFacade.passwordReset(mEmail,
                ForgotPasswordStep2Activity.this, new IApiFacadeListener() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        try {
                            // A body that is not a JSON object throws here, and a generic server
                            // error is shown.
                            JSONObject data = new JSONObject(response);
                            // Success is decided by ApiFacade.wasSuccess on the raw text. The
                            // parsed object is only used to read error_msg when that check fails.
                            if (ApiFacade.wasSuccess(ForgotPasswordStep2Activity.this, response)) {
                                // The first placeholder of the mail_sent format string receives
                                // the address, so the title names where the mail went.
                                DialogUtils.showDialog(
                                        ForgotPasswordStep2Activity.this,
                                        String.format(getString(R.string.mail_sent), mEmail),
                                        getString(R.string.check_your_mail_again));
                            } else if (!data.isNull("error_msg")) {
                                String errorMessage = data.getString("error_msg");
                                DialogUtils.showErrorServerDialog(
                                        ForgotPasswordStep2Activity.this, errorMessage);
                            } else {
                                DialogUtils.showErrorServerDialog(
                                        ForgotPasswordStep2Activity.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtils.showErrorServerDialog(
                                    ForgotPasswordStep2Activity.this);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String response, Throwable exception) {
                        // Skips the generic handler for a null or empty body. The failure is still
                        // recorded in Crashlytics.
                        if (response != null && !response.isEmpty()) {
                            ApiFacade.genericOnFailure(ForgotPasswordStep2Activity.this,
                                    response, exception, true);
                        }
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("CustomException",
                                new Throwable(response)));
                    }
                }));
    }
}
