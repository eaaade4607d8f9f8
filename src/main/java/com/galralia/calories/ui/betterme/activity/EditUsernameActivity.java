/*
 * Shows a proposed username built from the cached user's name and surname and lets the user accept
 * it or replace it. The input's extra action opens ChangeUsernameRegistrationActivity; a RESULT_OK
 * from it replaces the proposal, and coming back changes the title in onResume. Continue checks
 * that the field is not empty, sets the name on the cached auth user and sends it through
 * ApiFacade.updateUsername. A successful reply stores the returned profile and opens
 * ThanksRegistrationActivity, while a rejection shows the server's message on the field.
 */
package com.galralia.calories.ui.betterme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.galralia.calories.R;
import com.galralia.calories.common.controller.AuthUserController;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.ui.onboarding.activities.ThanksRegistrationActivity;
import com.galralia.calories.ui.onboarding.tracking.EventDispatcherOnboarding;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class EditUsernameActivity extends Hilt_EditUsernameActivity {

    /**
     * Request code that onActivityResult matches to pick up the changed name.
     */
    private static final int CHANGE_USERNAME = 1;
    private BTFInputText mItUsername;
    private String mProvisionalUsername;

    /**
     * Set when the change screen is opened and never cleared, so every later onResume shows the
     * alternate title.
     */
    private boolean mChangingUsername;
    @Inject
    EventDispatcherOnboarding eventDispatcher;
    private TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_username);
        initViews();
    }

    private void initViews() {
        mTvTitle = findViewById(R.id.tv_head_title);

        mItUsername = findViewById(R.id.it_username);

        // Spaces are removed after joining, so a name "Mary Ann" and a surname "Smith" give
        // "MaryAnnSmith".
        mProvisionalUsername = (AuthUserController.getInstance().getAuthUser().getName() + AuthUserController.getInstance().getAuthUser().getSurname()).replace(" ", "");

        mItUsername.setText(mProvisionalUsername);
        mItUsername.setExtraText(getString(R.string.change));
        mItUsername.setExtraTextColor(getResources().getColor(R.color.cta_light));

        mItUsername.setOnExtraClickListener(v -> {
            eventDispatcher.onBoardingChooseUsernameChange();
            mItUsername.setError(null);
            mChangingUsername = true;
            Intent intent = new Intent(this, ChangeUsernameRegistrationActivity.class);
            // The current proposal is passed as "prov_name", and the new name comes back through
            // onActivityResult under "result".
            intent.putExtra("prov_name", mProvisionalUsername);
            startActivityForResult(intent, CHANGE_USERNAME);
        });

        AppCompatButton bTFButtonCentered = findViewById(R.id.acb_continue);
        bTFButtonCentered.setOnClickListener(v -> {
            if (validateData()) {
                // The cached auth user takes the new name before the request is sent.
                AuthUserController.getInstance().getAuthUser().setUsername(mProvisionalUsername);
                IApiFacadeListener iApiFacadeListener = new IApiFacadeListener() {

                    @Override
                    public void onSuccess(int statusCode, String res) {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // wasSuccess decides from the raw body. On success the "response"
                            // object becomes the stored profile, and this screen stays on the
                            // stack under the thanks screen.
                            if (ApiFacade.wasSuccess(EditUsernameActivity.this, res)) {
                                SharedPreferencesUtils.setProfile(EditUsernameActivity.this, jsonObject.getJSONObject("response"));

                                Intent intent = new Intent(EditUsernameActivity.this, ThanksRegistrationActivity.class);
                                startActivity(intent);
                                eventDispatcher.onBoardingClickChooseUsernameContinue();
                            } else {
                                String apiError;
                                // A missing or null error_msg falls back to the required-field
                                // text.
                                if(!jsonObject.isNull("error_msg")){
                                    apiError = jsonObject.getString("error_msg");
                                } else {
                                    apiError =EditUsernameActivity.this.getResources().getString(R.string.error_required_field);
                                }
                                mItUsername.setError(apiError);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String res, Throwable t) {
                        ApiFacade.genericOnFailure(EditUsernameActivity.this, res, t);
                    }
                };
                // Inside the lambda, this is the activity itself, which ApiFacade receives as its
                // context.
                ApiFacade.updateUsername(mProvisionalUsername, this, iApiFacadeListener);
            }
        });

        hideKeyboard();
        bTFButtonCentered.setEnabled(true);
        mTvTitle.setText(R.string.here_s_your_username);
        eventDispatcher.onBoardingScreenViewChooseUserName();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding the keyboard needs a window token from the focused view, so nothing is hidden
            // when no view has focus.
            if (imm.isActive()) {
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChangingUsername) {
            mTvTitle.setText(R.string.thats_a_name);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled change keeps the previous proposal, although onResume still swaps the title.
        if (requestCode == CHANGE_USERNAME && resultCode == RESULT_OK) {
            //getting the new username and putting it in the edittext
            mProvisionalUsername = data.getStringExtra("result");
            mItUsername.setText(mProvisionalUsername);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only emptiness is checked here; any other rejection comes back from the server as error_msg.
     */
    private boolean validateData() {

        boolean isValid = true;

        if (mItUsername.getText().toString().isEmpty()) {
            mItUsername.setError(getString(R.string.error_required_field));
            isValid = false;
        }

        return isValid;
    }

    /**
     * The body is empty and super is not called, so the back key neither finishes this screen nor
     * returns to the previous one.
     */
    @Override
    public void onBackPressed() {
    }
}
